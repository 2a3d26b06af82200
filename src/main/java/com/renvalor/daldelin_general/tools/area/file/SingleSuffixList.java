/*
 * Puts one value in an array and returns the raw List that ImmutableListHelper.unmodifiableList
 * builds from it.
 */
package com.renvalor.daldelin_general.tools.area.file;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class SingleSuffixList {
    public static List of(Object value) {
        return ImmutableListHelper.unmodifiableList(new Object[]{value});
    }
}
