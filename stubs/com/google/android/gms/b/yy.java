// Stand-in for Play services' clearcut log request: an event and the client to log it through, plus a listener.
package com.google.android.gms.b;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.common.api.GoogleApiClient;

class yy extends yx {
    final LogEventParcelable a;
    final GoogleApiClient b;
    private yu c;

    yy(LogEventParcelable event, GoogleApiClient apiClient) {
        a = event;
        b = apiClient;
    }

    void a(yu listener) {
        c = listener;
    }
}
