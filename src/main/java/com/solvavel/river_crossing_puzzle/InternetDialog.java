package com.solvavel.river_crossing_puzzle;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Builds the no-connection alert and checks connectivity; the settings and cancel listeners also
 * read the stored context and prefs.
 */
public class InternetDialog
{
	Context context;
	PreferencesHelper prefs;
	
	public InternetDialog(Context context)
	{
		this.context = context;
		prefs = new PreferencesHelper(this.context);
	}
    /**
     * Function to show settings alert dialog
     * */
    public void showInternetDialog()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Setting Dialog Title
        alertDialog.setTitle("Internet settings");

        // Setting Dialog Message
        alertDialog
                .setMessage("Please check your Internet settings.");
 
        // On pressing Settings button
        alertDialog.setPositiveButton("Settings",new OpenSettingsClickListener(this));
 
        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", new SkipFirstClickListener(this));
 
        // Showing Alert Message
        alertDialog.show();
    }
    
    /**
     * method to check if we're online
     * @return true if an active network is connected
     */
    public boolean isOnline() {
        ConnectivityManager cm =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, and that case counts as offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }
    
}
