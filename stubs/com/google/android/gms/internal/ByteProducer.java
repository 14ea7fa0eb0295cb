// Stand-in for Play services' clearcut byte producer: getBytes() gives bytes for a log event.
package com.google.android.gms.internal;

public interface ByteProducer {
    byte[] getBytes();
}
