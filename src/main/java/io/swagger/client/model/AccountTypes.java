package io.swagger.client.model;

import c.d.b.b0_2;
import c.d.b.d0.b;
import c.d.b.g0.a;
import c.d.b.g0.c_2;

@b(AccountTypes.Adapter.class)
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
     * Exact, case-sensitive match on value. "store", an unknown string or null all return null
     * rather than throwing.
     */
    public static AccountTypes fromValue(String str) {
        for (AccountTypes accountTypes : values()) {
            if (String.valueOf(accountTypes.value).equals(str)) {
                return accountTypes;
            }
        }
        return null;
    }

    public static class Adapter extends b0_2<AccountTypes> {
        @Override
        public void write(c_2 jsonWriter, AccountTypes enumeration) {
            jsonWriter.d(enumeration.getValue());
        }

        @Override
        public AccountTypes read(a jsonReader) {
            // String.valueOf turns a null token into the text "null", which matches no constant,
            // so read then yields null.
            Object value = jsonReader.x();
            return AccountTypes.fromValue(String.valueOf(value));
        }
    }
}
