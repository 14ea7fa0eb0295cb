// Stand-in for Play services' clearcut request counter: a() counts one more request built and returns the count.
package com.google.android.gms.internal;

class RequestCounter {
    private int a;

    synchronized int a() {
        return ++a;
    }
}
