// Stand-in for Play services' default clearcut byte producer: it has nothing to add, so a() gives no bytes.
package com.google.android.gms.internal;

public class DefaultByteProducer implements ByteProducer {
    @Override
    public byte[] a() {
        return new byte[0];
    }
}
