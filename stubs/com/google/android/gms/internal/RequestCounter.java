// Stand-in for Play services' clearcut request counter: incrementAndGet() counts one more request built and returns the count.
package com.google.android.gms.internal;

class RequestCounter {
    private int count;

    synchronized int incrementAndGet() {
        return ++count;
    }
}
