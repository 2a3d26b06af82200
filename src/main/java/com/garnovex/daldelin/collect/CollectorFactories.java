/*
 * Supplies collector variants that average a single sample, so a quick or smooth point is taken
 * from one reading. DefaultCollectorFactory hands these variants to CollectManager in place of the
 * ones it would otherwise build. Each variant only lowers getSmoothTimes to 1 and otherwise keeps
 * the behaviour of its parent collector.
 */
package com.garnovex.daldelin.collect;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public class CollectorFactories {
    /**
     * Only the quick and smooth builders are overridden, so other collector kinds come from the
     * parent builder.
     */
    public static class DefaultCollectorFactory extends CollectManager.CollectorBuilder {
        @Override
        public PointCollector buildQuickCollector(FragmentActivity activity) {
            return new SimpleQuickCollector(activity);
        }

        @Override
        public PointCollector buildSmoothCollector(FragmentActivity activity) {
            return new SimpleSmoothCollector(activity);
        }
    }


    public static class SimpleQuickCollector extends QuickPointCollector {
        public SimpleQuickCollector(@NonNull FragmentActivity activity) {
            super(activity);
        }

        /**
         * 为了其他功能点，不手动测一秒，这里点位测一次 平均即原值
         */
        @Override
        protected int getSmoothTimes() {
            // A smoothing count of 1 means the averaged result equals the single collected
            // coordinate.
            return 1;
        }
    }

    public static class SimpleSmoothCollector extends TopographyPointCollector {
        public SimpleSmoothCollector(@NonNull FragmentActivity activity) {
            super(activity);
        }
        /**
         * 为了其他功能点，不手动测一秒，这里点位测一次 平均即原值
         */
        @Override
        protected int getSmoothTimes() {
            return 1;
        }
    }
}
