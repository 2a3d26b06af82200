/*
 * Puts two arguments, in order, into an array and returns ImmutableListHelper.unmodifiableList of
 * it.
 */
package com.renvalor.daldelin_general.survey.pointsurvey;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class TwoItemList {
    public static List of(Object e1, Object e2) {
        Object[] items = {e1, e2};
        return ImmutableListHelper.unmodifiableList(items);
    }
}
