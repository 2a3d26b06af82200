/*
 * Puts five arguments, in order, into an array and returns the list that
 * ImmutableListHelper.unmodifiableList builds from it.
 */
package com.renvalor.daldelin_general.survey.pointsurvey;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class FiveItemList {
    public static List of(Object e1, Object e2, Object e3, Object e4, Object e5) {
        Object[] items = {e1, e2, e3, e4, e5};
        return ImmutableListHelper.unmodifiableList(items);
    }
}
