/*
 * Yields first, first + step and so on up to last, one int per nextInt call, stopping once last
 * has been returned.
 */
package app.range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int nextValue;
    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // Empty when the direction disagrees with the step: step 2 with first 5 and last 1 yields
        // nothing, and nextInt throws at once.
        hasNextValue = this.step > 0 ? first <= last : first >= last;
        nextValue = !hasNextValue ? this.last : first;
    }
    @Override
    public int nextInt() {
        int next = this.nextValue;
        // The stop test is equality with last; with first 1, last 5 and step 2 it yields 1, 3 and
        // 5, clears hasNextValue, and the next call throws.
        if (next == last) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            this.nextValue = step + next;
        }
        return next;
    }
    @Override
    public boolean hasNext() {
        return hasNextValue;
    }
}
