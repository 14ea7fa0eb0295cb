/*
 * Moves shipSprite between a bank and the boat on each tap, with "S" as its code in the bank
 * lists. boatAtLeft picks the list: true uses leftBankItems and false uses itemsOnLeft. Loading
 * sets leftBoatBusy and leftSlotLocked and sets selectedIndex to 1 so BoatSprite carries the ship.
 * Unloading clears both flags, leaves "S" in only the list for the bank it lands on and resets
 * selectedIndex to -1. If an unload leaves itemsOnLeft with three entries, ShipResetTask is
 * scheduled to show the result.
 */
package com.solvavel.river_crossing_puzzle;


import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class ShipSprite extends Sprite {

    final SplashActivity activity;
    ShipSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {

        super(pX, pY, pTextureRegion);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionUp()) {
            // BoatSprite clears canMoveLeft when a losing combination is found, so ship taps then
            // do nothing.
            if(activity.canMoveLeft) {
                System.out.println("Ship touched");

                if (activity.leftBoatBusy) {
                    // leftSlotLocked marks the ship as the boat's item. If another item holds
                    // leftBoatBusy, this tap changes nothing.
                    if (activity.leftSlotLocked) {
                        //ship is in the boat: unload it
                        activity.letGoSound.play();

                        if (activity.boatAtLeft) {
                            //ship is on boat, remove and place it on right and unlock slot
                            activity.leftBankItems.add("S");
                            activity.puzzleScene.detachChild(activity.shipSprite);
                            // The x is side2Sprite's x plus 80 plus the cabbage's width, putting
                            // the ship between the cabbage at +80 and tigerSprite further right.
                            // The y is 376.
                            activity.shipSprite.setPosition(activity.side2Sprite.getX() + 80 + activity.cabbageSprite.getWidth(),
                                    376);
                            activity.puzzleScene.attachChild(activity.shipSprite);
                            activity.leftBoatBusy = false;
                            activity.leftSlotLocked = false;
                            // Removing any "S" from itemsOnLeft keeps the code in leftBankItems
                            // alone.
                            for(int i=0;i<activity.itemsOnLeft.size();i++){
                                if(activity.itemsOnLeft.get(i).equals("S")){
                                    //remove S from left
                                    activity.itemsOnLeft.remove(i);
                                    break;
                                }
                            }
                            // A selectedIndex of -1 makes BoatSprite start no item slide, so the
                            // boat crosses empty.
                            activity.selectedIndex = -1;
                            return true;
                        } else {
                            //ship is on boat, remove and place it on left and unlock slot
                            activity.itemsOnLeft.add("S");
                            activity.puzzleScene.detachChild(activity.shipSprite);
                            // On this bank the ship sits at the cabbage's width; the cabbage is at
                            // 0 and tigerSprite follows after both widths.
                            activity.shipSprite.setPosition(activity.cabbageSprite.getWidth(),376);
                            activity.puzzleScene.attachChild(activity.shipSprite);
                            activity.leftBoatBusy = false;
                            activity.leftSlotLocked = false;
                            for(int i=0;i<activity.leftBankItems.size();i++){
                                if(activity.leftBankItems.get(i).equals("S")){
                                    //remove S from right
                                    activity.leftBankItems.remove(i);
                                    break;
                                }
                            }
                            //all three items are on the left bank: show the result
                            if(activity.itemsOnLeft.size()==3){
                                // This check runs only on this unload path, after "S" was added.
                                // gameOverPending is cleared so createResultScene receives false.
                                activity.gameOverPending = false;
                                // ShipResetTask runs 300 ms later through UpdateThreadTimer while
                                // this tap finishes right away.
                                new UpdateThreadTimer(activity).schedule(new ShipResetTask(this),300);
                            }
                            activity.selectedIndex = -1;
                            return true;
                        }
                    }
                } else {
                    //load the ship onto the boat
                    activity.letGoSound.play();

                    // Loading takes "S" from the list for the boat's current side. If "S" is not
                    // there, nothing changes except the sound.
                    if (activity.boatAtLeft) {
                        if (activity.leftBankItems.contains("S")) {
                            // Only the first "S" is removed, and the loop breaks as soon as the
                            // list shifts.
                            for (int i = 0; i < activity.leftBankItems.size(); i++) {
                                if (activity.leftBankItems.get(i).equals("S")) {
                                    //remove S from right
                                    activity.leftBankItems.remove(i);
                                    break;
                                }
                            }
                            // A selectedIndex of 1 makes BoatSprite register a ship modifier on
                            // shipSprite at the next crossing.
                            activity.selectedIndex = 1;
                            activity.leftBoatBusy = true;
                            activity.leftSlotLocked = true;
                            // Reattaching places shipSprite last among puzzleScene's children, so
                            // it draws on top of earlier entities.
                            activity.puzzleScene.detachChild(activity.shipSprite);
                            //set to the position on the boat
                            activity.shipSprite.setPosition(activity.boatSprite.getX() +
                                            activity.boatSprite.getWidth() - 100,
                                    activity.boatLayer.getY() - 30);
                            activity.puzzleScene.attachChild(activity.shipSprite);
                        }
                    } else {
                        //move ship from the left bank onto the boat

                        if (activity.itemsOnLeft.contains("S")) {
                            for (int i = 0; i < activity.itemsOnLeft.size(); i++) {
                                if (activity.itemsOnLeft.get(i).equals("S")) {
                                    //remove S from left
                                    activity.itemsOnLeft.remove(i);
                                    break;
                                }
                            }
                            activity.selectedIndex = 1;
                            // The seat x comes from the side1Sprite and boatSprite widths minus
                            // 200, matching where BoatSprite's moveCount == 0 ship slide starts.
                            // The y sits 30 above boatLayer.
                            activity.puzzleScene.detachChild(activity.shipSprite);
                            //set to the position on the boat
                            activity.shipSprite.setPosition(activity.side1Sprite.getWidth() +
                                            activity.boatSprite.getWidth() - 200,
                                    activity.boatLayer.getY() - 30);
                            activity.puzzleScene.attachChild(activity.shipSprite);
                            activity.leftBoatBusy = true;
                            activity.leftSlotLocked = true;
                        }
                    }

                }

            }

            // Both returns report every touch as consumed, whether or not the ship moved.
            return true;
        }
        return true;
    }
}
