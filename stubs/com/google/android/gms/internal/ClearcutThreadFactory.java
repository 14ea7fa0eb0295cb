// Stand-in for Play services' clearcut worker thread factory: makes the logger's one worker thread.
package com.google.android.gms.internal;

import java.util.concurrent.ThreadFactory;

class ClearcutThreadFactory implements ThreadFactory {
    final ClearcutLoggerApiImpl logger;

    ClearcutThreadFactory(ClearcutLoggerApiImpl logger) {
        this.logger = logger;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
