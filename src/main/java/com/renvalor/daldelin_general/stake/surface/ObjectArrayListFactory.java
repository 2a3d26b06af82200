/*
 * Returns the list that ImmutableListHelper.unmodifiableList builds from a one-element array
 * holding the given object.
 */
package com.renvalor.daldelin_general.stake.surface;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ObjectArrayListFactory {
    public static List wrapAsList(Object element) {
        return ImmutableListHelper.unmodifiableList(new Object[]{element});
    }
}
