/*
 * Stores false under the "isFirst" preference, which PreferencesHelper commits at once, then
 * cancels the dialog.
 */
package com.solvavel.river_crossing_puzzle;

import android.content.DialogInterface;

class SkipFirstClickListener implements DialogInterface.OnClickListener
{
	final InternetDialog helper;
	
	SkipFirstClickListener(InternetDialog helper)
	{
		this.helper = helper;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		helper.prefs.putBoolean("isFirst", false);
		dialog.cancel();
	}
}
