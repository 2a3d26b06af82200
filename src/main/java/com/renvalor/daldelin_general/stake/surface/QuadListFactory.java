/*
 * Returns ImmutableListHelper.unmodifiableList over a four-element array holding a, b, c and d in
 * argument order.
 */
package com.renvalor.daldelin_general.stake.surface;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class QuadListFactory {
    public static List wrapQuadAsList(Object a, Object b, Object c, Object d) {
        return ImmutableListHelper.unmodifiableList(new Object[]{a, b, c, d});
    }
}
