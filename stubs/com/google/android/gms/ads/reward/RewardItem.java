// Stand-in for Google Mobile Ads' reward item, handed to the rewarded listener.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
