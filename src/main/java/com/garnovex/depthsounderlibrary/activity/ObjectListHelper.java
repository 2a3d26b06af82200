/*
 * Wraps one object in a single-element read-only list; a null argument throws
 * NullPointerException.
 */
package com.garnovex.depthsounderlibrary.activity;

import java.util.List;

public final class ObjectListHelper {
    public static List asList(Object o) {
        return ImmutableListHelper.unmodifiableList(new Object[]{o});
    }
}
