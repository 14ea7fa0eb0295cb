// Stand-in for Play services' clearcut send task: run on the logger's worker, it hands the request to the client.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;

class ClearcutSendTask implements Runnable {
    final ClearcutLoggerApiImpl a;
    final GoogleApiClient b;
    final ClearcutRequest c;

    ClearcutSendTask(ClearcutLoggerApiImpl logger, GoogleApiClient apiClient, ClearcutRequest request) {
        a = logger;
        b = apiClient;
        c = request;
    }

    @Override
    public void run() {
        b.enqueue(c);
    }
}
