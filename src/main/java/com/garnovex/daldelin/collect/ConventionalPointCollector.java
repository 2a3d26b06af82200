/*
 * Collects a conventional point on the shared handler, reusing the topography collector's flow
 * with limits and a smoothing count taken from the conventional-point configuration. Each run
 * reads the current location, reports it to the listener, checks the quality limits, then either
 * adds the sample or shows the tip text, and schedules the next run. start() must load the
 * configuration before posting, because both run() and getSmoothTimes read it.
 */
package com.garnovex.daldelin.collect;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.device.gnss.state.SouthLocation;

public class ConventionalPointCollector extends TopographyPointCollector {
    private SurveyConfigInfo.ConventionalPointCollectConfigInfo conventionalConfig;

    public ConventionalPointCollector(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected int getSmoothTimes() {
        // Reads conventionalConfig, which is null until start() has run.
        return conventionalConfig.getSmoothPointCount();
    }

    @Override
    public void run() {
        coordinate = SouthLocation.GetInstance().toCoordinate();
        if (listener != null) {
            ArrayMap<String, Object> other = new ArrayMap<>();
            listener.onCheck(coordinate, other);
        }

        if (checkLimit) {
            String tips = checkLimit(
                    conventionalConfig.getLimitState(),
                    conventionalConfig.getLimitHrms(),
                    conventionalConfig.getLimitVrms(),
                    conventionalConfig.getLimitPDOP(),
                    conventionalConfig.getLimitAge()
            );
            if (!tips.isEmpty()) {
                // A failing sample is not added, but collection still continues to the next
                // reading.
                showTipsInfo(tips.substring(0, tips.length() - 2));
            } else {
                addPoint();
            }
            continueCollect();
        }
    }

    @Override
    public void start() {
        stop = false;
        checkLimit = true;
        conventionalConfig = SurveyConfigManager.getInstance().getConfig()
                .getConventionalPointCollectConfigInfo();

        handler.post(this);
    }

    @Override
    public void cancel() {
        // Pending runs are removed before the samples are cleared, so no queued run can add a
        // sample after cancellation.
        handler.removeCallbacks(this);
        stop = true;

        coordinates.clear();
    }
}
