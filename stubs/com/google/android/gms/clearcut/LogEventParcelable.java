// Stand-in for Play services' clearcut log event: the message, the producers f (for message.j) and g (for
// message.q), and messageBytes, the message written as bytes.
package com.google.android.gms.clearcut;

import com.google.android.gms.internal.ByteProducer;
import com.google.android.gms.internal.LogEventMessage;

public class LogEventParcelable {
    public byte[] messageBytes;
    public LogEventMessage message = new LogEventMessage();
    public ByteProducer f;
    public ByteProducer g;
}
