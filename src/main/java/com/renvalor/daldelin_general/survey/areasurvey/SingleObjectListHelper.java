/*
 * Wraps one object in a one-element array and returns ImmutableListHelper.unmodifiableList of it
 * as a raw List.
 */
package com.renvalor.daldelin_general.survey.areasurvey;

import java.util.List;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

public final class SingleObjectListHelper {
    public static List of(Object element) {
        return ImmutableListHelper.unmodifiableList(new Object[]{element});
    }
}
