/*
 * Binds a fresh list adapter to the launcher's gridView each time the Firebase value listener
 * fires; a cancellation does nothing.
 */
package com.solvavel.river_crossing_puzzle;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

class LauncherDataListener implements ValueEventListener {
    final LauncherActivity activity;

    LauncherDataListener(LauncherActivity activity) {
        this.activity = activity;
    }

    /**
     * The snapshot itself is not read: each change rebuilds the adapter from the activity's
     * appNames, static links and imageUrls lists as they stand at that moment.
     */
    public void onDataChange(DataSnapshot snapshot) {
        LauncherListAdapter listAdapter = new LauncherListAdapter(activity, activity.appNames, LauncherActivity.links, this.activity.imageUrls);
        this.activity.gridView.setAdapter(listAdapter);
    }

    @Override
    public void onCancelled(FirebaseError error) {

    }
}
