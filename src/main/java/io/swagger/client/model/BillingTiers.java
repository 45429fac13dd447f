/*
 * Maps the two billing tiers to their JSON strings "Free" and "Pro". The nested Gson adapter
 * writes getValue() and reads through fromValue, so the constant names never appear in JSON.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(BillingTiers.Adapter.class)
public enum BillingTiers {
    FREE("Free"),
    PRO("Pro");
    
    public String value;

    BillingTiers(String value) {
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
     * Exact, case-sensitive match over both constants: "Pro" gives PRO, while "pro" or "Premium"
     * gives null.
     */
    public static BillingTiers fromValue(String str) {
        for (BillingTiers billingTiers : values()) {
            if (String.valueOf(billingTiers.value).equals(str)) {
                return billingTiers;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<BillingTiers> {
        @Override
        public void write(JsonWriter jsonWriter, BillingTiers enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        /**
         * Reads the token as a string and looks it up with fromValue, so unknown tiers arrive as
         * null.
         */
        @Override
        public BillingTiers read(JsonReader jsonReader) throws IOException {
            Object value = jsonReader.nextString();
            return BillingTiers.fromValue(String.valueOf(value));
        }
    }
}
