/*
 * Pins how AppVersion orders, equates and parses versions. Parts compare as integers, a trailing
 * zero part changes nothing, and a part that is not a number is rejected.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class AppVersionTest {
    /** The players list treats a UWP player older than 1.9.15 as read-only; that rests on this order. */
    @Test
    public void comparesPartByPartAsNumbers() {
        AppVersion gate = new AppVersion("1.9.15");
        // Compared as numbers, 2 is less than 15, so 1.9.2 sorts first even though the string "2"
        // would follow "15".
        assertEquals(-1, new AppVersion("1.9.2").compareTo(gate));
        assertEquals(0, new AppVersion("1.9.15.0").compareTo(gate));
        assertEquals(1, new AppVersion("1.10").compareTo(gate));
    }

    /** Versions that compare equal are one key in a set. */
    @Test
    public void equalVersionsAreOneKey() {
        assertEquals(1, new HashSet<>(Arrays.asList(new AppVersion("2.0.35"), new AppVersion("2.0.35"), new AppVersion("2.0.35.0"))).size());
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesMalformedVersion() {
        new AppVersion("1.9-beta");
    }
}
