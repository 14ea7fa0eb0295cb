// Stand-in for Play services' clearcut log request: an event and the client to log it through, plus a listener.
package com.google.android.gms.internal;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.common.api.GoogleApiClient;

class LogEventRequest extends ClearcutRequest {
    final LogEventParcelable a;
    final GoogleApiClient b;
    private ClearcutRequestListener c;

    LogEventRequest(LogEventParcelable event, GoogleApiClient apiClient) {
        a = event;
        b = apiClient;
    }

    void a(ClearcutRequestListener listener) {
        c = listener;
    }
}
