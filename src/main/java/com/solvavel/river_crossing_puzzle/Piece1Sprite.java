/*
 * Touch handler that moves piece D1 between a bank list and a boat slot when a finger lifts while
 * canMoveRight is set. Loading takes D1 from leftBankItems or itemsOnLeft, chosen by boatAtLeft,
 * and puts it in the first free slot. Unloading returns it to that same list at a fixed spot.
 * leftCounts, leftSlotNames and selectedSlot are shared with the D2 and D3 handlers.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Piece1Sprite extends Sprite {
final SplashActivity activity;

	Piece1Sprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Reset on every touch, including ignored ones, so -1 means no free slot was found.
		activity.selectedSlot = -1;
		if (pSceneTouchEvent.isActionUp() && activity.canMoveRight == true) {
			// While d1Aboard is false, a tap loads D1. Once the flag is set, the next tap
			// unloads it.
			if (activity.d1Aboard == false) {
				// first free slot on the boat
				for (int j = 0; j < activity.leftCounts.length; j++) {
					// A 0 in leftCounts marks a free slot; the lowest index wins, so slot 0 fills
					// before slot 1.
					if (activity.leftCounts[j] == 0) {
						activity.selectedSlot = j;
						break;
					}
				}
				if (activity.selectedSlot != -1) {
					activity.letGoSound.play();
					if (activity.boatAtLeft == true) {
						// With the boat on the left, D1 can board only if it is still in
						// leftBankItems; otherwise the tap just plays the sound.
						if (activity.leftBankItems.contains("D1") == false) {
							return true;
						} else {
							for (int i = 0; i < activity.leftBankItems.size(); i++) {
								if (activity.leftBankItems.get(i).equals("D1")) {
									// Only the first D1 entry is removed.
									activity.leftBankItems.remove(i);
									break;
								}
							}
							if (activity.selectedSlot == 0) {
								activity.puzzleScene.detachChild(activity.slotLeft1);
								// Slot 0 sits 80 px and slot 1 sits 135 px back from the boat's
								// right edge, lowered 40 px into it. Example: a boat at x 300 with
								// width 200 gives x 420 for slot 0 and 365 for slot 1.
								activity.slotLeft1.setPosition(activity.boatSprite.getX() + activity.boatSprite.getWidth() - 80,
										activity.boatSprite.getY() - activity.slotLeft1.getHeight() + 40);
								activity.puzzleScene.attachChild(activity.slotLeft1);
								activity.leftCounts[activity.selectedSlot] = 1;
							} else if (activity.selectedSlot == 1) {
								activity.puzzleScene.detachChild(activity.slotLeft1);
								activity.slotLeft1.setPosition(activity.boatSprite.getX() + activity.boatSprite.getWidth()
										- 135, activity.boatSprite.getY() - activity.slotLeft1.getHeight() + 40);
								activity.puzzleScene.attachChild(activity.slotLeft1);
								activity.leftCounts[activity.selectedSlot] = 1;
							}
							activity.leftSlotNames[activity.selectedSlot] = "D1";
							activity.d1Aboard = true;
							return true;
						}
					} else {
						if (activity.itemsOnLeft.contains("D1") == false) {
							return true;
						} else {
							for (int i = 0; i < activity.itemsOnLeft.size(); i++) {
								if (activity.itemsOnLeft.get(i).equals("D1")) {
									activity.itemsOnLeft.remove(i);
									break;
								}
							}
							if (activity.selectedSlot == 0) {
								activity.puzzleScene.detachChild(activity.slotLeft1);
								// With the boat away from the left, x is measured from
								// side1Sprite's width plus the boat width, 180 or 235 px back,
								// instead of from the boat's x.
								activity.slotLeft1.setPosition(activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()
										- 180, activity.boatSprite.getY() - activity.slotLeft1.getHeight() + 40);
								activity.puzzleScene.attachChild(activity.slotLeft1);
								activity.leftCounts[activity.selectedSlot] = 1;
							} else if (activity.selectedSlot == 1) {
								activity.puzzleScene.detachChild(activity.slotLeft1);
								activity.slotLeft1.setPosition(activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()
										- 235, activity.boatSprite.getY() - activity.slotLeft1.getHeight() + 40);
								activity.puzzleScene.attachChild(activity.slotLeft1);
								activity.leftCounts[activity.selectedSlot] = 1;
							}
							activity.leftSlotNames[activity.selectedSlot] = "D1";
							activity.d1Aboard = true;
							return true;
						}
					}
				}
			} else {
				activity.letGoSound.play();
				if (activity.boatAtLeft == true) {
					activity.leftBankItems.add("D1");
					activity.puzzleScene.detachChild(activity.slotLeft1);
					// On the leftBankItems side D1 parks at x 974; the loop below frees every slot
					// named D1 and needs every leftSlotNames entry non-null.
					activity.slotLeft1.setPosition(974, 326);
					activity.puzzleScene.attachChild(activity.slotLeft1);
					for (int j = 0; j < activity.leftSlotNames.length; j++) {
						if (activity.leftSlotNames[j].equals("D1")) {
							activity.leftCounts[j] = 0;
							activity.leftSlotNames[j] = "";
							activity.d1Aboard = false;
						}
					}
				} else {
					activity.itemsOnLeft.add("D1");
					activity.puzzleScene.detachChild(activity.slotLeft1);
					activity.slotLeft1.setPosition(0, 326);
					activity.puzzleScene.attachChild(activity.slotLeft1);
					for (int j = 0; j < activity.leftSlotNames.length; j++) {
						if (activity.leftSlotNames[j].equals("D1")) {
							activity.leftCounts[j] = 0;
							activity.leftSlotNames[j] = "";
							activity.d1Aboard = false;
						}
					}
					// Only returns to itemsOnLeft call checkLeftBankFull.
					activity.checkLeftBankFull();
				}
			}
		}
		return true;
	}
}
