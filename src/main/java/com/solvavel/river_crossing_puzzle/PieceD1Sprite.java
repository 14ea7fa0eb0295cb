/*
 * Turns a release on the D1 piece into a boarding or landing step on the shared SplashActivity
 * state. If the piece is not aboard, it takes the first zero entry of leftCounts and leaves the
 * bank list matching boatAtLeft (leftBankItems or itemsOnLeft); its slotLeft1 sprite is then drawn
 * on the boat. If it is aboard, it rejoins that list at a fixed spot and its slot is freed.
 * leftCounts, leftSlotNames and d1Aboard must change together, since later touches read them.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Touchable D1 piece. On release it boards the first free slot, or it goes back to the bank if
 * d1Aboard is already set.
 */
class PieceD1Sprite extends Sprite {
	/**
	 * Every field this handler reads or writes lives on this activity.
	 */
	final SplashActivity activity;
	PieceD1Sprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
								 float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		// Reset on every touch event, so only the slot search below can choose a slot for this
		// touch.
		activity.selectedSlot = -1;
		// Only a finger release acts; down and move events fall through to return true.
		if (pSceneTouchEvent.isActionUp()) {
			// Releases are ignored while canMoveRight is false; checkGameOver sets it back to true
			// when no loss is pending.
			if(activity.canMoveRight){
				
								
				if(activity.d1Aboard==false)
				{
					// First free slot wins: leftCounts {1, 0} gives slot 1, while {1, 1} leaves -1
					// and the release does nothing.
					for (int i=0; i<activity.leftCounts.length; i++){
						if(activity.leftCounts[i]==0)
						{
							activity.selectedSlot = i;
							break;
							
						}
					}
					
					// The sound plays once a free slot exists, before it is known whether D1 is on
					// this bank's list.
					if(activity.selectedSlot!=(-1)){
						
						activity.letGoSound.play();
						// check if we are on left side or right side
						if(activity.boatAtLeft){
							// we are on left bank, so pick the piece from left bank list
							if(activity.leftBankItems.contains("D1")){
								// Removes only the first D1 entry; the contains check guarantees
								// at least one.
								for(int i=0; i<activity.leftBankItems.size(); i++){
									if(activity.leftBankItems.get(i).equals("D1")){
										activity.leftBankItems.remove(i);
										break;
										}
									}
								
								// Only slots 0 and 1 are placed and marked taken; slot 0 sits 55
								// px right of slot 1.
								if(activity.selectedSlot==0){
									activity.puzzleScene.detachChild(activity.slotLeft1);
									// A boat at x 300 with width 200 puts the piece at x 420. The
									// y makes the piece's bottom end 40 px below the boat's top.
									activity.slotLeft1.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-80, activity.boatSprite.getY()-activity.slotLeft1.getHeight()+40);
									// Detaching first keeps slotLeft1 attached once and re-adds it
									// as puzzleScene's last child.
									activity.puzzleScene.attachChild(activity.slotLeft1);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								else if(activity.selectedSlot==1){
									activity.puzzleScene.detachChild(activity.slotLeft1);
									activity.slotLeft1.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-135, activity.boatSprite.getY()-activity.slotLeft1.getHeight()+40);
									activity.puzzleScene.attachChild(activity.slotLeft1);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								
								// The name and flag are set only when D1 was found on the list;
								// otherwise the slot stays free.
								activity.leftSlotNames[activity.selectedSlot] = "D1";
								activity.d1Aboard = true;	
								
							}
						}else{
							// otherwise pick the piece from the other bank's list
							if(activity.itemsOnLeft.contains("D1")){
								for(int i=0; i<activity.itemsOnLeft.size(); i++){
									if(activity.itemsOnLeft.get(i).equals("D1")){
										activity.itemsOnLeft.remove(i);
										break;
										}
									}
								
								if(activity.selectedSlot==0){
									activity.puzzleScene.detachChild(activity.slotLeft1);
									// On this side x comes from side1Sprite's width, not the
									// boat's x. Widths 400 and 200 give 420 for slot 0 and 365 for
									// slot 1.
									activity.slotLeft1.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-180, activity.boatSprite.getY()-activity.slotLeft1.getHeight()+40);
									activity.puzzleScene.attachChild(activity.slotLeft1);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								else if(activity.selectedSlot==1){
									activity.puzzleScene.detachChild(activity.slotLeft1);
									activity.slotLeft1.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-235, activity.boatSprite.getY()-activity.slotLeft1.getHeight()+40);
									activity.puzzleScene.attachChild(activity.slotLeft1);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								
								activity.leftSlotNames[activity.selectedSlot] = "D1";
								activity.d1Aboard = true;	
								
							}
						}
					}
					
				}
				else
				{
					// Landing path: D1 returns to the list of the bank the boat is at.
					activity.letGoSound.play();
					if(activity.boatAtLeft){
						activity.leftBankItems.add("D1");
						activity.puzzleScene.detachChild(activity.slotLeft1);
						// Fixed landing spot, whichever slot the piece held.
						activity.slotLeft1.setPosition(974, 326);
						activity.puzzleScene.attachChild(activity.slotLeft1);
						// Clears every slot named D1; d1Aboard drops to false only if such a
						// slot is found.
						for(int i=0; i<activity.leftSlotNames.length; i++){
							// equals is called on each entry, so no leftSlotNames entry may be
							// null; freed slots get the empty string.
							if(activity.leftSlotNames[i].equals("D1")){
								activity.leftCounts[i] = 0;
								activity.leftSlotNames[i] = "";
								activity.d1Aboard = false;
							}
						}
						
					}else{
						activity.itemsOnLeft.add("D1");
						activity.puzzleScene.detachChild(activity.slotLeft1);
						// Lands at x 0, the fixed spot used when the boat is not at the left.
						activity.slotLeft1.setPosition(0, 326);
						activity.puzzleScene.attachChild(activity.slotLeft1);
						for(int i=0; i<activity.leftSlotNames.length; i++){
							if(activity.leftSlotNames[i].equals("D1")){
								activity.leftCounts[i] = 0;
								activity.leftSlotNames[i] = "";
								activity.d1Aboard = false;
							}
						}
						// Runs only on this side, after the slot is freed and D1 is added to
						// itemsOnLeft.
						activity.checkLeftBankFull();
					}
				}
			}
		}
		// Every touch, acted on or not, is reported as handled.
		return true;
	}

}
