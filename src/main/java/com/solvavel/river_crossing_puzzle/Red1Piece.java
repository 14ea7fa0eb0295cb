/*
 * Toggles the R1 piece between a bank and the boat when tapped, and only while canSelect is set.
 * While R1 is not aboard (slotFlag4 false), a tap takes the first free boat slot in rightCounts,
 * removes R1 from a bank list and moves slotRight6 onto the boat. While R1 is aboard, a tap puts
 * it back on a bank list and position. boatAtLeft chooses which list and which coordinates are
 * used.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Red1Piece extends Sprite {
    final SplashActivity activity;

    Red1Piece(SplashActivity activity, float x, float y, TextureRegion textureRegion){
        super(x, y, textureRegion);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
        // selectedSlot is reset on every touch phase, so the −1 check below never sees a slot left
        // over from an earlier tap.
        activity.selectedSlot = -1;
        if (e.isActionUp()) {
            System.out.println("ckeck : " + activity.canSelect + " " + activity.slotFlag4 + " " + activity.boatAtLeft);
            if(activity.canSelect) {
                if(!activity.slotFlag4) {
                    // rightCounts holds 1 for an occupied boat slot and 0 for a free one. The
                    // first 0 wins, so slot 0 fills before slot 1.
                    for (int i = 0; i < activity.rightCounts.length; i++) {
                        if (activity.rightCounts[i] == 0) {
                            activity.selectedSlot = i;
                            break;
                        }
                    }

                    // With no free slot, selectedSlot stays −1 and the tap does nothing. With a
                    // free slot, the sound plays even when R1 is missing from the bank list and
                    // nothing moves.
                    if(activity.selectedSlot != -1) {
                        activity.letGoSound.play();
                        // With boatAtLeft the position is measured from the boat sprite. Otherwise
                        // it comes from side1Sprite, matching the target CrossingSprite gives the
                        // boat on the first crossing.
                        if(activity.boatAtLeft) {
                            if(activity.leftBankItems.contains("R1")) {
                                // Only the first R1 entry is removed, so a duplicate would stay in
                                // the list.
                                for (int j = 0; j < activity.leftBankItems.size(); j++) {
                                    if (activity.leftBankItems.get(j).equals("R1")) {
                                        activity.leftBankItems.remove(j);
                                        break;
                                    }
                                }
                                // Only slots 0 and 1 move the sprite and mark rightCounts. Slot 0
                                // sits 80 px and slot 1 sits 135 px left of the boat's right edge,
                                // and the Y sinks the piece 40 px into the boat's top. Detaching
                                // and re-attaching places it last among puzzleScene's children.
                                if (activity.selectedSlot == 0) {
                                    activity.puzzleScene.detachChild(activity.slotRight6);
                                    activity.slotRight6.setPosition((activity.boatSprite.getX() + activity.boatSprite.getWidth()) - 80, (activity.boatSprite.getY() - activity.slotRight6.getHeight()) + 40);
                                    activity.puzzleScene.attachChild(activity.slotRight6);
                                    activity.rightCounts[activity.selectedSlot] = 1;
                                } else if (activity.selectedSlot == 1) {
                                    activity.puzzleScene.detachChild(activity.slotRight6);
                                    activity.slotRight6.setPosition((activity.boatSprite.getX() + activity.boatSprite.getWidth()) - 135, (activity.boatSprite.getY() - activity.slotRight6.getHeight()) + 40);
                                    activity.puzzleScene.attachChild(activity.slotRight6);
                                    activity.rightCounts[activity.selectedSlot] = 1;
                                }
                                // The name and flag are set for any selected index, so
                                // rightSlotNames must be at least as long as rightCounts.
                                activity.rightSlotNames[activity.selectedSlot] = "R1";
                                activity.slotFlag4 = true;
                            }
                        }
                        else {
                            if(activity.itemsOnLeft.contains("R1")) {
                                for (int j = 0; j < activity.itemsOnLeft.size(); j++) {
                                    if (activity.itemsOnLeft.get(j).equals("R1")) {
                                        activity.itemsOnLeft.remove(j);
                                        break;
                                    }
                                }
                                // With a 300 px side1Sprite and a 200 px boat, slot 0 gets X 320
                                // and slot 1 gets X 265.
                                if (activity.selectedSlot == 0) {
                                    activity.puzzleScene.detachChild(activity.slotRight6);
                                    activity.slotRight6.setPosition((activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()) - 180, (activity.boatSprite.getY() - activity.slotRight6.getHeight()) + 40);
                                    activity.puzzleScene.attachChild(activity.slotRight6);
                                    activity.rightCounts[activity.selectedSlot] = 1;
                                } else if (activity.selectedSlot == 1) {
                                    activity.puzzleScene.detachChild(activity.slotRight6);
                                    activity.slotRight6.setPosition((activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()) - 235, (activity.boatSprite.getY() - activity.slotRight6.getHeight()) + 40);
                                    activity.puzzleScene.attachChild(activity.slotRight6);
                                    activity.rightCounts[activity.selectedSlot] = 1;
                                }
                                activity.rightSlotNames[activity.selectedSlot] = "R1";
                                activity.slotFlag4 = true;
                            }
                        }
                    }
                }
                else {
                    // R1 is aboard, so this tap returns it to a bank. The boat slot is freed by
                    // name, so every slot holding R1 is cleared, and each rightSlotNames entry
                    // must be non-null.
                    activity.letGoSound.play();
                    if(activity.boatAtLeft) {
                        activity.leftBankItems.add("R1");
                        activity.puzzleScene.detachChild(activity.slotRight6);
                        // X is 1004 minus the widths of slotRight1 to slotRight5, so five 100 px
                        // sprites give 504, at a fixed Y of 326.
                        activity.slotRight6.setPosition(1004 - activity.slotRight1.getWidth() - activity.slotRight2.getWidth() - activity.slotRight3.getWidth() - activity.slotRight4.getWidth() - activity.slotRight5.getWidth(), 326);
                        activity.puzzleScene.attachChild(activity.slotRight6);
                        for(int k = 0; k < activity.rightSlotNames.length; k++) {
                            if(activity.rightSlotNames[k].equals("R1")) {
                                activity.rightCounts[k] = 0;
                                activity.rightSlotNames[k] = "";
                                activity.slotFlag4 = false;
                            }
                        }
                    }
                    else {
                        // On this bank, R1 goes back into itemsOnLeft and is placed at the sum of
                        // the five widths less 35, which is 465 with 100 px sprites.
                        activity.itemsOnLeft.add("R1");
                        activity.puzzleScene.detachChild(activity.slotRight6);
                        activity.slotRight6.setPosition((activity.slotRight1.getWidth() + activity.slotRight2.getWidth() + activity.slotRight3.getWidth() + activity.slotRight4.getWidth() + activity.slotRight5.getWidth()) - 35, 326);
                        activity.puzzleScene.attachChild(activity.slotRight6);
                        for(int k = 0; k < activity.rightSlotNames.length; k++) {
                            if(activity.rightSlotNames[k].equals("R1")) {
                                activity.rightCounts[k] = 0;
                                activity.rightSlotNames[k] = "";
                                activity.slotFlag4 = false;
                            }
                        }
                        // Only this branch calls checkLeftBankFull, and it does so after the list
                        // and slot state are updated.
                        activity.checkLeftBankFull();
                    }
                }
            }
        }
        return true;
    }

}
