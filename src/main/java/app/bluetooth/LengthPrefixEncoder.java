/*
 * Frames a string as a 4-byte big-endian length followed by the string's UTF-8 bytes, so a reader
 * learns how many bytes follow; encode is a static route to the same framing.
 */
package app.bluetooth;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

public final class LengthPrefixEncoder {
    public static final LengthPrefixEncoder INSTANCE = new LengthPrefixEncoder();

    @NotNull
    public final byte[] encodeWithLengthPrefix(@NotNull String msgString) {
        // The length counts UTF-8 bytes, not chars: "héllo" has 5 chars but 6 bytes, so the prefix
        // is 0,0,0,6, each (byte) cast keeping the low 8 bits of its shift.
        int len = msgString.getBytes(Charsets.UTF_8).length;

        byte[] lenInBytes = {(byte) (len >> 24), (byte) (len >> 16), (byte) (len >> 8), (byte) len};

        byte[] s = msgString.getBytes(Charsets.UTF_8);

        byte[] result = new byte[(s.length + lenInBytes.length)];

        int index = 0;

        for (byte b : lenInBytes) {
            result[index++] = b;
        }

        int index2 = 0;
        for (byte b2 : s) {
            result[lenInBytes.length + index2] = b2;
            index2++;
        }

        return result;
    }

    /** The same framing under the name the Bluetooth code uses. */
    @NotNull
    public static byte[] encode(@NotNull String msgString) {
        return INSTANCE.encodeWithLengthPrefix(msgString);
    }
}
