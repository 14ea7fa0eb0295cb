/*
 * Horizontal move animation that slides an entity's X from pFromX to pToX over pDuration and keeps
 * the MoveSequenceSprite it was built with.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class Missionary3FarMoveModifier extends MoveXModifier {
  final MoveSequenceSprite scene;

  Missionary3FarMoveModifier(MoveSequenceSprite scene, float pDuration, float pFromX, float pToX) {
    super(pDuration, pFromX, pToX);
    this.scene = scene;
  }

  @Override
  protected void onModifierFinished(Object pItem) {
    // When the move ends it only prints a log line; no game state changes.
    logFinished((IEntity) pItem);
  }

  protected void logFinished(IEntity pItem) {
    System.out.println("Finished Modifier");
  }
}
