/*
 * Hands a new two-element array of the arguments, in order, to
 * ImmutableListHelper.unmodifiableList and returns its List.
 */
package com.renvalor.daldelin_general.stake.linestake;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

public final class PairListB {
  public static List wrap(Object first, Object second) {
    return ImmutableListHelper.unmodifiableList(new Object[]{first, second});
  }
}
