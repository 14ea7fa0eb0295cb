/*
 * A boat move used when moveCount is 0. When its slide ends, it decides whether the puzzle is
 * lost. checkGameOver counts D and M names in SplashActivity's bank lists. When D outnumbers M, it
 * sets gameOverPending and schedules a boat reset task. Otherwise it hands control back to
 * GoButtonSprite by setting moveCount, boatAtLeft and canMoveRight.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class BoatArrivalModifier2 extends MoveXModifier {
    final GoButtonSprite owner;

    BoatArrivalModifier2(GoButtonSprite owner, float pDaration, float pFromX, float pToX) {
        super(pDaration, pFromX, pToX);

        this.owner = owner;
    }

    @Override
    protected void onModifierFinished(Object pItem) {
        // The engine calls this once, when the move completes. The item is the entity the modifier
        // was registered on, which is boatSprite in GoButtonSprite.
        this.checkGameOver((IEntity) pItem);
    }

    // The game is lost when "D" items outnumber "M" items on either bank.
    protected void checkGameOver(IEntity pItem) {
        System.out.println("Finished Modifier");
        // Only D1–D3 and M1–M3 are counted. Any other string, such as R1 or an empty slot name, is
        // skipped.
        int mCount = 0, dCount = 0;
        for(int i=0; i<owner.activity.leftBankItems.size(); i++) {
            if(owner.activity.leftBankItems.get(i).equals("D1")) {
                dCount++;
            }
            else if(owner.activity.leftBankItems.get(i).equals("D2")) {
                dCount++;
            }
            else if(owner.activity.leftBankItems.get(i).equals("D3")) {
                dCount++;
            }
            else if(owner.activity.leftBankItems.get(i).equals("M1")) {
                mCount++;
            }
            else if(owner.activity.leftBankItems.get(i).equals("M2")) {
                mCount++;
            }
            else if(owner.activity.leftBankItems.get(i).equals("M3")) {
                mCount++;
            }
        }

        System.out.println("D & M : first : " + dCount + " " + mCount);

        // A loss needs both kinds present. For example, 2 D against 1 M loses, while 3 D with 0 M,
        // or 0 D with 2 M, does not.
        if(dCount != 0 && mCount != 0 && dCount > mCount) {
            System.out.println("gameOver if");
            owner.activity.gameOverPending = true;
            // The reset runs 300 ms later on the engine's update thread.
            new UpdateThreadTimer(owner.activity).schedule(new BoatResetTask2(this), 300);
        }
        else {
            System.out.println("gameOver else");
            // The second check starts again from zero and adds itemsOnLeft to leftBankList, which
            // holds the boat's slot names from GoButtonSprite, so the boat's load counts toward
            // that bank. Example: itemsOnLeft holding D1, D2 and M1, plus slots holding D3 and an
            // empty string, give 3 D to 1 M, which is a loss.
            mCount = 0;
            dCount = 0;
            for(int i=0; i<owner.activity.itemsOnLeft.size(); i++) {
                if(owner.activity.itemsOnLeft.get(i).equals("D1")) {
                    dCount++;
                }
                else if(owner.activity.itemsOnLeft.get(i).equals("D2")) {
                    dCount++;
                }
                else if(owner.activity.itemsOnLeft.get(i).equals("D3")) {
                    dCount++;
                }
                else if(owner.activity.itemsOnLeft.get(i).equals("M1")) {
                    mCount++;
                }
                else if(owner.activity.itemsOnLeft.get(i).equals("M2")) {
                    mCount++;
                }
                else if(owner.activity.itemsOnLeft.get(i).equals("M3")) {
                    mCount++;
                }
            }

            for(int i=0; i<owner.activity.leftBankList.size(); i++) {
                if(owner.activity.leftBankList.get(i).equals("D1")) {
                    dCount++;
                }
                else if(owner.activity.leftBankList.get(i).equals("D2")) {
                    dCount++;
                }
                else if(owner.activity.leftBankList.get(i).equals("D3")) {
                    dCount++;
                }
                else if(owner.activity.leftBankList.get(i).equals("M1")) {
                    mCount++;
                }
                else if(owner.activity.leftBankList.get(i).equals("M2")) {
                    mCount++;
                }
                else if(owner.activity.leftBankList.get(i).equals("M3")) {
                    mCount++;
                }
            }

            System.out.println("D & M : 2nd : " + dCount + " " + mCount);

            if(dCount != 0 && mCount != 0 && dCount > mCount) {
                owner.activity.gameOverPending = true;
                // This path schedules BoatResetRetryTask2 instead, also after 300 ms.
                new UpdateThreadTimer(owner.activity).schedule(new BoatResetRetryTask2(this), 300);
            }
        }

        // Control returns to the go button only while no loss is pending, and moveCount 1 makes
        // the next tap take the other branch. gameOverPending is never cleared here, so a flag
        // still set from earlier also skips this block.
        if(!owner.activity.gameOverPending) {
            owner.activity.moveCount = 1;
            owner.activity.boatAtLeft = false;
            owner.activity.canMoveRight = true;
        }
        System.out.println("condition two : " + dCount + " " + mCount);
    }
}
