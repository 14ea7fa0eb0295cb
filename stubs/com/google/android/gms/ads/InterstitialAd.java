// Stand-in for Google Mobile Ads' interstitial ad. There is no ad service here: a load request is
// never answered, so the ad never reports loaded and show has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    /** Whether an ad has loaded: never, with no ad service. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows a loaded ad; none ever loads, so nothing happens. */
    public void show() {
    }
}
