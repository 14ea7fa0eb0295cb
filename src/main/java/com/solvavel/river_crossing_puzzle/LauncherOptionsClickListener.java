/*
 * Opens OptionsActivity on click, using the held LauncherActivity both as the Intent's context and
 * to start it.
 */
package com.solvavel.river_crossing_puzzle;

import android.content.Intent;
import android.view.View;

class LauncherOptionsClickListener implements View.OnClickListener{
	final LauncherActivity activity; 
	LauncherOptionsClickListener(LauncherActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, OptionsActivity.class);
		 activity.startActivity(i);
		
	}

}
