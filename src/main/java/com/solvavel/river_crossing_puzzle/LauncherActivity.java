/*
 * Home screen that lists app entries from a Firebase location in a grid and opens their links.
 * onCreate clears the static links list, reads the location once through LauncherDataListener and
 * keeps listening for child events through LauncherChildListener, which is removed in onDestroy.
 * Grid taps go to AppItemClickListener. openLink builds a view intent from a stored link with a
 * referrer parameter appended, and it shows a toast if no app can handle the intent. Pressing back
 * asks for confirmation in a dialog.
 */
package com.solvavel.river_crossing_puzzle;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.firebase.client.ChildEventListener;
import com.firebase.client.Firebase;

import java.util.ArrayList;

public class LauncherActivity extends Activity {

    GridView gridView;
    ArrayList appNames = new ArrayList();
    ArrayList imageUrls = new ArrayList();
    /**
     * Static, so the list is shared across instances and can be reached from the static openLink;
     * it outlives the activity, which is why onCreate clears it.
     */
    static ArrayList links = new ArrayList();
    TextView textView;
    ImageView button;
    Firebase firebase;
    ChildEventListener childListener;
    /**
     * Appended by openLink after an encoded "=" (%3D), so a stored link L becomes
     * "L&referrer=utm_source%3DRiverCrossing".
     */
    public static String referrerSource = "RiverCrossing";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher_activity);


        button = findViewById(R.id.btn);
        textView = findViewById(R.id.text);
        gridView = findViewById(R.id.grid_view);

        // The Firebase client needs the Android context before any reference is created, so this
        // call comes first.
        Firebase.setAndroidContext(this);
        firebase = new Firebase("https://promo-links.example/global_links");


        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.btn_animation);

        textView.startAnimation(animation);

        textView.setOnClickListener(new LauncherOptionsClickListener(this));



        // Cleared before the listeners are added, so entries left by an earlier instance cannot
        // stay in the list and shift the indexes that openLink reads.
        links.clear();
        // The single-value listener reads the data once; the child listener keeps receiving later
        // additions and changes on the same reference until this screen is destroyed.
        firebase.addListenerForSingleValueEvent(new LauncherDataListener(this));

        // The returned listener is kept so that onDestroy can pass the same object to
        // removeEventListener.
        childListener = firebase.addChildEventListener(new LauncherChildListener(this));

        gridView.setOnItemClickListener(new AppItemClickListener(this));




    }

    private Animation animation;

    /** The child listener would outlive this screen and add to links for it. */
    @Override
    protected void onDestroy() {
        firebase.removeEventListener(childListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(LauncherActivity.this);
        builder.setIcon(R.mipmap.ic_launcher).setTitle(R.string.app_name).setMessage("Do you want to close this app ?")
                .setPositiveButton("Yes", new ExitDialogClickListener(this)).setNegativeButton("No", new EmptyDialogClickListener(this)).show();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is the only route to false.
     */
    final boolean isPackageInstalled(String packagename) {
        PackageManager pm = this.getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }


    /**
     * appNumber indexes links directly, so a value outside the list size throws
     * IndexOutOfBoundsException. "&" is appended without a "?", so any start of a query string has
     * to come from the stored link itself.
     */
    public static void openLink(Context context, int appNumber) {

        String url = links.get(appNumber) + "&referrer=utm_source%3D" + LauncherActivity.referrerSource;
        Uri uri = Uri.parse(url);

        Intent i = new Intent(Intent.ACTION_VIEW, uri);

        // startActivity throws ActivityNotFoundException when nothing handles ACTION_VIEW for the
        // URI; the catch turns that into a short toast.
        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException anf) {
            Toast.makeText(context, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
        }
    }
}
