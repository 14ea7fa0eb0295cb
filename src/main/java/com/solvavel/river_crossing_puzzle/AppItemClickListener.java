/*
 * Forwards a tap on an adapter item to the static LauncherActivity.openLink, passing the held
 * activity and the tapped position; the view and row id go unused.
 */
package com.solvavel.river_crossing_puzzle;

import android.view.View;
import android.widget.AdapterView;

class AppItemClickListener implements AdapterView.OnItemClickListener
{
	final LauncherActivity activity;
	
	AppItemClickListener(LauncherActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int pos, long id)
	{
		LauncherActivity.openLink(activity, pos);
	}
	
};
