/*
 * Dismisses the held AnswerDialog when its cancel button is clicked, with no other effect.
 */
package com.solvavel.river_crossing_puzzle;

import android.view.View;

class CancelClickListener implements View.OnClickListener
{
	final AnswerDialog dialog;

	CancelClickListener(AnswerDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
	
};
