/*
 * Holds three strings, an alphabet, its separators and its guards, with equality, hashing and text
 * form all built over the three fields. The four-argument constructor lets a caller drop the
 * guards by setting a flag bit.
 */
package app.hashids;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AlphabetAndSeparators {

    @NotNull
    public final String alphabet;

    @NotNull
    public final String separators;

    @NotNull
    public final String guards;

    public AlphabetAndSeparators(@NotNull String alphabet, @NotNull String separators, @NotNull String guards) {
        this.alphabet = alphabet;
        this.separators = separators;
        this.guards = guards;
    }

    /**
     * If bit 4 of mask is set, the given guards are ignored and an empty string is stored instead;
     * other bits have no effect. For example mask 4 or 6 drops the guards, mask 3 keeps them.
     */
    public AlphabetAndSeparators(String alphabet, String separators, String guards, int mask) {
        this(alphabet, separators, (mask & 4) != 0 ? "" : guards);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AlphabetAndSeparators) {
                AlphabetAndSeparators alphabetAndSeparators = (AlphabetAndSeparators) other;
                // Two instances are equal only when all three strings match by content.
                if (Intrinsics.areEqual((Object) this.alphabet, (Object) alphabetAndSeparators.alphabet) && Intrinsics.areEqual((Object) this.separators, (Object) alphabetAndSeparators.separators) && Intrinsics.areEqual((Object) this.guards, (Object) alphabetAndSeparators.guards)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String alphabetValue = this.alphabet;
        // Folds the hashes as (alphabet*31 + separators)*31 + guards, so instances equal under
        // equals hash alike; the null checks turn a null field into 0.
        int result = (alphabetValue != null ? alphabetValue.hashCode() : 0) * 31;
        String separatorsValue = this.separators;
        int combined = ((separatorsValue != null ? separatorsValue.hashCode() : 0) + result) * 31;
        String guardsValue = this.guards;
        return combined + (guardsValue != null ? guardsValue.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AlphabetAndSeparators(alphabet=");
        builder.append(this.alphabet);
        builder.append(", separators=");
        builder.append(this.separators);
        builder.append(", guards=");
        builder.append(this.guards);
        builder.append(")");
        return builder.toString();
    }
}
