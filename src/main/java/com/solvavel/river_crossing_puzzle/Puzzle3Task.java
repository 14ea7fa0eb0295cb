/*
 * Puzzle3StartSprite schedules this task 500 ms after a qualifying tap. run clears the main
 * scene's child scene and installs puzzle scene index 2, which serves puzzle 3. It then logs
 * "Puzzle 3" and calls createResultScene(true).
 */
package com.solvavel.river_crossing_puzzle;

import com.analytics.events.EventLogger;

import java.util.TimerTask;

class Puzzle3Task extends TimerTask
{

	final Puzzle3StartSprite button;
	
	Puzzle3Task(Puzzle3StartSprite button)
	{
		this.button = button;
	}
	
	@Override
	public void run()
	{
		button.activity.mainScene.clearChildScene();

		button.activity.mainScene.setChildScene(button.activity.createPuzzleScene(2, true));
		
		EventLogger.logEvent("Puzzle 3");
		
		button.activity.createResultScene(true);
	}
	
};
