package com.solvavel.river_crossing_puzzle;

class InitAdsRunnable implements Runnable {
    final SplashActivity activity;

    InitAdsRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Each run replaces the activity's interstitialAd with a new instance and sends it a freshly
     * built request.
     */
    public void run() {
        this.activity.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this.activity);
        this.activity.interstitialAd.setAdUnitId(this.activity.getString(R.string.ad_unit_id));
        this.activity.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
}
