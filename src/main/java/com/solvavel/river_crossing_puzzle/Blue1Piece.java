package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Touchable sprite for piece "B1". It moves activity.slotRight4, and activity.slotFlag2 marks it
 * as aboard.
 */
class Blue1Piece extends Sprite
{
	final SplashActivity activity;
	
	Blue1Piece(SplashActivity activity, float x, float y, TextureRegion blue_TR)
	{
		super(x, y, blue_TR);
		this.activity = activity;
	}
	
	@Override
	public boolean onAreaTouched (TouchEvent arg0, float arg1, float arg2)  // When a piece is touched
	{
		// Cleared on every touch event, so a slot from a previous touch is never reused.
		activity.selectedSlot = -1;
		if(arg0.isActionUp())  // If the action is to let the touch go
		{
			System.out.println("ckeck : "+activity.canSelect+" "+activity.slotFlag2+" "+activity.boatAtLeft);
			if(activity.canSelect==true)  // If it's allowed to select a piece
			{
				// Only slotFlag2 chooses loading or unloading.
				if(!activity.slotFlag2)  // If this piece is touched for the first time (currently it's not on boat)
				{
					// The first zero count is taken, so slot 0 fills first.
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
							// Without "B1" in this list the release only plays the sound.
							if(activity.leftBankItems.contains("B1"))  // If this piece is on the left bank
							{
								for(int j=0; j<activity.leftBankItems.size(); j++)
								{
									if(activity.leftBankItems.get(j).equals("B1"))
									{
										activity.leftBankItems.remove(j);  // Remove it from the left bank.
										break;
									}
								}
								if(activity.selectedSlot==0)  // When the first slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight4);
									// Slot 0 is 80 px and slot 1 is 135 px left of the boat's
									// right edge. The +40 sinks the sprite 40 px into the boat.
									activity.slotRight4.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-80f, activity.boatSprite.getY()-activity.slotRight4.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight4);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								else if(activity.selectedSlot==1)  // When the second slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight4);
									activity.slotRight4.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-135f, activity.boatSprite.getY()-activity.slotRight4.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight4);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								// Any index other than 0 or 1 leaves the sprite unmoved but still
								// fills the name and flag.
								activity.rightSlotNames[activity.selectedSlot] = "B1";  // Set the text in this empty slot
								activity.slotFlag2 = true;  // Make sure if touched again only removal from boat will happen
							}
						}
						else  // The boat is on the right
						{
							if(activity.itemsOnLeft.contains("B1"))  // If this piece is on the other bank
							{
								for(int j=0; j<activity.itemsOnLeft.size(); j++)
								{
									if(activity.itemsOnLeft.get(j).equals("B1"))
									{
										activity.itemsOnLeft.remove(j);  // Remove it from the other bank
										break;
									}
								}
								if(activity.selectedSlot==0)  // When the first slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight4);
									// Measured from side1Sprite's width plus the boat's width,
									// less 180 for slot 0 or 235 for slot 1.
									activity.slotRight4.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-180f, activity.boatSprite.getY()-activity.slotRight4.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight4);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								else if(activity.selectedSlot==1)  // When the second slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight4);
									activity.slotRight4.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-235f, activity.boatSprite.getY()-activity.slotRight4.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight4);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								activity.rightSlotNames[activity.selectedSlot] = "B1";  // Set the text in this empty slot
								activity.slotFlag2 = true;  // Make sure if touched again only removal from boat will happen
							}
						}
					}
				}
				else  // If this piece is being removed
				{
					activity.letGoSound.play();
					if(activity.boatAtLeft==true)  // If the boat is at the left
					{
						activity.leftBankItems.add("B1");  // Place on left bank
						activity.puzzleScene.detachChild(activity.slotRight4);
						// Starts from 994, not 984, then subtracts three widths. At 60 px each
						// this is 814.
						activity.slotRight4.setPosition(994f-activity.slotRight1.getWidth()-activity.slotRight2.getWidth()-activity.slotRight3.getWidth(), 326f);
						activity.puzzleScene.attachChild(activity.slotRight4);
						// Every slot named "B1" is freed. slotFlag2 stays true if none is found.
						for(int x=0; x<activity.rightSlotNames.length; x++)
						{
							if(activity.rightSlotNames[x].equals("B1"))  // Empty the boat slot
							{
								activity.rightCounts[x] = 0;
								activity.rightSlotNames[x] = "";
								activity.slotFlag2 = false;
							}
						}
					}
					else  // Boat is at the right
					{
						activity.itemsOnLeft.add("B1");  // Place on the other bank
						activity.puzzleScene.detachChild(activity.slotRight4);
						// Three widths less 25: 180 - 25 = 155 at 60 px each.
						activity.slotRight4.setPosition(activity.slotRight1.getWidth()+activity.slotRight2.getWidth()+activity.slotRight3.getWidth()-25f, 326f);
						activity.puzzleScene.attachChild(activity.slotRight4);
						for(int x=0; x<activity.rightSlotNames.length; x++)
						{
							if(activity.rightSlotNames[x].equals("B1"))  // Empty the boat slot
							{
								activity.rightCounts[x] = 0;
								activity.rightSlotNames[x] = "";
								activity.slotFlag2 = false;
							}
						}
						// Runs only after unloading while the boat is at the right.
						activity.checkLeftBankFull();  // Check if the left bank is full after placing this piece 
					}
				}
			}
		}
		// Always consumes the touch.
		return true;
	}
}
