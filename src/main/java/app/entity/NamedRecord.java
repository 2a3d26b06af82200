package app.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * A named entry that sorts by the order in which entries were created and
 * compares equal to another entry with the same name.
 */
public class NamedRecord implements Comparable<NamedRecord> {
    private static int nextId = 0;

    private int order;
    
    public String name;
    public boolean enabled;
    public int count;
    public int limit;

    public NamedRecord(String name, int count, int limit) {
        this.order = 0;
        this.name = "";
        this.enabled = false;
        
        this.name = name;
        this.count = count;
        this.limit = limit;
        // Pre-increment gives the first record order 1, and each later record, including every
        // clone, gets a higher order.
        this.order = ++nextId;
    }

    /**
     * Creates a new record with the same name, count and limit; the copy gets
     * a new order and its enabled flag is not copied.
     */
    @NonNull
    @Override
    public NamedRecord clone() throws CloneNotSupportedException {
        return new NamedRecord(name, count, limit);
    }

    /**
     * Sorting uses creation order while equals uses the name, so equal records can compare
     * nonzero.
     */
    @Override
    public int compareTo(NamedRecord another) {
        return order - another.order;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the name decides equality; count, limit, enabled and order are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        NamedRecord that = (NamedRecord)obj;
        return TextUtils.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
