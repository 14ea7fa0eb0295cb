// Stand-in for Play services' clearcut byte producer: a() gives bytes for a log event.
package com.google.android.gms.internal;

public interface ByteProducer {
    byte[] a();
}
