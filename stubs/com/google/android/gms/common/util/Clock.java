// Stand-in for Play services' clock: elapsedRealtime() reads the elapsed time in milliseconds.
package com.google.android.gms.common.util;

public interface Clock {
    long elapsedRealtime();
}
