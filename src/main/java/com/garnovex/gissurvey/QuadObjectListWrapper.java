/*
 * Packs four values, in argument order, into the list that ImmutableListHelper.unmodifiableList
 * builds from a four-element array.
 */
package com.garnovex.gissurvey;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class QuadObjectListWrapper {
    public static List wrapInList(Object value1, Object value2, Object value3, Object value4) {
        return ImmutableListHelper.unmodifiableList(new Object[]{value1, value2, value3, value4});
    }
}
