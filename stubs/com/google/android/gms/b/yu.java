// Stand-in for Play services' clearcut request listener: the logger's listener that yp sets on each request it builds.
package com.google.android.gms.b;

class yu {
    final yp a;

    yu(yp logger) {
        a = logger;
    }
}
