/*
 * Describes one attribute of a vector schema: a name, a Java type, an optional description, a
 * fixed value with a flag for whether features fill the slot themselves, and a free map of
 * properties. Schema keeps an ordered list of these and finds them by name without regard to case.
 * Feature2 reads the flag and the fixed value when it seeds a new row. Equality and hashing use
 * the same case-insensitive name plus the type.
 */
package com.garnovex.core.vector;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Column {

    public static String HAS_Z_KEY = "HAS_Z";

    public static String HAS_M_KEY = "HAS_M";

    String name;

    String description;

    Class<?> type;

    /**
     * When false, Feature2.initValues seeds each new feature's slot for this column with this
     * column's value instead of null.
     */
    boolean valueEnabled = true;

    Object value = null;

    Map<String, Object> properties = new HashMap<>();

    public Column(String name, Class<?> type) {
        this.name = name;
        // A null type becomes Object.class, so getType and toString never see null.
        this.type = type == null ? Object.class : type;
    }

    public Column(String name, Class<?> type, Object value) {
        this.name = name;
        this.type = type == null ? Object.class : type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Class<?> getType() {
        return type;
    }

    @Deprecated
    public Object getStoredValue(){
        return value;
    }

    public Object getValue(){
        return value;
    }

    public void setValue(Object value){
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isValueEnabled() {
        return valueEnabled;
    }

    public void setValueEnabled(boolean valueEnabled) {
        this.valueEnabled = valueEnabled;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getPropertyOr(String property, T defaultValue) {
        Object value = properties.get(property);
        // Only an exact class match counts: a stored Integer with a Long default yields the
        // default.
        return value != null && (value.getClass() == defaultValue.getClass()) ? (T) value : defaultValue;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "(%s,%s)", name, getType().getSimpleName());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : nameHash(name));
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }

    static int nameHash(String name) {
        int h = 0;
        for (int i = 0; i < name.length(); ) {
            int cp = name.codePointAt(i);
            // Folds each code point through upper then lower case, so "Road" and "ROAD" hash
            // alike, in line with the case-insensitive equals.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return h;
    }

    /**
     * Description, value, flag and properties are ignored, so ("Name", String) equals ("NAME",
     * String).
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Column other = (Column) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equalsIgnoreCase(other.name))
            return false;
        if (type == null) {
            if (other.type != null)
                return false;
        } else if (!type.equals(other.type))
            return false;
        return true;
    }
}
