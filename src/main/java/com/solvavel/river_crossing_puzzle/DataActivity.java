/*
 * Shows text puzzles in a swipeable pager, starting at the "position" extra, which is 0 when
 * absent. The puzzles are read from RiddleDatabase during onCreate, and the database is closed
 * again before the adapter is built. An interstitial ad is requested at creation, and showAd
 * displays it only once it has loaded, then requests the next one. Page changes go to
 * DataPageChangeListener and ad events go to DataAdListener, and both are given this activity.
 */
package com.solvavel.river_crossing_puzzle;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.solvavel.river_crossing_puzzle.adapter.TextPagerAdapter;
import com.solvavel.river_crossing_puzzle.database.RiddleDatabase;
import com.solvavel.river_crossing_puzzle.transformer.PuzzlePageTransformer;

import java.util.ArrayList;

public class DataActivity extends android.support.v7.app.AppCompatActivity {

    RiddleDatabase puzzleData;
    ViewPager viewPager;
    TextPagerAdapter adapter;
    int position;
    Toolbar toolbar;
    TextView titleView;
    PreferencesHelper prefs;
    private IntentFilter intentFilter;
    ArrayList puzzles = new ArrayList();
    boolean adShown = false;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);

        // loadAd needs only the context and a string resource, so it can run before any view is
        // looked up.
        loadAd();

        prefs = new PreferencesHelper(this);

        intentFilter = new IntentFilter();
        intentFilter.addAction("com.hindi_apps.river_crossing_puzzle.string");

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        titleView = (TextView)toolbar.findViewById(R.id.toolbar_title);
        titleView.setText("Puzzles - try to solve");
        position = this.getIntent().getIntExtra("position", 0);
        viewPager = (ViewPager)findViewById(R.id.view_pager);
        puzzleData = RiddleDatabase.getInstance(this);
        // The list is read while the database is open and the database is closed straight away, so
        // the pager works only from the list held in memory.
        puzzleData.open();
        puzzles = puzzleData.getRiddles();
        puzzleData.close();
        adapter = new TextPagerAdapter(DataActivity.this, puzzles);
        viewPager.setAdapter(adapter);
        // This must follow setAdapter, because until an adapter is set the pager has no pages to
        // move to.
        viewPager.setCurrentItem(position);
        viewPager.setPageTransformer(true, new PuzzlePageTransformer());
        adapter.notifyDataSetChanged();

        viewPager.addOnPageChangeListener(new DataPageChangeListener(this));

    }


    private String receiverName = "BroadcastReceiver";

    /**
     * Each call creates a new InterstitialAd and overwrites the field, so this activity no longer
     * refers to the earlier instance; the listener is attached after the load request is made.
     */
    public void loadAd(){
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new DataAdListener(this));
    }


    /**
     * Nothing happens unless isLoaded() is true; after show() a fresh instance is created, so later calls
     * use the new object.
     */
    public void showAd(){
        if (interstitialAd.isLoaded()) {

            interstitialAd.show();
            loadAd();

        }
    }
}
