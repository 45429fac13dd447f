/*
 * Builds Kotlin int progressions: a descending range with step -1, and a range that excludes its
 * upper bound.
 */
package app.range;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public  class RangesKt {
    public static final IntProgression downTo(int from, int to) {
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }

    public static final IntRange until(int from, int to) {
        // to - 1 would wrap around at Integer.MIN_VALUE, so that bound returns the empty range
        // instead; until(0, 3) gives 0..2.
        if (to <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(from, to - 1);
    }

}
