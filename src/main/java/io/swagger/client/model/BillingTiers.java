package io.swagger.client.model;

import c.d.b.b0_2;
import c.d.b.d0.b;
import c.d.b.g0.a;
import c.d.b.g0.c_2;

@b(BillingTiers.Adapter.class)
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
     * Case-sensitive lookup: "Pro" maps to PRO, while "pro" or null map to null.
     */
    public static BillingTiers fromValue(String str) {
        for (BillingTiers billingTiers : values()) {
            if (String.valueOf(billingTiers.value).equals(str)) {
                return billingTiers;
            }
        }
        return null;
    }

    public static class Adapter extends b0_2<BillingTiers> {
        @Override
        public void write(c_2 jsonWriter, BillingTiers enumeration) {
            jsonWriter.d(enumeration.getValue());
        }

        @Override
        public BillingTiers read(a jsonReader) {
            // A null token becomes the string "null" through String.valueOf, so it also reads back
            // as null.
            Object value = jsonReader.x();
            return BillingTiers.fromValue(String.valueOf(value));
        }
    }
}
