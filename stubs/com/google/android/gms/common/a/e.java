// Stand-in for Play services' default clock: b() reads the time since boot.
package com.google.android.gms.common.a;

import android.os.SystemClock;

public class e implements c {
    @Override
    public long b() {
        return SystemClock.elapsedRealtime();
    }
}
