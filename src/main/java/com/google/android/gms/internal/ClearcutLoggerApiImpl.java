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
   * Default timeout: two minutes in milliseconds, 2 × 60 × 1000 = 120000.
   */
  private static final long d = TimeUnit.MILLISECONDS.convert(2L, TimeUnit.MINUTES);
  private static ScheduledExecutorService b = null;
  private static final Object a = new Object();
  final Object g = new Object();
  private long h = 0L;
  private ScheduledFuture j = null;
  GoogleApiClient k = null;
  private final Runnable l = new ClearcutDisconnectTask(this);
  final Clock e;
  private final long i;
  static final RequestCounter c = new RequestCounter();
  private final ByteProducer f;

  public ClearcutLoggerApiImpl() {
    this(new DefaultClock(), d, new DefaultByteProducer());
  }

  public ClearcutLoggerApiImpl(Clock clock, long timeout, ByteProducer eventEncoder)
  {
    this.e = clock;
    this.i = timeout;
    this.f = eventEncoder;
  }

  /**
   * The request is queued on the shared executor and the same object is returned at once, so the
   * caller holds it before the work has run.
   */
  private PendingResult a(GoogleApiClient apiClient, ClearcutRequest request) {
    b().execute(new ClearcutSendTask(this, apiClient, request));
    return request;
  }

  private LogEventRequest b(GoogleApiClient apiClient, LogEventParcelable event)
  {
    c.a();
    LogEventRequest request = new LogEventRequest(event, apiClient);
    request.a(new ClearcutRequestListener(this));
    return request;
  }

  // Lazily creates the shared single-thread executor.
  private ScheduledExecutorService b() {
    synchronized (a) {
      if (b == null)
      {
        // The executor field is static, so every instance shares one worker thread; creating it
        // under lock a stops two callers from each making one.
        b = Executors.newSingleThreadScheduledExecutor(new ClearcutThreadFactory(this));
      }

      return b;
    }
  }

  /**
   * j and q are filled only while empty, so values already set are kept; c is assigned last so it
   * is derived from the filled e.
   */
  static void b(LogEventParcelable event) {
    if ((event.f != null) && (event.e.j.length == 0)) {
      event.e.j = event.f.a();
    }
    if ((event.g != null) && (event.e.q.length == 0))
    {
      event.e.q = event.g.a();
    }
    event.c = LogEventMessage.a(event.e);
  }

  @Override
  public PendingResult logEvent(GoogleApiClient apiClient, LogEventParcelable event)
  {
    return a(apiClient, b(apiClient, event));
  }
}
