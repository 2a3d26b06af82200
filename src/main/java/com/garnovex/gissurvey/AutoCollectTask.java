/*
 * Decides on each auto-collection tick whether the current receiver position becomes a new point.
 * It reads the position, lets the listener inspect it, and skips it if it is too close to the last
 * collected point, by plan distance or by height depending on the collect mode. It then checks
 * quality limits, adds the point, and reports the count and name.
 */
package com.garnovex.gissurvey;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.PointNameUtil;
import com.garnovex.daldelin.collect.AutoCollector;
import com.garnovex.daldelin.survey.SoundEffectPlayer;
import com.garnovex.utils.GeoUtils;

public class AutoCollectTask extends AutoCollector {
    /**
     * Name reported for the next accepted point; it moves on by one each time a reading passes the
     * spacing checks.
     */
    private String pointName2 = "";
    private String pointCode = "";

    public AutoCollectTask(@NonNull FragmentActivity context, String s1, String s2) {
        super(context, s1, s2);
        pointName2 = s1;
        pointCode = s2;
    }

    @Override
    public void run() {

        coordinate = SouthLocation.GetInstance().toCoordinate();

        if (listener != null) {
            ArrayMap<String, Object> defaultVals = new ArrayMap<>();

            listener.onCheck(coordinate, defaultVals);
        }

        // Mode 1 spaces points by plan distance. With a step length of 5 and the last point 3
        // away, 3 < 5, so the reading is dropped and the next tick is scheduled.
        if (autoSaveConfig.getCollectMode() == 1 && !coordinates.isEmpty()) {
            final Coordinate coordiante = coordinates.get(coordinates.size() - 1);
            double distance = GeoUtils.distance2D(coordinate.getNorth(), coordinate.getEast(), coordiante.getNorth(), coordiante.getEast());
            if (distance < autoSaveConfig.getStepLengthDistance()) {
                continueCollect();
                return;
            }
        }

        // Mode 2 compares only height, so a reading at the same plan position is kept once the
        // height changes by at least the step length.
        if (autoSaveConfig.getCollectMode() == 2 && !coordinates.isEmpty()) {
            final Coordinate coordiante = coordinates.get(coordinates.size() - 1);
            double heightdistance = Math.abs(coordinate.getHigh() - coordiante.getHigh());
            if (heightdistance < autoSaveConfig.getStepLengthDistance()) {
                continueCollect();
                return;
            }
        }

        String pointName1 = pointName2;
        pointName2 = PointNameUtil.getNextName(pointName1, 1);

        if (checkLimit) {
            String limit = checkLimit(autoSaveConfig.getLimitState(), autoSaveConfig.getLimitHrms(), autoSaveConfig.getLimitVrms(),
                    autoSaveConfig.getLimitPDOP(), autoSaveConfig.getLimitAge());
            if (!limit.isEmpty()) {
                if (showTips) {
                    showLimitDialog(limit);
                } else {
                    // Drops the message's last two characters, so this path expects a message at
                    // least two characters long.
                    limit = limit.substring(0, limit.length() - 2);
                    showTipsInfo(limit);
                    continueCollect();
                }

                return;
            } else {
                addPoint();
            }
        } else {
            addPoint();
        }

        showTipsInfo(String.format(mActivity.getString(R.string.auto_collect_point_tips), coordinates.size(), pointName1));
        continueCollect();

    }

    @Override
    public void save(String s1, String s2) {
        SoundEffectPlayer.getInstance().playThrottledSound();
    }
}
