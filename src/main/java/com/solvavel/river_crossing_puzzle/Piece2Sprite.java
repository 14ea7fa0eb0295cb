/*
 * Moves piece D2 between a bank list and one of the boat slots tracked in leftCounts and
 * leftSlotNames. boatAtLeft chooses the list: leftBankItems when the boat is on the left,
 * itemsOnLeft otherwise. A load succeeds only if D2 is in that list and a slot is free. Unloading
 * returns D2 to the same list at a fixed spot beside D1's.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Touch handler for piece D2. It follows the same flow as D1 but uses d2Aboard as its
 * load/unload toggle.
 */
class Piece2Sprite extends Sprite {
  final SplashActivity activity;

  Piece2Sprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {
    super(pX, pY, pTextureRegion);
    this.activity = activity;
  }

  @Override
  public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    // -1 marks no slot chosen; it is cleared on every touch so a slot left over from another
    // piece's tap is not reused.
    activity.selectedSlot = -1;
    if (pSceneTouchEvent.isActionUp() && activity.canMoveRight == true) {
      // While d2Aboard is false, a tap loads D2. Once the flag is set, the next tap unloads it.
      // Each piece toggles its own flag, so D2 never blocks D1's handler.
      if (activity.d2Aboard == false) {
        // first free slot on the boat
        for (int j = 0; j < activity.leftCounts.length; j++) {
          // The lowest index with a 0 count is taken, so if D1 holds slot 0 this tap lands in slot
          // 1.
          if (activity.leftCounts[j] == 0) {
            activity.selectedSlot = j;
            break;
          }
        }
        if (activity.selectedSlot != -1) {
          // The sound plays before the list check, so a tap while D2 is absent from the list still
          // makes a sound but changes nothing.
          activity.letGoSound.play();
          if (activity.boatAtLeft == true) {
            if (activity.leftBankItems.contains("D2") == false) {
              return true;
            } else {
              // Only the first D2 entry is removed, so a duplicate name would stay behind.
              for (int i = 0; i < activity.leftBankItems.size(); i++) {
                if (activity.leftBankItems.get(i).equals("D2")) {
                  activity.leftBankItems.remove(i);
                  break;
                }
              }
              if (activity.selectedSlot == 0) {
                activity.puzzleScene.detachChild(activity.slotLeft2);
                // The slot offsets match D1's: 80 px for slot 0 or 135 px for slot 1 back from the
                // boat's right edge, with the sprite's bottom 40 px below the boat's top.
                activity.slotLeft2.setPosition(activity.boatSprite.getX() + activity.boatSprite.getWidth() - 80,
                    activity.boatSprite.getY() - activity.slotLeft2.getHeight() + 40);
                activity.puzzleScene.attachChild(activity.slotLeft2);
                activity.leftCounts[activity.selectedSlot] = 1;
              } else if (activity.selectedSlot == 1) {
                activity.puzzleScene.detachChild(activity.slotLeft2);
                activity.slotLeft2.setPosition(activity.boatSprite.getX() + activity.boatSprite.getWidth()
                    - 135, activity.boatSprite.getY() - activity.slotLeft2.getHeight() + 40);
                activity.puzzleScene.attachChild(activity.slotLeft2);
                activity.leftCounts[activity.selectedSlot] = 1;
              }
              activity.leftSlotNames[activity.selectedSlot] = "D2";
              activity.d2Aboard = true;
              return true;
            }
          } else {
            if (activity.itemsOnLeft.contains("D2") == false) {
              return true;
            } else {
              for (int i = 0; i < activity.itemsOnLeft.size(); i++) {
                if (activity.itemsOnLeft.get(i).equals("D2")) {
                  activity.itemsOnLeft.remove(i);
                  break;
                }
              }
              if (activity.selectedSlot == 0) {
                activity.puzzleScene.detachChild(activity.slotLeft2);
                // Here x comes from side1Sprite's width plus the boat width, not from the boat's
                // current x. Example: widths of 200 and 200 give 220 for slot 0 and 165 for slot
                // 1.
                activity.slotLeft2.setPosition(activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()
                    - 180, activity.boatSprite.getY() - activity.slotLeft2.getHeight() + 40);
                activity.puzzleScene.attachChild(activity.slotLeft2);
                activity.leftCounts[activity.selectedSlot] = 1;
              } else if (activity.selectedSlot == 1) {
                activity.puzzleScene.detachChild(activity.slotLeft2);
                activity.slotLeft2.setPosition(activity.side1Sprite.getWidth() + activity.boatSprite.getWidth()
                    - 235, activity.boatSprite.getY() - activity.slotLeft2.getHeight() + 40);
                activity.puzzleScene.attachChild(activity.slotLeft2);
                activity.leftCounts[activity.selectedSlot] = 1;
              }
              activity.leftSlotNames[activity.selectedSlot] = "D2";
              activity.d2Aboard = true;
              return true;
            }
          }
        }
      } else {
        activity.letGoSound.play();
        if (activity.boatAtLeft == true) {
          activity.leftBankItems.add("D2");
          activity.puzzleScene.detachChild(activity.slotLeft2);
          // Example: a slotLeft1 100 px wide puts D2 at x 884, 90 px left of D1's spot at 974.
          activity.slotLeft2.setPosition(984 - activity.slotLeft1.getWidth(), 326);
          activity.puzzleScene.attachChild(activity.slotLeft2);
          // Clears every slot named D2 and drops d2Aboard.
          for (int j = 0; j < activity.leftSlotNames.length; j++) {
            if (activity.leftSlotNames[j].equals("D2")) {
              activity.leftCounts[j] = 0;
              activity.leftSlotNames[j] = "";
              activity.d2Aboard = false;
            }
          }
        } else {
          activity.itemsOnLeft.add("D2");
          activity.puzzleScene.detachChild(activity.slotLeft2);
          // On the itemsOnLeft side x is D2's own width less 15, so a sprite 100 px wide lands at
          // 85, next to D1 at 0.
          activity.slotLeft2.setPosition(activity.slotLeft2.getWidth() - 15, 326);
          activity.puzzleScene.attachChild(activity.slotLeft2);
          for (int j = 0; j < activity.leftSlotNames.length; j++) {
            if (activity.leftSlotNames[j].equals("D2")) {
              activity.leftCounts[j] = 0;
              activity.leftSlotNames[j] = "";
              activity.d2Aboard = false;
            }
          }
          // Only this side calls checkLeftBankFull after D2 is returned.
          activity.checkLeftBankFull();
        }
      }
    }
    // Every touch is reported as handled, whether or not anything changed.
    return true;
  }
}
