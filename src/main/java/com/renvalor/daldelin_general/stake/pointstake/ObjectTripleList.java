/*
 * Packs three objects, kept in argument order, into a three-element list from
 * ImmutableListHelper.unmodifiableList over a new array.
 */
package com.renvalor.daldelin_general.stake.pointstake;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ObjectTripleList {
    public static List toList(Object object1, Object object2, Object object3) {
        return ImmutableListHelper.unmodifiableList(new Object[]{object1, object2, object3});
    }
}
