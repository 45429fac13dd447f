/*
 * Holds the minimum hash length, parsed once at class load to the int 4.
 */
package app.hashids;

public final class HashConstants {
    public static final HashConstants INSTANCE = new HashConstants();
    public static final int minHashLength = Integer.parseInt("4");

    public final int getMinHashLength() {
        return minHashLength;
    }
}
