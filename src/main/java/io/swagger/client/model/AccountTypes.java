/*
 * Maps the three account kinds to the exact strings used in JSON. The nested Gson adapter writes
 * and reads those strings instead of the constant names, and its read path goes through fromValue.
 * So STORE travels as "Store", and an unrecognised string decodes to null rather than failing.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(AccountTypes.Adapter.class)
public enum AccountTypes {
    STORE("Store"),
    ENTERPRISE("Enterprise"),
    RESELLER("Reseller");
    
    public String value;

    AccountTypes(String value) {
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
     * Scans values() in order and compares exactly, with case counting. fromValue("Reseller")
     * gives RESELLER, while "reseller" or any other unknown text gives null.
     */
    public static AccountTypes fromValue(String str) {
        for (AccountTypes accountTypes : values()) {
            if (String.valueOf(accountTypes.value).equals(str)) {
                return accountTypes;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<AccountTypes> {
        @Override
        public void write(JsonWriter jsonWriter, AccountTypes enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public AccountTypes read(JsonReader jsonReader) throws IOException {
            Object value = jsonReader.nextString();
            return AccountTypes.fromValue(String.valueOf(value));
        }
    }
}
