// Stand-in for Play services' default clearcut byte producer: it has nothing to add, so a() gives no bytes.
package com.google.android.gms.b;

public class yw implements yv {
    @Override
    public byte[] a() {
        return new byte[0];
    }
}
