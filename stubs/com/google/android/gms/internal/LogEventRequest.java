// Stand-in for Play services' clearcut log request: an event and the client to log it through, plus a listener.
package com.google.android.gms.internal;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.common.api.GoogleApiClient;

class LogEventRequest extends ClearcutRequest {
    final LogEventParcelable event;
    final GoogleApiClient apiClient;
    private ClearcutRequestListener listener;

    LogEventRequest(LogEventParcelable event, GoogleApiClient apiClient) {
        this.event = event;
        this.apiClient = apiClient;
    }

    void setListener(ClearcutRequestListener listener) {
        this.listener = listener;
    }
}
