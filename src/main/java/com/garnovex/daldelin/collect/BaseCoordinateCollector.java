/*
 * Point collector with the limit-dialog behaviour that averages as many samples as the configured
 * base-coordinate smoothing count.
 */
package com.garnovex.daldelin.collect;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public class BaseCoordinateCollector extends LimitDialogPointCollector {

  public BaseCoordinateCollector(@NonNull FragmentActivity activity) {
    super(activity);
  }

  @Override
  protected int getSmoothTimes() {
    return collectConfig.getBaseCoordinateSmoothPointCount();
  }
}
