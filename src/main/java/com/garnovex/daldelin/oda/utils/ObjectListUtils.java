/*
 * Builds a three-element unmodifiable list from the given objects, in argument order, through
 * ImmutableListHelper.
 */
package com.garnovex.daldelin.oda.utils;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ObjectListUtils {

    public static List createList(Object first, Object second, Object third) {
        return ImmutableListHelper.unmodifiableList(new Object[]{first, second, third});
    }
}
