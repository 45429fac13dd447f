/*
 * Holds a shuffle's state: the alphabet as a list of characters, the salt, and two ints named
 * cumulative and saltReminder, with equals, hashCode and toString covering all four.
 */
package app.hashids;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ShuffleData {

    @NotNull
    public final List<Character> alphabet;

    @NotNull
    public final String salt;

    public final int cumulative;
    public final int saltReminder;

    public ShuffleData(@NotNull List<Character> alphabet, @NotNull String salt, int cumulative, int saltReminder) {
        // The list is stored as passed, not copied, so later changes made through the caller's
        // reference also change what equals, hashCode and toString see.
        this.alphabet = alphabet;
        this.salt = salt;
        this.cumulative = cumulative;
        this.saltReminder = saltReminder;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShuffleData) {
                ShuffleData shuffleData = (ShuffleData) other;
                // The alphabet lists are compared with List.equals, element by element in order,
                // so two separate lists with the same characters count as equal.
                if (Intrinsics.areEqual(this.alphabet, shuffleData.alphabet) && Intrinsics.areEqual((Object) this.salt, (Object) shuffleData.salt) && this.cumulative == shuffleData.cumulative && this.saltReminder == shuffleData.saltReminder) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Character> alphabetList = this.alphabet;
        int result = (alphabetList != null ? alphabetList.hashCode() : 0) * 31;
        String saltValue = this.salt;
        // Chains the fields as ((alphabet*31 + salt)*31 + cumulative)*31 + saltReminder;
        // Integer.hashCode of an int is the int itself.
        return ((((result + (saltValue != null ? saltValue.hashCode() : 0)) * 31) + Integer.valueOf(this.cumulative).hashCode()) * 31) + Integer.valueOf(this.saltReminder).hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShuffleData(alphabet=");
        builder.append(this.alphabet);
        builder.append(", salt=");
        builder.append(this.salt);
        builder.append(", cumulative=");
        builder.append(this.cumulative);
        builder.append(", saltReminder=");
        builder.append(this.saltReminder);
        builder.append(")");
        return builder.toString();
    }
}
