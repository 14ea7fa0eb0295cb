/*
 * Puzzle4StartSprite schedules this task 500 ms after a qualifying tap. run clears the main
 * scene's child scene and installs puzzle scene index 3, which serves puzzle 4. It then logs
 * "Puzzle 4" and calls createResultScene(true).
 */
package com.solvavel.river_crossing_puzzle;

import com.analytics.events.EventLogger;

import java.util.TimerTask;

class Puzzle4Task extends TimerTask
{

	final Puzzle4StartSprite button;
	
	Puzzle4Task(Puzzle4StartSprite button)
	{
		this.button = button;
	}
	
	@Override
	public void run()
	{
		button.activity.mainScene.clearChildScene();

		button.activity.mainScene.setChildScene(button.activity.createPuzzleScene(3, true));
		
		EventLogger.logEvent("Puzzle 4");
		
		button.activity.createResultScene(true);
	}
	
};
