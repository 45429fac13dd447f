/*
 * Wraps a dotted numeric version string and orders versions part by part as integers, with equals
 * and hashCode kept consistent with that order.
 */
package app.util;

public class AppVersion implements Comparable<AppVersion> {
    public String version;

    @Override
    public int compareTo(AppVersion that) {
        // Any version sorts after null.
        if (that == null) {
            return 1;
        }

        String[] thisParts = this.version.split("\\.");
        String[] thatParts = that.version.split("\\.");

        int length = Math.max(thisParts.length, thatParts.length);

        for (int i = 0; i < length; i++) {
            // A missing part counts as 0 and parts compare as numbers, so 1.10 comes after 1.9 and
            // 1.9 equals 1.9.0.
            int thisPart = i < thisParts.length ? Integer.parseInt(thisParts[i]) : 0;
            int thatPart = i < thatParts.length ? Integer.parseInt(thatParts[i]) : 0;

            if (thisPart < thatPart)
                return -1;
            if (thisPart > thatPart)
                return 1;
        }
        return 0;
    }

    public AppVersion(String version) {
        if (version == null)
            throw new IllegalArgumentException("Version can not be null");
        // Accepts digit groups joined by single dots, such as 2 or 1.0.3, and rejects empty parts
        // as in 1..2; a digit group above Integer.MAX_VALUE still passes here and later makes
        // parseInt throw.
        if (!version.matches("[0-9]+(\\.[0-9]+)*"))
            throw new IllegalArgumentException("Invalid version format");
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null) return false;
        if (AppVersion.class != o.getClass()) return false;
        return compareTo((AppVersion) o) == 0;
    }

    @Override
    public int hashCode() {
        // Reads the parts from the last one, so trailing zero parts add nothing and versions that
        // compareTo calls equal (1.9 and 1.9.0) hash alike.
        String[] parts = this.version.split("\\.");
        int hash = 0;
        for (int i = parts.length - 1; i >= 0; i--)
            hash = 31 * hash + Integer.parseInt(parts[i]);
        return hash;
    }
}
