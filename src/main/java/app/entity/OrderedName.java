package app.entity;

import android.text.TextUtils;

import java.util.Objects;

/**
 * A named entry that sorts by the order in which entries were created and
 * compares equal to another entry with the same name.
 */
public class OrderedName implements Comparable<OrderedName> {
    private static int nextId = 0;

    private int order;
    
    public String name;
    public int level;

    public OrderedName(String name, int level) {
        this.order = 0;
        this.name = "";
        
        this.name = name;
        this.level = level;
        // Pre-increment makes the first entry's order 1, and each later entry gets a higher order
        // than the ones before it.
        this.order = ++nextId;
    }

    /**
     * Sorting uses creation order but equals uses only the name, so two equal entries can still
     * compare nonzero.
     */
    @Override
    public int compareTo(OrderedName another) {
        return order - another.order;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        OrderedName that = (OrderedName)obj;
        // Only the name decides equality; level and order are ignored.
        return TextUtils.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }
}
