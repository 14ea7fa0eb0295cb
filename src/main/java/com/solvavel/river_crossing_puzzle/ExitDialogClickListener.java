/*
 * Dialog button listener that finishes the held LauncherActivity for whatever button it is
 * attached to, ignoring the which value.
 */
package com.solvavel.river_crossing_puzzle;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener
{

	final LauncherActivity activity;
	
	ExitDialogClickListener(LauncherActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.finish();
	}
	
}
