package com.solvavel.river_crossing_puzzle;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.firebase.client.Config;
import com.firebase.client.Firebase;
import com.firebase.client.utilities.DefaultRunLoop;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Plays the promo server's part for LauncherActivity: the Firebase client is put offline before it
 * could ever connect, and the apps reach global_links by a local write.
 */
final class PromoLinks {

    static final String URL = "https://promo-links.example/global_links";
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * The client's loop is held until goOffline is queued ahead of the repo's first connection attempt.
     */
    static void offline(Context context) {
        Firebase.setAndroidContext(context);
        if (Firebase.getDefaultConfig().isFrozen()) {
            return;
        }
        DefaultRunLoop loop = new DefaultRunLoop() {
            /** The first interrupt comes before the repo's info data exists; Firebase's disconnect handler throws there. */
            @Override
            public void handleException(Throwable e) {
                Log.w("PromoLinks", "client loop", e);
            }
        };
        Firebase.setDefaultConfig(new Config() {
            {
                runLoop = loop;
            }
        });
        CountDownLatch hold = new CountDownLatch(1);
        loop.scheduleNow(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        Firebase.goOffline();
        new Firebase(URL);
        hold.countDown();
    }

    static Map<String, Object> app(String name, String pkg) {
        Map<String, Object> app = new HashMap<>();
        app.put("name", name);
        app.put("link", STORE + pkg);
        app.put("img", "android.resource://com.solvavel.river_crossing_puzzle/mipmap/ic_launcher");
        return app;
    }

    /** Writes the apps under global_links and lets the client's events reach the main thread. */
    static void serve(Map<String, Object> apps) throws InterruptedException {
        new Firebase(URL).setValue(apps);
        settle();
    }

    /** Lets the client's events reach the main thread. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
