// Stand-in for Play services' clearcut send task: run on the logger's worker, it hands the request to the client.
package com.google.android.gms.b;

import com.google.android.gms.common.api.GoogleApiClient;

class yt implements Runnable {
    final yp a;
    final GoogleApiClient b;
    final yx c;

    yt(yp logger, GoogleApiClient apiClient, yx request) {
        a = logger;
        b = apiClient;
        c = request;
    }

    @Override
    public void run() {
        b.enqueue(c);
    }
}
