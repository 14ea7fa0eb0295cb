/*
 * Turns a tap on this sprite into one boat crossing. On release, if canMoveRight is set and some
 * leftCounts entry equals 1, it plays a sound and reads leftSlotNames. Each of D1, D2, D3, M1, M2
 * and M3 found at index 0 or 1 gets a two-second x slide on its own slot sprite, slotLeft1 through
 * slotLeft6 in that order. moveCount picks the targets and the end hook: 0 aims at side1Sprite's
 * width and ends with BoatArrivalModifier, which sets moveCount to 1 when no loss is found; 1 aims
 * at side2Sprite's x and ends with EndTurnModifier.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.Arrays;

import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Every modifier it creates gets this sprite as owner, which is how BoatArrivalModifier and its
 * reset tasks reach the activity.
 */
class MoveSequenceSprite extends Sprite {
	/**
	 * Shared game state: flags, slot lists, sprites and sounds are read and written through it.
	 */
	final SplashActivity activity;

	MoveSequenceSprite(SplashActivity activity, float pX, float pY,
			TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}

	/**
	 * Acts only on the release of a touch and returns true in every case, so presses, moves and
	 * ignored taps are still consumed.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionUp()) {
			// Cleared when a crossing starts; after a moveCount 0 crossing BoatArrivalModifier
			// sets it again if no loss is flagged, and a tap while it is false falls through to
			// the final return.
			if (activity.canMoveRight) {
				// The boat only sails when at least one slot is occupied.
				for (int i = 0; i < activity.leftCounts.length; i++) {
					// Any entry equal to 1 is enough; leftTouched is not cleared in this loop,
					// only after it is used below.
					if (activity.leftCounts[i] == 1) {
						activity.leftTouched = true;
					}
				}
				if (activity.leftTouched) {
					activity.letGoSound.play();
					// Reset straight away so the next tap must find an occupied slot again.
					activity.leftTouched = false;
					// moveCount 0 and 1 each start a crossing; any other value only plays the
					// sound.
					if (activity.moveCount == 0) {
						activity.canMoveRight = false;
						// Arrays.asList wraps leftSlotNames without copying, so leftBankList,
						// which BoatArrivalModifier counts again, follows later writes to that
						// array and cannot grow or shrink.
						activity.leftBankList = Arrays
								.asList(activity.leftSlotNames);
						// Only index 0 or 1 moves a slot; a name that is absent or at a later
						// index leaves its sprite in place. Index 1 ends 55 px left of index 0:
						// with side1Sprite 400 wide and the boat 200, index 0 lands at 420 and
						// index 1 at 365.
						if (activity.leftBankList.contains("D1")) {
							if (activity.leftBankList.indexOf("D1") == 0) {
								// This modifier's finish hook only logs, so the end of a passenger
								// slide triggers nothing.
								Demon1EdgeMoveModifier eInitSeqMm = new Demon1EdgeMoveModifier(
										this, 2f,
										activity.slotLeft1.getX(),
										activity.side1Sprite.getWidth()
												+ activity.boatSprite.getWidth()
												- 180f);
								activity.slotLeft1
										.registerEntityModifier(eInitSeqMm);
							} else if (activity.leftBankList.indexOf("D1") == 1) {
								Demon1InnerMoveModifier eInitSeqMm = new Demon1InnerMoveModifier(
										this, 2f,
										activity.slotLeft1.getX(),
										activity.side1Sprite.getWidth()
												+ activity.boatSprite.getWidth()
												- 235f);
								activity.slotLeft1
										.registerEntityModifier(eInitSeqMm);
							}
						}
						if (activity.leftBankList.contains("D2")) {
							if (activity.leftBankList.indexOf("D2") == 0) {
								Demon2EdgeMoveModifier eInitSeqMm = new Demon2EdgeMoveModifier(
										this, 2f,
										activity.slotLeft2.getX(),
										activity.side1Sprite.getWidth()
												+ activity.boatSprite.getWidth()
												- 180f);
								activity.slotLeft2
										.registerEntityModifier(eInitSeqMm);
							} else if (activity.leftBankList.indexOf("D2") == 1) {
								Demon2InnerMoveModifier eInitSeqMm = new Demon2InnerMoveModifier(
										this, 2f,
										activity.slotLeft2.getX(),
										activity.side1Sprite.getWidth()
												+ activity.boatSprite.getWidth()
												- 235f);
								activity.slotLeft2
										.registerEntityModifier(eInitSeqMm);
							}
						}
						if (activity.leftBankList.contains("D3")) {
							if (activity.leftBankList.indexOf("D3") == 0) {
								Demon3EdgeMoveModifier eInitSeqMm = new Demon3EdgeMoveModifier(
										this, 2f,
										activity.slotLeft3.getX(),
										activity.side1Sprite.getWidth()
												+ activity.boatSprite.getWidth()
												- 180f);
								activity.slotLeft3
										.registerEntityModifier(eInitSeqMm);
							} else if (activity.leftBankList.indexOf("D3") == 1) {
								Demon3InnerMoveModifier eInitSeqMm = new Demon3InnerMoveModifier(
										this, 2f,
										activity.slotLeft3.getX(),
										activity.side1Sprite.getWidth()
												+ activity.boatSprite.getWidth()
												- 235f);
								activity.slotLeft3
										.registerEntityModifier(eInitSeqMm);
							}
						}
						// The missionary names move slotLeft4 to slotLeft6 by the same index rule
						// and offsets.
						if (activity.leftBankList.contains("M1")) {
							if (activity.leftBankList.indexOf("M1") == 0) {
								Missionary1EdgeMoveModifier eInitSeqMm = new Missionary1EdgeMoveModifier(
										this, 2f,
										activity.slotLeft4.getX(),
										activity.side1Sprite.getWidth()
												+ activity.boatSprite.getWidth()
												- 180f);
								activity.slotLeft4
										.registerEntityModifier(eInitSeqMm);
							} else if (activity.leftBankList.indexOf("M1") == 1) {
								Missionary1InnerMoveModifier eInitSeqMm = new Missionary1InnerMoveModifier(
										this, 2f,
										activity.slotLeft4.getX(),
										activity.side1Sprite.getWidth()
												+ activity.boatSprite.getWidth()
												- 235f);
								activity.slotLeft4
										.registerEntityModifier(eInitSeqMm);
							}
						}
						if (activity.leftBankList.contains("M2")) {
							if (activity.leftBankList.indexOf("M2") == 0) {
								Missionary2EdgeMoveModifier eInitSeqMm = new Missionary2EdgeMoveModifier(
										this, 2f,
										activity.slotLeft5.getX(),
										activity.side1Sprite.getWidth()
												+ activity.boatSprite.getWidth()
												- 180f);
								activity.slotLeft5
										.registerEntityModifier(eInitSeqMm);
							} else if (activity.leftBankList.indexOf("M2") == 1) {
								Missionary2InnerMoveModifier eInitSeqMm = new Missionary2InnerMoveModifier(
										this, 2f,
										activity.slotLeft5.getX(),
										activity.side1Sprite.getWidth()
												+ activity.boatSprite.getWidth()
												- 235f);
								activity.slotLeft5
										.registerEntityModifier(eInitSeqMm);
							}
						}
						if (activity.leftBankList.contains("M3")) {
							if (activity.leftBankList.indexOf("M3") == 0) {
								Missionary3EdgeMoveModifier eInitSeqMm = new Missionary3EdgeMoveModifier(
										this, 2f,
										activity.slotLeft6.getX(),
										activity.side1Sprite.getWidth()
												+ activity.boatSprite.getWidth()
												- 180f);
								activity.slotLeft6
										.registerEntityModifier(eInitSeqMm);
							} else if (activity.leftBankList.indexOf("M3") == 1) {
								Missionary3InnerMoveModifier eInitSeqMm = new Missionary3InnerMoveModifier(
										this, 2f,
										activity.slotLeft6.getX(),
										activity.side1Sprite.getWidth()
												+ activity.boatSprite.getWidth()
												- 235f);
								activity.slotLeft6
										.registerEntityModifier(eInitSeqMm);
							}
						}
						// The boat's own modifier carries the loss check; with side1Sprite 400
						// wide the boat ends at x 300, after the same 2 seconds as every passenger
						// slide.
						BoatArrivalModifier arrivalBoatMm = new BoatArrivalModifier(
								this, 2f, activity.boatSprite.getX(),
								activity.side1Sprite.getWidth() - 100f);
						activity.boatSprite
								.registerEntityModifier(arrivalBoatMm);
						// The boatLayer slide reuses the boat's start x and target, so the layer
						// ends at the same x as the boat.
						MoveXModifier rightSideMx = new MoveXModifier(2f,
								activity.boatSprite.getX(), activity.side1Sprite
										.getWidth() - 100f);
						activity.boatLayer.registerEntityModifier(rightSideMx);
					} else if (activity.moveCount == 1) {
						activity.canMoveRight = false;
						// Rebound to whatever array leftSlotNames holds now.
						activity.leftBankList = Arrays
								.asList(activity.leftSlotNames);
						if (activity.leftBankList.contains("D1")) {
							if (activity.leftBankList.indexOf("D1") == 0) {
								Demon1NearMoveModifier eInitSeqMm = new Demon1NearMoveModifier(
										this, 2f,
										activity.slotLeft1.getX(),
										activity.side2Sprite.getX() - 120f
												+ activity.boatSprite.getWidth()
												- 80f);
								activity.slotLeft1
										.registerEntityModifier(eInitSeqMm);
							} else if (activity.leftBankList.indexOf("D1") == 1) {
								Demon1FarMoveModifier eInitSeqMm = new Demon1FarMoveModifier(
										this, 2f,
										activity.slotLeft1.getX(),
										activity.side2Sprite.getX() - 120f
												+ activity.boatSprite.getWidth()
												- 135f);
								activity.slotLeft1
										.registerEntityModifier(eInitSeqMm);
							}
						}
						if (activity.leftBankList.contains("D2")) {
							if (activity.leftBankList.indexOf("D2") == 0) {
								Demon2NearMoveModifier eInitSeqMm = new Demon2NearMoveModifier(
										this, 2f,
										activity.slotLeft2.getX(),
										activity.side2Sprite.getX() - 120f
												+ activity.boatSprite.getWidth()
												- 80f);
								activity.slotLeft2
										.registerEntityModifier(eInitSeqMm);
							} else if (activity.leftBankList.indexOf("D2") == 1) {
								Demon2FarMoveModifier eInitSeqMm = new Demon2FarMoveModifier(
										this, 2f,
										activity.slotLeft2.getX(),
										activity.side2Sprite.getX() - 120f
												+ activity.boatSprite.getWidth()
												- 135f);
								activity.slotLeft2
										.registerEntityModifier(eInitSeqMm);
							}
						}
						if (activity.leftBankList.contains("D3")) {
							if (activity.leftBankList.indexOf("D3") == 0) {
								Demon3NearMoveModifier eInitSeqMm = new Demon3NearMoveModifier(
										this, 2f,
										activity.slotLeft3.getX(),
										activity.side2Sprite.getX() - 120f
												+ activity.boatSprite.getWidth()
												- 80f);
								activity.slotLeft3
										.registerEntityModifier(eInitSeqMm);
							} else if (activity.leftBankList.indexOf("D3") == 1) {
								Demon3FarMoveModifier eInitSeqMm = new Demon3FarMoveModifier(
										this, 2f,
										activity.slotLeft3.getX(),
										activity.side2Sprite.getX() - 120f
												+ activity.boatSprite.getWidth()
												- 135f);
								activity.slotLeft3
										.registerEntityModifier(eInitSeqMm);
							}
						}
						if (activity.leftBankList.contains("M1")) {
							if (activity.leftBankList.indexOf("M1") == 0) {
								Missionary1NearMoveModifier eInitSeqMm = new Missionary1NearMoveModifier(
										this, 2f,
										activity.slotLeft4.getX(),
										activity.side2Sprite.getX() - 120f
												+ activity.boatSprite.getWidth()
												- 80f);
								activity.slotLeft4
										.registerEntityModifier(eInitSeqMm);
							} else if (activity.leftBankList.indexOf("M1") == 1) {
								Missionary1FarMoveModifier eInitSeqMm = new Missionary1FarMoveModifier(
										this, 2f,
										activity.slotLeft4.getX(),
										activity.side2Sprite.getX() - 120f
												+ activity.boatSprite.getWidth()
												- 135f);
								activity.slotLeft4
										.registerEntityModifier(eInitSeqMm);
							}
						}
						if (activity.leftBankList.contains("M2")) {
							if (activity.leftBankList.indexOf("M2") == 0) {
								Missionary2NearMoveModifier eInitSeqMm = new Missionary2NearMoveModifier(
										this, 2f,
										activity.slotLeft5.getX(),
										activity.side2Sprite.getX() - 120f
												+ activity.boatSprite.getWidth()
												- 80f);
								activity.slotLeft5
										.registerEntityModifier(eInitSeqMm);
							} else if (activity.leftBankList.indexOf("M2") == 1) {
								Missionary2FarMoveModifier eInitSeqMm = new Missionary2FarMoveModifier(
										this, 2f,
										activity.slotLeft5.getX(),
										activity.side2Sprite.getX() - 120f
												+ activity.boatSprite.getWidth()
												- 135f);
								activity.slotLeft5
										.registerEntityModifier(eInitSeqMm);
							}
						}
						if (activity.leftBankList.contains("M3")) {
							if (activity.leftBankList.indexOf("M3") == 0) {
								Missionary3NearMoveModifier eInitSeqMm = new Missionary3NearMoveModifier(
										this, 2f,
										activity.slotLeft6.getX(),
										activity.side2Sprite.getX() - 120f
												+ activity.boatSprite.getWidth()
												- 80f);
								activity.slotLeft6
										.registerEntityModifier(eInitSeqMm);
							} else if (activity.leftBankList.indexOf("M3") == 1) {
								Missionary3FarMoveModifier eInitSeqMm = new Missionary3FarMoveModifier(
										this, 2f,
										activity.slotLeft6.getX(),
										activity.side2Sprite.getX() - 120f
												+ activity.boatSprite.getWidth()
												- 135f);
								activity.slotLeft6
										.registerEntityModifier(eInitSeqMm);
							}
						}
						// The layer and the boat both go to side2Sprite's x minus 120, which is
						// 480 in the example above.
						MoveXModifier rightSideMx = new MoveXModifier(2f,
								activity.boatSprite.getX(), activity.side2Sprite
										.getX() - 120f);
						activity.boatLayer.registerEntityModifier(rightSideMx);

						// EndTurnModifier takes the place of BoatArrivalModifier here, so
						// BoatArrivalModifier's loss check does not run when this crossing ends.
						EndTurnModifier endTurn = new EndTurnModifier(this, 2f,
								activity.boatSprite.getX(), activity.side2Sprite
										.getX() - 120f);
						activity.boatSprite.registerEntityModifier(endTurn);
					}
				}
			}
		}
		return true;
	}
}
