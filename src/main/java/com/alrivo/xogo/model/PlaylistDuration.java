/*
 * Seven playlist display durations, each with a human-readable label. The companion turns a label
 * into a number of seconds, with special results for the hidden and visible choices. Because
 * toString returns the label, the string form of a constant can be passed straight back to
 * getDurationFromString.
 */
package com.alrivo.xogo.model;

import kotlin.jvm.internal.Intrinsics;

public enum PlaylistDuration {
    HIDDEN("Hidden"),
    VISIBLE("Visible"),
    SECONDS5("5 Seconds"),
    SECONDS15("15 Seconds"),
    SECONDS30("30 Seconds"),
    SECONDS45("45 Seconds"),
    SECONDS60("60 Seconds");

    public final String value;

    PlaylistDuration(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        // Duration in seconds; 0 when hidden or unknown, -1 when visible without a limit
        public final int getDurationFromString(String value)   {
            // Labels must match exactly: "30 Seconds" gives 30, but "30 seconds" or null falls
            // through to the final return and cannot be told apart from HIDDEN.
            if (Intrinsics.areEqual((Object) value, (Object) HIDDEN.getValue())) {
                return 0;
            } else if (Intrinsics.areEqual((Object) value, (Object) VISIBLE.getValue())) {
                return -1;
            } else if (Intrinsics.areEqual((Object) value, (Object) SECONDS5.getValue())) {
                return 5;
            } else if (Intrinsics.areEqual((Object) value, (Object) SECONDS15.getValue())) {
                return 15;
            } else if (Intrinsics.areEqual((Object) value, (Object) SECONDS30.getValue())) {
                return 30;
            } else if (Intrinsics.areEqual((Object) value, (Object) SECONDS45.getValue())) {
                return 45;
            } else if (Intrinsics.areEqual((Object) value, (Object) SECONDS60.getValue())) {
                return 60;
            }
            return 0;
        }
    }
}
