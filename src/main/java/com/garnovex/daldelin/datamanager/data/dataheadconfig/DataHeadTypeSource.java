/*
 * Lists the head type strings stored in DataHeadBean.headType. fromValue maps a stored string back
 * to its constant and returns null for null or unknown strings.
 */
package com.garnovex.daldelin.datamanager.data.dataheadconfig;

public enum DataHeadTypeSource {
    SYSTEM("system"),
    REGISTER("register");

    private String value;

    DataHeadTypeSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static DataHeadTypeSource fromValue(String value) {
        for (DataHeadTypeSource e : DataHeadTypeSource.values()) {
            if (e.getValue().equals(value)) {
                return e;
            }
        }
        return null;
    }
}
