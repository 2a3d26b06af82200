/*
 * Wraps one object in a list by passing a one-element array to
 * ImmutableListHelper.unmodifiableList.
 */
package com.renvalor.daldelin_general.stake.linestake;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ListUtils {
    public static List toList(Object object) {
        return ImmutableListHelper.unmodifiableList(new Object[]{object});
    }
}
