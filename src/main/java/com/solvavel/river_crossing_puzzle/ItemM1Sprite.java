/*
 * Handles taps on item M1 while canMoveRight is true. A boarding tap claims the lowest-index
 * leftCounts entry equal to 0, removes M1 from the list chosen by boatAtLeft, places slotLeft4 on
 * the boat and marks the slot in leftCounts and leftSlotNames. A second tap sends M1 back into
 * that list, places it at a bank x built from the first three slot sprites' widths, and frees its
 * slot.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Tap handler for item M1: moves it between the left bank and a free boat slot. m1Aboard is true
 * while M1 sits in a slot.
 */
class ItemM1Sprite extends Sprite {

	final SplashActivity activity;

	ItemM1Sprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// This is reset on every touch action, before the release test, so only a release can
		// leave a slot index here.
		activity.selectedSlot = -1; // Means no vacant slot
		if (pSceneTouchEvent.isActionUp()) {
			if (activity.canMoveRight == true) {
				if (!activity.m1Aboard) {
					// For example, leftCounts {0, 1} selects 0. When both entries are 1,
					// selectedSlot stays -1 and the tap is silent.
					for (int i = 0; i < activity.leftCounts.length; i++) {
						if (activity.leftCounts[i] == 0) {
							activity.selectedSlot = i;
							break;
						}
					}
					if (activity.selectedSlot != -1) {
						activity.letGoSound.play();
						if (activity.boatAtLeft == true) {
							// The sound has already played, so a tap with M1 missing from
							// leftBankItems gives sound but no move.
							if (activity.leftBankItems.contains("M1")) {
								for (int j = 0; j < activity.leftBankItems.size(); j++) {
									if (activity.leftBankItems.get(j).equals("M1")) {
										activity.leftBankItems.remove(j);
										break;
									}
								}
								// Only slots 0 and 1 get a position. For a boat at x 100 and 250
								// wide, slot 0 is at 270 and slot 1 at 215. The y value keeps the
								// sprite's bottom 40 px below the boat's top.
								if (activity.selectedSlot == 0) {
									// Re-attaching makes slotLeft4 the last child of puzzleScene,
									// so it draws over earlier children such as the boat.
									activity.puzzleScene.detachChild(activity.slotLeft4);
									activity.slotLeft4.setPosition(activity.boatSprite.getX() + activity.boatSprite.getWidth() - 80, activity.boatSprite.getY() - activity.slotLeft4.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft4);
									activity.leftCounts[activity.selectedSlot] = 1;
								} else if (activity.selectedSlot == 1) {
									activity.puzzleScene.detachChild(activity.slotLeft4);
									activity.slotLeft4.setPosition(activity.boatSprite.getX() + activity.boatSprite.getWidth() - 135, activity.boatSprite.getY() - activity.slotLeft4.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft4);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								activity.leftSlotNames[activity.selectedSlot] = "M1";
								activity.m1Aboard = true;
							}
						} else {
							if (activity.itemsOnLeft.contains("M1")) {
								for (int j = 0; j < activity.itemsOnLeft.size(); j++) {
									if (activity.itemsOnLeft.get(j).equals("M1")) {
										activity.itemsOnLeft.remove(j);
										break;
									}
								}
								if (activity.selectedSlot == 0) {
									activity.puzzleScene.detachChild(activity.slotLeft4);
									// With the boat away from the left, x uses side1Sprite's width
									// plus the boat's width, with offsets 180 and 235.
									activity.slotLeft4.setPosition(activity.side1Sprite.getWidth() + activity.boatSprite.getWidth() - 180, activity.boatSprite.getY() - activity.slotLeft4.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft4);
									activity.leftCounts[activity.selectedSlot] = 1;
								} else if (activity.selectedSlot == 1) {
									activity.puzzleScene.detachChild(activity.slotLeft4);
									activity.slotLeft4.setPosition(activity.side1Sprite.getWidth() + activity.boatSprite.getWidth() - 235, activity.boatSprite.getY() - activity.slotLeft4.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft4);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								activity.leftSlotNames[activity.selectedSlot] = "M1";
								activity.m1Aboard = true;
							}
						}
					}
				} else {
					activity.letGoSound.play();
					if (activity.boatAtLeft == true) {
						activity.leftBankItems.add("M1");
						activity.puzzleScene.detachChild(activity.slotLeft4);
						// Return x is 994 minus three widths, at y 296. Widths 60, 70 and 80 give
						// 784.
						activity.slotLeft4.setPosition(994 - activity.slotLeft1.getWidth() - activity.slotLeft2.getWidth() - activity.slotLeft3.getWidth(), 296);
						activity.puzzleScene.attachChild(activity.slotLeft4);
						// The loop does not break, so any slot holding M1 is freed. Entries must
						// be non-null for equals to run.
						for (int j = 0; j < activity.leftSlotNames.length; j++) {
							if (activity.leftSlotNames[j].equals("M1")) {
								activity.leftCounts[j] = 0;
								activity.leftSlotNames[j] = "";
								activity.m1Aboard = false;
							}
						}
					} else {
						activity.itemsOnLeft.add("M1");
						activity.puzzleScene.detachChild(activity.slotLeft4);
						activity.slotLeft4.setPosition(activity.slotLeft1.getWidth() + activity.slotLeft2.getWidth() + activity.slotLeft3.getWidth() - 25, 296);
						activity.puzzleScene.attachChild(activity.slotLeft4);
						for (int j = 0; j < activity.leftSlotNames.length; j++) {
							if (activity.leftSlotNames[j].equals("M1")) {
								activity.leftCounts[j] = 0;
								activity.leftSlotNames[j] = "";
								activity.m1Aboard = false;
							}
						}
						// checkLeftBankFull runs only when M1 returns to itemsOnLeft.
						activity.checkLeftBankFull();
					}
				}

			}

		}
		return true;
	}
}
