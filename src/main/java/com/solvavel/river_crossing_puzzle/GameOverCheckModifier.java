/*
 * Slides an entity along X and, when the slide ends, checks whether the puzzle is lost by counting
 * D-pieces (D1–D3) against M-pieces (M1–M3) in lists held on the activity behind the
 * GoButtonSprite. A loss means both kinds are present and there are more Ds than Ms. When that
 * happens, gameOverPending is set and a task is scheduled to show the result scene 300 ms later.
 * Otherwise the move count, boat side and canMoveRight are reset.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class GameOverCheckModifier extends MoveXModifier {
	final GoButtonSprite scene;
	GameOverCheckModifier(GoButtonSprite go, float duration, float fromX, float toX) {
		super(duration, fromX, toX);
		this.scene = go;
	}
	@Override
	protected void onModifierFinished(IEntity pItem) {
		checkGameOver(pItem);
	}
	protected void checkGameOver(IEntity pItem) {
		System.out.println("Finished Modifier");
		String str1;
		int d=0,m=0;
		// First check, on itemsOnLeft only. D1, D2, M1 gives d 2 and m 1, which ends the game; D1,
		// D2 alone gives m 0, which passes. Any other string is not counted.
		for(int z=0; z<scene.activity.itemsOnLeft.size(); z++){
			String item = scene.activity.itemsOnLeft.get(z);
			if (item.equals("D1")){
				d++;
			} else if (item.equals("D2")){
				d++;
			} else if (item.equals("D3")){
				d++;
			} else if (item.equals("M1")){
				m++;
			} else if (item.equals("M2")){
				m++;
			} else if (item.equals("M3")){
				m++;
			}
			
		}
		System.out.println("D & M first : "+d+" "+m);
		if(d!=0 && m!=0 && d>m){
			System.out.println("gameover if");
			scene.activity.gameOverPending  = true;
			// The result scene is shown 300 ms later from the engine's update thread.
			new UpdateThreadTimer(scene.activity).schedule(new GameOverResetTask(this), 300);
			
		} else {
			System.out.println("gameover else");
			d=0;
			m=0;
			// Second check pools leftBankItems and leftBankList into one count. D1 in one list
			// with D2 and M1 in the other still gives d 2 and m 1.
			for(int z=0; z<scene.activity.leftBankItems.size(); z++){
				String item = scene.activity.leftBankItems.get(z);
				if (item.equals("D1")){
					d++;
				} else if (item.equals("D2")){
					d++;
				} else if (item.equals("D3")){
					d++;
				} else if (item.equals("M1")){
					m++;
				} else if (item.equals("M2")){
					m++;
				} else if (item.equals("M3")){
					m++;
				}
			}
			
			for(int z=0; z<scene.activity.leftBankList.size(); z++){
				str1 = scene.activity.leftBankList.get(z);
				if (str1.equals("D1")){
					d++;
				} else if (str1.equals("D2")){
					d++;
				} else if (str1.equals("D3")){
					d++;
				} else if (str1.equals("M1")){
					m++;
				} else if (str1.equals("M2")){
					m++;
				} else if (str1.equals("M3")){
					m++;
				}
			}
			System.out.println("D & M 2nd : "+d+" "+m);
			if(d!=0 && m!=0){
	            if(d>m){
	            	scene.activity.gameOverPending  = true;
	            	new UpdateThreadTimer(scene.activity).schedule(new GameOverRetryTask(this), 300);
	            }
				
			}
		}
		// This method never clears gameOverPending, so a flag already true also skips this reset.
		if(scene.activity.gameOverPending==false){
			scene.activity.moveCount = 0;
			scene.activity.boatAtLeft = true;
	        scene.activity.canMoveRight = true;
		}
	        
	}
}
