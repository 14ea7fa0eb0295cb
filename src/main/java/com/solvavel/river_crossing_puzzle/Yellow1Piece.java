package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Touchable sprite for piece "Y1". It moves activity.slotRight2, and activity.bottomTouched marks
 * it as aboard.
 */
class Yellow1Piece extends Sprite
{
	final SplashActivity activity;
	
	Yellow1Piece(SplashActivity activity, float x, float y, TextureRegion yellow_TR)
	{
		super(x, y, yellow_TR);
		this.activity = activity;
	}
	
	@Override
	public boolean onAreaTouched (TouchEvent arg0, float arg1, float arg2)  // When a piece is touched
	{
		// Cleared on every touch event, so the slot search below always starts from -1.
		activity.selectedSlot = -1;
		if(arg0.isActionUp())  // If the action is to let the touch go
		{
			System.out.println("ckeck : "+activity.canSelect+" "+activity.bottomTouched+" "+activity.boatAtLeft);
			if(activity.canSelect==true)  // If it's allowed to select a piece
			{
				// Only bottomTouched picks loading or unloading. The sprite's position is not
				// consulted.
				if(!activity.bottomTouched)  // If this piece is touched for the first time (currently it's not on boat)
				{
					// The first free index wins, so a lone passenger always takes slot 0.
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
						if(activity.boatAtLeft==true)  // If the boat is at the left
						{
							// If "Y1" is not in this list, the release only plays the sound.
							// Counts, names and the flag stay unchanged.
							if(activity.leftBankItems.contains("Y1"))  // If this piece is on the left bank
							{
								for(int m=0; m<activity.leftBankItems.size(); m++)
								{
									if(activity.leftBankItems.get(m).equals("Y1"))
									{
										activity.leftBankItems.remove(m);  // Remove it from the left bank
										break;
									}
								}
								if(activity.selectedSlot==0)  // When the first slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight2);
									// Same boat offsets as the other pieces: 80 px in from the
									// boat's right edge for slot 0, 135 px for slot 1.
									activity.slotRight2.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-80f, activity.boatSprite.getY()-activity.slotRight2.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight2);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								else if(activity.selectedSlot==1)  // When the second slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight2);
									activity.slotRight2.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-135f, activity.boatSprite.getY()-activity.slotRight2.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight2);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								activity.rightSlotNames[activity.selectedSlot] = "Y1";  // Set the text in this empty slot
								activity.bottomTouched = true;  // Make sure if touched again only removal from boat will happen
							}
						}
						else  // The boat is on the right
						{
							if(activity.itemsOnLeft.contains("Y1"))  // If this piece is on the other bank
							{
								for(int m=0; m<activity.itemsOnLeft.size(); m++)
								{
									if(activity.itemsOnLeft.get(m).equals("Y1"))
									{
										activity.itemsOnLeft.remove(m);  // Remove it from the other bank
										break;
									}
								}
								if(activity.selectedSlot==0)  // When the first slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight2);
									// The right-side x is side1Sprite's width plus the boat's
									// width, not boatSprite's x.
									activity.slotRight2.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-180f, activity.boatSprite.getY()-activity.slotRight2.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight2);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								else if(activity.selectedSlot==1)  // When the second slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight2);
									activity.slotRight2.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-235f, activity.boatSprite.getY()-activity.slotRight2.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight2);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								activity.rightSlotNames[activity.selectedSlot] = "Y1";  // Set the text in this empty slot
								activity.bottomTouched = true;  // Make sure if touched again only removal from boat will happen
							}
						}
					}
				}
				else  // If this piece is being removed
				{
					activity.letGoSound.play();
					if(activity.boatAtLeft==true)  // If the boat is at the left
					{
						activity.leftBankItems.add("Y1");  // Place on left bank 
						activity.puzzleScene.detachChild(activity.slotRight2);
						// One slotRight1 width left of 984. With a 60 px width this is 924.
						activity.slotRight2.setPosition(984f-activity.slotRight1.getWidth(), 326f);
						activity.puzzleScene.attachChild(activity.slotRight2);
						// Every slot named "Y1" is freed. bottomTouched stays true if none is
						// found.
						for(int r=0; r<activity.rightSlotNames.length; r++)
						{
							if(activity.rightSlotNames[r].equals("Y1"))  // Empty the boat slot
							{
								activity.rightCounts[r] = 0;
								activity.rightSlotNames[r] = "";
								activity.bottomTouched = false;
							}
						}
					}
					else  // Boat is at the right
					{
						activity.itemsOnLeft.add("Y1");  // Place on the other bank
						activity.puzzleScene.detachChild(activity.slotRight2);
						// Uses slotRight2's own width less 15. A 60 px width gives 45.
						activity.slotRight2.setPosition(activity.slotRight2.getWidth()-15f, 326f);
						activity.puzzleScene.attachChild(activity.slotRight2);
						for(int r=0; r<activity.rightSlotNames.length; r++)
						{
							if(activity.rightSlotNames[r].equals("Y1"))  // Empty the boat slot
							{
								activity.rightCounts[r] = 0;
								activity.rightSlotNames[r] = "";
								activity.bottomTouched = false;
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
