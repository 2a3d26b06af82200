/*
 * Packs two objects, in argument order, into a two-element list from
 * ImmutableListHelper.unmodifiableList over a new array.
 */
package com.renvalor.daldelin_general.stake.pointstake;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ObjectPairList {
    public static List toList(Object object1, Object object2) {
        return ImmutableListHelper.unmodifiableList(new Object[]{object1, object2});
    }
}
