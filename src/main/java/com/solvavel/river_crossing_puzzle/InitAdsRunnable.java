package com.solvavel.river_crossing_puzzle;

class InitAdsRunnable implements Runnable {
    final SplashActivity activity;

    InitAdsRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Each run replaces the activity's adView with a new instance and sends it a freshly
     * built request.
     */
    public void run() {
        this.activity.adView = new com.google.android.gms.ads.InterstitialAd(this.activity);
        this.activity.adView.setAdUnitId(this.activity.getString(R.string.ad_unit_id));
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
        this.activity.adView.loadAd(request);
    }
}
