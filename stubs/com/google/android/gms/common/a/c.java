// Stand-in for Play services' clock: b() reads the elapsed time in milliseconds.
package com.google.android.gms.common.a;

public interface c {
    long b();
}
