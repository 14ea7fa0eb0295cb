package com.solvavel.river_crossing_puzzle;

import android.support.v4.view.dl;

class PicPuzzlesPageListener implements dl {

	final PicPuzzlesActivity activity;
	
	PicPuzzlesPageListener(PicPuzzlesActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Empty; only the single-int callback below acts.
	 */
	@Override
	public void a(int position, float positionOffset, int positionOffsetPixels)
	{

	}

	@Override
	public void a(int position)
	{

		// adShown is reset before showAd on every call, so each call starts with it false.
		activity.adShown = false;
		System.out.println("Position = " + position);
		System.out.println("scrolled..");
		activity.showAd();
		
	}

	@Override
	public void b(int state)
	{

	}

}
