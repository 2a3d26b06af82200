/*
 * Wraps one object in a one-element list built by ImmutableListHelper.unmodifiableList from a
 * fresh array.
 */
package com.renvalor.daldelin_general.stake.pointstake;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ObjectArrayList {
    public static List toList(Object object) {
        return ImmutableListHelper.unmodifiableList(new Object[]{object});
    }
}
