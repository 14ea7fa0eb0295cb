package com.solvavel.river_crossing_puzzle;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper
{
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	private Context context;

	/**
	 * Leaves context null, so open() works only after the Context constructor.
	 */
	public PreferencesHelper()
	{
	}

	public PreferencesHelper(Context context)
	{
		this.context = context;
	}

	// opens preferences for either update or read
	public void open()
	{
		// Runs on every get and put, so each access reopens the private "RiverCrossing" file with
		// a fresh editor.
		prefs = context.getSharedPreferences("RiverCrossing",
				Context.MODE_PRIVATE);

		editor = prefs.edit();
	}

	public void commit()
	{
		// Writes synchronously and returns after the write.
		editor.commit();

	}

	public void putInt(String key, int value)
	{
		open();
		editor.putInt(key, value);
		commit();
	}

	public int getInt(String key)
	{
		int value;
		open();
		// A missing key reads as -1.
		value = prefs.getInt(key, -1);

		commit();

		return value;
	}
	
	// the following methods are for storing boolean values in the preferences
	public void putBoolean(String key, boolean value)
	{
		open();
		editor.putBoolean(key, value);
		commit();
	}

	public boolean getBoolean(String key)
	{
		boolean value;
		open();
		// A missing key reads as false.
		value = prefs.getBoolean(key, false);

		commit();

		return value;
	}
	
	// the following methods are for storing long values in the preferences
	public void putLong(String key, long value)
	{
		open();
		editor.putLong(key, value);
		commit();
	}

	public long getLong(String key)
	{
		long value;
		open();
		// A missing key reads as 0, and this getter does not commit.
		value = prefs.getLong(key, 0);
		return value;
	
	}
}
