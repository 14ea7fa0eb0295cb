package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Touchable sprite for piece "Y2". Its taps move activity.slotRight1 between a bank and the boat,
 * and activity.topTouched records that it is aboard.
 */
class Yellow2Piece extends Sprite
{
	final SplashActivity activity;
	
	Yellow2Piece(SplashActivity activity, float x, float y, TextureRegion yellow_TR)
	{
		super(x, y, yellow_TR);
		this.activity = activity;
	}
	
	@Override
	public boolean onAreaTouched (TouchEvent arg0, float arg1, float arg2)  // When a piece is touched
	{
		// Reset on every touch event, not only on release, so a slot index from an earlier touch
		// is never reused.
		activity.selectedSlot = -1;
		if(arg0.isActionUp())  // If the action is to let the touch go
		{
			System.out.println("ckeck : "+activity.canSelect+" "+activity.topTouched+" "+activity.boatAtLeft);
			if(activity.canSelect==true)  // If it's allowed to select a piece
			{
				// Only topTouched decides between loading and unloading. The sprite's actual
				// position is not checked.
				if(!activity.topTouched)  // If this piece is touched for the first time (currently it's not on boat)
				{
					// Takes the lowest free index, so slot 0 always fills before slot 1.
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
						// Plays whenever a free slot exists, even if "Y2" is not found in the bank
						// list below and nothing moves.
						activity.letGoSound.play();
						if(activity.boatAtLeft==true)  // If the boat is on the left
						{
							if(activity.leftBankItems.contains("Y2"))  // If this piece is on the left bank
							{
								for(int i=0; i<activity.leftBankItems.size(); i++)
								{
									if(activity.leftBankItems.get(i).equals("Y2"))
									{
										// Only the first "Y2" entry is removed.
										activity.leftBankItems.remove(i);  // Remove it from the left bank.
										break;
									}
								}
								if(activity.selectedSlot==0)  // When the first slot is empty place this piece here
								{
									// Re-attaching appends the sprite as the last child, so it is
									// drawn above the others.
									activity.puzzleScene.detachChild(activity.slotRight1);
									// Slot 0 sits 80 px in from the boat's right edge and slot 1
									// sits 135 px in, 55 px apart. The +40 puts the sprite's
									// bottom 40 px below the boat's top.
									activity.slotRight1.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-80f, activity.boatSprite.getY()-activity.slotRight1.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight1);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								else if(activity.selectedSlot==1)  // When the second slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight1);
									activity.slotRight1.setPosition(activity.boatSprite.getX()+activity.boatSprite.getWidth()-135f, activity.boatSprite.getY()-activity.slotRight1.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight1);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								// Only slots 0 and 1 move the sprite. For any other index the name
								// and flag are still set but the sprite stays where it is.
								activity.rightSlotNames[activity.selectedSlot] = "Y2";  // Set the text in this empty slot
								activity.topTouched = true;  // Make sure if touched again only removal from boat will happen
								System.out.println("ckeck 3: "+activity.topTouched);
							}
						}
						else  // The boat is on the right
						{
							if(activity.itemsOnLeft.contains("Y2"))  // If this piece is on the other bank
							{
								for(int i=0; i<activity.itemsOnLeft.size(); i++)
								{
									if(activity.itemsOnLeft.get(i).equals("Y2"))
									{
										activity.itemsOnLeft.remove(i);  // Remove it from the other bank
										break;
									}
								}
								if(activity.selectedSlot==0)  // When the first slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight1);
									// On this side x starts from side1Sprite's width, not the
									// boat's x. With widths 100 and 300, slot 0 is at 220 and slot
									// 1 at 165.
									activity.slotRight1.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-180f, activity.boatSprite.getY()-activity.slotRight1.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight1);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								else if(activity.selectedSlot==1)  // When the second slot is empty place this piece here
								{
									activity.puzzleScene.detachChild(activity.slotRight1);
									activity.slotRight1.setPosition(activity.side1Sprite.getWidth()+activity.boatSprite.getWidth()-235f, activity.boatSprite.getY()-activity.slotRight1.getHeight()+40f);
									activity.puzzleScene.attachChild(activity.slotRight1);
									activity.rightCounts[activity.selectedSlot] = 1;
								}
								activity.rightSlotNames[activity.selectedSlot] = "Y2";  // Set the text in this empty slot
								activity.topTouched = true;  // Make sure if touched again only removal from boat will happen
								System.out.println("ckeck 4: "+activity.topTouched);
							}
						}
					}
				}
				else  // If this piece is being removed
				{
					activity.letGoSound.play();
					if(activity.boatAtLeft==true)  // If the boat is at the left
					{
						activity.leftBankItems.add("Y2");  // Place on left bank 
						activity.puzzleScene.detachChild(activity.slotRight1);
						// Fixed bank spot. The other pieces step left from about this x by the
						// widths of the sprites before them.
						activity.slotRight1.setPosition(984f, 326f);
						activity.puzzleScene.attachChild(activity.slotRight1);
						// Entries must be non-null for equals. There is no break, so every slot
						// holding "Y2" is emptied, and topTouched is cleared only if such a slot
						// exists.
						for(int t=0; t<activity.rightSlotNames.length; t++)  // Make the slot free
						{
							if(activity.rightSlotNames[t].equals("Y2"))
							{
								activity.rightCounts[t] = 0;
								activity.rightSlotNames[t] = "";
								activity.topTouched = false;
								System.out.println("ckeck 1: "+activity.topTouched);
							}
						}
					}
					else  // Boat is at the right
					{
						activity.itemsOnLeft.add("Y2");  // Place on the other bank
						activity.puzzleScene.detachChild(activity.slotRight1);
						activity.slotRight1.setPosition(0f, 326f);
						activity.puzzleScene.attachChild(activity.slotRight1);
						System.out.println("check : "+activity.rightSlotNames.length);
						for(int t=0; t<activity.rightSlotNames.length; t++)
						{
							// Requires leftSlotNames to be at least as long as rightSlotNames,
							// with no null entries, or this line throws.
							System.out.println("check : "+activity.rightSlotNames[t]+" "+activity.leftSlotNames[t].equals("Y2"));
							if(activity.rightSlotNames[t].equals("Y2"))  // Empty the boat slot
							{
								activity.rightCounts[t] = 0;
								activity.rightSlotNames[t] = "";
								activity.topTouched = false;
								System.out.println("ckeck 2: "+activity.topTouched);
							}
						}
						// Only called after unloading on this side.
						activity.checkLeftBankFull();  // Check if left bank is full after placing this piece
					}
				}
			}
		}
		// The touch is always reported as handled, even when nothing changed.
		return true;
	}
}
