/*
 * Starts a boat move when the go button is released. The handler reads the slot arrays and
 * counters shared on SplashActivity and picks a direction from moveCount. It then registers a
 * 2-second MoveXModifier on each passenger sprite, on boatLayer and on boatSprite. The modifier on
 * boatSprite ends the move: BoatArrivalModifier2 when moveCount is 0, GameOverCheckModifier when
 * it is 1. canMoveRight gates the button and is cleared before any animation starts, so it must be
 * set again before a later tap does anything.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.Arrays;

import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class GoButtonSprite extends Sprite{
    /**
     * Shared game state. This handler reads and writes its fields directly, and the modifiers
     * created below reach it back through this sprite.
     */
    final SplashActivity activity;

    GoButtonSprite(SplashActivity activity, float x, float y, TextureRegion textureRegion){
        super(x, y, textureRegion);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
        System.out.println("letsgo : " + activity.canMoveRight + " " + activity.leftSlotNames);
        // Only the release of a tap counts, and only while canMoveRight is set. Every other phase,
        // and any blocked tap, falls through to return true.
        if(e.isActionUp() && activity.canMoveRight) {
            // A move needs at least one slot holding M1, M2, M3 or D3. Slots holding only D1, D2
            // or empty strings leave leftTouched false, and the tap does nothing. Every
            // leftSlotNames entry must be non-null, because equals is called on it.
            for(int i=0; i<activity.leftSlotNames.length; i++) {
                if(activity.leftSlotNames[i].equals("M1") || activity.leftSlotNames[i].equals("M2") || activity.leftSlotNames[i].equals("M3") || activity.leftSlotNames[i].equals("D3")) {
                    activity.leftTouched = true;
                }
            }
            if(activity.leftTouched) {
                activity.letGoSound.play();

                // leftTouched is cleared at once, so the next tap rescans the slots instead of
                // reusing this result.
                activity.leftTouched = false;
                if(activity.moveCount == 0) {
                    // Clearing canMoveRight before the animations start ignores further taps
                    // during the 2-second move. BoatArrivalModifier2 sets it again when no loss is
                    // pending.
                    activity.canMoveRight = false;
                    // Arrays.asList gives a fixed-size list view backed by leftSlotNames, and
                    // BoatArrivalModifier2 later counts it as the boat's load. indexOf returns a
                    // name's first slot, and only indices 0 and 1 start a move, so a name found at
                    // index 2 or beyond stays where it is.
                    activity.leftBankList = Arrays.asList(activity.leftSlotNames);

                    // Each name is tied to one sprite: D1 to slotLeft1, D2 to slotLeft2, D3 to
                    // slotLeft3, M1 to slotLeft4, M2 to slotLeft5 and M3 to slotLeft6.
                    if(activity.leftBankList.contains("D1")) {
                        if(activity.leftBankList.indexOf("D1") == 0) {
                            // Slot index 0 ends at side1 width + boat width − 180, and index 1
                            // ends 55 px further left. With a 300 px side1Sprite and a 200 px
                            // boat, that gives 320 and 265.
                            Monkey1EdgeMoveModifier right = new Monkey1EdgeMoveModifier(this, 2f, activity.slotLeft1.getX(), (activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()) - 180);
                            activity.slotLeft1.registerEntityModifier(right);
                        }
                        else if(activity.leftBankList.indexOf("D1") == 1) {
                            Monkey1InnerMoveModifier right = new Monkey1InnerMoveModifier(this, 2f, activity.slotLeft1.getX(), (activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()) - 235);
                            activity.slotLeft1.registerEntityModifier(right);
                        }
                    }
                    if(activity.leftBankList.contains("D2")) {
                        if(activity.leftBankList.indexOf("D2") == 0) {
                            Monkey2EdgeMoveModifier right = new Monkey2EdgeMoveModifier(this, 2f, activity.slotLeft2.getX(), (activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()) - 180);
                            activity.slotLeft2.registerEntityModifier(right);
                        }
                        else if(activity.leftBankList.indexOf("D2") == 1) {
                            Monkey2InnerMoveModifier right = new Monkey2InnerMoveModifier(this, 2f, activity.slotLeft2.getX(), (activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()) - 235);
                            activity.slotLeft2.registerEntityModifier(right);
                        }
                    }
                    if(activity.leftBankList.contains("D3")) {
                        if(activity.leftBankList.indexOf("D3") == 0) {
                            GorillaEdgeMoveModifier right = new GorillaEdgeMoveModifier(this, 2f, activity.slotLeft3.getX(), (activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()) - 180);
                            activity.slotLeft3.registerEntityModifier(right);
                        } else if(activity.leftBankList.indexOf("D3") == 1) {
                            GorillaInnerMoveModifier right = new GorillaInnerMoveModifier(this, 2f, activity.slotLeft3.getX(), (activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()) - 235);
                            activity.slotLeft3.registerEntityModifier(right);
                        }
                    }
                    if(activity.leftBankList.contains("M1")) {
                        if(activity.leftBankList.indexOf("M1") == 0) {
                            Human1EdgeMoveModifier right = new Human1EdgeMoveModifier(this, 2f, activity.slotLeft4.getX(), (activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()) - 180);
                            activity.slotLeft4.registerEntityModifier(right);
                        }
                        else if(activity.leftBankList.indexOf("M1") == 1) {
                            Human1InnerMoveModifier right = new Human1InnerMoveModifier(this, 2f, activity.slotLeft4.getX(), (activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()) - 235);
                            activity.slotLeft4.registerEntityModifier(right);
                        }
                    }
                    if(activity.leftBankList.contains("M2")) {
                        if(activity.leftBankList.indexOf("M2") == 0) {
                            Human2EdgeMoveModifier right = new Human2EdgeMoveModifier(this, 2f, activity.slotLeft5.getX(), (activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()) - 180);
                            activity.slotLeft5.registerEntityModifier(right);
                        }
                        else if(activity.leftBankList.indexOf("M2") == 1) {
                            Human2InnerMoveModifier right = new Human2InnerMoveModifier(this, 2f, activity.slotLeft5.getX(), (activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()) - 235);
                            activity.slotLeft5.registerEntityModifier(right);
                        }
                    }
                    if(activity.leftBankList.contains("M3")) {
                        if(activity.leftBankList.indexOf("M3") == 0) {
                            Human3EdgeMoveModifier right = new Human3EdgeMoveModifier(this, 2f, activity.slotLeft6.getX(), (activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()) - 180);
                            activity.slotLeft6.registerEntityModifier(right);
                        }
                        else if(activity.leftBankList.indexOf("M3") == 1) {
                            Human3InnerMoveModifier right = new Human3InnerMoveModifier(this, 2f, activity.slotLeft6.getX(), (activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()) - 235);
                            activity.slotLeft6.registerEntityModifier(right);
                        }
                    }
                    // boatLayer and boatSprite get matching moves. Both start from boatSprite's X
                    // and end at side1 width − 100 (200 with a 300 px bank), so they travel
                    // together for the 2 seconds.
                    MoveXModifier boat = new MoveXModifier(2f, activity.boatSprite.getX(), activity.side1Sprite.getWidth() - 100);
                    activity.boatLayer.registerEntityModifier(boat);
                    // Only the boatSprite modifier carries end-of-move logic. On finish it runs
                    // checkGameOver and, when no loss is pending, sets moveCount to 1 and
                    // boatAtLeft to false.
                    BoatArrivalModifier2 end = new BoatArrivalModifier2(this, 2f, activity.boatSprite.getX(), activity.side1Sprite.getWidth() - 100);
                    activity.boatSprite.registerEntityModifier(end);
                }
                else if(activity.moveCount == 1) {
                    activity.canMoveRight = false;
                    // The list is rebuilt from leftSlotNames on this move too, so it reflects what
                    // the slots hold now.
                    activity.leftBankList = Arrays.asList(activity.leftSlotNames);

                    if(activity.leftBankList.contains("D1")) {
                        if(activity.leftBankList.indexOf("D1") == 0) {
                            // Slot 0 ends at the boat's end X plus boat width − 80. With
                            // side2Sprite at X 700 and a 200 px boat, that is 700, and slot 1
                            // (−135) lands at 645.
                            Monkey1NearMoveModifier left = new Monkey1NearMoveModifier(this, 2f, activity.slotLeft1.getX(), (activity.side2Sprite.getX() - 120 + activity.boatSprite.getWidth()) - 80);
                            activity.slotLeft1.registerEntityModifier(left);
                        }
                        else if(activity.leftBankList.indexOf("D1") == 1) {
                            Monkey1FarMoveModifier left = new Monkey1FarMoveModifier(this, 2f, activity.slotLeft1.getX(), (activity.side2Sprite.getX() - 120 + activity.boatSprite.getWidth()) - 135);
                            activity.slotLeft1.registerEntityModifier(left);
                        }
                    }
                    if(activity.leftBankList.contains("D2")) {
                        if(activity.leftBankList.indexOf("D2") == 0) {
                            Monkey2NearMoveModifier left = new Monkey2NearMoveModifier(this, 2f, activity.slotLeft2.getX(), (activity.side2Sprite.getX() - 120 + activity.boatSprite.getWidth()) - 80);
                            activity.slotLeft2.registerEntityModifier(left);
                        }
                        else if(activity.leftBankList.indexOf("D2") == 1) {
                            Monkey2FarMoveModifier left = new Monkey2FarMoveModifier(this, 2f, activity.slotLeft2.getX(), (activity.side2Sprite.getX() - 120 + activity.boatSprite.getWidth()) - 135);
                            activity.slotLeft2.registerEntityModifier(left);
                        }
                    }
                    if(activity.leftBankList.contains("D3")) {
                        if(activity.leftBankList.indexOf("D3") == 0) {
                            GorillaNearMoveModifier left = new GorillaNearMoveModifier(this, 2f, activity.slotLeft3.getX(), (activity.side2Sprite.getX() - 120 + activity.boatSprite.getWidth()) - 80);
                            activity.slotLeft3.registerEntityModifier(left);
                        } else if(activity.leftBankList.indexOf("D3") == 1) {
                            GorillaFarMoveModifier left = new GorillaFarMoveModifier(this, 2f, activity.slotLeft3.getX(), (activity.side2Sprite.getX() - 120 + activity.boatSprite.getWidth()) - 135);
                            activity.slotLeft3.registerEntityModifier(left);
                        }
                    }
                    if(activity.leftBankList.contains("M1")) {
                        if(activity.leftBankList.indexOf("M1") == 0) {
                            Human1NearMoveModifier left = new Human1NearMoveModifier(this, 2f, activity.slotLeft4.getX(), (activity.side2Sprite.getX() - 120 + activity.boatSprite.getWidth()) - 80);
                            activity.slotLeft4.registerEntityModifier(left);
                        }
                        else if(activity.leftBankList.indexOf("M1") == 1) {
                            Human1FarMoveModifier left = new Human1FarMoveModifier(this, 2f, activity.slotLeft4.getX(), (activity.side2Sprite.getX() - 120 + activity.boatSprite.getWidth()) - 135);
                            activity.slotLeft4.registerEntityModifier(left);
                        }
                    }
                    if(activity.leftBankList.contains("M2")) {
                        if(activity.leftBankList.indexOf("M2") == 0) {
                            Human2NearMoveModifier left = new Human2NearMoveModifier(this, 2f, activity.slotLeft5.getX(), (activity.side2Sprite.getX() - 120 + activity.boatSprite.getWidth()) - 80);
                            activity.slotLeft5.registerEntityModifier(left);
                        }
                        else if(activity.leftBankList.indexOf("M2") == 1) {
                            Human2FarMoveModifier left = new Human2FarMoveModifier(this, 2f, activity.slotLeft5.getX(), (activity.side2Sprite.getX() - 120 + activity.boatSprite.getWidth()) - 135);
                            activity.slotLeft5.registerEntityModifier(left);
                        }
                    }
                    if(activity.leftBankList.contains("M3")) {
                        if(activity.leftBankList.indexOf("M3") == 0) {
                            Human3NearMoveModifier left = new Human3NearMoveModifier(this, 2f, activity.slotLeft6.getX(), (activity.side2Sprite.getX() - 120 + activity.boatSprite.getWidth()) - 80);
                            activity.slotLeft6.registerEntityModifier(left);
                        }
                        else if(activity.leftBankList.indexOf("M3") == 1) {
                            Human3FarMoveModifier left = new Human3FarMoveModifier(this, 2f, activity.slotLeft6.getX(), (activity.side2Sprite.getX() - 120 + activity.boatSprite.getWidth()) - 135);
                            activity.slotLeft6.registerEntityModifier(left);
                        }
                    }
                    // Here the boat ends at side2 X − 120, which is 580 in the example above.
                    MoveXModifier boat = new MoveXModifier(2f, activity.boatSprite.getX(), activity.side2Sprite.getX() - 120);
                    activity.boatLayer.registerEntityModifier(boat);
                    // What happens after this move is left to GameOverCheckModifier, since this
                    // handler does not reset moveCount or canMoveRight for that case.
                    GameOverCheckModifier end = new GameOverCheckModifier(this, 2f, activity.boatSprite.getX(), activity.side2Sprite.getX() - 120);
                    activity.boatSprite.registerEntityModifier(end);
                }
            }
        }
        // Returning true consumes every touch phase, including down and move events that do
        // nothing here.
        return true;
    }
}
