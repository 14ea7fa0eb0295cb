/*
 * Handles a touch only when it is a release and activity.canMoveRight is true. On each such tap it
 * moves "M3" between a seat on the boat and its bank. The moves keep several pieces of activity
 * state matched: the bank list for the boat's side (leftBankItems when boatAtLeft, else
 * itemsOnLeft), the seat counts leftCounts, the seat names leftSlotNames, and m3Aboard. The sprite
 * moved is slotLeft6, detached and reattached around each setPosition so it becomes the scene's
 * last child.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Touch handler for passenger "M3". Each tap moves it between its bank and the boat, and
 * activity.m3Aboard serves as its seated flag.
 */
class PassengerThreeToggleSprite extends Sprite 
{
	final SplashActivity activity;
	
	PassengerThreeToggleSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) 
	{
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}
	
	 @Override
	 public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	         float pTouchAreaLocalX, float pTouchAreaLocalY) {
		 
		 // Set to -1 before any check, so any touch that does not board leaves it at -1.
		 activity.selectedSlot = -1;
		 
	     if (pSceneTouchEvent.isActionUp()) 
	        {
	    	 if(activity.canMoveRight)
	    		{
					if(!activity.m3Aboard)
					{
						// Scans for the lowest seat with count 0; {0, 1} yields seat 0, and {1, 1}
						// yields none, and the method returns without a sound.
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
								// If "M3" is not listed on the boat's side, the method returns and
								// nothing is moved or recorded.
								if(activity.leftBankItems.contains("M3"))
								{
									for(int i=0;i<activity.leftBankItems.size();i++)
									{
										if(activity.leftBankItems.get(i).equals("M3"))
										{
											activity.leftBankItems.remove(i);	
											break;
										}									
									}
									if(activity.selectedSlot==0)
									{				
										activity.puzzleScene.detachChild(activity.slotLeft6);
										// The x is 80 px inside the boat's right edge for seat 0
										// and 135 px for seat 1. The y is the boat's top minus the
										// sprite height plus 40.
										activity.slotLeft6.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-80.0f,activity.boatSprite.getY()-activity.slotLeft6.getHeight()+40.0f);
										activity.puzzleScene.attachChild(activity.slotLeft6);
										activity.leftCounts[activity.selectedSlot] = 1;											
									}
									else if(activity.selectedSlot == 1)
									{
										activity.puzzleScene.detachChild(activity.slotLeft6); 
										activity.slotLeft6.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-135.0f,activity.boatSprite.getY()-activity.slotLeft6.getHeight()+40.0f);
										activity.puzzleScene.attachChild(activity.slotLeft6);
										activity.leftCounts[activity.selectedSlot] = 1;											
									}	
									activity.leftSlotNames[activity.selectedSlot] = "M3";
									activity.m3Aboard = true;
								}
								else
									return true;
							}
							else
							{
								if(activity.itemsOnLeft.contains("M3"))
								{
									for(int i=0;i<activity.itemsOnLeft.size();i++)
									{
										if(activity.itemsOnLeft.get(i).equals("M3"))
										{
											activity.itemsOnLeft.remove(i);	
											break;
										}
									}
									if(activity.selectedSlot==0)
									{
										activity.puzzleScene.detachChild(activity.slotLeft6);
										// When the boat is not at the left, positions use
										// side1Sprite's width and the boat's width rather than the
										// boat's x. The seats are still 55 px apart.
										activity.slotLeft6.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-180.0f,activity.boatSprite.getY()-activity.slotLeft6.getHeight()+40.0f);
										activity.puzzleScene.attachChild(activity.slotLeft6);
										activity.leftCounts[activity.selectedSlot] = 1;											
									}
									else if(activity.selectedSlot == 1)
									{
										activity.puzzleScene.detachChild(activity.slotLeft6); 
										activity.slotLeft6.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-235.0f,activity.boatSprite.getY()-activity.slotLeft6.getHeight()+40.0f);
										activity.puzzleScene.attachChild(activity.slotLeft6);
										activity.leftCounts[activity.selectedSlot] = 1;											
									}
									activity.leftSlotNames[activity.selectedSlot] = "M3";	
									activity.m3Aboard = true;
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
							// Returning adds "M3" to the list for the boat's side. The x is 1014
							// minus the widths of slotLeft1 through slotLeft5; at 100 px each that
							// is 1014 - 500 = 514.
							activity.leftBankItems.add("M3");
							activity.puzzleScene.detachChild(activity.slotLeft6);
							activity.slotLeft6.setPosition(1014.0f-activity.slotLeft1.getWidth()-activity.slotLeft2.getWidth()-activity.slotLeft3.getWidth()-activity.slotLeft4.getWidth()-activity.slotLeft5.getWidth(),326.0f);
							activity.puzzleScene.attachChild(activity.slotLeft6);
							//set Names again
							for(int i=0;i<(activity.leftSlotNames).length;i++)
							{
								// Every seat holding "M3" is cleared. m3Aboard becomes false only
								// when at least one such seat exists.
								if(activity.leftSlotNames[i].equals("M3"))
								{
									activity.leftCounts[i] = 0;
									activity.leftSlotNames[i]= "";
									activity.m3Aboard = false;
								}
							}	
						} 
						else
						{
							activity.itemsOnLeft.add("M3");
							activity.puzzleScene.detachChild(activity.slotLeft6);
							// Here the x is the sum of those five widths minus 45; at 100 px each
							// that is 455.
							activity.slotLeft6.setPosition(activity.slotLeft1.getWidth()+activity.slotLeft2.getWidth()+activity.slotLeft3.getWidth()+activity.slotLeft4.getWidth()+activity.slotLeft5.getWidth()-45.0f,326.0f);
							activity.puzzleScene.attachChild(activity.slotLeft6);
							//set Names again
							for(int i=0;i<(activity.leftSlotNames).length;i++)
							{
								if(activity.leftSlotNames[i].equals("M3"))
								{
									activity.leftCounts[i] = 0;	
									activity.leftSlotNames[i]= "";
									activity.m3Aboard = false;
								}									
							}
							// The bank check runs only on this side, after the list and seats are
							// updated.
							activity.checkLeftBankFull();
						}   
					}
				 }
	     	}
			 return true;	 
			  
		}
	
}
