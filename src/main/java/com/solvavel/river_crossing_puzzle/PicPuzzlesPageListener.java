/*
 * Ties ViewPager page selection to ads. Each newly selected page sets the activity's adShown flag
 * to false and then calls showAd. The scroll and scroll-state callbacks do nothing, so swiping
 * alone triggers nothing until a page is selected.
 */
package com.solvavel.river_crossing_puzzle;

import android.support.v4.view.ViewPager;

class PicPuzzlesPageListener implements ViewPager.OnPageChangeListener {

	final PicPuzzlesActivity activity;
	
	PicPuzzlesPageListener(PicPuzzlesActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Empty; only onPageSelected below acts.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{

	}

	@Override
	public void onPageSelected(int position)
	{

		activity.adShown = false;
		System.out.println("Position = " + position);
		System.out.println("scrolled..");
		activity.showAd();
		
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{

	}

}
