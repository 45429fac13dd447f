/*
 * Pairs a hash string with a long named current, and compares, hashes and prints both values
 * together.
 */
package app.hashids;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HashData {

    @NotNull
    public final String hash;

    public final long current;

    public HashData(@NotNull String hash, long current) {
        this.hash = hash;
        this.current = current;
    }

    @NotNull
    public final String getHash() {
        return this.hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HashData) {
                HashData hashData = (HashData) other;
                // Equality needs the same hash text and the same current value; a matching hash
                // with a different current is not equal.
                if (Intrinsics.areEqual((Object) this.hash, (Object) hashData.hash) && this.current == hashData.current) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String hashValue = this.hash;
        // Long.hashCode folds the 64-bit value as current XOR (current >>> 32), so values
        // differing only in the high word still hash differently.
        return ((hashValue != null ? hashValue.hashCode() : 0) * 31) + Long.valueOf(this.current).hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HashData(hash=");
        builder.append(this.hash);
        builder.append(", current=");
        builder.append(this.current);
        builder.append(")");
        return builder.toString();
    }
}
