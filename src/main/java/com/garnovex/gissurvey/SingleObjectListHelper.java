/*
 * Puts one value in a one-element array and returns the list that
 * ImmutableListHelper.unmodifiableList builds from it.
 */
package com.garnovex.gissurvey;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class SingleObjectListHelper {
    public static List wrapInList(Object value) {
        return ImmutableListHelper.unmodifiableList(new Object[]{value});
    }
}
