/*
 * Handles taps on item D3 and is gated by canMoveRight. Boarding takes the first leftCounts entry
 * that is 0, removes D3 from leftBankItems or itemsOnLeft depending on boatAtLeft, places
 * slotLeft3 over the boat and records the slot in leftCounts and leftSlotNames. Unboarding
 * reverses this: D3 goes back into the same list and to a fixed bank position.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Tap handler for item D3: moves it between the left bank and a free boat slot. d3Aboard is true
 * while D3 sits in a slot.
 */
class ItemD3Sprite extends Sprite {

	final SplashActivity activity;

	ItemD3Sprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// This runs before the release check, so down and move events also leave selectedSlot at
		// -1.
		activity.selectedSlot = -1; // Means no vacant slot
		if (pSceneTouchEvent.isActionUp()) {
			if (activity.canMoveRight == true) {
				if (!activity.d3Aboard) {
					// The first free slot wins. leftCounts {1, 0} gives slot 1, while {1, 1}
					// leaves -1 and the tap does nothing, not even a sound.
					for (int i = 0; i < activity.leftCounts.length; i++) {
						if (activity.leftCounts[i] == 0) {
							activity.selectedSlot = i;
							break;
						}
					}
					if (activity.selectedSlot != -1) {
						activity.letGoSound.play();
						if (activity.boatAtLeft == true) {
							// If D3 is not in the list, the sound has played but nothing moves.
							if (activity.leftBankItems.contains("D3")) {
								for (int j = 0; j < activity.leftBankItems.size(); j++) {
									if (activity.leftBankItems.get(j).equals("D3")) {
										activity.leftBankItems.remove(j);
										break;
									}
								}
								// Slot 0 sits 80 px in from the boat's right edge and slot 1 sits
								// 135 px in. With the boat at x 200 and 300 wide, that gives 420
								// or 365. The y value puts the sprite's bottom 40 px below the
								// boat's top.
								if (activity.selectedSlot == 0) {
									// Detaching and re-attaching puts the sprite last among
									// puzzleScene's children, so it draws above the ones attached
									// earlier.
									activity.puzzleScene.detachChild(activity.slotLeft3);
									activity.slotLeft3.setPosition(activity.boatSprite.getX() + activity.boatSprite.getWidth() - 80, activity.boatSprite.getY() - activity.slotLeft3.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft3);
									activity.leftCounts[activity.selectedSlot] = 1;
								} else if (activity.selectedSlot == 1) {
									activity.puzzleScene.detachChild(activity.slotLeft3);
									activity.slotLeft3.setPosition(activity.boatSprite.getX() + activity.boatSprite.getWidth() - 135, activity.boatSprite.getY() - activity.slotLeft3.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft3);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								activity.leftSlotNames[activity.selectedSlot] = "D3";
								activity.d3Aboard = true;
							}
						} else {
							if (activity.itemsOnLeft.contains("D3")) {
								for (int j = 0; j < activity.itemsOnLeft.size(); j++) {
									if (activity.itemsOnLeft.get(j).equals("D3")) {
										activity.itemsOnLeft.remove(j);
										break;
									}
								}
								if (activity.selectedSlot == 0) {
									activity.puzzleScene.detachChild(activity.slotLeft3);
									// Here x is built from side1Sprite's width plus the boat's
									// width, not from the boat's current x.
									activity.slotLeft3.setPosition(activity.side1Sprite.getWidth() + activity.boatSprite.getWidth() - 180, activity.boatSprite.getY() - activity.slotLeft3.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft3);
									activity.leftCounts[activity.selectedSlot] = 1;
								} else if (activity.selectedSlot == 1) {
									activity.puzzleScene.detachChild(activity.slotLeft3);
									activity.slotLeft3.setPosition(activity.side1Sprite.getWidth() + activity.boatSprite.getWidth() - 235, activity.boatSprite.getY() - activity.slotLeft3.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft3);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								activity.leftSlotNames[activity.selectedSlot] = "D3";
								activity.d3Aboard = true;
							}
						}
					}
				} else {
					activity.letGoSound.play();
					if (activity.boatAtLeft == true) {
						activity.leftBankItems.add("D3");
						activity.puzzleScene.detachChild(activity.slotLeft3);
						// The bank spot is 994 minus the widths of slotLeft1 and slotLeft2. Widths
						// 60 and 70 give 864, at y 326.
						activity.slotLeft3.setPosition(994 - activity.slotLeft1.getWidth() - activity.slotLeft2.getWidth(), 326);
						activity.puzzleScene.attachChild(activity.slotLeft3);
						// There is no break, so every slot named D3 is freed. Every leftSlotNames
						// entry must be non-null.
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
						activity.slotLeft3.setPosition(activity.slotLeft1.getWidth() + activity.slotLeft2.getWidth() - 30, 326);
						activity.puzzleScene.attachChild(activity.slotLeft3);
						for (int j = 0; j < activity.leftSlotNames.length; j++) {
							if (activity.leftSlotNames[j].equals("D3")) {
								activity.leftCounts[j] = 0;
								activity.leftSlotNames[j] = "";
								activity.d3Aboard = false;
							}
						}
						// Only this branch calls checkLeftBankFull, after D3 is back in
						// itemsOnLeft.
						activity.checkLeftBankFull();
					}
				}
			}
		}
		return true;
	}
}
