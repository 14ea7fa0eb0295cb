package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Touchable sprite for piece "R2". It moves activity.slotRight5, and activity.slotFlag3 marks it
 * as aboard.
 */
class Red2Piece extends Sprite
{
	final SplashActivity activity;
	
	Red2Piece(SplashActivity activity, float x, float y, TextureRegion red_TR)
	{
		super(x, y, red_TR);
		this.activity = activity;
	}
	
	@Override
	public boolean onAreaTouched (TouchEvent arg0, float arg1, float arg2)  // When a piece is touched
	{
		// Reset on every touch event, so the search below starts from -1.
		activity.selectedSlot = -1;
		if(arg0.isActionUp())  // If the action is to let the touch go
		{
			System.out.println("ckeck : "+activity.canSelect+" "+activity.slotFlag3+" "+activity.boatAtLeft);
			if(activity.canSelect==true)  // If it's allowed to select a piece
			{
				// slotFlag3 alone selects loading or unloading. The sprite's position is not
				// checked.
				if(!activity.slotFlag3)  // If this piece is touched for the first time (currently it's not on boat)
				{
					// The lowest free index is used, so a single passenger always takes slot 0.
					for(int s=0; s<activity.rightCounts.length; s++)
					{
						if(activity.rightCounts[s]==0)  // Find an empty slot on the boat
						{
							activity.selectedSlot = s;
							break;
						}
					}
					if(activity.selectedSlot!=-1)  // If there's an empty slot on the boat
					{
						activity.letGoSound.play();
						if(activity.boatAtLeft==true)  // If the boat is on the left
						{
							// Only a piece listed on the boat's current bank is loaded.
							if(activity.leftBankItems.contains("R2"))  // If this piece is on the left bank
							{
								for(int i=0; i<activity.leftBankItems.size(); i++)
								{
									if(activity.leftBankItems.get(i).equals("R2"))
									{
										activity.leftBankItems.remove(i);  // Remove it from the left bank.
										break;
									}
								}
								if(activity.selectedSlot==0)  // When the first slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight5);
									// Slot 0 sits 80 px and slot 1 sits 135 px in from the boat's
									// right edge, with the sprite's bottom 40 px below the boat's
									// top.
									activity.slotRight5.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-80f, activity.boatSprite.getY()-activity.slotRight5.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight5);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								else if(activity.selectedSlot==1)  // When the second slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight5);
									activity.slotRight5.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-135f, activity.boatSprite.getY()-activity.slotRight5.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight5);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								// For an index other than 0 or 1 the sprite stays put, but the
								// name and flag are still set.
								activity.rightSlotNames[activity.selectedSlot] = "R2";  // Set the text in this empty slot
								activity.slotFlag3 = true;  // Make sure if touched again only removal from boat will happen		
							}
						}
						else  //The boat is on the right
						{
							if(activity.itemsOnLeft.contains("R2"))  // If this piece is on the other bank
							{
								for(int i=0; i<activity.itemsOnLeft.size(); i++)
								{
									if(activity.itemsOnLeft.get(i).equals("R2"))
									{
										activity.itemsOnLeft.remove(i);  // Remove it from the other bank
										break;
									}
								}
								if(activity.selectedSlot==0)  // When the first slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight5);
									// With side1Sprite 100 px and the boat 300 px wide, this is
									// 220, and the slot-1 x is 165.
									activity.slotRight5.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-180f, activity.boatSprite.getY()-activity.slotRight5.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight5);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								else if(activity.selectedSlot==1)  // When the second slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight5);
									activity.slotRight5.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-235f, activity.boatSprite.getY()-activity.slotRight5.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight5);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								activity.rightSlotNames[activity.selectedSlot] = "R2";  // Set the text in this empty slot
								activity.slotFlag3 = true;  // Make sure if touched again only removal from boat will happen		
							}
						}
					}
				}
				else  // If this piece is being removed
				{
					activity.letGoSound.play();
					if(activity.boatAtLeft==true)  // If the boat is at the left
					{
						activity.leftBankItems.add("R2");  // Place on left bank
						activity.puzzleScene.detachChild(activity.slotRight5);
						// 994 minus four widths. At 60 px each this is 754.
						activity.slotRight5.setPosition(994f-activity.slotRight1.getWidth()-activity.slotRight2.getWidth()-activity.slotRight3.getWidth()-activity.slotRight4.getWidth(), 326f);
						activity.puzzleScene.attachChild(activity.slotRight5);
						// Entries must be non-null. Every slot named "R2" is freed, and slotFlag3
						// is cleared only if one is found.
						for(int n=0; n<activity.rightSlotNames.length; n++)
						{
							if(activity.rightSlotNames[n].equals("R2"))  // Empty the boat slot
							{
								activity.rightCounts[n] = 0;
								activity.rightSlotNames[n] = "";
								activity.slotFlag3 = false;
							}
						}	
					}
					else  // Boat is at the right
					{
						activity.itemsOnLeft.add("R2");  // Place on the other bank
						activity.puzzleScene.detachChild(activity.slotRight5);
						// Four widths less 30: 240 - 30 = 210 at 60 px each.
						activity.slotRight5.setPosition(activity.slotRight1.getWidth()+activity.slotRight2.getWidth()+activity.slotRight3.getWidth()+activity.slotRight4.getWidth()-30f, 326f);
						activity.puzzleScene.attachChild(activity.slotRight5);
						for(int n=0; n<activity.rightSlotNames.length; n++)
						{
							if(activity.rightSlotNames[n].equals("R2"))  // Empty the boat slot
							{
								activity.rightCounts[n] = 0;
								activity.rightSlotNames[n] = "";
								activity.slotFlag3 = false;
							}
						}
						// Called only after unloading on this side.
						activity.checkLeftBankFull();  // Check if the left bank is full after placing this piece 
					}
				}
			}
		}
		// The touch is always reported as handled.
		return true;
	}
}
