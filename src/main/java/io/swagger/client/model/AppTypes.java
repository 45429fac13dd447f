/*
 * Lists the client app kinds with their JSON strings. The nested Gson adapter writes getValue()
 * and reads back through fromValue, so the wire form is, for example, "AndroidPlayer" and never
 * "ANDROIDPLAYER". Strings outside the seven listed values decode to null.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(AppTypes.Adapter.class)
public enum AppTypes {
    UWPMANAGER("UwpManager"),
    UWPPLAYER("UwpPlayer"),
    ANDROIDMANAGER("AndroidManager"),
    ANDROIDPLAYER("AndroidPlayer"),
    IOSMANAGER("IosManager"),
    ANDROIDNATIVEMANAGER("AndroidNativeManager"),
    WEBPLAYER("WebPlayer");
    
    public String value;

    AppTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Returns the wire string, so logging or concatenation shows "UwpManager" and not the constant
     * name UWPMANAGER.
     */
    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    /**
     * Compares each constant's value exactly: "IosManager" matches IOSMANAGER, but "iosmanager"
     * matches nothing and yields null.
     */
    public static AppTypes fromValue(String str) {
        for (AppTypes appTypes : values()) {
            if (String.valueOf(appTypes.value).equals(str)) {
                return appTypes;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<AppTypes> {
        @Override
        public void write(JsonWriter jsonWriter, AppTypes enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public AppTypes read(JsonReader jsonReader) throws IOException {
            Object value = jsonReader.nextString();
            return AppTypes.fromValue(String.valueOf(value));
        }
    }
}
