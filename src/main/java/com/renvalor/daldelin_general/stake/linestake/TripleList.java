/*
 * Returns the List that ImmutableListHelper.unmodifiableList builds from a new array of the three
 * arguments in order.
 */
package com.renvalor.daldelin_general.stake.linestake;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class TripleList {
  public static List wrap(Object first, Object second, Object third) {
    return ImmutableListHelper.unmodifiableList(new Object[]{first, second, third});
  }
}
