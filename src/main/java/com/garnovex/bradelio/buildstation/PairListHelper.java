/*
 * Packs two values, first then second, into a two-element array and returns the List that
 * ImmutableListHelper.unmodifiableList builds from it.
 */
package com.garnovex.bradelio.buildstation;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class PairListHelper {

    public static List pairAsList(Object first, Object second) {
        return ImmutableListHelper.unmodifiableList(new Object[]{first, second});
    }
}
