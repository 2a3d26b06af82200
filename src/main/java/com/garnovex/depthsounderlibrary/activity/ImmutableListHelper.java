/*
 * Copies an array element by element into a new list and returns a read-only view of that copy.
 */
package com.garnovex.depthsounderlibrary.activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableListHelper {
    public static List unmodifiableList(Object[] objects) {
        ArrayList arrayList = new ArrayList<>(objects.length);
        for (Object o : objects) {
            // A null element throws NullPointerException, so no list is returned for an array that
            // contains null.
            Objects.requireNonNull(o);
            arrayList.add(o);
        }
        return Collections.unmodifiableList(arrayList);
    }
}
