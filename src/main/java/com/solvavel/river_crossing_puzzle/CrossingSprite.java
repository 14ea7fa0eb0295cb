/*
 * Starts a boat crossing when a puzzle sprite is tapped, moving the picked frogs and the boat
 * together for 2 seconds in a direction chosen by the shared moveCount. A tap counts only on
 * release, while canSelect is set and some rightCounts entry equals 1. Each frog id found at index
 * 0 or 1 of rightSlotNames gets its own slot sprite moved to a boat offset. Selection then stays
 * locked until a modifier on the boat sprite finishes; on the start direction that is
 * BoatCheckMove, whose checks set moveCount to 1 and unlock selection, or schedule the result
 * scene.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.Arrays;

import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class CrossingSprite extends Sprite {
 /**
  * Activity holding the game state this sprite reads and writes, such as the selection flags, the
  * move counter, the slot names and the sprites it animates.
  */
 final SplashActivity activity;
 
	CrossingSprite(SplashActivity activity,float posX, float posY, TextureRegion pTextureRegion) {
		super(posX, posY, pTextureRegion);
		this.activity = activity;
	}

	/**
	 * Always returns true, so every touch on this area is reported as handled, whether or not a
	 * crossing starts.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		// Only a finger lift counts, and only while canSelect is set; both move branches clear it
		// before registering modifiers, so taps during the 2-second animation start nothing.
		if (pTouchEvent.isActionUp() && activity.canSelect) {

			// rightTouched is set if any slot count equals 1; this loop only sets it and never
			// clears it, which is done right after it is used below.
			for (int i = 0; i < activity.rightCounts.length; i++) {
				if (activity.rightCounts[i] == 1) {
					activity.rightTouched = true;
				}
			}

			// Clearing the flag at once means the next tap must again find a count of 1 before
			// anything moves.
			if (activity.rightTouched) {
				activity.letGoSound.play();
				activity.rightTouched = false;
				// Each crossing starts with no pending loss; the check run when the boat finishes
				// may set gameOverPending again.
				activity.gameOverPending = false;

				// moveCount 0 sends the boat on the start crossing and 1 sends it back; any other
				// value only plays the sound and clears the flags.
				if (activity.moveCount == 0) {
					activity.canSelect = false;

					// Arrays.asList gives a fixed-size list view over rightSlotNames, so indexOf
					// reports a frog's position; 0 or 1 picks the target offset, and an id at a
					// later index gets no move.
					activity.rightBankList = Arrays
							.asList(activity.rightSlotNames);

					// Each frog id drives its own slot sprite: Y2 slotRight1, Y1 slotRight2, B2
					// slotRight3, B1 slotRight4, R2 slotRight5, R1 slotRight6. The target X is
					// side1 width plus boat width minus 180 at index 0, or minus 235 at index 1;
					// with widths 300 and 200 that gives 320 or 265.
					if (activity.rightBankList.contains("Y2")) {
						if (activity.rightBankList.indexOf("Y2") == 0) {
							// Every frog move lasts 2.0 seconds, the same as the boat, so the
							// frogs arrive with it.
							YellowTwoSlotOneStartMove yellowTwoSlotOneStartMove = new YellowTwoSlotOneStartMove(
									this, 2.0f, activity.slotRight1.getX(),
									activity.side1Sprite.getWidth()
											+ activity.boatSprite.getWidth()
											- 180.0f);
							activity.slotRight1
									.registerEntityModifier(yellowTwoSlotOneStartMove);

						} else if (activity.rightBankList.indexOf("Y2") == 1) {
							YellowTwoSlotTwoStartMove yellowTwoSlotTwoStartMove = new YellowTwoSlotTwoStartMove(
									this, 2.0f, activity.slotRight1.getX(),
									activity.side1Sprite.getWidth()
											+ activity.boatSprite.getWidth()
											- 235.0f);
							activity.slotRight1
									.registerEntityModifier(yellowTwoSlotTwoStartMove);

						}
					}

					if (activity.rightBankList.contains("Y1")) {
						if (activity.rightBankList.indexOf("Y1") == 0) {
							YellowOneSlotOneStartMove yellowOneSlotOneStartMove = new YellowOneSlotOneStartMove(
									this, 2.0f, activity.slotRight2.getX(),
									activity.side1Sprite.getWidth()
											+ activity.boatSprite.getWidth()
											- 180.0f);
							activity.slotRight2
									.registerEntityModifier(yellowOneSlotOneStartMove);

						} else if (activity.rightBankList.indexOf("Y1") == 1) {
							YellowOneSlotTwoStartMove yellowOneSlotTwoStartMove = new YellowOneSlotTwoStartMove(
									this, 2.0f, activity.slotRight2.getX(),
									activity.side1Sprite.getWidth()
											+ activity.boatSprite.getWidth()
											- 235.0f);
							activity.slotRight2
									.registerEntityModifier(yellowOneSlotTwoStartMove);

						}
					}

					if (activity.rightBankList.contains("B2")) {
						if (activity.rightBankList.indexOf("B2") == 0) {
							BlueTwoSlotOneStartMove blueTwoSlotOneStartMove = new BlueTwoSlotOneStartMove(
									this, 2.0f, activity.slotRight3.getX(),
									activity.side1Sprite.getWidth()
											+ activity.boatSprite.getWidth()
											- 180.0f);
							activity.slotRight3
									.registerEntityModifier(blueTwoSlotOneStartMove);

						} else if (activity.rightBankList.indexOf("B2") == 1) {
							BlueTwoSlotTwoStartMove blueTwoSlotTwoStartMove = new BlueTwoSlotTwoStartMove(
									this, 2.0f, activity.slotRight3.getX(),
									activity.side1Sprite.getWidth()
											+ activity.boatSprite.getWidth()
											- 235.0f);
							activity.slotRight3
									.registerEntityModifier(blueTwoSlotTwoStartMove);

						}
					}
					if (activity.rightBankList.contains("B1")) {
						if (activity.rightBankList.indexOf("B1") == 0) {
							BlueOneSlotOneStartMove blueOneSlotOneStartMove = new BlueOneSlotOneStartMove(
									this, 2.0f, activity.slotRight4.getX(),
									activity.side1Sprite.getWidth()
											+ activity.boatSprite.getWidth()
											- 180.0f);
							activity.slotRight4
									.registerEntityModifier(blueOneSlotOneStartMove);

						} else if (activity.rightBankList.indexOf("B1") == 1) {
							BlueOneSlotTwoStartMove blueOneSlotTwoStartMove = new BlueOneSlotTwoStartMove(
									this, 2.0f, activity.slotRight4.getX(),
									activity.side1Sprite.getWidth()
											+ activity.boatSprite.getWidth()
											- 235.0f);
							activity.slotRight4
									.registerEntityModifier(blueOneSlotTwoStartMove);

						}
					}

					if (activity.rightBankList.contains("R2")) {
						if (activity.rightBankList.indexOf("R2") == 0) {
							RedTwoSlotOneStartMove redTwoSlotOneStartMove = new RedTwoSlotOneStartMove(
									this, 2.0f, activity.slotRight5.getX(),
									activity.side1Sprite.getWidth()
											+ activity.boatSprite.getWidth()
											- 180.0f);
							activity.slotRight5
									.registerEntityModifier(redTwoSlotOneStartMove);

						} else if (activity.rightBankList.indexOf("R2") == 1) {
							RedTwoSlotTwoStartMove redTwoSlotTwoStartMove = new RedTwoSlotTwoStartMove(
									this, 2.0f, activity.slotRight5.getX(),
									activity.side1Sprite.getWidth()
											+ activity.boatSprite.getWidth()
											- 235.0f);
							activity.slotRight5
									.registerEntityModifier(redTwoSlotTwoStartMove);

						}
					}

					if (activity.rightBankList.contains("R1")) {
						if (activity.rightBankList.indexOf("R1") == 0) {
							RedOneSlotOneStartMove redOneSlotOneStartMove = new RedOneSlotOneStartMove(
									this, 2.0f, activity.slotRight6.getX(),
									activity.side1Sprite.getWidth()
											+ activity.boatSprite.getWidth()
											- 180.0f);
							activity.slotRight6
									.registerEntityModifier(redOneSlotOneStartMove);

						} else if (activity.rightBankList.indexOf("R1") == 1) {
							RedOneSlotTwoStartMove redOneSlotTwoStartMove = new RedOneSlotTwoStartMove(
									this, 2.0f, activity.slotRight6.getX(),
									activity.side1Sprite.getWidth()
											+ activity.boatSprite.getWidth()
											- 235.0f);
							activity.slotRight6
									.registerEntityModifier(redOneSlotTwoStartMove);
						}
					}

					// The boat sprite ends at side1 width minus 100, for example 200 when side1 is
					// 300 wide. When this modifier finishes, BoatCheckMove runs the clash checks
					// and either unlocks selection with moveCount 1 or schedules the result scene.
					BoatCheckMove boatCheckMove = new BoatCheckMove(this,
							2.0f, activity.boatSprite.getX(),
							activity.side1Sprite.getWidth() - 100.0f);
					activity.boatSprite.registerEntityModifier(boatCheckMove);

					// The boat layer gets a plain move with the same duration and endpoints, both
					// read from the boat sprite, so layer and sprite travel in step; only the
					// sprite's modifier carries the check.
					MoveXModifier boatMove = new MoveXModifier(2.0f,
							activity.boatSprite.getX(),
							activity.side1Sprite.getWidth() - 100);
					activity.boatLayer.registerEntityModifier(boatMove);

				} else if (activity.moveCount == 1) {
					// Return direction: selection is locked the same way, and the list is rebuilt
					// from the current rightSlotNames so positions reflect the slots as they are
					// now.
					activity.canSelect = false;

					activity.rightBankList = Arrays
							.asList(activity.rightSlotNames);

					// Return targets are side2 X minus 120 plus boat width minus 80 at index 0, or
					// minus 135 at index 1; with side2 at 600 and a 200-wide boat that is 600 or
					// 545.
					if (activity.rightBankList.contains("Y2")) {
						if (activity.rightBankList.indexOf("Y2") == 0) {
							// The index 0 and index 1 targets differ by 55, the same gap as on the
							// start crossing (180 versus 235).
							YellowTwoSlotOneReturnMove yellowTwoSlotOneReturnMove = new YellowTwoSlotOneReturnMove(
									this, 2.0f, activity.slotRight1.getX(),
									activity.side2Sprite.getX() - 120.0f
											+ activity.boatSprite.getWidth()
											- 80.0f);
							activity.slotRight1
									.registerEntityModifier(yellowTwoSlotOneReturnMove);

						} else if (activity.rightBankList.indexOf("Y2") == 1) {
							YellowTwoSlotTwoReturnMove yellowTwoSlotTwoReturnMove = new YellowTwoSlotTwoReturnMove(
									this, 2.0f, activity.slotRight1.getX(),
									activity.side2Sprite.getX() - 120.0f
											+ activity.boatSprite.getWidth()
											- 135.0f);
							activity.slotRight1
									.registerEntityModifier(yellowTwoSlotTwoReturnMove);

						}
					}

					if (activity.rightBankList.contains("Y1")) {
						if (activity.rightBankList.indexOf("Y1") == 0) {
							YellowOneSlotOneReturnMove yellowOneSlotOneReturnMove = new YellowOneSlotOneReturnMove(
									this, 2.0f, activity.slotRight2.getX(),
									activity.side2Sprite.getX() - 120.0f
											+ activity.boatSprite.getWidth()
											- 80.0f);
							activity.slotRight2
									.registerEntityModifier(yellowOneSlotOneReturnMove);

						} else if (activity.rightBankList.indexOf("Y1") == 1) {
							YellowOneSlotTwoReturnMove yellowOneSlotTwoReturnMove = new YellowOneSlotTwoReturnMove(
									this, 2.0f, activity.slotRight2.getX(),
									activity.side2Sprite.getX() - 120.0f
											+ activity.boatSprite.getWidth()
											- 135.0f);
							activity.slotRight2
									.registerEntityModifier(yellowOneSlotTwoReturnMove);

						}
					}

					if (activity.rightBankList.contains("B2")) {
						if (activity.rightBankList.indexOf("B2") == 0) {
							BlueTwoSlotOneReturnMove blueTwoSlotOneReturnMove = new BlueTwoSlotOneReturnMove(
									this, 2.0f, activity.slotRight3.getX(),
									activity.side2Sprite.getX() - 120.0f
											+ activity.boatSprite.getWidth()
											- 80.0f);
							activity.slotRight3
									.registerEntityModifier(blueTwoSlotOneReturnMove);

						} else if (activity.rightBankList.indexOf("B2") == 1) {
							BlueTwoSlotTwoReturnMove blueTwoSlotTwoReturnMove = new BlueTwoSlotTwoReturnMove(
									this, 2.0f, activity.slotRight3.getX(),
									activity.side2Sprite.getX() - 120.0f
											+ activity.boatSprite.getWidth()
											- 135.0f);
							activity.slotRight3
									.registerEntityModifier(blueTwoSlotTwoReturnMove);

						}
					}
					if (activity.rightBankList.contains("B1")) {
						if (activity.rightBankList.indexOf("B1") == 0) {
							BlueOneSlotOneReturnMove blueOneSlotOneReturnMove = new BlueOneSlotOneReturnMove(
									this, 2.0f, activity.slotRight4.getX(),
									activity.side2Sprite.getX() - 120.0f
											+ activity.boatSprite.getWidth()
											- 80.0f);
							activity.slotRight4
									.registerEntityModifier(blueOneSlotOneReturnMove);

						} else if (activity.rightBankList.indexOf("B1") == 1) {
							BlueOneSlotTwoReturnMove blueOneSlotTwoReturnMove = new BlueOneSlotTwoReturnMove(
									this, 2.0f, activity.slotRight4.getX(),
									activity.side2Sprite.getX() - 120.0f
											+ activity.boatSprite.getWidth()
											- 135.0f);
							activity.slotRight4
									.registerEntityModifier(blueOneSlotTwoReturnMove);

						}
					}

					if (activity.rightBankList.contains("R2")) {
						if (activity.rightBankList.indexOf("R2") == 0) {
							RedTwoSlotOneReturnMove redTwoSlotOneReturnMove = new RedTwoSlotOneReturnMove(
									this, 2.0f, activity.slotRight5.getX(),
									activity.side2Sprite.getX() - 120.0f
											+ activity.boatSprite.getWidth()
											- 80.0f);
							activity.slotRight5
									.registerEntityModifier(redTwoSlotOneReturnMove);

						} else if (activity.rightBankList.indexOf("R2") == 1) {
							RedTwoSlotTwoReturnMove redTwoSlotTwoReturnMove = new RedTwoSlotTwoReturnMove(
									this, 2.0f, activity.slotRight5.getX(),
									activity.side2Sprite.getX() - 120.0f
											+ activity.boatSprite.getWidth()
											- 135.0f);
							activity.slotRight5
									.registerEntityModifier(redTwoSlotTwoReturnMove);

						}
					}

					if (activity.rightBankList.contains("R1")) {
						if (activity.rightBankList.indexOf("R1") == 0) {
							RedOneSlotOneReturnMove redOneSlotOneReturnMove = new RedOneSlotOneReturnMove(
									this, 2.0f, activity.slotRight6.getX(),
									activity.side2Sprite.getX() - 120.0f
											+ activity.boatSprite.getWidth()
											- 80.0f);
							activity.slotRight6
									.registerEntityModifier(redOneSlotOneReturnMove);

						} else if (activity.rightBankList.indexOf("R1") == 1) {
							RedOneSlotTwoReturnMove redOneSlotTwoReturnMove = new RedOneSlotTwoReturnMove(
									this, 2.0f, activity.slotRight6.getX(),
									activity.side2Sprite.getX() - 120.0f
											+ activity.boatSprite.getWidth()
											- 135.0f);
							activity.slotRight6
									.registerEntityModifier(redOneSlotTwoReturnMove);

						}
					}

					// The boat ends at side2 X minus 120, which is 480 in the example above.
					MoveXModifier boatMove = new MoveXModifier(2.0f,
							activity.boatSprite.getX(),
							activity.side2Sprite.getX() - 120);
					activity.boatLayer.registerEntityModifier(boatMove);

					// CrossingValidatorModifier is registered on the boat sprite with the same
					// endpoints, so whatever it does on finishing happens as the return crossing
					// ends.
					CrossingValidatorModifier crossingValidatorModifier = new CrossingValidatorModifier(
							this, 2.0f, activity.boatSprite.getX(),
							activity.side2Sprite.getX() - 120);
					activity.boatSprite
							.registerEntityModifier(crossingValidatorModifier);
				}

			}
		}
		return true;
	}
}
