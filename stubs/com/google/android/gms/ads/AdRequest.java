// Stand-in for Google Mobile Ads' ad request: the app builds one with its Builder and hands it to a load call.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
