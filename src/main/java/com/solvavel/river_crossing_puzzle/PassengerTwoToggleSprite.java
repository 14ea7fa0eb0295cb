/*
 * On a touch release, and only while activity.canMoveRight holds, it seats "M2" on the boat or
 * sends it back to the bank. Several activity fields must agree: the bank list for the boat's side
 * (leftBankItems if boatAtLeft, itemsOnLeft if not), leftCounts for seat occupancy, leftSlotNames
 * for who sits where, and m2Aboard. slotLeft5 is the sprite moved; each move detaches it, sets the
 * position and attaches it again as the last child.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Touch handler for passenger "M2". Each tap moves it between its bank and the boat, and
 * activity.m2Aboard serves as its seated flag.
 */
class PassengerTwoToggleSprite extends Sprite 
{
	final SplashActivity activity;
	
	PassengerTwoToggleSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) 
	{
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}
	
	 @Override
	 public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	         float pTouchAreaLocalX, float pTouchAreaLocalY) {
		 
		 // Cleared on each call, so presses, moves and refused taps all end with selectedSlot at
		 // -1.
		 activity.selectedSlot = -1;
		 
	     if (pSceneTouchEvent.isActionUp()) 
	        {
	    	 if(activity.canMoveRight)
	    		{
					if(!activity.m2Aboard)
					{
						// Picks the first seat whose count is 0: {0, 0} gives seat 0, {1, 0} gives
						// seat 1, and {1, 1} gives none, so the tap does nothing.
						for(int i=0;i<activity.leftCounts.length;i++)
						{
							if(activity.leftCounts[i] == 0)
							{
								//first free seat on the boat
								activity.selectedSlot = i;
								break;
							}
						}
						if(activity.selectedSlot != -1)
						{
							activity.letGoSound.play();
							if(activity.boatAtLeft)
							{
								// Boarding requires "M2" in the list for the boat's side; if it is
								// not there, the method returns with seats and flags untouched.
								if(activity.leftBankItems.contains("M2"))
								{
									for(int i=0;i<activity.leftBankItems.size();i++)
									{
										if(activity.leftBankItems.get(i).equals("M2"))
										{
											activity.leftBankItems.remove(i);	
											break;
										}									
									}
									if(activity.selectedSlot==0)
									{				
										activity.puzzleScene.detachChild(activity.slotLeft5);
										// The two seats are 80 px and 135 px left of the boat's
										// right edge. In both, the sprite's bottom lands 40 px
										// below the boat's top.
										activity.slotLeft5.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-80.0f,activity.boatSprite.getY()-activity.slotLeft5.getHeight()+40.0f);
										activity.puzzleScene.attachChild(activity.slotLeft5);
										activity.leftCounts[activity.selectedSlot] = 1;											
									}
									else if(activity.selectedSlot == 1)
									{
										activity.puzzleScene.detachChild(activity.slotLeft5); 
										activity.slotLeft5.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-135.0f,activity.boatSprite.getY()-activity.slotLeft5.getHeight()+40.0f);
										activity.puzzleScene.attachChild(activity.slotLeft5);
										activity.leftCounts[activity.selectedSlot] = 1;											
									}	
									activity.leftSlotNames[activity.selectedSlot] = "M2";
									activity.m2Aboard = true;
								}
								else
									return true;
							}
							else
							{
								if(activity.itemsOnLeft.contains("M2"))
								{
									for(int i=0;i<activity.itemsOnLeft.size();i++)
									{
										if(activity.itemsOnLeft.get(i).equals("M2"))
										{
											activity.itemsOnLeft.remove(i);	
											break;
										}
									}
									if(activity.selectedSlot==0)
									{
										activity.puzzleScene.detachChild(activity.slotLeft5);
										// With the boat not at the left, the x is built from
										// side1Sprite's width and the boat's width instead of the
										// boat's x. Seat 1 stays 55 px left of seat 0.
										activity.slotLeft5.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-180.0f,activity.boatSprite.getY()-activity.slotLeft5.getHeight()+40.0f);
										activity.puzzleScene.attachChild(activity.slotLeft5);
										activity.leftCounts[activity.selectedSlot] = 1;											
									}
									else if(activity.selectedSlot == 1)
									{
										activity.puzzleScene.detachChild(activity.slotLeft5); 
										activity.slotLeft5.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-235.0f,activity.boatSprite.getY()-activity.slotLeft5.getHeight()+40.0f);
										activity.puzzleScene.attachChild(activity.slotLeft5);
										activity.leftCounts[activity.selectedSlot] = 1;											
									}	
									activity.leftSlotNames[activity.selectedSlot] = "M2";
									activity.m2Aboard = true;
								}
								else
									return true;
							}	
						}
						else
						{
							return true;
						}
					}
					else
					{
						activity.letGoSound.play();
						if(activity.boatAtLeft)
						{
							// Returning lists "M2" on the boat's side again. The x is 1004 minus
							// four slot widths; with each width 100 px the result is 604.
							activity.leftBankItems.add("M2");
							activity.puzzleScene.detachChild(activity.slotLeft5);
							activity.slotLeft5.setPosition(1004.0f-activity.slotLeft1.getWidth()-activity.slotLeft2.getWidth()-activity.slotLeft3.getWidth()-activity.slotLeft4.getWidth(),326.0f);
							activity.puzzleScene.attachChild(activity.slotLeft5);
							//set Names again
							for(int i=0;i<(activity.leftSlotNames).length;i++)
							{
								// Clears each seat named "M2". m2Aboard turns false only when a
								// matching seat is found.
								if(activity.leftSlotNames[i].equals("M2"))
								{
									activity.leftCounts[i] = 0;
									activity.leftSlotNames[i]= "";
									activity.m2Aboard = false;
								}
							}	
						} 
						else
						{
							activity.itemsOnLeft.add("M2");
							activity.puzzleScene.detachChild(activity.slotLeft5);
							// The x here is the sum of four widths minus 35; at 100 px each it is
							// 365.
							activity.slotLeft5.setPosition(activity.slotLeft1.getWidth()+activity.slotLeft2.getWidth()+activity.slotLeft3.getWidth()+activity.slotLeft4.getWidth()-35.0f,326.0f);
							activity.puzzleScene.attachChild(activity.slotLeft5);
							//set Names again
							for(int i=0;i<(activity.leftSlotNames).length;i++)
							{
								if(activity.leftSlotNames[i].equals("M2"))
								{
									activity.leftCounts[i] = 0;	
									activity.leftSlotNames[i]= "";
									activity.m2Aboard = false;
								}									
							}	
							// Called only on this side, once "M2" is back in itemsOnLeft and its
							// seat is freed.
							activity.checkLeftBankFull();
						}	    
					}
				 }
	     	}	 
			 return true;
			   
		}
	 
		
}
