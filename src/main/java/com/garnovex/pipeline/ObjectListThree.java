/*
 * Takes one value and returns ImmutableListHelper.unmodifiableList applied to a one-element array
 * holding it.
 */
package com.garnovex.pipeline;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ObjectListThree
{
    public static List of(Object value0)
    {
        return ImmutableListHelper.unmodifiableList(new Object[]{value0});
    }

}
