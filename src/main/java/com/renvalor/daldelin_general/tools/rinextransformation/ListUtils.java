/*
 * Wraps one object in a single-element array for ImmutableListHelper.unmodifiableList; used to
 * build the suffix list for file search.
 */
package com.renvalor.daldelin_general.tools.rinextransformation;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ListUtils {

    public static List toList(final Object object) {
        return ImmutableListHelper.unmodifiableList(new Object[]{object});
    }

}
