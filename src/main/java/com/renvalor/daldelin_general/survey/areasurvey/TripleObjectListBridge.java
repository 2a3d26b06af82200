/*
 * Puts three objects in argument order into an array and returns
 * ImmutableListHelper.unmodifiableList of it as a raw List.
 */
package com.renvalor.daldelin_general.survey.areasurvey;

import java.util.List;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

public final class TripleObjectListBridge {
    public static List of(Object first, Object second, Object third) {
        return ImmutableListHelper.unmodifiableList(new Object[]{first, second, third});
    }
}
