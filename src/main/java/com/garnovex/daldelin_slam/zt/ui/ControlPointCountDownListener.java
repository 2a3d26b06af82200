/*
 * Connects a countdown view's progress callbacks to one ZtSlamMainActivity instance, fixed at
 * construction.
 */
package com.garnovex.daldelin_slam.zt.ui;

import com.garnovex.customwidget.widget.CounterDownView;
import com.garnovex.customwidget.widget.CounterDownHelper;

/**
 * Countdown listener for the control point timer; finishing hands the stored activity to
 * ZtSlamMainActivity.onControlPointCountDownFinish.
 */
public final class ControlPointCountDownListener implements CounterDownView.ProgressListener {
   public final ZtSlamMainActivity activity;

   public ControlPointCountDownListener(ZtSlamMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFinish() {
      ZtSlamMainActivity.onControlPointCountDownFinish(this.activity);
   }

   @Override
   public boolean onTick(CounterDownView view) {
      // Each tick goes to CounterDownHelper.consume together with this listener, and its result is
      // returned unchanged.
      return CounterDownHelper.consume(this, view);
   }
}
