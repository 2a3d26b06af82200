/*
 * Puts three values into an array in argument order and returns the raw List that
 * ImmutableListHelper.unmodifiableList builds from it.
 */
package com.renvalor.daldelin_general.tools.area.file;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class TripleSuffixList {
    public static List of(Object first, Object second, Object third) {
        return ImmutableListHelper.unmodifiableList(new Object[]{first, second, third});
    }
}
