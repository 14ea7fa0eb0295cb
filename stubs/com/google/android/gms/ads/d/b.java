// Stand-in for Google Mobile Ads' rewarded video ad. There is no ad service here: a load request
// is never answered, so b() (loaded) stays false and a() (show) shows nothing.
package com.google.android.gms.ads.d;

import com.google.android.gms.ads.AdRequest;

public class b {

    public void a(c listener) {
    }

    public void a(String adUnitId, AdRequest request) {
    }

    public boolean b() {
        return false;
    }

    public void a() {
    }
}
