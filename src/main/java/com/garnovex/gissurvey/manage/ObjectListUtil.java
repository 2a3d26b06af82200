/*
 * Passes the object as a one-element array to ImmutableListHelper.unmodifiableList and returns
 * that helper's list.
 */
package com.garnovex.gissurvey.manage;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ObjectListUtil {
    public static List toList(Object obj) {
        return ImmutableListHelper.unmodifiableList(new Object[]{obj});
    }
}
