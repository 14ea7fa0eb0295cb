/*
 * Shows picture puzzles in a swipeable pager, starting at the "position" extra (0 by default) and
 * taking the list from RiddleDatabase's picture riddles. An interstitial is requested on creation;
 * showAd shows it once it has loaded and then requests the next one. PicPuzzlesPageListener
 * receives page changes and PicPuzzlesAdListener receives ad events, and each is given this
 * activity.
 */
package com.solvavel.river_crossing_puzzle;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.solvavel.river_crossing_puzzle.adapter.PicPagerAdapter;
import com.solvavel.river_crossing_puzzle.database.RiddleDatabase;
import com.solvavel.river_crossing_puzzle.transformer.PuzzlePageTransformer;

import java.util.ArrayList;

public class PicPuzzlesActivity extends android.support.v7.app.AppCompatActivity {

    RiddleDatabase puzzleStore;
    PicPagerAdapter adapter;
    ViewPager viewPager;
    Toolbar toolbar;
    TextView titleView;
    ArrayList puzzles = new ArrayList();
    int position;
    boolean adShown = false;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_puzzles);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        titleView = (TextView)toolbar.findViewById(R.id.toolbar_title);
        titleView.setText("Picture Puzzles");

        loadAd();

        position = this.getIntent().getIntExtra("position", 0);
        viewPager = (ViewPager)findViewById(R.id.pic_view_pager);
        puzzleStore = RiddleDatabase.getInstance(this);
        // The database is opened before getPictureRiddles reads from it.
        puzzleStore.open();
        puzzles = puzzleStore.getPictureRiddles();
        adapter = new PicPagerAdapter(PicPuzzlesActivity.this, puzzles);
        viewPager.setAdapter(adapter);
        // Set after the adapter; ViewPager clamps the position to the number of pages, so an
        // oversized extra lands on the last page.
        viewPager.setCurrentItem(position);

        // true makes the pager draw pages from last to first, as PuzzlePageTransformer is given.
        viewPager.setPageTransformer(true, new PuzzlePageTransformer());

        viewPager.addOnPageChangeListener(new PicPuzzlesPageListener(this));

    }


    /**
     * Creates a new InterstitialAd each time, overwriting the field, and starts loading it.
     */
    public void loadAd(){
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new PicPuzzlesAdListener(this));
    }


    /**
     * show() runs only when isLoaded() is true, and then loadAd replaces interstitialAd, so the next call
     * works on a new instance.
     */
    public void showAd(){
        if (interstitialAd.isLoaded()) {

            interstitialAd.show();
            loadAd();

        }
    }

}
