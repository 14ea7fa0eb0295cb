// Stand-in for Google Mobile Ads' entry point: initialize(context, appId) initialises (nothing to do
// without an ad service), getRewardedVideoAdInstance(context) gives the rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
