/*
 * Packs five values, in argument order, into an array and returns what
 * ImmutableListHelper.unmodifiableList makes of it.
 */
package com.garnovex.pipeline;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ObjectListFive
{
    public static List of(Object value0, Object value1, Object value2, Object value3, Object value4)
    {
        return ImmutableListHelper.unmodifiableList(new Object[]{value0, value1, value2, value3, value4});
    }

}
