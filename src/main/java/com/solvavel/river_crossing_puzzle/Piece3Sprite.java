/*
 * Moves piece D3 between a bank list and a boat slot, sharing leftCounts, leftSlotNames and
 * selectedSlot with the D1 and D2 handlers. boatAtLeft selects leftBankItems or itemsOnLeft, which
 * is the source on load and the target on unload. A load needs both a free slot and D3 present in
 * that list.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Touch handler for piece D3. It follows the same flow as D1 with d3Aboard as its load/unload
 * toggle.
 */
class Piece3Sprite extends Sprite {
	final SplashActivity activity;

	Piece3Sprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	// Cleared first on every touch so that only this tap's slot search decides where D3 goes.
	activity.selectedSlot = -1;
	if (pSceneTouchEvent.isActionUp() && activity.canMoveRight == true) {
			// While d3Aboard is false, a tap loads D3. Once the flag is set, the next tap
			// unloads it.
			if (activity.d3Aboard == false) {
				// first free slot on the boat
				for (int j = 0; j < activity.leftCounts.length; j++) {
					// If every slot already holds a piece, the search finds nothing and the tap is
					// ignored, with no sound.
					if (activity.leftCounts[j] == 0) {
						activity.selectedSlot = j;
						break;
					}
				}
				if (activity.selectedSlot != -1) {
					activity.letGoSound.play();
					if (activity.boatAtLeft == true) {
						// If D3 is missing from leftBankItems, the sound has already played but
						// nothing else changes.
						if (activity.leftBankItems.contains("D3") == false) {
							return true;
						} else {
							for (int i = 0; i < activity.leftBankItems.size(); i++) {
								if (activity.leftBankItems.get(i).equals("D3")) {
									activity.leftBankItems.remove(i);
									break;
								}
							}
							if (activity.selectedSlot == 0) {
								activity.puzzleScene.detachChild(activity.slotLeft3);
								// Same slot geometry as D1 and D2: 80 or 135 px back from the
								// boat's right edge, lowered so the sprite's bottom is 40 px under
								// the boat's top.
								activity.slotLeft3.setPosition(activity.boatSprite.getX() + activity.boatSprite.getWidth() - 80,
										activity.boatSprite.getY() - activity.slotLeft3.getHeight() + 40);
								activity.puzzleScene.attachChild(activity.slotLeft3);
								activity.leftCounts[activity.selectedSlot] = 1;
							} else if (activity.selectedSlot == 1) {
								activity.puzzleScene.detachChild(activity.slotLeft3);
								activity.slotLeft3.setPosition(activity.boatSprite.getX() + activity.boatSprite.getWidth()
										- 135, activity.boatSprite.getY() - activity.slotLeft3.getHeight() + 40);
								activity.puzzleScene.attachChild(activity.slotLeft3);
								activity.leftCounts[activity.selectedSlot] = 1;
							}
							// The slot name lets the unload loop find and free this slot later.
							activity.leftSlotNames[activity.selectedSlot] = "D3";
							activity.d3Aboard = true;
							return true;
						}
					} else {
						if (activity.itemsOnLeft.contains("D3") == false) {
							return true;
						} else {
							for (int i = 0; i < activity.itemsOnLeft.size(); i++) {
								if (activity.itemsOnLeft.get(i).equals("D3")) {
									activity.itemsOnLeft.remove(i);
									break;
								}
							}

							if (activity.selectedSlot == 0) {
								activity.puzzleScene.detachChild(activity.slotLeft3);
								// Away from the left, the slot x is based on side1Sprite's width
								// plus the boat width rather than on the boat's x.
								activity.slotLeft3.setPosition(activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()
										- 180, activity.boatSprite.getY() - activity.slotLeft3.getHeight() + 40);
								activity.puzzleScene.attachChild(activity.slotLeft3);
								activity.leftCounts[activity.selectedSlot] = 1;
							} else if (activity.selectedSlot == 1) {
								activity.puzzleScene.detachChild(activity.slotLeft3);
								activity.slotLeft3.setPosition(activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()
										- 235, activity.boatSprite.getY() - activity.slotLeft3.getHeight() + 40);
								activity.puzzleScene.attachChild(activity.slotLeft3);
								activity.leftCounts[activity.selectedSlot] = 1;
							}
							activity.leftSlotNames[activity.selectedSlot] = "D3";
							activity.d3Aboard = true;
							return true;
						}
					}
				}
			} else {
				activity.letGoSound.play();
				if (activity.boatAtLeft == true) {
					activity.leftBankItems.add("D3");
					activity.puzzleScene.detachChild(activity.slotLeft3);
					// Parked after D1 and D2: with both 100 px wide this gives x 794, 90 px left
					// of D2's 884.
					activity.slotLeft3.setPosition(994 - activity.slotLeft1.getWidth() - activity.slotLeft2.getWidth(), 326);
					activity.puzzleScene.attachChild(activity.slotLeft3);
					// Frees every slot named D3; each leftSlotNames entry must be non-null because
					// equals is called on it.
					for (int j = 0; j < activity.leftSlotNames.length; j++) {
						if (activity.leftSlotNames[j].equals("D3")) {
							activity.leftCounts[j] = 0;
							activity.leftSlotNames[j] = "";
							activity.d3Aboard = false;
						}
					}
				} else {
					activity.itemsOnLeft.add("D3");
					activity.puzzleScene.detachChild(activity.slotLeft3);
					// On the itemsOnLeft side x is the two widths minus 30, so widths of 100 give
					// 170, after D2's 85.
					activity.slotLeft3.setPosition(activity.slotLeft1.getWidth() + activity.slotLeft2.getWidth() - 30, 326);
					activity.puzzleScene.attachChild(activity.slotLeft3);
					for (int j = 0; j < activity.leftSlotNames.length; j++) {
						if (activity.leftSlotNames[j].equals("D3")) {
							activity.leftCounts[j] = 0;
							activity.leftSlotNames[j] = "";
							activity.d3Aboard = false;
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
