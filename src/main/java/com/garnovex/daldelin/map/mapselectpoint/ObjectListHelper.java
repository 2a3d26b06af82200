/*
 * Wraps a single object in a one-element list built by ImmutableListHelper.unmodifiableList from a
 * fresh array.
 */
package com.garnovex.daldelin.map.mapselectpoint;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ObjectListHelper {
    public static List toList(Object object) {
        return ImmutableListHelper.unmodifiableList(new Object[]{object});
    }
}
