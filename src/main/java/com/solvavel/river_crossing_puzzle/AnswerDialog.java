/*
 * Shows a full-screen, untitled dialog with a transparent background and two buttons. The watch
 * button dismisses the dialog and asks the hosting activity to refresh. The cancel button only
 * dismisses it. Both listeners keep a reference back to this fragment.
 */
package com.solvavel.river_crossing_puzzle;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class AnswerDialog extends DialogFragment
{
	
	Button watchButton, cancelButton;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{

		View view = inflater.inflate(R.layout.answer_dialog, null, false);
		this.getDialog().getWindow()
				.setBackgroundDrawableResource(R.drawable.transparent_bg);
		
		// requestFeature must run before content is added to the window, so it stays here rather
		// than after the view is shown.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        watchButton = (Button) view.findViewById(R.id.watch);
        cancelButton = (Button) view.findViewById(R.id.cancel);
        
		watchButton.setOnClickListener(new WatchClickListener(this));
		
		cancelButton.setOnClickListener(new CancelClickListener(this));

		return view;
	}

	
    
}
