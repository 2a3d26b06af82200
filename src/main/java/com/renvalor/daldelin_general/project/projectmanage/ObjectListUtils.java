package com.renvalor.daldelin_general.project.projectmanage;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

/**
 * Wraps a single object in a list.
 */
public final class ObjectListUtils {
    /**
     * Returns an unmodifiable one-element list holding the given object.
     */
    public static List toList(Object firstFileSuffix) {
        return ImmutableListHelper.unmodifiableList(new Object[]{firstFileSuffix});
    }
}
