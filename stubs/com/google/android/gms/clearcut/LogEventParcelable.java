// Stand-in for Play services' clearcut log event: the message e, the producers f (for e.j) and g (for e.q),
// and c, the message written as bytes.
package com.google.android.gms.clearcut;

import com.google.android.gms.internal.ByteProducer;
import com.google.android.gms.internal.LogEventMessage;

public class LogEventParcelable {
    public byte[] c;
    public LogEventMessage e = new LogEventMessage();
    public ByteProducer f;
    public ByteProducer g;
}
