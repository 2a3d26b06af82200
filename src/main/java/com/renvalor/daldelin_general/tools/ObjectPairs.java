/*
 * Puts two objects, in order, into a two-element list built by
 * ImmutableListHelper.unmodifiableList.
 */
package com.renvalor.daldelin_general.tools;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ObjectPairs {
    public static List pairToList(Object first, Object second) {
        return ImmutableListHelper.unmodifiableList(new Object[]{first, second});
    }
}
