// Stand-in for Play services' API client: a(request) takes a request to carry out, c() disconnects.
// There is no Play services here; the caller gives the client.
package com.google.android.gms.common.api;

public interface q {
    void a(u request);

    void c();
}
