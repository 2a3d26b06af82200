/*
 * Collects one sea survey point. Each run takes the current GNSS location, marks it as an
 * oceanographic point and attaches the four depth and underwater elevation values last published
 * on SurveyDataBus. An optional listener can inspect the coordinate, and then the inherited limit
 * check decides whether the point is saved or only a warning is shown. The nested builder lists
 * the cover items for the point save screen, ending with the seven sea items that SeaStarModule
 * registers in MapCoverItemManager.
 */
package com.garnovex.depthsounderlibrary;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.collect.TopographyPointCollector;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.survey.SurveyCoverConfig;

import app.entity.OrderedName;

import java.util.ArrayList;
import java.util.List;

public class SeaStarSmoothCollector extends TopographyPointCollector {

    public SeaStarSmoothCollector(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /**
     * The base builder is overridden so the point save screen also lists the sea fields.
     */
    @Override
    public SurveyCoverConfig.CoverItemListBuilder getPointSaveDataBuilder() {
        return new SeaStarPointSaveDataBuilder();
    }


    @Override
    public void run() {
        // Every run takes a fresh coordinate from the location singleton, replacing the previous
        // field value.
        coordinate = SouthLocation.GetInstance().toCoordinate();
        coordinate.setOceanography(true);
        // The HF/LF elevation keys go to the bottom elevation fields and the HF/LF underwater
        // elevation keys go to the depth fields. This matches SeaUtils.setSeaData, where the
        // underwater elevation values hold the raw sounder depths and the elevation values hold
        // height minus depth.
        coordinate.setBottomElevationHeight(ConverterUtils.doubleValueOf(SurveyDataBus.getValue(SeaSurveyInfoType.Companion.getUnderwaterElevationHF())));
        coordinate.setBottomElevationLow(ConverterUtils.doubleValueOf(SurveyDataBus.getValue(SeaSurveyInfoType.Companion.getUnderwaterElevationLF())));
        coordinate.setDepthHigh(ConverterUtils.doubleValueOf(SurveyDataBus.getValue(SeaSurveyInfoType.Companion.getHFUnderwaterElevation())));
        coordinate.setDepthLow(ConverterUtils.doubleValueOf(SurveyDataBus.getValue(SeaSurveyInfoType.Companion.getLFUnderwaterElevation())));

        if (listener != null) {
            // Each call passes a new empty property map; nothing the listener puts in it is read
            // afterwards in this method.
            ArrayMap<String, Object> properties = new ArrayMap<>();
            listener.onCheck(coordinate, properties);
        }

        // With limit checking on, a non-empty message from the inherited checkLimit takes the
        // failure branch.
        if(checkLimit) {
            String msg = checkLimit(collectConfig.getLimitState(), collectConfig.getLimitHrms(), collectConfig.getLimitVrms(), collectConfig.getLimitPDOP(), collectConfig.getLimitAge());
            if (!msg.isEmpty()) {
                // With showTips, the dialog is shown and this method neither saves nor continues.
                // Otherwise, the message is shown as a tip without its last two characters and
                // collection continues, but the point is still not saved.
                if (showTips) {
                    showLimitDialog(mActivity, msg);
                } else {
                    showTipsInfo(msg.substring(0, msg.length() - 2));
                    continueCollect();
                }
            } else {
                // Points that pass, or every point when checkLimit is off, go through the same
                // three steps: open the save screen, add the point, continue collecting.
                toPointSaveActivity();
                addPoint();
                continueCollect();
            }
        } else {
            toPointSaveActivity();
            addPoint();
            continueCollect();
        }
    }

    /**
     * Builds the ordered item list for the point save screen from MapCoverItemManager.dataItems. A
     * key with no registered entry adds null, so the sea items depend on SeaStarModule.init having
     * run.
     */
    public static class SeaStarPointSaveDataBuilder extends SurveyCoverConfig.CoverItemListBuilder {
        @Override
        public List<OrderedName> build() {
            List<OrderedName> list = new ArrayList<>();
            list.add(MapCoverItemManager.dataItems.get(DataBusKey.CollectState.name()));
            list.add(MapCoverItemManager.dataItems.get(DataBusKey.State.name()));
            // The display setting only decides whether North or East comes first; both are always
            // listed.
            if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                list.add(MapCoverItemManager.dataItems.get(DataBusKey.North.name()));
                list.add(MapCoverItemManager.dataItems.get(DataBusKey.East.name()));
            } else {
                list.add(MapCoverItemManager.dataItems.get(DataBusKey.East.name()));
                list.add(MapCoverItemManager.dataItems.get(DataBusKey.North.name()));
            }
            list.add(MapCoverItemManager.dataItems.get(DataBusKey.Height.name()));
            list.add(MapCoverItemManager.dataItems.get(DataBusKey.HRMS.name()));
            list.add(MapCoverItemManager.dataItems.get(DataBusKey.VRMS.name()));
            list.add(MapCoverItemManager.dataItems.get(DataBusKey.DiffAge.name()));
            list.add(MapCoverItemManager.dataItems.get(DataBusKey.LastPointDistance.name()));
            list.add(MapCoverItemManager.dataItems.get(DataBusKey.Longitude.name()));
            list.add(MapCoverItemManager.dataItems.get(DataBusKey.Latitude.name()));
            list.add(MapCoverItemManager.dataItems.get(DataBusKey.Altitude.name()));
            list.add(MapCoverItemManager.dataItems.get(DataBusKey.LocalTime.name()));
            list.add(MapCoverItemManager.dataItems.get(DataBusKey.LocalDate.name()));
            list.add(MapCoverItemManager.dataItems.get(DataBusKey.BaseDistance.name()));
            // The seven sea items follow the common GNSS items, in the same order SeaStarModule
            // registers them.
            list.add(MapCoverItemManager.dataItems.get(SeaSurveyInfoType.Companion.getUnderwaterElevationHF()));
            list.add(MapCoverItemManager.dataItems.get(SeaSurveyInfoType.Companion.getUnderwaterElevationLF()));
            list.add(MapCoverItemManager.dataItems.get(SeaSurveyInfoType.Companion.getHFUnderwaterElevation()));
            list.add(MapCoverItemManager.dataItems.get(SeaSurveyInfoType.Companion.getLFUnderwaterElevation()));
            list.add(MapCoverItemManager.dataItems.get(SeaSurveyInfoType.Companion.getSeaOffsetDistance()));
            list.add(MapCoverItemManager.dataItems.get(SeaSurveyInfoType.Companion.getSeaStartDistance()));
            list.add(MapCoverItemManager.dataItems.get(SeaSurveyInfoType.Companion.getSeaEndDistance()));
            return list;
        }


    }
}
