package com.google.android.gms.internal;

import android.util.Log;

class ClearcutDisconnectTask
implements Runnable
{
    final ClearcutLoggerApiImpl logger;

    ClearcutDisconnectTask(ClearcutLoggerApiImpl logger)
    {
        this.logger = logger;
    }

    @Override
    public void run()
    {
        // Holding clientLock keeps the null check and the clearing of managedClient together, so no other holder
        // sees a half-done reset.
        synchronized (logger.clientLock)
        {
            // Disconnects and clears the managed client if one is held.
            if ((0L <= logger.clock.elapsedRealtime()) && (logger.managedClient != null))
            {
                Log.i("ClearcutLoggerApiImpl", "disconnect managed GoogleApiClient");
                logger.managedClient.disconnect();
                logger.managedClient = null;
            }
        }
    }
}
