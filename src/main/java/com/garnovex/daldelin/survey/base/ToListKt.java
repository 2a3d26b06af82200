/*
 * Wraps one object in a one-element list through ImmutableListHelper.unmodifiableList; the survey
 * activity uses it for the view that blocks the left toolbar.
 */
package com.garnovex.daldelin.survey.base;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

// 将单个对象包装为列表
public final class ToListKt {
    public static List toList(Object item) {
        return ImmutableListHelper.unmodifiableList(new Object[]{item});
    }
}
