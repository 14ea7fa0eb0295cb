// Stand-in for Play services' log event message: the byte fields j and q, and toByteArray(message) writing it as
// bytes (each field as its length and then its bytes).
package com.google.android.gms.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class LogEventMessage {
    public byte[] j = new byte[0];
    public byte[] q = new byte[0];

    public static byte[] toByteArray(LogEventMessage message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(message.j.length);
            out.write(message.j);
            out.writeInt(message.q.length);
            out.write(message.q);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
