/*
 * Offers collectors whose save step reads the height difference and the east-west and south-north
 * offsets from SurveyDataBus. Each value is negated and stored on the result before the point is
 * written to the database and export files. SaveCollectorFactory replaces the control, quick and
 * smooth builders with these variants. Apart from saving, each keeps the measuring behaviour of
 * its parent.
 */
package com.garnovex.daldelin.collect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.util.RAWUtil;
import com.garnovex.library.util.RW5Util;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.survey.SoundEffectPlayer;

//保存时从数据总线读取高差和偏移量的采集器
public class DataBusCollectors {
    public static class SaveCollectorFactory extends CollectManager.CollectorBuilder {
        @Override
        public PointCollector builControlCollector(FragmentActivity activity) {
            return new DataBusControlCollector(activity);
        }

        @Override
        public PointCollector buildQuickCollector(FragmentActivity activity) {
            return new DataBusQuickCollector(activity);
        }

        @Override
        public PointCollector buildSmoothCollector(FragmentActivity activity) {
            return new DataBusSmoothCollector(activity);
        }
    }

    public static class DataBusControlCollector extends ControlPointCollector{

        public DataBusControlCollector(@NonNull FragmentActivity activity) {
            super(activity);
        }

        @Override
        public void save(String pointName, String code,byte[] test,@Nullable String desc) {
            if (result == null) {
                return;
            }

            result.setPointName(pointName);
            result.setCode(code);
            result.setTypeOfSave(SavePointType.getCurrentSaveType().getDbMethod());
            result.setModeOfCoor(8);
            result.setHeightDifferenc(Double.parseDouble(SurveyDataBus.getValue(DataBusKey.HeightDifferenc.name()))*(-1));
            // The offsets are trimmed and split on spaces, and only the first token is parsed. For
            // example, "1.250 m" becomes 1.25 and is stored as -1.25. The height difference is
            // parsed whole. A missing or non-numeric value throws before anything is written.
            result.setStakeoutPointXDifferenc(Double.parseDouble(SurveyDataBus.getValue(DataBusKey.EastWest.name()).trim().split(" ")[0])*(-1));
            result.setStakeoutPointYDifferenc(Double.parseDouble(SurveyDataBus.getValue(DataBusKey.SouthNorth.name()).trim().split(" ")[0])*(-1));

            // Saves with the coordinates list together with the caller's byte array and
            // description.
            GreenDaoManager.getInstance().insertPointData(result, coordinates,test,desc);

            RW5Util.writeString(RW5Util.getPointStringV2(result, coordinates));
            RAWUtil.writeString(RAWUtil.getPointString(result));

            SoundEffectPlayer.getInstance().playThrottledSound();
        }
    }

    public static class DataBusQuickCollector extends QuickPointCollector{

        public DataBusQuickCollector(@NonNull FragmentActivity activity) {
            super(activity);
        }

        @Override
        public void save(String pointName, String code) {
            if (result == null) {
                return;
            }

            result.setPointName(pointName);
            result.setCode(code);
            result.setHeightDifferenc(Double.parseDouble(SurveyDataBus.getValue(DataBusKey.HeightDifferenc.name()))*(-1));
            result.setStakeoutPointXDifferenc(Double.parseDouble(SurveyDataBus.getValue(DataBusKey.EastWest.name()).trim().split(" ")[0])*(-1));
            result.setStakeoutPointYDifferenc(Double.parseDouble(SurveyDataBus.getValue(DataBusKey.SouthNorth.name()).trim().split(" ")[0])*(-1));
            // The save type is always Quick, whatever type is currently selected.
            result.setTypeOfSave(SavePointType.SaveType.Quick.getDbMethod());

            GreenDaoManager.getInstance().insertPointData(result, coordinates);

            RW5Util.writeString(RW5Util.getPointStringV2(result, coordinates));
            RAWUtil.writeString(RAWUtil.getPointString(result));

            SoundEffectPlayer.getInstance().playThrottledSound();
        }
    }

    public static class DataBusSmoothCollector extends TopographyPointCollector {
        public DataBusSmoothCollector(@NonNull FragmentActivity activity) {
            super(activity);
        }

        @Override
        public void save(String pointName, String code, byte[] test, @Nullable String desc) {
            // Writes the bus values the same way as the other variants, using the currently
            // selected save type.
            result.setPointName(pointName);
            result.setCode(code);
            result.setTypeOfSave(SavePointType.getCurrentSaveType().getDbMethod());
            result.setHeightDifferenc(Double.parseDouble(SurveyDataBus.getValue(DataBusKey.HeightDifferenc.name()))*(-1));
            result.setStakeoutPointXDifferenc(Double.parseDouble(SurveyDataBus.getValue(DataBusKey.EastWest.name()).trim().split(" ")[0])*(-1));
            result.setStakeoutPointYDifferenc(Double.parseDouble(SurveyDataBus.getValue(DataBusKey.SouthNorth.name()).trim().split(" ")[0])*(-1));

            GreenDaoManager.getInstance().insertPointData(result, coordinates,test,desc);

            RW5Util.writeString(RW5Util.getPointStringV2(result, coordinates));

            SoundEffectPlayer.getInstance().playThrottledSound();
        }
    }
}
