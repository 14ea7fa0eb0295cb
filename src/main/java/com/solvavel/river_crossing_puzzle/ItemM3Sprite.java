/*
 * Handles taps on item M3 while canMoveRight is true. When M3 is not aboard, the first leftCounts
 * entry equal to 0 is claimed, M3 leaves leftBankItems or itemsOnLeft according to boatAtLeft, and
 * slotLeft6 is moved onto the boat. When it is aboard, M3 rejoins the same list, goes to a bank x
 * built from the widths of slotLeft1 to slotLeft5, and its slot in leftCounts and leftSlotNames is
 * cleared.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Tap handler for item M3: moves it between the left bank and a free boat slot. m3Aboard is
 * true while M3 sits in a slot.
 */
class ItemM3Sprite extends Sprite {

	final SplashActivity activity;

	ItemM3Sprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// The reset comes before the release check, so every non-release event also ends with
		// selectedSlot at -1.
		activity.selectedSlot = -1; // Means no vacant slot
        if (pSceneTouchEvent.isActionUp()) {
			if (activity.canMoveRight == true) {
				if (!activity.m3Aboard) {
					// The break keeps the lowest free index. {0, 1} gives 0, and {1, 1} gives -1,
					// so the tap is ignored without sound.
					for (int i = 0; i < activity.leftCounts.length; i++) {
						if (activity.leftCounts[i] == 0) {
							activity.selectedSlot = i;
							break;
						}
					}
					if (activity.selectedSlot != -1) {
						activity.letGoSound.play();
						if (activity.boatAtLeft == true) {
							// The sound plays before this check, so a missing M3 gives sound with
							// no change.
							if (activity.leftBankItems.contains("M3")) {
								for (int j = 0; j < activity.leftBankItems.size(); j++) {
									if (activity.leftBankItems.get(j).equals("M3")) {
										activity.leftBankItems.remove(j);
										break;
									}
								}
								// Offsets are 80 px for slot 0 and 135 px for slot 1 from the
								// boat's right edge. A boat at x 250 and 280 wide gives 450 or
								// 395. y sits the sprite's bottom 40 px below the boat's top.
								if (activity.selectedSlot == 0) {
									// Removing and re-adding puts slotLeft6 last in puzzleScene's
									// child list, so it draws over the boat and earlier items.
									activity.puzzleScene.detachChild(activity.slotLeft6);
									activity.slotLeft6.setPosition(activity.boatSprite.getX() + activity.boatSprite.getWidth() - 80, activity.boatSprite.getY() - activity.slotLeft6.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft6);
									activity.leftCounts[activity.selectedSlot] = 1;
								} else if (activity.selectedSlot == 1) {
									activity.puzzleScene.detachChild(activity.slotLeft6);
									activity.slotLeft6.setPosition(activity.boatSprite.getX() + activity.boatSprite.getWidth() - 135, activity.boatSprite.getY() - activity.slotLeft6.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft6);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								activity.leftSlotNames[activity.selectedSlot] = "M3";
								activity.m3Aboard = true;
							}
						} else {
							if (activity.itemsOnLeft.contains("M3")) {
								for (int j = 0; j < activity.itemsOnLeft.size(); j++) {
									if (activity.itemsOnLeft.get(j).equals("M3")) {
										activity.itemsOnLeft.remove(j);
										break;
									}
								}
								if (activity.selectedSlot == 0) {
									activity.puzzleScene.detachChild(activity.slotLeft6);
									// While boatAtLeft is false, x is side1Sprite's width plus the
									// boat's width minus 180 or 235, independent of where the boat
									// is now.
									activity.slotLeft6.setPosition(activity.side1Sprite.getWidth() + activity.boatSprite.getWidth() - 180, activity.boatSprite.getY() - activity.slotLeft6.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft6);
									activity.leftCounts[activity.selectedSlot] = 1;
								} else if (activity.selectedSlot == 1) {
									activity.puzzleScene.detachChild(activity.slotLeft6);
									activity.slotLeft6.setPosition(activity.side1Sprite.getWidth() + activity.boatSprite.getWidth() - 235, activity.boatSprite.getY() - activity.slotLeft6.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft6);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								activity.leftSlotNames[activity.selectedSlot] = "M3";
								activity.m3Aboard = true;
							}
						}
					}
				} else {
					activity.letGoSound.play();
					if (activity.boatAtLeft == true) {
						activity.leftBankItems.add("M3");
						activity.puzzleScene.detachChild(activity.slotLeft6);
						// The base is 1014 minus five widths, at y 296. Widths 60, 70, 80, 90 and
						// 50 give 664.
						activity.slotLeft6.setPosition(1014 - activity.slotLeft1.getWidth() - activity.slotLeft2.getWidth() - activity.slotLeft3.getWidth() - activity.slotLeft4.getWidth() - activity.slotLeft5.getWidth(), 296);
						activity.puzzleScene.attachChild(activity.slotLeft6);
						// The loop runs through every slot without breaking and frees each one
						// named M3. A null entry would stop it with an exception.
						for (int j = 0; j < activity.leftSlotNames.length; j++) {
							if (activity.leftSlotNames[j].equals("M3")) {
								activity.leftCounts[j] = 0;
								activity.leftSlotNames[j] = "";
								activity.m3Aboard = false;
							}
						}
					} else {
						activity.itemsOnLeft.add("M3");
						activity.puzzleScene.detachChild(activity.slotLeft6);
						// The x is the sum of the five slot widths minus 45. The sample widths
						// give 305.
						activity.slotLeft6.setPosition(activity.slotLeft1.getWidth() + activity.slotLeft2.getWidth() + activity.slotLeft3.getWidth() + activity.slotLeft4.getWidth() + activity.slotLeft5.getWidth() - 45, 296);
						activity.puzzleScene.attachChild(activity.slotLeft6);
						for (int j = 0; j < activity.leftSlotNames.length; j++) {
							if (activity.leftSlotNames[j].equals("M3")) {
								activity.leftCounts[j] = 0;
								activity.leftSlotNames[j] = "";
								activity.m3Aboard = false;
							}
						}
						// Only a return to itemsOnLeft triggers checkLeftBankFull.
						activity.checkLeftBankFull();
					}
				}

			}

        }
    	return true;
    }
}
