/*
 * Download state of a player's playlist, read from and written to JSON through the nested Gson
 * adapter. The adapter uses the value strings, not the constant names: COMPLETED goes out as
 * "Completed", and "Completed" reads back as COMPLETED.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * How far a player has downloaded its playlist. Written as its value.
 */
@JsonAdapter(PlaylistUpdateStatusEnum.Adapter.class)
public enum PlaylistUpdateStatusEnum {
    NOTSTARTED("NotStarted"),
    INPROGRESS("InProgress"),
    COMPLETED("Completed"),
    FAILED("Failed");

    public final String value;

    PlaylistUpdateStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The constant of this exact value, or null. */
    public static PlaylistUpdateStatusEnum fromValue(String text) {
        // Scans the four constants in order, comparing with equals on the stored value. The match
        // is case-sensitive, so "completed" or a null text gives null rather than an exception.
        for (PlaylistUpdateStatusEnum item : values()) {
            if (item.value.equals(text)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Registered through the JsonAdapter annotation on the enum, so every field of this type uses
     * it without any configuration in the Gson builder.
     */
    public static class Adapter extends TypeAdapter<PlaylistUpdateStatusEnum> {
        @Override
        public void write(JsonWriter jsonWriter, PlaylistUpdateStatusEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public PlaylistUpdateStatusEnum read(JsonReader jsonReader) throws IOException {
            // An unknown status string reads as null instead of failing the whole response.
            return PlaylistUpdateStatusEnum.fromValue(jsonReader.nextString());
        }
    }
}
