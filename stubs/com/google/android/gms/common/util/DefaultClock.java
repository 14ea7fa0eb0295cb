// Stand-in for Play services' default clock: elapsedRealtime() reads the time since boot.
package com.google.android.gms.common.util;

import android.os.SystemClock;

public class DefaultClock implements Clock {
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
