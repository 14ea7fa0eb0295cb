/*
 * Handles taps on item M2 once canMoveRight is set. Boarding scans leftCounts for the first 0,
 * takes M2 out of leftBankItems when boatAtLeft is true or out of itemsOnLeft otherwise, positions
 * slotLeft5 on the boat and fills leftCounts and leftSlotNames for that slot. Tapping again puts
 * M2 back in the same list at a bank x derived from the first four slot sprites' widths.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Tap handler for item M2: moves it between the left bank and a free boat slot. m2Aboard is true
 * while M2 sits in a slot.
 */
class ItemM2Sprite extends Sprite {

	final SplashActivity activity;

	ItemM2Sprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Set on every event, not just on release, so down and move events clear any earlier
		// choice.
		activity.selectedSlot = -1; // Means no vacant slot
        if (pSceneTouchEvent.isActionUp()) {
			if (activity.canMoveRight == true) {
				if (!activity.m2Aboard) {
					// Index order decides the slot. {0, 0} gives 0, {1, 0} gives 1, and a full
					// array leaves -1, so nothing happens and no sound plays.
					for (int i = 0; i < activity.leftCounts.length; i++) {
						if (activity.leftCounts[i] == 0) {
							activity.selectedSlot = i;
							break;
						}
					}
					if (activity.selectedSlot != -1) {
						activity.letGoSound.play();
						if (activity.boatAtLeft == true) {
							// An absent M2 leaves every structure untouched, though the sound
							// above has already played.
							if (activity.leftBankItems.contains("M2")) {
								for (int j = 0; j < activity.leftBankItems.size(); j++) {
									if (activity.leftBankItems.get(j).equals("M2")) {
										activity.leftBankItems.remove(j);
										break;
									}
								}
								// Slot 0 is 80 px and slot 1 is 135 px left of the boat's right
								// edge. A boat at x 150 and 320 wide gives 390 and 335. The
								// sprite's bottom sits 40 px below the boat's top.
								if (activity.selectedSlot == 0) {
									// Detach then attach moves slotLeft5 to the end of
									// puzzleScene's children, so it draws above earlier ones.
									activity.puzzleScene.detachChild(activity.slotLeft5);
									activity.slotLeft5.setPosition(activity.boatSprite.getX() + activity.boatSprite.getWidth() - 80, activity.boatSprite.getY() - activity.slotLeft5.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft5);
									activity.leftCounts[activity.selectedSlot] = 1;
								} else if (activity.selectedSlot == 1) {
									activity.puzzleScene.detachChild(activity.slotLeft5);
									activity.slotLeft5.setPosition(activity.boatSprite.getX() + activity.boatSprite.getWidth() - 135, activity.boatSprite.getY() - activity.slotLeft5.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft5);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								activity.leftSlotNames[activity.selectedSlot] = "M2";
								activity.m2Aboard = true;
							}
						} else {
							if (activity.itemsOnLeft.contains("M2")) {
								for (int j = 0; j < activity.itemsOnLeft.size(); j++) {
									if (activity.itemsOnLeft.get(j).equals("M2")) {
										activity.itemsOnLeft.remove(j);
										break;
									}
								}
								if (activity.selectedSlot == 0) {
									activity.puzzleScene.detachChild(activity.slotLeft5);
									// The boat's current x is not used here. x comes from
									// side1Sprite's width plus the boat's width, minus 180 or 235.
									activity.slotLeft5.setPosition(activity.side1Sprite.getWidth() + activity.boatSprite.getWidth() - 180, activity.boatSprite.getY() - activity.slotLeft5.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft5);
									activity.leftCounts[activity.selectedSlot] = 1;
								} else if (activity.selectedSlot == 1) {
									activity.puzzleScene.detachChild(activity.slotLeft5);
									activity.slotLeft5.setPosition(activity.side1Sprite.getWidth() + activity.boatSprite.getWidth() - 235, activity.boatSprite.getY() - activity.slotLeft5.getHeight() + 40);
									activity.puzzleScene.attachChild(activity.slotLeft5);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								activity.leftSlotNames[activity.selectedSlot] = "M2";
								activity.m2Aboard = true;
							}
						}
					}
				} else {
					activity.letGoSound.play();
					if (activity.boatAtLeft == true) {
						activity.leftBankItems.add("M2");
						activity.puzzleScene.detachChild(activity.slotLeft5);
						// The base is 1004 minus four widths, at y 296. Widths 60, 70, 80 and 90
						// give 704.
						activity.slotLeft5.setPosition(1004 - activity.slotLeft1.getWidth() - activity.slotLeft2.getWidth() - activity.slotLeft3.getWidth() - activity.slotLeft4.getWidth(), 296);
						activity.puzzleScene.attachChild(activity.slotLeft5);
						// The scan does not stop early, so every slot labelled M2 is emptied.
						// leftSlotNames must hold no null entries.
						for (int j = 0; j < activity.leftSlotNames.length; j++) {
							if (activity.leftSlotNames[j].equals("M2")) {
								activity.leftCounts[j] = 0;
								activity.leftSlotNames[j] = "";
								activity.m2Aboard = false;
							}
						}
					} else {
						activity.itemsOnLeft.add("M2");
						activity.puzzleScene.detachChild(activity.slotLeft5);
						// The x is the sum of the first four slot widths minus 35. The same sample
						// widths give 265.
						activity.slotLeft5.setPosition(activity.slotLeft1.getWidth() + activity.slotLeft2.getWidth() + activity.slotLeft3.getWidth() + activity.slotLeft4.getWidth() - 35, 296);
						activity.puzzleScene.attachChild(activity.slotLeft5);
						for (int j = 0; j < activity.leftSlotNames.length; j++) {
							if (activity.leftSlotNames[j].equals("M2")) {
								activity.leftCounts[j] = 0;
								activity.leftSlotNames[j] = "";
								activity.m2Aboard = false;
							}
						}
						// The bank-full check follows only an unboarding onto itemsOnLeft.
						activity.checkLeftBankFull();
					}

				}
			}
		}
    	return true;
    }
}
