/*
 * Works only on a release while activity.canMoveRight is set, and keeps four pieces of activity
 * state in step: a bank list, the seat counts leftCounts, the seat names leftSlotNames, and
 * m1Aboard. The bank list is leftBankItems when boatAtLeft and itemsOnLeft otherwise. Boarding
 * takes the first seat whose count is 0, and leaving puts slotLeft4 back at a fixed bank spot at y
 * 326. Each move detaches and reattaches slotLeft4, so it ends up last among the scene's children.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Touch handler for passenger "M1". Each tap moves it between its bank and the boat, and
 * activity.m1Aboard serves as its seated flag.
 */
class PassengerOneToggleSprite extends Sprite 
{
	final SplashActivity activity;
	
	PassengerOneToggleSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) 
	{
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}
	
	 @Override
	 public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	         float pTouchAreaLocalX, float pTouchAreaLocalY) {
		 
		 // Reset on every phase, so a non-release touch or a blocked move leaves selectedSlot at
		 // -1.
		 activity.selectedSlot = -1;
		 
	     if (pSceneTouchEvent.isActionUp()) 
	        {
	    	 if(activity.canMoveRight)
	    		{
					if(!activity.m1Aboard)
					{
						// A seat is free when its count is 0: with leftCounts {1, 0} seat 1 is
						// picked, and with {1, 1} no seat is found and the tap is ignored.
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
								// Boarding needs "M1" in the list for this side; if it is absent,
								// the method returns with no state changed.
								if(activity.leftBankItems.contains("M1"))
								{
									for(int i=0;i<activity.leftBankItems.size();i++)
									{
										if(activity.leftBankItems.get(i).equals("M1"))
										{
											activity.leftBankItems.remove(i);	
											break;
										}									
									}
									if(activity.selectedSlot==0)
									{				
										activity.puzzleScene.detachChild(activity.slotLeft4);
										// Seat 0 sits 80 px left of the boat's right edge and seat
										// 1 sits 135 px left of it, 55 px apart. The y puts the
										// sprite's bottom 40 px below the boat's top.
										activity.slotLeft4.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-80.0f,activity.boatSprite.getY()-activity.slotLeft4.getHeight()+40.0f);
										activity.puzzleScene.attachChild(activity.slotLeft4);
										activity.leftCounts[activity.selectedSlot] = 1;											
									}
									else if(activity.selectedSlot == 1)
									{
										activity.puzzleScene.detachChild(activity.slotLeft4); 
										activity.slotLeft4.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-135.0f,activity.boatSprite.getY()-activity.slotLeft4.getHeight()+40.0f);
										activity.puzzleScene.attachChild(activity.slotLeft4);
										activity.leftCounts[activity.selectedSlot] = 1;											
									}	
									activity.leftSlotNames[activity.selectedSlot] = "M1";
									activity.m1Aboard = true;
								}
								else
									return true;
							}
							else
							{
								if(activity.itemsOnLeft.contains("M1"))
								{
									for(int i=0;i<activity.itemsOnLeft.size();i++)
									{
										if(activity.itemsOnLeft.get(i).equals("M1"))
										{
											activity.itemsOnLeft.remove(i);	
											break;
										}
									}
									if(activity.selectedSlot==0)
									{
										activity.puzzleScene.detachChild(activity.slotLeft4);
										// On this side the x comes from side1Sprite's width plus
										// the boat's width, not from the boat's current x. Seat 1
										// is again 55 px left of seat 0.
										activity.slotLeft4.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-180.0f,activity.boatSprite.getY()-activity.slotLeft4.getHeight()+40.0f);
										activity.puzzleScene.attachChild(activity.slotLeft4);
										activity.leftCounts[activity.selectedSlot] = 1;											
									}
									else if(activity.selectedSlot == 1)
									{
										activity.puzzleScene.detachChild(activity.slotLeft4); 
										activity.slotLeft4.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-235.0f,activity.boatSprite.getY()-activity.slotLeft4.getHeight()+40.0f);
										activity.puzzleScene.attachChild(activity.slotLeft4);
										activity.leftCounts[activity.selectedSlot] = 1;											
									}	
									activity.leftSlotNames[activity.selectedSlot] = "M1";
									activity.m1Aboard = true;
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
							// Leaving adds "M1" back to the list of the boat's side. The x
							// subtracts three slot widths from 994; with 100 px each it is 994 -
							// 300 = 694.
							activity.leftBankItems.add("M1");
							activity.puzzleScene.detachChild(activity.slotLeft4);
							activity.slotLeft4.setPosition(994.0f - activity.slotLeft1.getWidth()-activity.slotLeft2.getWidth()-activity.slotLeft3.getWidth(),326.0f);
							activity.puzzleScene.attachChild(activity.slotLeft4);
							//set Names again
							for(int i=0;i<(activity.leftSlotNames).length;i++)
							{
								// Frees every seat named "M1". m1Aboard is cleared only when such
								// a seat is found.
								if(activity.leftSlotNames[i].equals("M1"))
								{
									activity.leftCounts[i] = 0;
									activity.leftSlotNames[i]= "";
									activity.m1Aboard = false;
								}
							}	
						} 
						else
						{
							activity.itemsOnLeft.add("M1");
							activity.puzzleScene.detachChild(activity.slotLeft4);
							// Here the x adds up the widths instead; at 100 px each it is 300 - 25
							// = 275.
							activity.slotLeft4.setPosition(activity.slotLeft1.getWidth()+activity.slotLeft2.getWidth()+activity.slotLeft3.getWidth()-25.0f,326.0f);
							activity.puzzleScene.attachChild(activity.slotLeft4);
							//set Names again
							for(int i=0;i<(activity.leftSlotNames).length;i++)
							{
								if(activity.leftSlotNames[i].equals("M1"))
								{
									activity.leftCounts[i] = 0;	
									activity.leftSlotNames[i]= "";
									activity.m1Aboard = false;
								}									
							}	
							// Only this branch asks the activity to check the bank after a
							// passenger returns.
							activity.checkLeftBankFull();
						}	    
					}
				}
	     	}
				 return true;
		   }
		

}
