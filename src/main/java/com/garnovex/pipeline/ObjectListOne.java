/*
 * Wraps its one value in a single-element array handed to ImmutableListHelper.unmodifiableList.
 */
package com.garnovex.pipeline;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ObjectListOne
{
    public static List of(Object value0)
    {
        return ImmutableListHelper.unmodifiableList(new Object[]{value0});
    }

}
