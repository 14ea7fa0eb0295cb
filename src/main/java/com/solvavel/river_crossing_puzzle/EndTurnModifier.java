/*
 * Once its X move finishes, decides whether the turn ended in a loss. It first counts D and M
 * names in itemsOnLeft, then, if that side holds no loss, counts leftBankItems and leftBankList
 * together. A loss sets gameOverPending and schedules a result task; otherwise the turn state is
 * reset so play starts again from the left.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class EndTurnModifier extends MoveXModifier {

  /**
   * Gives access to the activity whose lists and flags are read and written here.
   */
  final MoveSequenceSprite scene;

  EndTurnModifier(MoveSequenceSprite scene, float pDuration, float pFromX, float pToX) {
    super(pDuration, pFromX, pToX);
    this.scene = scene;
  }

  @Override
  protected void onModifierFinished(Object pItem) {
    // The finished item is cast to an entity, but the check reads only activity state.
    checkGameOver((IEntity) pItem);
  }
  
  // The game is over when a bank holds more D pieces than M pieces (and at least one of each).
  protected void checkGameOver(IEntity mpItem) {

		System.out.println("Finished Modifier");
		// Names other than D1 to D3 and M1 to M3 are skipped, so they count toward neither side.
		int firstM = 0;
		int firstD = 0;
		for (int k = 0; k < scene.activity.itemsOnLeft.size(); k++) {
			if (scene.activity.itemsOnLeft.get(k).equals("D1")) {
				firstD++;
			} else if ((scene.activity.itemsOnLeft.get(k).equals("D2"))) {
				firstD++;
			} else if (scene.activity.itemsOnLeft.get(k).equals("D3")) {
				firstD++;
			} else if (scene.activity.itemsOnLeft.get(k).equals("M1")) {
				firstM++;
			} else if (scene.activity.itemsOnLeft.get(k).equals("M2")) {
				firstM++;
			} else if (scene.activity.itemsOnLeft.get(k).equals("M3")) {
				firstM++;
			}
		}
		System.out.println("D & M first : " + firstD + " " + firstM);
		// Example: itemsOnLeft holding D1, D2 and M1 gives firstD 2 and firstM 1, so this test
		// fails and the else branch ends the game.
		if (firstD == 0 || firstM == 0 || firstD <= firstM) {
			System.out.println("gameover else");
			int secondM = 0;
			int secondD = 0;

			// This tally adds leftBankItems and leftBankList into one pair of counts, so pieces in
			// both lists are judged together.
			for (int i = 0; i < scene.activity.leftBankItems.size(); i++) {
				if (scene.activity.leftBankItems.get(i).equals("D1")) {
					secondD++;
				} else if (scene.activity.leftBankItems.get(i).equals("D2")) {
					secondD++;
				} else if (scene.activity.leftBankItems.get(i).equals("D3")) {
					secondD++;
				} else if (scene.activity.leftBankItems.get(i).equals("M1")) {
					secondM++;
				} else if (scene.activity.leftBankItems.get(i).equals("M2")) {
					secondM++;
				} else if (scene.activity.leftBankItems.get(i).equals("M3")) {
					secondM++;
				}
			}
			for (int j = 0; j < scene.activity.leftBankList.size(); j++) {
				if (scene.activity.leftBankList.get(j).equals("D1")) {
					secondD++;
				} else if (scene.activity.leftBankList.get(j).equals("D2")) {
					secondD++;
				} else if (scene.activity.leftBankList.get(j).equals("D3")) {
					secondD++;
				} else if (scene.activity.leftBankList.get(j).equals("M1")) {
					secondM++;
				} else if (scene.activity.leftBankList.get(j).equals("M2")) {
					secondM++;
				} else if (scene.activity.leftBankList.get(j).equals("M3")) {
					secondM++;
				}
			}
			// 2nd check..................
			System.out.println("D & M 2nd : " + secondD + " " + secondM);
			if (secondD != 0 && secondM != 0 && secondD > secondM) {
				// Setting gameOverPending first keeps the turn reset below from running. The task
				// runs 300 ms later on the engine's update thread.
				scene.activity.gameOverPending = true;
				new UpdateThreadTimer(scene.activity).schedule(new SecondGameOverTask(this), 300);
			}
		} else {
			System.out.println("gameover if");
			scene.activity.gameOverPending = true;
			new UpdateThreadTimer(scene.activity).schedule(new FirstGameOverTask(this), 300);
		}
		// Reached after both branches; with no loss pending it clears moveCount, puts the boat
		// back on the left and allows moving right again.
		if (scene.activity.gameOverPending == false) {
			scene.activity.moveCount = 0;
			scene.activity.boatAtLeft = true;
			scene.activity.canMoveRight = true;
		}
	}
}
