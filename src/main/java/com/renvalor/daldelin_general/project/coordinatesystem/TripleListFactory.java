/*
 * Does the same as TripleListBuilder: returns ImmutableListHelper.unmodifiableList over a new
 * array holding the three arguments in order.
 */
package com.renvalor.daldelin_general.project.coordinatesystem;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class TripleListFactory {


    public static List create(Object a, Object b, Object c){
        return ImmutableListHelper.unmodifiableList(new Object[]{a,b,c});
    }
}
