/*
 * Checks whether a finished crossing ends in a loss once the boat's x slide completes. It counts D
 * and M entries in leftBankItems first, then again across itemsOnLeft and leftBankList together.
 * If either count has more D than M with both present, it sets gameOverPending and schedules
 * BoatResetTask or BoatResetRetryTask 300 ms later. Otherwise it sets moveCount to 1, clears
 * boatAtLeft and re-enables canMoveRight so another crossing can start.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class BoatArrivalModifier extends MoveXModifier {

	/**
	 * The sprite that launched the crossing; its activity field holds the game state read and
	 * written here, and the reset tasks reach it through this field too.
	 */
	final MoveSequenceSprite owner;

	BoatArrivalModifier(MoveSequenceSprite moveSeqSprite,
			float duration, float from, float to) {
		super(duration, from, to);
		owner = moveSeqSprite;
	}

	@Override
	protected void onModifierFinished(IEntity pItem) {
		onFinished(pItem);
	}

	protected void onFinished(IEntity pItem) {
		System.out.println("Finished Modifier");
		// condOne counts demons, condTwo counts missionaries; the game is
		// lost when demons outnumber missionaries on a bank.
		int condOne = 0;
		int condTwo = 0;
		for (int i = 0; i < owner.activity.leftBankItems.size(); i++) {
			if (owner.activity.leftBankItems.get(i).equals("D1")) {
				condOne++;
			} else if (owner.activity.leftBankItems.get(i).equals("D2")) {
				condOne++;
			} else if (owner.activity.leftBankItems.get(i).equals("D3")) {
				condOne++;
			} else if (owner.activity.leftBankItems.get(i).equals("M1")) {
				condTwo++;
			} else if (owner.activity.leftBankItems.get(i).equals("M2")) {
				condTwo++;
			} else if (owner.activity.leftBankItems.get(i).equals("M3")) {
				condTwo++;
			}
		}
		System.out.println("D & M : first : " + condOne + " " + condTwo);
		// Both counts must be non-zero, so two D against one M is a loss, while three D with no M
		// is not.
		if (condOne != 0 && condTwo != 0 && condOne > condTwo) {
			System.out.println("gameOver if");
			owner.activity.gameOverPending = true;
			// The task runs 300 ms later on the engine's update thread.
			new UpdateThreadTimer(owner.activity).schedule(new BoatResetTask(this), 300);
		} else {
			System.out.println("gameOver else");
			// Reset so the second pass starts from zero; its totals span both lists, so one D in
			// each list and a single M gives 2 against 1, a loss.
			condOne = 0;
			condTwo = 0;
			for (int i = 0; i < owner.activity.itemsOnLeft.size(); i++) {
				if (owner.activity.itemsOnLeft.get(i).equals("D1")) {
					condOne++;
				} else if (owner.activity.itemsOnLeft.get(i).equals("D2")) {
					condOne++;
				} else if (owner.activity.itemsOnLeft.get(i).equals("D3")) {
					condOne++;
				} else if (owner.activity.itemsOnLeft.get(i).equals("M1")) {
					condTwo++;
				} else if (owner.activity.itemsOnLeft.get(i).equals("M2")) {
					condTwo++;
				} else if (owner.activity.itemsOnLeft.get(i).equals("M3")) {
					condTwo++;
				}
			}
			for (int i=0;i<owner.activity.leftBankList.size();i++){
				if (owner.activity.leftBankList.get(i).equals("D1")) {
					condOne++;
				} else if (owner.activity.leftBankList.get(i).equals("D2")) {
					condOne++;
				} else if (owner.activity.leftBankList.get(i).equals("D3")) {
					condOne++;
				} else if (owner.activity.leftBankList.get(i).equals("M1")) {
					condTwo++;
				} else if (owner.activity.leftBankList.get(i).equals("M2")) {
					condTwo++;
				} else if (owner.activity.leftBankList.get(i).equals("M3")) {
					condTwo++;
				}
			}
			System.out.println("D & M : 2nd : " + condOne + " " + condTwo);
			if (condOne != 0 && condTwo != 0 && condOne > condTwo) {
				owner.activity.gameOverPending = true;
				new UpdateThreadTimer(owner.activity).schedule(new BoatResetRetryTask(this), 300);
			}
		}
		// Checked after both passes, so a flagged loss leaves canMoveRight false, as it was set
		// before this slide started, and moveCount unchanged.
		if (!owner.activity.gameOverPending) {
			owner.activity.moveCount = 1;
			owner.activity.boatAtLeft = false;
			owner.activity.canMoveRight = true;
		}
		System.out.println("condition two : " + condOne + " " + condTwo);
	}
}
