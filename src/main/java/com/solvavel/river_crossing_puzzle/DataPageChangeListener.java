package com.solvavel.river_crossing_puzzle;

import android.support.v4.view.dl;

class DataPageChangeListener implements dl {

	final DataActivity activity;

	DataPageChangeListener(DataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void b(int arg0) {

	}

	@Override
	public void a(int arg0, float arg1, int arg2) {

	}

	@Override
	public void a(int position) {
		// The flag is cleared before every showAd call, so each new position starts with adShown
		// false.
		activity.adShown = false;
		System.out.println("Position = " + position);
		activity.showAd();
	}
}
