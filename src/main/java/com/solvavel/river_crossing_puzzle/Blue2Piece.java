package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Touchable sprite for piece "B2". It moves activity.slotRight3, and activity.slotFlag1 marks it
 * as aboard.
 */
class Blue2Piece extends Sprite
{
	final SplashActivity activity;
	
	Blue2Piece(SplashActivity activity, float x, float y, TextureRegion blue_TR)
	{
		super(x, y, blue_TR);
		this.activity = activity;
	}
	
	@Override
	public boolean onAreaTouched (TouchEvent arg0, float arg1, float arg2)  // When a piece is touched
	{
		// Reset on every touch event, before the release check.
		activity.selectedSlot = -1;
		if(arg0.isActionUp())  // If the action is to let the touch go
		{
			System.out.println("ckeck : "+activity.canSelect+" "+activity.slotFlag1+" "+activity.boatAtLeft);
			if(activity.canSelect==true)  // If it's allowed to select a piece
			{
				// slotFlag1 alone decides loading versus unloading.
				if(!activity.slotFlag1)  // If this piece is touched for the first time (currently it's not on boat)
				{
					// The lowest empty index is chosen, so slot 0 is preferred.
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
							// Nothing is loaded unless "B2" is listed on the boat's current bank.
							if(activity.leftBankItems.contains("B2"))  // If this piece is on the left bank
							{
								for(int i=0; i<activity.leftBankItems.size(); i++)
								{
									if(activity.leftBankItems.get(i).equals("B2"))
									{
										activity.leftBankItems.remove(i);  // Remove it from the left bank.
										break;
									}
								}
								if(activity.selectedSlot==0)  // When the first slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight3);
									// Slot 0 is 80 px and slot 1 is 135 px in from the boat's
									// right edge. The sprite's bottom sits 40 px below the boat's
									// top.
									activity.slotRight3.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-80f, activity.boatSprite.getY()-activity.slotRight3.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight3);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								else if(activity.selectedSlot==1)  // When the second slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight3);
									activity.slotRight3.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-135f, activity.boatSprite.getY()-activity.slotRight3.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight3);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								// For an index other than 0 or 1 the sprite is not moved, but the
								// slot is still named and the flag set.
								activity.rightSlotNames[activity.selectedSlot] = "B2";  // Set the text in this empty slot
								activity.slotFlag1 = true;  // Make sure if touched again only removal from boat will happen
							}
						}
						else  // The boat is on the right
						{
							if(activity.itemsOnLeft.contains("B2"))  // If this piece is on the other bank
							{
								for(int i=0; i<activity.itemsOnLeft.size(); i++)
								{
									if(activity.itemsOnLeft.get(i).equals("B2"))
									{
										activity.itemsOnLeft.remove(i);  // Remove it from the other bank
										break;
									}
								}
								if(activity.selectedSlot==0)  // When the first slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight3);
									// With side1Sprite 100 px and the boat 300 px wide, this x is
									// 220, and the slot-1 x below is 165.
									activity.slotRight3.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-180f, activity.boatSprite.getY()-activity.slotRight3.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight3);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								else if(activity.selectedSlot==1)  // When the second slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight3);
									activity.slotRight3.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-235f, activity.boatSprite.getY()-activity.slotRight3.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight3);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								activity.rightSlotNames[activity.selectedSlot] = "B2";  // Set the text in this empty slot
								activity.slotFlag1 = true;  // Make sure if touched again only removal from boat will happen	
							}
						}
					}
				}
				else  // If this piece is being removed
				{
					activity.letGoSound.play();
					if(activity.boatAtLeft==true)  // If the boat is at the left
					{
						activity.leftBankItems.add("B2");  // Place on left bank 
						activity.puzzleScene.detachChild(activity.slotRight3);
						// Two widths left of 984. With slotRight1 and slotRight2 each 60 px wide,
						// x is 864.
						activity.slotRight3.setPosition(984f-activity.slotRight1.getWidth()-activity.slotRight2.getWidth(), 326f);
						activity.puzzleScene.attachChild(activity.slotRight3);
						// Entries must be non-null. All slots named "B2" are freed, and slotFlag1
						// is cleared only when one is found.
						for(int r=0; r<activity.rightSlotNames.length; r++)
						{
							if(activity.rightSlotNames[r].equals("B2"))  // Empty the boat slot
							{
								activity.rightCounts[r] = 0;
								activity.rightSlotNames[r] = "";
								activity.slotFlag1 = false;
							}
						}
					}
					else  // Boat is at the right
					{
						activity.itemsOnLeft.add("B2");  // Place on the other bank
						activity.puzzleScene.detachChild(activity.slotRight3);
						// The first two widths less 15: 60 + 60 - 15 = 105.
						activity.slotRight3.setPosition(activity.slotRight1.getWidth()+activity.slotRight2.getWidth()-15f, 326f);
						activity.puzzleScene.attachChild(activity.slotRight3);
						for(int r=0; r<activity.rightSlotNames.length; r++)
						{
							if(activity.rightSlotNames[r].equals("B2"))  // Empty the boat slot
							{
								activity.rightCounts[r] = 0;
								activity.rightSlotNames[r] = "";
								activity.slotFlag1 = false;
							}
						}
						// Only called after unloading on this side.
						activity.checkLeftBankFull();  // Check if left bank is full after placing this piece
					}
				}
			}
		}
		// The touch is always reported as handled.
		return true;
	}
}
