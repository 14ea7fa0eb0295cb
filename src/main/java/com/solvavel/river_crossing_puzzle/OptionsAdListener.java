/*
 * Ad listener whose onAdClosed is empty, so closing an ad leaves OptionsActivity untouched.
 */
package com.solvavel.river_crossing_puzzle;

class OptionsAdListener extends com.google.android.gms.ads.AdListener
{
	final OptionsActivity activity;
	
	OptionsAdListener(OptionsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAdClosed()
	{
		
	}

	
	
};
