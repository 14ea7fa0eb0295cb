/*
 * For each child added under a Firebase location, derives a package name from the child's link.
 * Only if that package is not installed does it append the child's img, link and name to the
 * launcher's three lists. Change, move, remove and cancel events do nothing.
 */
package com.solvavel.river_crossing_puzzle;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;

import java.util.HashMap;

class LauncherChildListener implements ChildEventListener
{

	final LauncherActivity launcher;

	LauncherChildListener(LauncherActivity launcher)
	{
		this.launcher = launcher;
	}
	
	@Override
	public void onCancelled(FirebaseError error)
	{
		
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName)
	{
		HashMap data = snapshot.getValue(HashMap.class);

		String mLink = data.get("link").toString();
		// Takes the text after the first "id=": a link ending in "?id=com.example.app" gives
		// "com.example.app". With no "id=", indexOf returns -1 and the cut starts at index 2.
		String packageName = mLink.substring(mLink.indexOf("id=") + "id=".length(), mLink.length());
		
		boolean isInstalled = launcher.isPackageInstalled(packageName);
		System.out.println("installed : " + isInstalled + " " + packageName);
		// only add the applications to show list if it's not installed
		if (!isInstalled)
		{
			System.out.println("mLink *: " + mLink.substring(mLink.indexOf("id=") + "id=".length(), mLink.length()));
			launcher.imageUrls.add(data.get("img").toString());
			LauncherActivity.links.add(data.get("link").toString());
			launcher.appNames.add(data.get("name").toString());
		}
		
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName)
	{
		
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName)
	{
		
	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot)
	{
		
	}
	
};
