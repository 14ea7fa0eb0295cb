/*
 * Moves the cabbage between a bank and the boat on each tap, keeping the bank lists, boat flags
 * and selectedIndex in step with where the sprite is drawn. boatAtLeft picks the list: true uses
 * leftBankItems, false uses itemsOnLeft, and "C" is the cabbage's code in both. Loading sets
 * leftBoatBusy and rightBoatBusy and sets selectedIndex to 0 so BoatSprite carries the cabbage;
 * unloading clears all three. An unload that brings itemsOnLeft to three entries schedules
 * CabbageResetTask to show the result.
 */
package com.solvavel.river_crossing_puzzle;


import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class CabbageSprite extends Sprite {

    final SplashActivity activity;
    CabbageSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {

        super(pX, pY, pTextureRegion);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {


        if (pSceneTouchEvent.isActionUp()) {
            // BoatSprite clears canMoveLeft after a loss, so from then on cabbage taps change
            // nothing.
            if(activity.canMoveLeft){
                System.out.println("Cabbage touched "+"isanimal in boat : "+ activity.leftBoatBusy + "  isBoatOnRight : "+
                        activity.boatAtLeft+"C on right : "+activity.leftBankItems.contains("C" ) );
                // LionSprite and ShipSprite also set leftBoatBusy, so the cabbage loads only onto
                // an empty boat. rightBoatBusy marks the cabbage itself as the boat's item.
                if(!activity.leftBoatBusy){
                    activity.letGoSound.play();
                    if(activity.boatAtLeft) {
                        // If "C" is not in this side's list, the tap changes no state apart from
                        // the sound already played.
                        if (activity.leftBankItems.contains("C")){
                            // Only the first "C" is removed, and the loop breaks right after
                            // remove shifts the later elements.
                            for (int i=0; i<activity.leftBankItems.size();i++){
                                if(activity.leftBankItems.get(i).equals("C")){
                                    //remove C from right
                                    activity.leftBankItems.remove(i);
                                    break;
                                }
                            }
                            activity.selectedIndex = 0;
                            activity.leftBoatBusy = true;
                            activity.rightBoatBusy = true;
                            // Detaching and reattaching places the sprite last among puzzleScene's
                            // children, so it draws after entities attached earlier.
                            activity.puzzleScene.detachChild(activity.cabbageSprite);
                            //set to the position on the boat
                            activity.cabbageSprite.setPosition(activity.boatSprite.getX()+
                                            activity.boatSprite.getWidth()-100,
                                    activity.boatLayer.getY() - 25);
                            activity.puzzleScene.attachChild(activity.cabbageSprite);
                        }
                    } else {
                        //move cabbage from the left bank onto the boat
                        System.out.println("cabbage : isBoatOnRight : "+ activity.boatAtLeft);
                        System.out.println("cabbage : itemsOnLeft.contains : "+ activity.itemsOnLeft.contains("C"));
                        if (activity.itemsOnLeft.contains("C")){
                            for (int i=0; i<activity.itemsOnLeft.size();i++){
                                if(activity.itemsOnLeft.get(i).equals("C")){
                                    //remove C from left
                                    activity.itemsOnLeft.remove(i);
                                    break;
                                }
                            }
                            activity.selectedIndex = 0;
                            // The seat position here uses side1Sprite's and boatSprite's widths,
                            // not boatSprite's current x. It is the same x the cabbage move
                            // modifier for the moveCount == 0 crossing starts its slide toward.
                            activity.puzzleScene.detachChild(activity.cabbageSprite);
                            //set to the position on the boat
                            activity.cabbageSprite.setPosition(activity.side1Sprite.getWidth()+
                                            activity.boatSprite.getWidth()-200,
                                    activity.boatLayer.getY() - 25);
                            activity.puzzleScene.attachChild(activity.cabbageSprite);
                            activity.leftBoatBusy = true;
                            activity.rightBoatBusy = true;
                        }
                    }
                } else if(activity.rightBoatBusy) {
                    activity.letGoSound.play();
                    //cabbage is in the boat: unload it
                    System.out.println("cabbage : isCabbageInBoat : " + activity.rightBoatBusy);

                    // Unloading runs only when both busy flags are set, meaning the cabbage is the
                    // item in the boat.
                    if (activity.boatAtLeft) {
                        //cabbage is on boat, remove and place it on right and unlock slot
                        activity.leftBankItems.add("C");
                        activity.puzzleScene.detachChild(activity.cabbageSprite);
                        activity.cabbageSprite.setPosition(activity.side2Sprite.getX() + 80, 396);
                        activity.puzzleScene.attachChild(activity.cabbageSprite);
                        activity.leftBoatBusy = false;
                        activity.rightBoatBusy = false;
                        // A selectedIndex of -1 matches none of BoatSprite's cases, so the next
                        // crossing moves only the boat.
                        activity.selectedIndex = -1;
                        for (int i = 0; i < activity.itemsOnLeft.size(); i++) {
                            if (activity.itemsOnLeft.get(i).equals("C")) {
                                //remove C from left
                                activity.itemsOnLeft.remove(i);
                                break;
                            }
                        }
                        return true;
                    } else {
                            //cabbage is on boat, remove and place it on left and unlock slot
                        activity.itemsOnLeft.add("C");
                        System.out.println("cabbage : isCabbageInBoat : " + activity.rightBoatBusy);
                        activity.puzzleScene.detachChild(activity.cabbageSprite);
                        // The cabbage sits at x 0. ShipSprite uses the cabbage's width and
                        // LionSprite uses the cabbage's plus the ship's widths, so the three sit
                        // side by side on this bank.
                        activity.cabbageSprite.setPosition(0, 396);
                        activity.puzzleScene.attachChild(activity.cabbageSprite);
                        activity.leftBoatBusy = false;
                        activity.rightBoatBusy = false;
                        activity.selectedIndex = -1;
                            for(int i=0;i<activity.leftBankItems.size();i++){
                                if(activity.leftBankItems.get(i).equals("C")){
                                    //remove C from right
                                    activity.leftBankItems.remove(i);
                                    break;
                                }
                            }
                        //all three items are on the left bank: show the result
                        if(activity.itemsOnLeft.size()==3){
                            // The three-entry check runs only on this unload path, after "C" was
                            // added. gameOverPending is cleared so the result scene is built with
                            // false.
                            activity.gameOverPending = false;
                            // The reset runs 300 ms later through UpdateThreadTimer; this tap
                            // returns without waiting for it.
                            new UpdateThreadTimer(activity).schedule(new CabbageResetTask(this),300);
                        }
                        return true;
                    }

                }

            }

            // Every event returns true, down and move included, so this sprite consumes every
            // touch it receives.
            return true;
        }
        return true;
    }
}
