/*
 * Maps billing intervals to their JSON strings "None", "Monthly" and "Yearly". The nested Gson
 * adapter reads and writes those strings, with fromValue doing the lookup on read. NONE is an
 * ordinary constant here, distinct from a null field.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(BillingIntervals.Adapter.class)
public enum BillingIntervals {
    NONE("None"),
    MONTHLY("Monthly"),
    YEARLY("Yearly");
    
    public String value;

    BillingIntervals(String value) {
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
     * Linear scan with a case-sensitive match, so "Monthly" gives MONTHLY and "monthly" gives
     * null.
     */
    public static BillingIntervals fromValue(String str) {
        for (BillingIntervals billingIntervals : values()) {
            if (String.valueOf(billingIntervals.value).equals(str)) {
                return billingIntervals;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<BillingIntervals> {
        @Override
        public void write(JsonWriter jsonWriter, BillingIntervals enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        /**
         * Takes the next token as a string and maps it through fromValue, so text other than the
         * three listed values comes back as null instead of raising an error.
         */
        @Override
        public BillingIntervals read(JsonReader jsonReader) throws IOException {
            Object value = jsonReader.nextString();
            return BillingIntervals.fromValue(String.valueOf(value));
        }
    }
}
