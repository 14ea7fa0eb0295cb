/*
 * Moves an entity along X like the other move modifiers, but when the move finishes it checks the
 * activity's shared lists against a pairing rule in which leftFrogIds[i] is the partner of
 * rightFrogIds[i]. The first check looks at itemsOnLeft; two more passes then look at
 * leftBankItems and at rightSlotNames, and each of these treats both of those lists as one group
 * when searching for men. Each later step runs only while man is still true, so the first failure
 * schedules a single delayed reset task and skips the rest. If nothing fails, moveCount is zeroed
 * and boatAtLeft and canSelect are set true.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class CrossingValidatorModifier extends MoveXModifier {
	final CrossingSprite owner;
	CrossingValidatorModifier(CrossingSprite crossingSprite, float pDuration,
			float pFromX, float pToX) {
		super(pDuration, pFromX, pToX);
		this.owner = crossingSprite;
	}

	@Override
	protected void onModifierFinished(Object pItem) {
		validateCrossing((IEntity)pItem);
	}
	
	// A woman found together with a man fails the check unless her own husband
	// (same index) is with her; on failure the game-over scene is scheduled.
	@SuppressWarnings("unlikely-arg-type")
	protected void validateCrossing(final IEntity pItem) {
		System.out.println("Finished Modifier");
		// man stays true until a failure is found; it gates the later passes and the final state
		// reset, while woman and husband are scratch flags cleared after use.
		Boolean man=true,husband = false,woman=false;
		// i is shared across loops: once a woman is found at rightFrogIds[i], the same i indexes
		// her partner leftFrogIds[i] in the checks that follow.
		int i,j;
		
		// With itemsOnLeft empty there is no one to check, so the turn state is reset at once; man
		// stays true, so the bank passes below still run.
		if(owner.activity.itemsOnLeft.size()==0){
			owner.activity.moveCount = 0;
			owner.activity.boatAtLeft = true;
			owner.activity.canSelect =true;
		}
		else if(owner.activity.itemsOnLeft.size()==1){
			// A single item fails only if it is a leftFrogIds entry; the loop breaks on a match,
			// which leaves i below the array length.
			for(i=0;i<owner.activity.leftFrogIds.length;i++){
				if(owner.activity.itemsOnLeft.contains(owner.activity.leftFrogIds[i])){
					owner.activity.gameOverPending = true;
					man = false;
					// The reset task runs 300 ms later on the engine's update thread, after this
					// method has returned.
					new UpdateThreadTimer(owner.activity).schedule(new SpriteResetTask1(this), 300);
					break;
				}
			}
			System.out.println("w size : "+i +" "+owner.activity.leftFrogIds.length);
			// i equals the length only when the loop ended without a match, so the lone item
			// passes and the turn state is reset.
			if(i==owner.activity.leftFrogIds.length) {
				owner.activity.moveCount = 0;
				owner.activity.boatAtLeft = true;
				owner.activity.canSelect =true;
			}
		}
		else {//more than one item on the left
			// For each item, look for it among the women (rightFrogIds); on a match i holds her
			// index.
			for(j=0;j<owner.activity.itemsOnLeft.size();j++){
				for(i=0;i<owner.activity.rightFrogIds.length;i++){
						if(owner.activity.itemsOnLeft.get(j).equals(owner.activity.rightFrogIds[i])){
							System.out.println("** woman found : "+owner.activity.itemsOnLeft.get(j));
							woman=true;
							break;
						}
				}
				System.out.println("** check Man : "+husband);
				if(woman==true){
					woman=false;
					System.out.println("** check husband : "+owner.activity.leftFrogIds[i]);
					// Any leftFrogIds entry in itemsOnLeft counts as a man present, whichever
					// woman he is paired with.
					for(int m=0;m<owner.activity.itemsOnLeft.size();m++){
						for(int k=0;k<owner.activity.leftFrogIds.length;k++){
							if(owner.activity.itemsOnLeft.get(m).equals(owner.activity.leftFrogIds[k])){
								husband = true;
								break;
							}
						}
						if(husband==true)
							break;
					}
				}
				System.out.println("** check Husband : "+husband);
				// Failure is assumed first and cleared if her own partner leftFrogIds[i] is in
				// itemsOnLeft. Example: itemsOnLeft holds only rightFrogIds[1] and leftFrogIds[0];
				// woman is found with i=1, husband is set by leftFrogIds[0], the search for
				// leftFrogIds[1] fails, so man ends false and a reset task is scheduled.
				if(husband==true){
					husband=false;
					owner.activity.gameOverPending = true;
					for(int m=0;m<owner.activity.itemsOnLeft.size();m++){
						man = false;
						System.out.println("** items on right : "+owner.activity.itemsOnLeft.get(m));
						if(owner.activity.itemsOnLeft.get(m).equals(owner.activity.leftFrogIds[i])){				
							owner.activity.gameOverPending = false;
							man = true;
							break;
						}
					}
					System.out.println("** Husband present : "+man);
					if(man==false) {
						owner.activity.gameOverPending = true;
						new UpdateThreadTimer(owner.activity).schedule(new SpriteResetTask2(this), 300);
						
						// Breaking the outer loop stops at the first failing woman, and with man
						// false every later pass is skipped, so one call schedules at most one
						// reset task.
						break;
					}
				}
			}
		}
			
		System.out.println("** Husband present : "+man);
		// Second pass: women found in leftBankItems, with men looked for in leftBankItems and then
		// in rightSlotNames.
		if(man==true){
			for(j=0;j<owner.activity.leftBankItems.size();j++){
				for(i=0;i<owner.activity.rightFrogIds.length;i++){
						if(owner.activity.leftBankItems.get(j).equals(owner.activity.rightFrogIds[i])){
							System.out.println("** woman found : "+owner.activity.leftBankItems.get(j));
							woman=true;
							break;
						}
				}
				System.out.println("** check Man : "+husband);
				if(woman==true){
					woman=false;
					System.out.println("** check husband : "+owner.activity.leftFrogIds[i]);
					for(int m=0;m<owner.activity.leftBankItems.size();m++){
						for(int k=0;k<owner.activity.leftFrogIds.length;k++){
							if(owner.activity.leftBankItems.get(m).equals(owner.activity.leftFrogIds[k])){
								husband = true;
								break;
							}
						}
						if(husband==true)
							break;
					}
					// No man in leftBankItems, so rightSlotNames is searched too; a man in either
					// list counts.
					if(husband!=true){
						for(int m=0;m<owner.activity.rightSlotNames.length;m++){
							for(int k=0;k<owner.activity.leftFrogIds.length;k++){
								if(owner.activity.rightSlotNames[m].equals(owner.activity.leftFrogIds[k])){
									husband = true;
									break;
								}
							}
							if(husband==true)
								break;
						}
					}
				}
				System.out.println("** check Husband : "+husband);
				if(husband==true){
					husband=false;
					owner.activity.gameOverPending = true;
					for(int m=0;m<owner.activity.leftBankItems.size();m++){
						man = false;
						System.out.println("** items on right : "+owner.activity.leftBankItems.get(m));
						if(owner.activity.leftBankItems.get(m).equals(owner.activity.leftFrogIds[i])){				
							owner.activity.gameOverPending = false;
							man = true;
							break;
						}
					}
					// Her partner may be in rightSlotNames rather than leftBankItems; finding him
					// in either place clears gameOverPending.
					if(man==false){
						for(int m=0;m<owner.activity.rightSlotNames.length;m++){
							man = false;
							if(owner.activity.rightSlotNames[m].equals(owner.activity.leftFrogIds[i])){				
								owner.activity.gameOverPending = false;
								man = true;
								break;
							}
						}
					}
					System.out.println("** Husband present : "+man);
					if(man==false) {
						owner.activity.gameOverPending = true;
						new UpdateThreadTimer(owner.activity).schedule(new SpriteResetTask3(this), 300);
					
						break;
					}
				}
			}
		}
			
		// Third pass mirrors the second: women found in rightSlotNames, men searched in
		// rightSlotNames first and then in leftBankItems.
		if(man==true){
			for(j=0;j<owner.activity.rightSlotNames.length;j++){
				for(i=0;i<owner.activity.rightFrogIds.length;i++){
						if(owner.activity.rightSlotNames[j].equals(owner.activity.rightFrogIds[i])){
							System.out.println("** woman found : "+owner.activity.rightSlotNames[j]);
							woman=true;
							break;
						}
				}
				System.out.println("** check Man : "+husband);
				if(woman==true){
					woman=false;
					System.out.println("** check husband : "+owner.activity.leftFrogIds[i]);
					for(int m=0;m<owner.activity.rightSlotNames.length;m++){
						for(int k=0;k<owner.activity.leftFrogIds.length;k++){
							if(owner.activity.rightSlotNames[m].equals(owner.activity.leftFrogIds[k])){
								husband = true;
								break;
							}
						}
						if(husband==true)
							break;
					}
					if(husband!=true){
						for(int m=0;m<owner.activity.leftBankItems.size();m++){
							for(int k=0;k<owner.activity.leftFrogIds.length;k++){
								if(owner.activity.leftBankItems.get(m).equals(owner.activity.leftFrogIds[k])){
									husband = true;
									break;
								}
							}
							if(husband==true)
								break;
						}
					}
				}
				System.out.println("** check Husband : "+husband);
				if(husband==true){
					husband=false;
					owner.activity.gameOverPending = true;
					// Clearing man before the loop matters when leftBankItems is empty: the loop
					// never runs, so without this the rightSlotNames search below would be skipped
					// and the check would pass.
					man = false;
					for(int m=0;m<owner.activity.leftBankItems.size();m++){
						man = false;
						System.out.println("** items on right : "+owner.activity.leftBankItems.get(m));
						if(owner.activity.leftBankItems.get(m).equals(owner.activity.leftFrogIds[i])){				
							owner.activity.gameOverPending = false;
							man = true;
							break;
						}
					}
					if(man==false){
						for(int m=0;m<owner.activity.rightSlotNames.length;m++){
							man = false;
							if(owner.activity.rightSlotNames[m].equals(owner.activity.leftFrogIds[i])){				
								owner.activity.gameOverPending = false;
								man = true;
								break;
							}
						}
					}
					System.out.println("** Husband present : "+man);
					if(man==false) {
						owner.activity.gameOverPending = true;
						new UpdateThreadTimer(owner.activity).schedule(new SpriteResetTask4(this), 300);
					
						break;
					}
				}
			}
		}
			
		// The turn state is reset only when no step failed; after a failure these flags are left
		// as they were.
		if(man==true){
			owner.activity.moveCount = 0;
			owner.activity.boatAtLeft = true;
			owner.activity.canSelect =true;
		}
		
	}

	
}
