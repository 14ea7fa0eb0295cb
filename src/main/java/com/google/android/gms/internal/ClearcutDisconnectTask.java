package com.google.android.gms.internal;

import android.util.Log;

class ClearcutDisconnectTask
implements Runnable
{
    final ClearcutLoggerApiImpl a;

    ClearcutDisconnectTask(ClearcutLoggerApiImpl logger)
    {
        a = logger;
    }

    @Override
    public void run()
    {
        // Holding g keeps the null check and the clearing of k together, so no other holder of g
        // sees a half-done reset.
        synchronized (a.g)
        {
            // Disconnects and clears the managed client if one is held.
            if ((0L <= a.e.elapsedRealtime()) && (a.k != null))
            {
                Log.i("ClearcutLoggerApiImpl", "disconnect managed GoogleApiClient");
                a.k.disconnect();
                a.k = null;
            }
        }
    }
}
