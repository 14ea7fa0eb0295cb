// Stand-in for Play services' clearcut worker thread factory: makes the logger's one worker thread.
package com.google.android.gms.b;

import java.util.concurrent.ThreadFactory;

class yr implements ThreadFactory {
    final yp a;

    yr(yp logger) {
        a = logger;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
