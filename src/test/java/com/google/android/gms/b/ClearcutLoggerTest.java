package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClearcutLoggerTest {

    /** A client that records what it gets and where; it holds the worker until let go. */
    static class Client implements GoogleApiClient {
        final List<PendingResult> requests = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        final CountDownLatch go = new CountDownLatch(1);
        final CountDownLatch got = new CountDownLatch(2);
        int disconnects;

        @Override
        public void enqueue(PendingResult request) {
            try {
                go.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            synchronized (this) {
                requests.add(request);
                threads.add(Thread.currentThread());
            }
            got.countDown();
        }

        @Override
        public void disconnect() {
            disconnects++;
        }
    }

    private static yv bytes(byte... value) {
        return () -> value;
    }

    @Test
    public void queuesTheRequestOnTheSharedWorkerAndFillsTheEvent() throws InterruptedException {
        Client client = new Client();
        PendingResult first = new yp().logEvent(client, new LogEventParcelable());
        PendingResult second = new yp().logEvent(client, new LogEventParcelable());
        assertTrue(client.requests.isEmpty());
        client.go.countDown();
        assertTrue(client.got.await(5, TimeUnit.SECONDS));
        synchronized (client) {
            assertSame(first, client.requests.get(0));
            assertSame(second, client.requests.get(1));
            assertSame(client.threads.get(0), client.threads.get(1));
            assertNotSame(Thread.currentThread(), client.threads.get(0));
        }

        LogEventParcelable event = new LogEventParcelable();
        event.f = bytes((byte) 1, (byte) 2);
        event.g = bytes((byte) 3);
        event.e.q = new byte[] {9};
        yp.b(event);
        assertArrayEquals(new byte[] {1, 2}, event.e.j);
        assertArrayEquals(new byte[] {9}, event.e.q);
        assertArrayEquals(am.a(event.e), event.c);
    }

    @Test
    public void withoutProducersOnlyTheMessageIsWritten() {
        LogEventParcelable event = new LogEventParcelable();
        yp.b(event);
        assertEquals(0, event.e.j.length);
        assertEquals(0, event.e.q.length);
        assertArrayEquals(am.a(event.e), event.c);
    }

    @Test
    public void workerDisconnectsAndDropsAHeldClientOnce() {
        Client client = new Client();
        yp logger = new yp();
        new yq(logger).run();
        logger.k = client;
        new yq(logger).run();
        new yq(logger).run();
        assertEquals(1, client.disconnects);
        assertNull(logger.k);

        yp early = new yp(() -> -1L, 0L, new yw());
        early.k = client;
        new yq(early).run();
        assertSame(client, early.k);
        assertEquals(1, client.disconnects);
    }
}
