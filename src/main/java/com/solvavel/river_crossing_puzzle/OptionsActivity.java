/*
 * Hosts fragments in content_frame, starting with HomeFragment tagged "Home"; showFragment swaps
 * in PuzzleListFragment ("Kodi") or PicPuzzleListFragment ("PicPuzzle"). Back from either list
 * returns to Home. Back with neither list present runs the default back action and then shows the
 * interstitial if it has loaded. A new interstitial is requested on every onResume, and
 * showFragment shows a loaded one before switching.
 */
package com.solvavel.river_crossing_puzzle;

import android.os.Bundle;

import com.solvavel.river_crossing_puzzle.fragment.HomeFragment;
import com.solvavel.river_crossing_puzzle.fragment.PicPuzzleListFragment;
import com.solvavel.river_crossing_puzzle.fragment.PuzzleListFragment;

public class OptionsActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Set in onCreate and on each return to Home; showFragment does not update it.
     */
    android.support.v4.app.Fragment currentFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_options);


        currentFragment = new HomeFragment();
        // replace removes whatever content_frame holds, so only one of the three tags is present
        // at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, currentFragment, "Home").commit();


    }

    @Override
    public void onBackPressed() {

        // When a list fragment is present, back returns to Home only if it is visible; otherwise the
        // press does nothing.
        PuzzleListFragment puzzleListFragment = (PuzzleListFragment) getSupportFragmentManager().findFragmentByTag("Kodi");
        if (puzzleListFragment != null) {
            if (puzzleListFragment.isVisible()) {

                currentFragment = new HomeFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, currentFragment, "Home").commit();
            }

        } else {

            // Looked up only when no "Kodi" fragment was found, so the "Kodi" list takes
            // precedence.
            PicPuzzleListFragment picPuzzleListFragment = (PicPuzzleListFragment) getSupportFragmentManager().findFragmentByTag("PicPuzzle");
            if (picPuzzleListFragment != null) {
                if (picPuzzleListFragment.isVisible()) {

                    currentFragment = new HomeFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, currentFragment, "Home").commit();
                }
            } else {
                // The default back action runs first, and the ad is shown afterwards.
                super.onBackPressed();

                if (interstitialAd != null) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
                System.out.println("ad loaded : " + interstitialAd.isLoaded());

            }

        }
    }

    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    @Override
    protected void onResume() {
        super.onResume();

        loadAd();
    }

    /**
     * Each call creates and loads a new InterstitialAd and replaces the field; OptionsAdListener
     * receives its events.
     */
    public void loadAd() {

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new OptionsAdListener(this));
    }

    /**
     * 0 opens the text puzzle list and 1 the picture list; any other value does nothing. The ad is
     * shown first only when isLoaded() is true.
     */
    public void showFragment(int option) {

        if (option == 0) {
            if (interstitialAd != null) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
            // The fragment swap is committed whether or not an ad was shown.
            PuzzleListFragment puzzleList = new PuzzleListFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, puzzleList, "Kodi").commit();
        } else if (option == 1) {
            if (interstitialAd != null) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            PicPuzzleListFragment picPuzzleListFragment = new PicPuzzleListFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, picPuzzleListFragment, "PicPuzzle").commit();
        }

    }
}
