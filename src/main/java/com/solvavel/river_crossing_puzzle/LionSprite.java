/*
 * Moves tigerSprite between a bank and the boat on each tap, with "L" as its code in leftBankItems
 * and itemsOnLeft. boatAtLeft picks the list and the target position. Loading sets leftBoatBusy
 * and rightSlotLocked and sets selectedIndex to 2, which tells BoatSprite to carry tigerSprite.
 * Unloading clears both flags, moves "L" into exactly one list and resets selectedIndex to -1. An
 * unload that leaves three entries in itemsOnLeft schedules LionResetTask to show the result.
 */
package com.solvavel.river_crossing_puzzle;


import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class LionSprite extends Sprite {

    final SplashActivity activity;
    LionSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {

        super(pX, pY, pTextureRegion);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {


        if (pSceneTouchEvent.isActionUp()) {
            // After a loss BoatSprite sets canMoveLeft to false, so every tap here is ignored.
            if(activity.canMoveLeft) {
                System.out.println("Lion touched");
                // leftBoatBusy means the boat holds some item, and rightSlotLocked means that item
                // is tigerSprite. With leftBoatBusy set and rightSlotLocked clear, the tap does
                // nothing.
                if (activity.leftBoatBusy) {
                    if (activity.rightSlotLocked) {
                        //lion is in the boat: unload it
                        activity.letGoSound.play();

                        // The release sound plays before the side check, so every unload tap makes
                        // it.
                        if (activity.boatAtLeft) {
                            //lion is on boat, remove and place it on right and unlock slot
                            activity.leftBankItems.add("L");
                            activity.puzzleScene.detachChild(activity.tigerSprite);
                            // The x leaves room for the cabbage and the ship: side2Sprite's x plus
                            // 80 plus both widths. For example, 600 + 80 + 64 + 96 = 840.
                            activity.tigerSprite.setPosition(activity.side2Sprite.getX() + 80 + activity.cabbageSprite.getWidth() +
                                            activity.shipSprite.getWidth(),
                                    376);
                            activity.puzzleScene.attachChild(activity.tigerSprite);
                            activity.leftBoatBusy = false;
                            activity.rightSlotLocked = false;
                            // This removal keeps "L" out of itemsOnLeft now that it was added to
                            // leftBankItems.
                            for(int i=0;i<activity.itemsOnLeft.size();i++){
                                if(activity.itemsOnLeft.get(i).equals("L")){
                                    //remove L from left
                                    activity.itemsOnLeft.remove(i);
                                    break;
                                }
                            }
                            // A selectedIndex of -1 makes the next crossing carry only the boat.
                            activity.selectedIndex = -1;
                            return true;
                        } else {
                            //lion is on boat, remove and place it on left and unlock slot
                            activity.itemsOnLeft.add("L");
                            activity.puzzleScene.detachChild(activity.tigerSprite);
                            // The x is the cabbage's width plus the ship's width, so tigerSprite
                            // sits third after the cabbage at 0 and the ship.
                            activity.tigerSprite.setPosition(activity.cabbageSprite.getWidth() + activity.shipSprite.getWidth(),376);
                            activity.puzzleScene.attachChild(activity.tigerSprite);
                            activity.leftBoatBusy = false;
                            activity.rightSlotLocked = false;
                            for(int i=0;i<activity.leftBankItems.size();i++){
                                if(activity.leftBankItems.get(i).equals("L")){
                                    //remove L from right
                                    activity.leftBankItems.remove(i);
                                    break;
                                }
                            }
                            //all three items are on the left bank: show the result
                            if(activity.itemsOnLeft.size()==3){
                                // This check runs only on this unload path, after "L" was added.
                                // gameOverPending is cleared so the result scene is built with
                                // false.
                                activity.gameOverPending = false;
                                // LionResetTask runs 300 ms later; selectedIndex is still reset on
                                // the next line before this tap returns.
                                new UpdateThreadTimer(activity).schedule(new LionResetTask(this),300);
                            }
                            activity.selectedIndex = -1;
                            return true;
                        }
                    }
                } else {
                    //load the lion onto the boat
                    activity.letGoSound.play();

                    // Loading takes "L" from the list for the boat's side; if "L" is absent there,
                    // no state changes apart from the sound.
                    if (activity.boatAtLeft) {
                        if (activity.leftBankItems.contains("L")) {
                            // Only the first "L" is removed, and the loop breaks right after the
                            // list shifts.
                            for (int i = 0; i < activity.leftBankItems.size(); i++) {
                                if (activity.leftBankItems.get(i).equals("L")) {
                                    //remove L from right
                                    activity.leftBankItems.remove(i);
                                    break;
                                }
                            }
                            // A selectedIndex of 2 makes BoatSprite start a lion move modifier on
                            // tigerSprite during the next crossing.
                            activity.selectedIndex = 2;
                            activity.leftBoatBusy = true;
                            activity.rightSlotLocked = true;
                            // Reattaching places tigerSprite last among puzzleScene's children, so
                            // it draws over earlier entities.
                            activity.puzzleScene.detachChild(activity.tigerSprite);
                            //set to the position on the boat
                            activity.tigerSprite.setPosition(activity.boatSprite.getX() +
                                            activity.boatSprite.getWidth() - 100,
                                    activity.boatLayer.getY() - 40);
                            activity.puzzleScene.attachChild(activity.tigerSprite);
                        }
                    } else {
                        //move lion from the left bank onto the boat
                        if (activity.itemsOnLeft.contains("L")) {
                            for (int i = 0; i < activity.itemsOnLeft.size(); i++) {
                                if (activity.itemsOnLeft.get(i).equals("L")) {
                                    //remove L from left
                                    activity.itemsOnLeft.remove(i);
                                    break;
                                }
                            }
                            activity.selectedIndex = 2;
                            // The seat x uses fixed widths instead of boatSprite's x. The y sits
                            // 40 above boatLayer, compared with 25 for the cabbage and 30 for the
                            // ship.
                            activity.puzzleScene.detachChild(activity.tigerSprite);
                            //set to the position on the boat
                            activity.tigerSprite.setPosition(activity.side1Sprite.getWidth() +
                                            activity.boatSprite.getWidth() - 200,
                                    activity.boatLayer.getY() - 40);
                            activity.puzzleScene.attachChild(activity.tigerSprite);
                            activity.leftBoatBusy = true;
                            activity.rightSlotLocked = true;
                        }
                    }
                }

            }

            // Every touch returns true, so this sprite consumes it even when no state changes.
            return true;
        }
        return true;
    }
}
