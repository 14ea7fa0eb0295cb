/*
 * Robolectric tests for the clearcut logger: logEvent hands each request to a background worker
 * that passes it to the client's enqueue, prepareEvent fills an event's message from its byte
 * producers and serializes it, and ClearcutDisconnectTask disconnects and drops the logger's held
 * client. The recording Client keeps every request and the thread that delivered it. Its two
 * latches let the test first check that logEvent has returned before anything is enqueued, then
 * wait until both requests have arrived.
 */
package com.google.android.gms.internal;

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
        /**
         * go holds each enqueue call for up to 5 seconds until the test counts it down; got starts
         * at 2, so it reaches zero only after the second request is recorded.
         */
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
            // The lists are filled under the client's own lock, and the test reads them under the
            // same lock, so the worker's writes are visible to the test thread.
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

    private static ByteProducer bytes(byte... value) {
        return () -> value;
    }

    @Test
    public void queuesTheRequestOnTheSharedWorkerAndFillsTheEvent() throws InterruptedException {
        Client client = new Client();
        PendingResult first = new ClearcutLoggerApiImpl().logEvent(client, new LogEventParcelable());
        PendingResult second = new ClearcutLoggerApiImpl().logEvent(client, new LogEventParcelable());
        // Both logEvent calls have already returned, but the worker is still blocked on go, so
        // nothing can have been recorded yet.
        assertTrue(client.requests.isEmpty());
        client.go.countDown();
        assertTrue(client.got.await(5, TimeUnit.SECONDS));
        synchronized (client) {
            assertSame(first, client.requests.get(0));
            assertSame(second, client.requests.get(1));
            // The two requests came from separate logger instances yet ran on one thread, and that
            // thread is not the test thread, so the instances share a single worker.
            assertSame(client.threads.get(0), client.threads.get(1));
            assertNotSame(Thread.currentThread(), client.threads.get(0));
        }

        LogEventParcelable event = new LogEventParcelable();
        event.f = bytes((byte) 1, (byte) 2);
        event.g = bytes((byte) 3);
        event.message.q = new byte[] {9};
        // With f producing {1, 2}, g producing {3} and q preset to {9}, the call leaves j as {1,
        // 2} and q still {9}. messageBytes equals the message serialized after those changes.
        ClearcutLoggerApiImpl.prepareEvent(event);
        assertArrayEquals(new byte[] {1, 2}, event.message.j);
        assertArrayEquals(new byte[] {9}, event.message.q);
        assertArrayEquals(LogEventMessage.toByteArray(event.message), event.messageBytes);
    }

    @Test
    public void withoutProducersOnlyTheMessageIsWritten() {
        LogEventParcelable event = new LogEventParcelable();
        ClearcutLoggerApiImpl.prepareEvent(event);
        // With no producers set, j and q come out as empty arrays, and reading their length does
        // not fail on null.
        assertEquals(0, event.message.j.length);
        assertEquals(0, event.message.q.length);
        assertArrayEquals(LogEventMessage.toByteArray(event.message), event.messageBytes);
    }

    @Test
    public void workerDisconnectsAndDropsAHeldClientOnce() {
        Client client = new Client();
        ClearcutLoggerApiImpl logger = new ClearcutLoggerApiImpl();
        // The first run has no held client and changes nothing. The second disconnects the client
        // and clears the field, so the third run finds null and the count stays at 1.
        new ClearcutDisconnectTask(logger).run();
        logger.managedClient = client;
        new ClearcutDisconnectTask(logger).run();
        new ClearcutDisconnectTask(logger).run();
        assertEquals(1, client.disconnects);
        assertNull(logger.managedClient);

        // This logger is built with a clock supplier that returns -1 and a second argument of 0.
        // When the task runs, it keeps its client, and the count is not raised.
        ClearcutLoggerApiImpl early = new ClearcutLoggerApiImpl(() -> -1L, 0L, new DefaultByteProducer());
        early.managedClient = client;
        new ClearcutDisconnectTask(early).run();
        assertSame(client, early.managedClient);
        assertEquals(1, client.disconnects);
    }
}
