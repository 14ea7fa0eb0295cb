/*
 * Ad listener whose onAdClosed is empty; the held PicPuzzlesActivity is stored but not used here.
 */
package com.solvavel.river_crossing_puzzle;

class PicPuzzlesAdListener extends com.google.android.gms.ads.AdListener
{
	final PicPuzzlesActivity activity;
	
	PicPuzzlesAdListener(PicPuzzlesActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed()
	{
		
	}
	
};
