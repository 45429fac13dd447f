/*
 * Checks LengthPrefixEncoder.encode by reading its output back with a ByteBuffer. The first four
 * bytes must equal the UTF-8 byte count of the text, and exactly that many bytes must follow and
 * decode to the original.
 */
package app.bluetooth;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class LengthPrefixEncoderTest {

    /** The Wi-Fi settings go to a player as a 4-byte big-endian byte count, then the UTF-8 text. */
    @Test
    public void framesTextWithItsByteCount() {
        // Each of the three accented letters takes two bytes in UTF-8, so the byte count is three
        // more than length(); a prefix taken from the char count would be short.
        String message = "{\"ssid\":\"Café\",\"password\":\"ñandú\"}";
        ByteBuffer frame = ByteBuffer.wrap(LengthPrefixEncoder.encode(message));

        // ByteBuffer reads big-endian by default, the byte order the prefix must use.
        int size = frame.getInt();
        assertEquals(message.getBytes(StandardCharsets.UTF_8).length, size);
        assertEquals(size, frame.remaining());
        byte[] body = new byte[size];
        frame.get(body);
        assertEquals(message, new String(body, StandardCharsets.UTF_8));
    }
}
