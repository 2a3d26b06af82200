/*
 * Collects a topographic point by polling the GNSS position on a handler until complete() averages
 * the gathered epochs into one result that save() writes out. start() loads the topography config,
 * resets the limit flags and posts the first poll; each run() either rejects an over-limit epoch
 * or adds it and schedules the next. collectConfig is only set by start(), so getSmoothTimes and
 * run need start() to have run first.
 */
package com.garnovex.daldelin.collect;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.RAWUtil;
import com.garnovex.library.util.RW5Util;
import com.garnovex.daldelin.commonview.conventionalpointcollect.CollectActivity;
import com.garnovex.daldelin.survey.PointSaveActivity;
import com.garnovex.daldelin.survey.SoundEffectPlayer;

public class TopographyPointCollector extends PointCollector {

    protected SurveyConfigInfo.TopographyPointSaveConfigInfo collectConfig;

    public TopographyPointCollector(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void complete() {
        // Removing the queued poll first means no further run() adds an epoch after the average is
        // taken.
        handler.removeCallbacks(this);
        stop = true;
        result = CoordinateUtils.average(coordinates);
        if (listener != null) {
            listener.onComplete(result);
        }
        SoundEffectPlayer.getInstance().playSoundSeven();
    }

    @Override
    protected long getCollectDelay() {
        // With INS tilt in use the delay comes from the system's configured collection frequency;
        // otherwise it is 1000 ms.
        if (SouthLocation.GetInstance().mbUseINSTilt) {
            return SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs();
        }
        return 1000;
    }

    @Override
    protected int getSmoothTimes() {
        return collectConfig.getSmoothPointCount();
    }

    @Override
    public void run() {
        coordinate = SouthLocation.GetInstance().toCoordinate();
        if (listener != null) {
            ArrayMap<String, Object> infoMap = new ArrayMap<>();
            // A fresh empty map is passed each epoch for the listener to fill or read.
            listener.onCheck(coordinate, infoMap);
        }
        if (checkLimit) { //过限判断
            String limitString = checkLimit(
                    collectConfig.getLimitState(),
                    collectConfig.getLimitHrms(),
                    collectConfig.getLimitVrms(),
                    collectConfig.getLimitPDOP(),
                    collectConfig.getLimitAge());
            // A non-empty string means at least one limit is exceeded; the epoch is then not
            // added, either pending the dialog's answer or skipped outright with a short tip.
            if (!limitString.isEmpty()) {
                if (showTips) {
                    showLimitDialog(mActivity, limitString);
                } else {
                    showTipsInfo(limitString.substring(0, limitString.length() - 2));//去除 String 结尾的", "
                    continueCollect();
                }
                return;
            }
        }
        // Only outside these two screens does a within-limit epoch trigger the move to the save
        // screen, which happens before the epoch is added.
        if( mActivity.getClass() != PointSaveActivity.class && mActivity.getClass() != CollectActivity.class) {
            toPointSaveActivity();
        }
        addPoint();
        continueCollect();
    }

    @Override
    public void save(String name, String code) {
        // Nothing is stored until complete() has produced an averaged result.
        if (result == null) {
            return;
        }
        result.setPointName(name);
        result.setCode(code);
        result.setTypeOfSave(SavePointType.SaveType.Topography.getDbMethod());
        //存入数据库
        GreenDaoManager.getInstance().insertPointData(result, coordinates);
        //存入RW5文件
        String pointString = RW5Util.getPointStringV2(result, coordinates);
        RW5Util.writeString(pointString);//存入RW5
        pointString = RAWUtil.getPointString(result); //存入RAW原始数据文件
        RAWUtil.writeString(pointString); //存入RAW
        SoundEffectPlayer.getInstance().playThrottledSound();
    }

    @Override
    public void start() {
        stop = false;
        checkLimit = true;
        showTips = true;
        collectConfig = SurveyConfigManager.getInstance().getConfig().getTopographyPointSaveConfigInfo();
        handler.post(this);
    }
}
