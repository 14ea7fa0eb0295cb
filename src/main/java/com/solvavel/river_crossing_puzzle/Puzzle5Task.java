/*
 * Puzzle5StartSprite schedules this task 500 ms after a qualifying tap. run clears the main
 * scene's child scene and installs puzzle scene index 4, which serves puzzle 5. It then logs
 * "Puzzle 5" and calls createResultScene(true).
 */
package com.solvavel.river_crossing_puzzle;

import com.analytics.events.EventLogger;

import java.util.TimerTask;

class Puzzle5Task extends TimerTask
{

	final Puzzle5StartSprite button;
	
	Puzzle5Task(Puzzle5StartSprite button)
	{
		this.button = button;
	}
	
	@Override
	public void run()
	{
		button.activity.mainScene.clearChildScene();

		button.activity.mainScene.setChildScene(button.activity.createPuzzleScene(4, true));
		
		EventLogger.logEvent("Puzzle 5");
		
		button.activity.createResultScene(true);
	}
	
};
