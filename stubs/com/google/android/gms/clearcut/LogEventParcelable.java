// Stand-in for Play services' clearcut log event: the message e, the producers f (for e.j) and g (for e.q),
// and c, the message written as bytes.
package com.google.android.gms.clearcut;

import com.google.android.gms.b.am;
import com.google.android.gms.b.yv;

public class LogEventParcelable {
    public byte[] c;
    public am e = new am();
    public yv f;
    public yv g;
}
