/*
 * Dismisses the AnswerDialog, then calls refresh on its hosting activity, which must implement
 * Refreshable or the cast throws.
 */
package com.solvavel.river_crossing_puzzle;

import android.view.View;

class WatchClickListener implements View.OnClickListener
{
	final AnswerDialog dialog;

	WatchClickListener(AnswerDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
		((Refreshable) dialog.getActivity()).refresh();
	}
};
