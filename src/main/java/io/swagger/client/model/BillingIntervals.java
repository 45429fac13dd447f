package io.swagger.client.model;

import c.d.b.b0_2;
import c.d.b.d0.b;
import c.d.b.g0.a;
import c.d.b.g0.c_2;

@b(BillingIntervals.Adapter.class)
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
     * Exact match on value in declaration order. Null or an unknown name like "Weekly" gives null,
     * so callers must handle that.
     */
    public static BillingIntervals fromValue(String str) {
        for (BillingIntervals billingIntervals : values()) {
            if (String.valueOf(billingIntervals.value).equals(str)) {
                return billingIntervals;
            }
        }
        return null;
    }

    public static class Adapter extends b0_2<BillingIntervals> {
        @Override
        public void write(c_2 jsonWriter, BillingIntervals enumeration) {
            // A null enumeration throws NullPointerException here, before anything is written.
            jsonWriter.d(enumeration.getValue());
        }

        @Override
        public BillingIntervals read(a jsonReader) {
            Object value = jsonReader.x();
            return BillingIntervals.fromValue(String.valueOf(value));
        }
    }
}
