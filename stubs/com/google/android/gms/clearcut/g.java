// Stand-in for Play services' clearcut logger API: a(client, event) logs an event through a client.
package com.google.android.gms.clearcut;

import com.google.android.gms.common.api.q;
import com.google.android.gms.common.api.u;

public interface g {
    u a(q apiClient, LogEventParcelable event);
}
