// Stand-in for Google Mobile Ads' interstitial ad. There is no ad service here: a load request is
// kept but never answered, so the ad never reports loaded and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdRequest request;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad has loaded: never, with no ad service. */
    public boolean a() {
        return loaded;
    }

    /** Shows a loaded ad; with none loaded, nothing happens. */
    public void b() {
        if (loaded && listener != null) {
            listener.a();
        }
    }
}
