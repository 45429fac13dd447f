package io.swagger.client.model;

import c.d.b.b0_2;
import c.d.b.d0.b;
import c.d.b.g0.a;
import c.d.b.g0.c_2;

@b(AppTypes.Adapter.class)
public enum AppTypes {
    /**
     * Each constant's text is what write emits and what fromValue matches, so editing a string
     * changes the serialized form.
     */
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

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    /**
     * Scans in declaration order and compares exactly. Differently cased input such as
     * "uwpplayer", or null, returns null.
     */
    public static AppTypes fromValue(String str) {
        for (AppTypes appTypes : values()) {
            if (String.valueOf(appTypes.value).equals(str)) {
                return appTypes;
            }
        }
        return null;
    }

    public static class Adapter extends b0_2<AppTypes> {
        @Override
        public void write(c_2 jsonWriter, AppTypes enumeration) {
            jsonWriter.d(enumeration.getValue());
        }

        @Override
        public AppTypes read(a jsonReader) {
            Object value = jsonReader.x();
            return AppTypes.fromValue(String.valueOf(value));
        }
    }
}
