/*
 * Wraps a single object in a one-element list from ImmutableListHelper.unmodifiableList and
 * returns it as a raw List.
 */
package com.renvalor.daldelin_general.survey.lasersurvey;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class LaserObjectListC {
    public static List wrapAsList(Object item) {
        return ImmutableListHelper.unmodifiableList(new Object[]{item});
    }
}
