// Stand-in for Google Mobile Ads' entry point: a(context, appId) initialises (nothing to do without
// an ad service), a(context) gives the rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.d.b;

public class l {

    public static void a(Context context, String appId) {
    }

    public static b a(Context context) {
        return new b();
    }
}
