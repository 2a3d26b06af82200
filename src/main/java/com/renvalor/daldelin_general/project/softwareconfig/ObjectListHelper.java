/*
 * Packs four objects, in argument order, into one array and returns the list that
 * ImmutableListHelper.unmodifiableList builds from that array.
 */
package com.renvalor.daldelin_general.project.softwareconfig;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class ObjectListHelper {
    public static List unmodifiableList(Object one, Object two, Object three, Object four) {
        return ImmutableListHelper.unmodifiableList(new Object[]{one, two, three, four});
    }
}
