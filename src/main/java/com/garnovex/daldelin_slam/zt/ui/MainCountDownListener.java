/*
 * Forwards a countdown view's finish to ZtSlamMainActivity.onMainCountDownFinish for the stored
 * activity, and hands each tick to CounterDownHelper.consume.
 */
package com.garnovex.daldelin_slam.zt.ui;

import com.garnovex.customwidget.widget.CounterDownView;
import com.garnovex.customwidget.widget.CounterDownHelper;

public final class MainCountDownListener implements CounterDownView.ProgressListener {
   public final ZtSlamMainActivity activity;

   public MainCountDownListener(ZtSlamMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFinish() {
      ZtSlamMainActivity.onMainCountDownFinish(this.activity);
   }

   @Override
   public boolean onTick(CounterDownView view) {
      return CounterDownHelper.consume(this, view);
   }
}
