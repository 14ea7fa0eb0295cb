/*
 * Dialog button listener that opens the system Settings screen by starting a
 * Settings.ACTION_SETTINGS intent from the InternetDialog's context; the dialog and which
 * arguments go unused.
 */
package com.solvavel.river_crossing_puzzle;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenSettingsClickListener implements DialogInterface.OnClickListener
{

	final InternetDialog helper;
	
	OpenSettingsClickListener(InternetDialog helper)
	{
		this.helper = helper;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		Intent intent = new Intent(Settings.ACTION_SETTINGS);
        helper.context.startActivity(intent);
	}
	
}
