/*
 * Wraps one object in a one-element list through ImmutableListHelper.unmodifiableList and returns
 * it as a raw List.
 */
package com.garnovex.daldelin_road;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class SingleObjectListHelper {

    public static List wrapAsList(Object item) {
        return ImmutableListHelper.unmodifiableList(new Object[]{item});
    }

}
