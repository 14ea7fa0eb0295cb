// Stand-in for Play services' clearcut send task: run on the logger's worker, it hands the request to the client.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;

class ClearcutSendTask implements Runnable {
    final ClearcutLoggerApiImpl logger;
    final GoogleApiClient apiClient;
    final ClearcutRequest request;

    ClearcutSendTask(ClearcutLoggerApiImpl logger, GoogleApiClient apiClient, ClearcutRequest request) {
        this.logger = logger;
        this.apiClient = apiClient;
        this.request = request;
    }

    @Override
    public void run() {
        apiClient.enqueue(request);
    }
}
