/*
 * Shows a splash screen with a progress bar tinted in the progress color, initializes the mobile
 * ads SDK with the app id and requests an interstitial. A separate thread runs
 * SplashProgressRunnable, which is given this activity. showAd shows the ad only once it has
 * loaded.
 */
package com.solvavel.river_crossing_puzzle;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

public class SplashScreenActivity extends Activity {

    ProgressBar progressBar;
    int progress = 0;

    /**
     * Created when the activity object is constructed on the main thread, so it is bound to the
     * main looper, and anything posted to it runs on the UI thread.
     */
    Handler handler = new Handler();
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_main);
        // Initialization comes before loadAd so that the SDK is set up before the first request.
        com.google.android.gms.ads.MobileAds.initialize(this, this.getResources().getString(R.string.app_id));


        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        int color = this.getResources().getColor(R.color.progress);
        // Both drawables are tinted so that the color holds in both indeterminate and determinate
        // modes; SRC_IN keeps each shape and replaces its color.
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        progressBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        progress = 0;

        loadAd();


        // A plain thread runs off the UI thread, so any changes to views from the runnable must be
        // posted back to the UI thread.
        new Thread(new SplashProgressRunnable(this)).start();
    }

    public void loadAd(){

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new SplashAdListener(this));

    }


    /**
     * Unlike the other screens, no new ad is loaded after show().
     */
    public void showAd(){
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
