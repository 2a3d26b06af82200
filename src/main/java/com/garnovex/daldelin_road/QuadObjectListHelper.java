/*
 * Packs four objects, in argument order, into one list through
 * ImmutableListHelper.unmodifiableList and returns it as a raw List.
 */
package com.garnovex.daldelin_road;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class QuadObjectListHelper {

    public static List wrapAsList(Object first, Object second, Object third, Object fourth) {
        return ImmutableListHelper.unmodifiableList(new Object[]{first, second, third, fourth});
    }

}
