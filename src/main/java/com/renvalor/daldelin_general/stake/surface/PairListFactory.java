/*
 * Returns ImmutableListHelper.unmodifiableList over a two-element array holding first then second,
 * in that order.
 */
package com.renvalor.daldelin_general.stake.surface;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class PairListFactory {
    public static List wrapPairAsList(Object first, Object second) {
        return ImmutableListHelper.unmodifiableList(new Object[]{first, second});
    }
}
