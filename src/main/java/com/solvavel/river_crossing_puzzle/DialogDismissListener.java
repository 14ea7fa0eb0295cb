package com.solvavel.river_crossing_puzzle;

import android.view.View;

/**
 * Closes the dialog it was built with on any click. The clicked view is ignored.
 */
class DialogDismissListener implements View.OnClickListener  // When a button is clicked in the instructions dialog
{
	final InstructionsDialog dialog;
	
	DialogDismissListener(InstructionsDialog instructions)
	{
		dialog = instructions;
	}
	
	@Override
	public void onClick(View v) 
	{
		dialog.dismiss();
	}
}
