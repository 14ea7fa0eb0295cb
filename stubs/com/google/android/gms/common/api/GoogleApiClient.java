// Stand-in for Play services' API client: enqueue(request) takes a request to carry out, disconnect() disconnects.
// There is no Play services here; the caller gives the client.
package com.google.android.gms.common.api;

public interface GoogleApiClient {
    void enqueue(PendingResult request);

    void disconnect();
}
