/*
 * Role of a user, read from and written to JSON through the nested Gson adapter. The adapter uses
 * the value strings "Admin" and "User", not the constant names; reading looks the string up with
 * fromValue.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A user's role in the company. Written as its value.
 */
@JsonAdapter(UserRoles.Adapter.class)
public enum UserRoles {
    ADMIN("Admin"),
    USER("User");

    public final String value;

    UserRoles(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The constant of this exact value, or null. */
    public static UserRoles fromValue(String text) {
        // Compares with equals on the stored value, so "admin" in lower case, or a null text,
        // gives null rather than ADMIN.
        for (UserRoles item : values()) {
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

    public static class Adapter extends TypeAdapter<UserRoles> {
        @Override
        public void write(JsonWriter jsonWriter, UserRoles enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public UserRoles read(JsonReader jsonReader) throws IOException {
            // An unknown role string reads as null instead of failing the whole response.
            return UserRoles.fromValue(jsonReader.nextString());
        }
    }
}
