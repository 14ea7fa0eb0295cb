/*
 * Starts a crossing when the go button is released. First it checks whether the items staying
 * behind form a losing combination. Then it starts two-second slides for the boat, the boat layer
 * and whichever item selectedIndex names. The boat modifier's finish callback later flips
 * moveCount and boatAtLeft. moveCount picks the branch: 0 checks leftBankItems and 1 checks
 * itemsOnLeft. A match in boatCodes sets gameOverPending, clears canMoveLeft and schedules a reset
 * task that shows the result scene.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Tapping this go button sends the boat, with the item whose index is in selectedIndex, to the
 * other bank. All game state is read from and written to the shared activity.
 */
class BoatSprite extends Sprite {
    final SplashActivity activity;
    BoatSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {

        super(pX, pY, pTextureRegion);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {


        // Only the release acts; down and move events skip to the final return, which still
        // reports the touch as consumed.
        if (pSceneTouchEvent.isActionUp()) {
            // BoatSprite clears canMoveLeft once a losing combination is found, so after that no
            // tap here starts another crossing.
            if(activity.canMoveLeft){
                activity.letGoSound.play();
                if(activity.moveCount == 0){
                    //code for move to left
                    activity.lastMove="";
                    // lastMove is rebuilt on each tap by appending codes in list order, and it is
                    // checked after every append, so each prefix is compared with every boatCodes
                    // entry. For example, leftBankItems ["S", "C"] checks "S" and then "SC".
                    for (int i=0;i<activity.leftBankItems.size();i++){
                        System.out.println("items on right : "+activity.leftBankItems.get(i));
                        activity.lastMove = activity.lastMove+activity.leftBankItems.get(i);
                        for (int j=0;j<activity.boatCodes.length;j++){
                            //game over when the items left behind match a losing combination
                            if(activity.boatCodes[j].equals(activity.lastMove)){
                                System.out.println("GAME OVER");
                                System.out.println("ParentScene: "+activity.mainScene.getChildScene());
                                activity.gameOverPending = true;
                                activity.canMoveLeft = false;
                                // The result appears 300 ms later on the engine's update thread. The
                                // crossing animations below are still started.
                                new UpdateThreadTimer(activity).schedule(new RightSideResetTask(this),300);
                                // This break leaves only the boatCodes loop; the outer loop keeps
                                // appending codes to lastMove.
                                break;
                            } else if(activity.gameOverPending){
                                break;
                            }
                        }
                    }
                    System.out.println("falseString : "+activity.lastMove);
                    for (String code :
                            activity.itemsOnLeft) {
                        System.out.println("items on left : "+ code);
                    }
                    // The item sprites set selectedIndex: 0 for the cabbage, 1 for the ship and 2
                    // for tigerSprite, and -1 after an unload. Any other value starts no item
                    // slide, so only the boat crosses.
                    if(activity.selectedIndex ==0){
                        //cabbage clicked
                        CabbageRightMoveModifier cabbageRightMoveModifier =
                                new CabbageRightMoveModifier(BoatSprite.this,2f,activity.cabbageSprite.getX(),
                                        activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-200);
                        // The target x is side1Sprite's width plus boatSprite's width minus 200.
                        // Item sprites loading with boatAtLeft false use this same seat position.
                        activity.cabbageSprite.registerEntityModifier(cabbageRightMoveModifier);
                    } else if(activity.selectedIndex==1){
                        //ship clicked - move ship to left
                        ShipRightMoveModifier shipRightMoveModifier =
                                    new ShipRightMoveModifier(BoatSprite.this,
                                            2f,activity.shipSprite.getX(),
                                            activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-200);
                            activity.shipSprite.registerEntityModifier(shipRightMoveModifier);
                    } else if(activity.selectedIndex==2) {
                        //lion clicked - move lion to left
                        LionRightMoveModifier lionRightMoveModifier =
                                new LionRightMoveModifier(BoatSprite.this,
                                        2f,activity.tigerSprite.getX(),
                                        activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-200);
                        activity.tigerSprite.registerEntityModifier(lionRightMoveModifier);
                    }
                    // boatSprite and boatLayer get slides with the same two-second span and end x.
                    // Only the boatSprite modifier updates moveCount and boatAtLeft when it
                    // finishes.
                    final BoatMoveToLeftModifier boatMoveToLeftModifier =
                            new BoatMoveToLeftModifier(BoatSprite.this,
                                    2f, activity.boatSprite.getX(), activity.side1Sprite.getWidth()-100);
                    activity.boatSprite.registerEntityModifier(boatMoveToLeftModifier);
                    MoveXModifier boatObjectModifier =
                            new MoveXModifier(2f,activity.boatSprite.getX(), activity.side1Sprite.getWidth()-100);
                    activity.boatLayer.registerEntityModifier(boatObjectModifier);
                } else if(activity.moveCount == 1){
                    //code for move to right
                    activity.lastMove="";
                    // In this direction leftBankItems is only logged; the loss check walks
                    // itemsOnLeft prefix by prefix, as in the other branch.
                    for (int i=0;i<activity.leftBankItems.size();i++){
                        System.out.println("items on right : "+activity.leftBankItems.get(i));
                    }
                    for (int i=0;i<activity.itemsOnLeft.size();i++){
                        System.out.println("items on left : "+activity.itemsOnLeft.get(i));
                        activity.lastMove= activity.lastMove+activity.itemsOnLeft.get(i);
                        for (int j=0;j<activity.boatCodes.length;j++){
                            //game over when the items left behind match a losing combination
                            if(activity.boatCodes[j].equals(activity.lastMove)){
                                System.out.println("GAME OVER");
                                activity.gameOverPending = true;
                                activity.canMoveLeft = false;
                                // LeftSideResetTask runs the same body as RightSideResetTask; only
                                // the class scheduled differs by direction.
                                new UpdateThreadTimer(activity).schedule(new LeftSideResetTask(this),300);
                                break;
                            } else if(activity.gameOverPending){
                                break;
                            }
                        }

                    }
                    System.out.println("falseString : "+activity.lastMove);
                    if(activity.selectedIndex ==0){
                        //cabbage clicked
                        CabbageLeftMoveModifier cabbageLeftMoveModifier =
                                new CabbageLeftMoveModifier(BoatSprite.this,
                                        2f,activity.cabbageSprite.getX(), activity.side2Sprite.getX()+activity.boatSprite.getWidth()-220);
                        // The target x is side2Sprite's x plus boatSprite's width minus 220. For
                        // example, side2Sprite at x 600 with a 300-wide boat gives 680.
                        activity.cabbageSprite.registerEntityModifier(cabbageLeftMoveModifier);
                    } else if(activity.selectedIndex==1){
                        //ship clicked - move ship to right
                        ShipLeftMoveModifier shipLeftMoveModifier =
                                new ShipLeftMoveModifier(BoatSprite.this,
                                        2f,activity.shipSprite.getX(), activity.side2Sprite.getX()+activity.boatSprite.getWidth()-220);
                        activity.shipSprite.registerEntityModifier(shipLeftMoveModifier);
                    } else if(activity.selectedIndex==2){
                        //lion clicked - move lion to right
                        LionLeftMoveModifier lionLeftMoveModifier=
                                new LionLeftMoveModifier(BoatSprite.this,
                                        2f, activity.tigerSprite.getX(), activity.side2Sprite.getX()+activity.boatSprite.getWidth()-220);
                        activity.tigerSprite.registerEntityModifier(lionLeftMoveModifier);
                    }
                    // The boat and boatLayer stop at side2Sprite's x minus 120. This modifier then
                    // sets moveCount to 0 and boatAtLeft to true.
                    BoatMoveToRightModifier boatMoveToRightModifier =
                            new BoatMoveToRightModifier(BoatSprite.this,
                                    2f, activity.boatSprite.getX(), activity.side2Sprite.getX() - 120);
                    activity.boatSprite.registerEntityModifier(boatMoveToRightModifier);
                    MoveXModifier boatObjectModifier =
                            new MoveXModifier(2f,activity.boatSprite.getX(), activity.side2Sprite.getX() - 120);
                    activity.boatLayer.registerEntityModifier(boatObjectModifier);
                }
            }
            return true;
        }
        return true;
    }
}
