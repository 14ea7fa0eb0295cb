// Stand-in for Play services' clearcut request listener: the listener that the clearcut logger sets on each request it builds.
package com.google.android.gms.internal;

class ClearcutRequestListener {
    final ClearcutLoggerApiImpl logger;

    ClearcutRequestListener(ClearcutLoggerApiImpl logger) {
        this.logger = logger;
    }
}
