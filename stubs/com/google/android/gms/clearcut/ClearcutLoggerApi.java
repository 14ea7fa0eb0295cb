// Stand-in for Play services' clearcut logger API: logEvent(client, event) logs an event through a client.
package com.google.android.gms.clearcut;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface ClearcutLoggerApi {
    PendingResult logEvent(GoogleApiClient apiClient, LogEventParcelable event);
}
