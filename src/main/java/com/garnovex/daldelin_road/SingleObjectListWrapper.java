/*
 * Puts the given object into a one-element array and returns it as a raw List built by
 * ImmutableListHelper.unmodifiableList.
 */
package com.garnovex.daldelin_road;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class SingleObjectListWrapper {

    public static List wrapAsList(Object object) {
        return ImmutableListHelper.unmodifiableList(new Object[]{object});
    }

}
