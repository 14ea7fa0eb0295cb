// Stand-in for Play services' default clearcut byte producer: it has nothing to add, so getBytes() gives no bytes.
package com.google.android.gms.internal;

public class DefaultByteProducer implements ByteProducer {
    @Override
    public byte[] getBytes() {
        return new byte[0];
    }
}
