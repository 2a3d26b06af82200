/*
 * Builds a one-element array from the value and returns the list
 * ImmutableListHelper.unmodifiableList makes from it.
 */
package com.renvalor.daldelin_general.stake.surface;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ObjectSingletonList {
    public static List wrapAsList(Object value) {
        return ImmutableListHelper.unmodifiableList(new Object[]{value});
    }
}
