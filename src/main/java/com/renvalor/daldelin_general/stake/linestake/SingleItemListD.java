/*
 * Returns ImmutableListHelper.unmodifiableList applied to a new array whose only element is the
 * given item.
 */
package com.renvalor.daldelin_general.stake.linestake;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class SingleItemListD {
    public static List wrap(Object item) {
        return ImmutableListHelper.unmodifiableList(new Object[]{item});
    }
}
