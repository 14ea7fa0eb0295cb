/*
 * Asks DataActivity to show an ad each time the ViewPager selects a page; the two scroll callbacks
 * do nothing.
 */
package com.solvavel.river_crossing_puzzle;

import android.support.v4.view.ViewPager;

class DataPageChangeListener implements ViewPager.OnPageChangeListener {

	final DataActivity activity;

	DataPageChangeListener(DataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Cleared before showAd runs, so each page selection starts with the flag false.
		activity.adShown = false;
		System.out.println("Position = " + position);
		activity.showAd();
	}
}
