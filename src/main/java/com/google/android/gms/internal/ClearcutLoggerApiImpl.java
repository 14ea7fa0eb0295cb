/*
 * Logs events by wrapping each one in a request, attaching a listener to it and handing it to a
 * shared single-thread executor, which sends it in the background while the request goes back to
 * the caller as a pending result. A static counter is incremented once for each request built.
 * clientLock guards managedClient, which ClearcutDisconnectTask disconnects and clears under that
 * lock. The clock, timeout and encoder come from the constructor; the no-argument constructor
 * supplies the default clock, a two-minute timeout and a DefaultByteProducer.
 */
package com.google.android.gms.internal;

import com.google.android.gms.clearcut.ClearcutLoggerApi;
import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ClearcutLoggerApiImpl implements ClearcutLoggerApi {
  /**
   * Two minutes converted to milliseconds, which gives 120000.
   */
  private static final long DEFAULT_TIMEOUT_MS = TimeUnit.MILLISECONDS.convert(2L, TimeUnit.MINUTES);
  private static ScheduledExecutorService executor = null;
  private static final Object executorLock = new Object();
  final Object clientLock = new Object();
  private long h = 0L;
  private ScheduledFuture j = null;
  GoogleApiClient managedClient = null;
  /**
   * One task per instance, built with this so that it can reach clientLock, clock and
   * managedClient.
   */
  private final Runnable disconnectTask = new ClearcutDisconnectTask(this);
  final Clock clock;
  private final long timeout;
  /**
   * Static, so the count covers every instance; buildRequest adds one for each request it creates.
   */
  static final RequestCounter requestCounter = new RequestCounter();
  private final ByteProducer eventEncoder;

  public ClearcutLoggerApiImpl() {
    this(new DefaultClock(), DEFAULT_TIMEOUT_MS, new DefaultByteProducer());
  }

  public ClearcutLoggerApiImpl(Clock clock, long timeout, ByteProducer eventEncoder)
  {
    this.clock = clock;
    this.timeout = timeout;
    this.eventEncoder = eventEncoder;
  }

  /**
   * The request is returned as soon as the send task is queued, before it runs on the executor
   * thread, so the caller gets something to wait on rather than the outcome.
   */
  private PendingResult queueRequest(GoogleApiClient apiClient, ClearcutRequest request) {
    getExecutor().execute(new ClearcutSendTask(this, apiClient, request));
    return request;
  }

  /**
   * The listener is attached here, before queueRequest receives the request, so it is in place
   * before the send task can run.
   */
  private LogEventRequest buildRequest(GoogleApiClient apiClient, LogEventParcelable event)
  {
    requestCounter.incrementAndGet();
    LogEventRequest request = new LogEventRequest(event, apiClient);
    request.setListener(new ClearcutRequestListener(this));
    return request;
  }

  // Lazily creates the shared single-thread executor.
  private ScheduledExecutorService getExecutor() {
    synchronized (executorLock) {
      if (executor == null)
      {
        // The executor field is static, so every instance shares one worker thread; creating it
        // under executorLock stops two callers from each making one.
        executor = Executors.newSingleThreadScheduledExecutor(new ClearcutThreadFactory(this));
      }

      return executor;
    }
  }

  /**
   * j and q are filled only while empty, so values already set are kept; messageBytes is assigned
   * last so it is derived from the filled message.
   */
  static void prepareEvent(LogEventParcelable event) {
    if ((event.f != null) && (event.message.j.length == 0)) {
      event.message.j = event.f.getBytes();
    }
    if ((event.g != null) && (event.message.q.length == 0))
    {
      event.message.q = event.g.getBytes();
    }
    event.messageBytes = LogEventMessage.toByteArray(event.message);
  }

  @Override
  public PendingResult logEvent(GoogleApiClient apiClient, LogEventParcelable event)
  {
    // buildRequest runs before queueRequest, so the counter rises and the listener is attached
    // before anything reaches the executor.
    return queueRequest(apiClient, buildRequest(apiClient, event));
  }
}
