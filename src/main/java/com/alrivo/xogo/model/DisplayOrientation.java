/*
 * Four screen orientations, each with a display label, plus a companion that converts between
 * numeric ids 1 to 4, labels and zero-based positions. Ids follow declaration order, so
 * getDisplayOrientationFromId and getDisplayOrientationFromString undo each other for the four
 * valid values. Every lookup falls back to LANDSCAPE, or its id 1 or position 0, instead of
 * failing.
 */
package com.alrivo.xogo.model;

import kotlin.jvm.internal.Intrinsics;

public enum DisplayOrientation {
    LANDSCAPE("Landscape"),
    PORTRAIT("Portrait"),
    LANDSCAPE_FLIPPED("LandscapeFlipped"),
    PORTRAIT_FLIPPED("PortraitFlipped");

    public final String value;

    DisplayOrientation(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Returning the label means String.valueOf(orientation) yields text that
        // getDisplayOrientationFromString maps back to the same id.
        return value;
    }

    public final static Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Any id outside 2 to 4, such as 0, 1 or 7, gives LANDSCAPE.
         */
        public final DisplayOrientation getDisplayOrientationFromId(int orientationId) {
            switch (orientationId) {
                case 2:
                    return PORTRAIT;
                case 3:
                    return LANDSCAPE_FLIPPED;
                case 4:
                    return PORTRAIT_FLIPPED;
                default:
                    return LANDSCAPE;
            }
        }

        /**
         * Matching is exact and case-sensitive, so "PortraitFlipped" gives 4, while
         * "portraitflipped", null or unknown text gives 1.
         */
        public final int getDisplayOrientationFromString(String value) {
            if (Intrinsics.areEqual((Object) value, (Object) LANDSCAPE.getValue())) {
                return 1;
            } else if (Intrinsics.areEqual((Object) value, (Object) PORTRAIT.getValue())) {
                return 2;
            } else if (Intrinsics.areEqual((Object) value, (Object) LANDSCAPE_FLIPPED.getValue())) {
                return 3;
            } else if (Intrinsics.areEqual((Object) value, (Object) PORTRAIT_FLIPPED.getValue())) {
                return 4;
            }
            return 1;

        }

        // Zero-based index of the orientation; null and LANDSCAPE give 0
        public final int getPosition(DisplayOrientation value) {
            if (value != null) {
                switch (value) {
                    case PORTRAIT:
                        return 1;
                    case LANDSCAPE_FLIPPED:
                        return 2;
                    case PORTRAIT_FLIPPED:
                        return 3;
                }
            }
            // For each orientation the position is one less than its id, for example
            // PORTRAIT_FLIPPED is id 4 and position 3.
            return 0;
        }
    }
}
