/*
 * Turns a release on the D2 piece into a boarding or landing step, sharing leftCounts,
 * leftSlotNames and the bank lists with the D1 piece through SplashActivity. If d2Aboard is false,
 * slotLeft2 takes the first free slot and leaves leftBankItems or itemsOnLeft, whichever matches
 * boatAtLeft. If it is true, the piece rejoins that list at a fixed spot and its slot is cleared.
 * Nothing happens unless the event is a release and canMoveRight is set.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Same flow as D1, but it moves slotLeft2 and is gated by d2Aboard instead of d1Aboard.
 */
class PieceD2Sprite extends Sprite {
	/**
	 * All state this handler touches is reached through this activity.
	 */
	final SplashActivity activity;
	PieceD2Sprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
								 float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Reset on every event, so only the slot search below can pick a slot for this touch.
		activity.selectedSlot = -1;
		// Down and move events change nothing except selectedSlot.
		if (pSceneTouchEvent.isActionUp()) {
			// While canMoveRight is false, releases are ignored.
			if(activity.canMoveRight){
				
								
				if(activity.d2Aboard==false)
				{
					// First free slot wins: {0, 0} gives slot 0, {1, 0} gives slot 1, and {1, 1}
					// leaves -1 so the release does nothing.
					for (int i=0; i<activity.leftCounts.length; i++){
						if(activity.leftCounts[i]==0)
						{
							activity.selectedSlot = i;
							break;
							
						}
					}
					
					// The sound follows the free-slot test alone; the list check comes after it.
					if(activity.selectedSlot!=(-1)){
						
						activity.letGoSound.play();
						// check if we are on left side or right side
						if(activity.boatAtLeft){
							// we are on left bank, so pick the piece from left bank list
							if(activity.leftBankItems.contains("D2")){
								// Drops only the first D2 entry, so a duplicate would stay on the
								// list.
								for(int i=0; i<activity.leftBankItems.size(); i++){
									if(activity.leftBankItems.get(i).equals("D2")){
										activity.leftBankItems.remove(i);
										break;
										}
									}
								
								// Slots 0 and 1 are the only ones placed and counted; slot 1 sits
								// 55 px left of slot 0.
								if(activity.selectedSlot==0){
									activity.puzzleScene.detachChild(activity.slotLeft2);
									// With the boat at x 300 and width 200, slot 0 puts slotLeft2
									// at x 420; its bottom ends 40 px below the boat's top.
									activity.slotLeft2.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-80, activity.boatSprite.getY()-activity.slotLeft2.getHeight()+40);
									// Detaching first keeps slotLeft2 attached only once and
									// re-adds it as puzzleScene's last child.
									activity.puzzleScene.attachChild(activity.slotLeft2);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								else if(activity.selectedSlot==1){
									activity.puzzleScene.detachChild(activity.slotLeft2);
									activity.slotLeft2.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-135, activity.boatSprite.getY()-activity.slotLeft2.getHeight()+40);
									activity.puzzleScene.attachChild(activity.slotLeft2);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								
								// Set only when D2 was on the list; otherwise the slot stays free
								// and d2Aboard stays false.
								activity.leftSlotNames[activity.selectedSlot] = "D2";
								activity.d2Aboard = true;	
								
							}
						}else{
							// otherwise pick the piece from the other bank's list
							if(activity.itemsOnLeft.contains("D2")){
								for(int i=0; i<activity.itemsOnLeft.size(); i++){
									if(activity.itemsOnLeft.get(i).equals("D2")){
										activity.itemsOnLeft.remove(i);
										break;
										}
									}
								
								if(activity.selectedSlot==0){
									activity.puzzleScene.detachChild(activity.slotLeft2);
									// Here x comes from side1Sprite's width plus the boat's width:
									// 400 and 200 give 420 for slot 0 and 365 for slot 1.
									activity.slotLeft2.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-180, activity.boatSprite.getY()-activity.slotLeft2.getHeight()+40);
									activity.puzzleScene.attachChild(activity.slotLeft2);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								else if(activity.selectedSlot==1){
									activity.puzzleScene.detachChild(activity.slotLeft2);
									activity.slotLeft2.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-235, activity.boatSprite.getY()-activity.slotLeft2.getHeight()+40);
									activity.puzzleScene.attachChild(activity.slotLeft2);
									activity.leftCounts[activity.selectedSlot] = 1;
								}
								
								activity.leftSlotNames[activity.selectedSlot] = "D2";
								activity.d2Aboard = true;	
								
							}
						}
					}
					
				}
				else
				{
					// Landing path: the list matching boatAtLeft gets D2 back.
					activity.letGoSound.play();
					if(activity.boatAtLeft){
						activity.leftBankItems.add("D2");
						activity.puzzleScene.detachChild(activity.slotLeft2);
						// x is 984 minus slotLeft1's width, so a 40 px wide slotLeft1 gives 944;
						// the y of 326 matches D1's landing spots.
						activity.slotLeft2.setPosition(984-activity.slotLeft1.getWidth(), 326);
						activity.puzzleScene.attachChild(activity.slotLeft2);
						// Clears every slot named D2; d2Aboard drops to false only if such a
						// slot is found.
						for(int i=0; i<activity.leftSlotNames.length; i++){
							// equals is called on each entry, so no leftSlotNames entry may be
							// null; the freed slot gets the empty string.
							if(activity.leftSlotNames[i].equals("D2")){
								activity.leftCounts[i] = 0;
								activity.leftSlotNames[i] = "";
								activity.d2Aboard = false;
							}
						}
						
					}else{
						activity.itemsOnLeft.add("D2");
						activity.puzzleScene.detachChild(activity.slotLeft2);
						// Lands at slotLeft2's own width minus 15, e.g. 25 for a 40 px piece.
						activity.slotLeft2.setPosition(activity.slotLeft2.getWidth()-15, 326);
						activity.puzzleScene.attachChild(activity.slotLeft2);
						for(int i=0; i<activity.leftSlotNames.length; i++){
							if(activity.leftSlotNames[i].equals("D2")){
								activity.leftCounts[i] = 0;
								activity.leftSlotNames[i] = "";
								activity.d2Aboard = false;
							}
						}
						// Called only on this side, after the slot is freed and D2 is added to
						// itemsOnLeft.
						activity.checkLeftBankFull();
					}
				}
			}
		}
		// Each event is reported as handled, whether or not it changed anything.
		return true;
	}

}
