/*
 * Wraps exactly four arguments in an Object array and passes it to
 * ImmutableListHelper.unmodifiableList, returning that raw List.
 */
package com.garnovex.daldelin.survey.setting;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ListUtils {
    public static List asList(Object arg0, Object arg1, Object arg2, Object arg3) {
        return ImmutableListHelper.unmodifiableList(new Object[]{arg0, arg1, arg2, arg3});
    }
}
