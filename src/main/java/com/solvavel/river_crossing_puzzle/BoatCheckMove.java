package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

/**
 * Finishing modifier for the crossing toward side1. Once the boat arrives it either enables the
 * next move or schedules the game-over scene.
 */
class BoatCheckMove extends MoveXModifier {
	
	final CrossingSprite owner;

	BoatCheckMove(CrossingSprite owner,float pDurationSeconds, float pFromX, float pToX) {
		super(pDurationSeconds, pFromX, pToX);
		this.owner = owner;
	}

	@Override
	protected void onModifierFinished(Object pItem) {
		this.checkCrossing((IEntity) pItem);
	}

	/**
	 * The itemsOnLeft pass, the rightSlotNames pass and the final unlock each run only while
	 * isFinished is still true. A lone man left behind or a failed partner search sets it false.
	 */
	protected void checkCrossing(IEntity pEntity) {
		System.out.println("Finished Modifier");

		// man and woman carry over between loop iterations and are reset only when acted on.
		Boolean man = false;
		Boolean isFinished = true;
		Boolean woman = false;

		// An empty load needs no pairing check, yet the bank passes below still run.
		if (owner.activity.leftBankItems.size() == 0) {
			owner.activity.moveCount = 1;
			owner.activity.boatAtLeft = false;
			owner.activity.canSelect = true;
		} 
		
		/* If one item is left behind - it clashes if it is a man, left alone */
		else if(owner.activity.leftBankItems.size() == 1) {
			int w;
			
			/* find if the item is a man */
			for(w=0; w < owner.activity.leftFrogIds.length; w++) {
				// A single passenger found in leftFrogIds schedules game over. The break leaves w
				// below the array length, which skips the unlock just below.
				if(owner.activity.leftBankItems.contains(owner.activity.leftFrogIds[w])) {
					owner.activity.gameOverPending = true;
					isFinished = false;
					// The task runs on the engine's update thread, 300 ms later.
					new UpdateThreadTimer(owner.activity).schedule(new BoatResetTaskOne(this),
							300);
					break;
				}
			}
			
			System.out.println("w size : " + w + " " + owner.activity.leftFrogIds.length);
			
			/* the item is not a man, the next move is allowed */
			if(w == owner.activity.leftFrogIds.length) {
				owner.activity.moveCount = 1;
				owner.activity.boatAtLeft = false;
				owner.activity.canSelect = true;
			}
		} 
				
		/* If more items are left behind - a woman there may be with a man who is not her husband */
		else if (owner.activity.leftBankItems.size() > 1) {
			int w;
			int m;

			for (int i = 0; i < owner.activity.leftBankItems.size(); i++)/* Check each item in the left bank boat */ {
				
				/* find if the item is woman */
				for (w = 0; w < owner.activity.rightFrogIds.length; w++) {
					if (owner.activity.leftBankItems.get(i).equals(
							owner.activity.rightFrogIds[w])) {
						System.out.println("** woman found : "
								+ owner.activity.leftBankItems.get(i));
						woman = true;
						break;
					}
				}
				System.out.println("** check Man : " + man);
				
				
				/* at least one woman is there in left bank after the boat is anchored */
				if (woman) {
					woman = false;
					/* check if there is any man in the left bank */
					System.out.println("** check husband : "
							+ owner.activity.leftFrogIds[w]);
					
					for (int j = 0; j < owner.activity.leftBankItems.size(); j++) {
						for (m = 0; m < owner.activity.leftFrogIds.length; m++) {
							if (owner.activity.leftBankItems.get(j).equals(
									owner.activity.leftFrogIds[m])) {
								man = true;
								break;
							}
						}
						if (man) {
							break;
						}
					}
				}
				
				System.out.println("** check Husband : " + man);
				/*
				 * if there is a man on left and woman present then
				 * check for her husband - else its a clash
				 */
				if (man) {
					man = false;
					owner.activity.gameOverPending = true;
					for (int j = 0; j < owner.activity.leftBankItems.size(); j++) {
						// isFinished ends true only if the partner leftFrogIds[w] is among these
						// items.
						isFinished = false;
						System.out.println("** items on right : "
								+ owner.activity.leftBankItems.get(j));
						if (owner.activity.leftBankItems.get(j).equals(
								owner.activity.leftFrogIds[w])) {
							owner.activity.gameOverPending = false;
							isFinished = true;
							break;
						}
					}
					System.out.println("** Husband present : " + isFinished);
					if (!isFinished) {

						owner.activity.gameOverPending = true;
						new UpdateThreadTimer(owner.activity).schedule(new BoatResetTaskTwo(this),
								300);
						// Stops at the first item without its partner, so this branch schedules at
						// most one reset.
						break;
					}
				}

			}
		}

		System.out.println("** Husband present : " + isFinished);
		
		
		/* check the items on the left bank for a clash */
		if (isFinished) {
			
			/* Check for each item in the left bank */
			for (int i = 0; i < owner.activity.itemsOnLeft.size(); i++) {
				int w;
				int m;
				/* Find if the item is a woman */
				for (w = 0; w < owner.activity.rightFrogIds.length; w++) {
					if (owner.activity.itemsOnLeft.get(i).equals(
							owner.activity.rightFrogIds[w])) {
						System.out.println("** woman found : "
								+ owner.activity.itemsOnLeft.get(i));
						woman = true;
						break;
					}
				}
				System.out.println("** check Man : " + man);
				/* if she's there on left, check for any man on the left
				 * or in the right slots */
				if (woman) {
					woman = false;
					System.out.println("** check husband : "
							+ owner.activity.leftFrogIds[w]);
					for (int j = 0; j < owner.activity.itemsOnLeft.size(); j++) {
						for (m = 0; m < owner.activity.leftFrogIds.length; m++) {
							if (owner.activity.itemsOnLeft.get(j).equals(
									owner.activity.leftFrogIds[m])) {
								man = true;
								break;
							}
						}
						if (man) {
							break;
						}
					}
					// A leftFrogIds entry among rightSlotNames counts too, and the partner may be
					// found in either list.
					if(!man) {
						for (int j = 0; j < owner.activity.rightSlotNames.length; j++) {
							for (m = 0; m < owner.activity.leftFrogIds.length; m++) {
								if (owner.activity.rightSlotNames[j].equals(
										owner.activity.leftFrogIds[m])) {
									man = true;
									break;
								}
							}
							if (man) {
								break;
							}
						}						
					}
				}
				System.out.println("** check Husband : " + man);
				if (man) {
					man = false;
					owner.activity.gameOverPending = true;
					for (int j = 0; j < (owner.activity.itemsOnLeft.size()); j++) {
						isFinished = false;
						System.out.println("** items on right : "
								+ owner.activity.itemsOnLeft.get(j));
						if (owner.activity.itemsOnLeft.get(j).equals(
								owner.activity.leftFrogIds[w])) {
							owner.activity.gameOverPending = false;
							isFinished = true;
							break;
						}
					}
					if (!isFinished) {
						for (int j = 0; j < owner.activity.rightSlotNames.length; j++) {
							isFinished = false;
							if (owner.activity.rightSlotNames[j].equals(
									owner.activity.leftFrogIds[w])) {
								owner.activity.gameOverPending = false;
								isFinished = true;
								break;
							}
						}											
					}
					System.out.println("** Husband present : " + isFinished);
					if (!isFinished) {
						owner.activity.gameOverPending = true;
						new UpdateThreadTimer(owner.activity).schedule(new BoatResetTaskThree(this),
								300);
						break;
					}
				}
			}
		} 

		
		/* check the right slots for a clash */
		if (isFinished) {
			
			// The same rule is applied to rightSlotNames, with the man and partner searches
			// looking in both lists.
			for (int i = 0; i < owner.activity.rightSlotNames.length; i++) {
				int w;
				int m;				

				for (w = 0; w < owner.activity.rightFrogIds.length; w++) {
					if (owner.activity.rightSlotNames[i].equals(
							owner.activity.rightFrogIds[w])) {
						System.out.println("** woman found : "
								+ owner.activity.rightSlotNames[i]);
						woman = true;
						break;
					}
				}
				
				System.out.println("** check Man : " + man);
				if (woman) {
					woman = false;
					System.out.println("** check husband : "
							+ owner.activity.leftFrogIds[w]);
					for (int j = 0; j < owner.activity.rightSlotNames.length; j++)/* Check the right slots for any man */ {
						for (m = 0; m < owner.activity.leftFrogIds.length; m++) {
							if (owner.activity.rightSlotNames[j].equals(
									owner.activity.leftFrogIds[m])) {
								man = true;
								break;
							}
						}
						if (man) {
							break;
						}
					}
					if(!man) {
						for (int j = 0; j < owner.activity.itemsOnLeft.size(); j++) {
							for (m = 0; m < owner.activity.leftFrogIds.length; m++) {
								if (owner.activity.itemsOnLeft.get(j).equals(
										owner.activity.leftFrogIds[m])) {
									man = true;
									break;
								}
							}
							if (man) {
								break;
							}
						}												
					}
										
				}
				System.out.println("** check Husband : " + man);
				if (man) {
					man = false;
					owner.activity.gameOverPending = true;
					isFinished = false;
					for (int j = 0; j < (owner.activity.itemsOnLeft.size()); j++) {
						isFinished = false;
						System.out.println("** items on right : "
								+ owner.activity.itemsOnLeft.get(j));
						if (owner.activity.itemsOnLeft.get(j).equals(
								owner.activity.leftFrogIds[w])) {
							owner.activity.gameOverPending = false;
							isFinished = true;
							break;
						}
					}
					if (!isFinished) {
						for (int j = 0; j < owner.activity.rightSlotNames.length; j++) {
							isFinished = false;
							if (owner.activity.rightSlotNames[j].equals(
									owner.activity.leftFrogIds[w])) {
								owner.activity.gameOverPending = false;
								isFinished = true;
								break;
							}
						}											
					}
					System.out.println("** Husband present : " + isFinished);
					if (!isFinished) {
						owner.activity.gameOverPending = true;
						new UpdateThreadTimer(owner.activity).schedule(new BoatResetTaskFour(this),
								300);
						break;
					}
				}
			}
		}

		/* No clash found: allow the next move */
		if (isFinished) {
			// moveCount 1 routes the next tap in CrossingSprite to the return crossing.
			owner.activity.moveCount = 1;
			owner.activity.boatAtLeft = false;
			owner.activity.canSelect = true;
		}

	}
}
