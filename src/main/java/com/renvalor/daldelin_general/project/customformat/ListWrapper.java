package com.renvalor.daldelin_general.project.customformat;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

/**
 * Utility class to wrap a single object into a list.
 */
public final class ListWrapper {

    /**
     * Wraps a single object into a list.
     *
     * @param instance The object to be wrapped.
     * @return A list containing the provided object.
     */
    public static List toList(final Object instance) {
        // The raw List return lets callers pass it where a typed list is expected, as with the
        // file picker's FileSuffix list.
        return ImmutableListHelper.unmodifiableList(new Object[]{instance});
    }
}
