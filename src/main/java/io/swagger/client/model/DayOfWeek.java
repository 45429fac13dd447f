/*
 * Maps the seven days to and from their exact capitalised names for Gson, through the Adapter that
 * @JsonAdapter names.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A day on which a playlist item plays. Written as its value.
 */
@JsonAdapter(DayOfWeek.Adapter.class)
public enum DayOfWeek {
    SUNDAY("Sunday"),
    MONDAY("Monday"),
    TUESDAY("Tuesday"),
    WEDNESDAY("Wednesday"),
    THURSDAY("Thursday"),
    FRIDAY("Friday"),
    SATURDAY("Saturday");

    public final String value;

    DayOfWeek(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The constant of this exact value, or null. */
    public static DayOfWeek fromValue(String text) {
        // Scans the seven constants; the match is case-sensitive, so "sunday" gives null.
        for (DayOfWeek item : values()) {
            if (item.value.equals(text)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Gives the same name, so string concatenation shows "Friday" rather than FRIDAY.
        return value;
    }

    public static class Adapter extends TypeAdapter<DayOfWeek> {
        @Override
        public void write(JsonWriter jsonWriter, DayOfWeek enumeration) throws IOException {
            // Writes the name, e.g. MONDAY as "Monday", not the constant's Java name.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public DayOfWeek read(JsonReader jsonReader) throws IOException {
            // Text matching no day is read as null rather than failing.
            return DayOfWeek.fromValue(jsonReader.nextString());
        }
    }
}
