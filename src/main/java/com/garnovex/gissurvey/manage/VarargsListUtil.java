/*
 * Wraps one object in a single-element unmodifiable list, used for the export suffix list.
 */
package com.garnovex.gissurvey.manage;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class VarargsListUtil {
    public static List wrapAsList(Object object) {
        return ImmutableListHelper.unmodifiableList(new Object[]{object});
    }
}
