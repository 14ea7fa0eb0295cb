/*
 * Shows a puzzle's title and either its description or its solution in a full-screen dialog with
 * no title bar and a transparent background. The "solution" and "puzzle" arguments pick the text
 * from three parallel string arrays.
 */
package com.solvavel.river_crossing_puzzle;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class InstructionsDialog extends DialogFragment{

	TextView text;
	TextView title;
	ImageView cancelButton;
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
	   View rootView = inflater.inflate(R.layout.instuctions_dialog_layout, null, false);
       getDialog().getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
       // Window features must be requested before the dialog's content is set, which is why this
       // runs here in onCreateView.
       getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
       getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
       	// A missing "solution" reads as false and a missing "puzzle" as 0; getArguments() is used
       	// directly, so arguments must have been set.
       	Boolean showSolution = getArguments().getBoolean("solution");
       	int puzzle = getArguments().getInt("puzzle");
       	text = (TextView)rootView.findViewById(R.id.text);
       	title = (TextView)rootView.findViewById(R.id.title);
       	cancelButton = (ImageView)rootView.findViewById(R.id.cancel);
       	// puzzle must be a valid index into puzzles, puzzles_title and solutions, or the lookups
       	// below throw.
       	String[] puzzles = getResources().getStringArray(R.array.puzzles);
       	String[] puzzlesTitle =getResources().getStringArray(R.array.puzzles_title);
       	String[] solutions = getResources().getStringArray(R.array.solutions);
       	if(showSolution)
       		text.setText(solutions[puzzle]);
       	else
       		text.setText(puzzles[puzzle]);
       	title.setText(puzzlesTitle[puzzle]);
       cancelButton.setOnClickListener(new DialogDismissListener(this));
       return rootView;
    }
	
	 @Override
	    public void onResume() {
		 	// The size is set after the window exists.
		 	WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
	        // MATCH_PARENT on both sides makes the window fill the screen instead of wrapping its
	        // content.
	        params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
	        params.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
	        getDialog().getWindow().setAttributes(params);
	        super.onResume();
	    }
}
