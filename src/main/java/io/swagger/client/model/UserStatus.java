/*
 * Approval state of an account, read from and written to JSON through the nested Gson adapter. The
 * adapter uses the value strings, such as "PendingApproval", rather than the constant names; a
 * lookup that finds no exact match gives null.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Whether an account may log in yet. Written as its value.
 */
@JsonAdapter(UserStatus.Adapter.class)
public enum UserStatus {
    PENDINGAPPROVAL("PendingApproval"),
    APPROVED("Approved"),
    REJECTED("Rejected");

    public final String value;

    UserStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The constant of this exact value, or null. */
    public static UserStatus fromValue(String text) {
        // Exact, case-sensitive match on the stored value, so "approved" or null gives null rather
        // than APPROVED.
        for (UserStatus item : values()) {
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

    public static class Adapter extends TypeAdapter<UserStatus> {
        @Override
        public void write(JsonWriter jsonWriter, UserStatus enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public UserStatus read(JsonReader jsonReader) throws IOException {
            // An unknown status string reads as null instead of failing the whole response.
            return UserStatus.fromValue(jsonReader.nextString());
        }
    }
}
