/*
 * Dialog button listener whose onClick ignores its arguments and does nothing; the held
 * LauncherActivity is not read here.
 */
package com.solvavel.river_crossing_puzzle;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener
{

	final LauncherActivity activity;
	
	EmptyDialogClickListener(LauncherActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		
	}
	
}
