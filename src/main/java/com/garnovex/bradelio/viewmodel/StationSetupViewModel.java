/*
 * Backs station-setup checking against the latest saved station record, loaded once in the
 * constructor. updateAzimuthDiff and updateCoordinateDeltas compare a new measurement with the
 * record's azimuth and backView point. Each stores both the raw differences and their text.
 * refreshDisplay re-formats the stored values with the current unit names, and
 * applyAzimuthToDevice sends the record's azimuth to a connected device. A buildType of 0 is the
 * case that carries a backView name and coordinates.
 */
package com.garnovex.bradelio.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;

import com.garnovex.daldelin.bradeLio.utils.GridCalculator;

public class StationSetupViewModel extends ViewModel {

    public ObservableField<Integer> buildType = new ObservableField<>();
    public ObservableField<String> buildSiteName = new ObservableField<>();

    public ObservableField<String> backViewName = new ObservableField<>();

    public ObservableField<String> azimuthText = new ObservableField<>();

    public ObservableField<String> distanceText = new ObservableField<>();

    public ObservableField<String> dateText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> northDiffText = new ObservableField<>();
    public ObservableField<String> eastDiffText = new ObservableField<>();
    public ObservableField<String> heightDiffText = new ObservableField<>();
    public ObservableField<String> angleDiffText = new ObservableField<>();
    public ObservableField<String> azimuthDiffText = new ObservableField<>();

    public ObservableField<String> northText = new ObservableField<>();
    public ObservableField<String> eastText = new ObservableField<>();
    public ObservableField<String> heightText = new ObservableField<>();

    public ObservableField<Double> azimuth = new ObservableField<>();
    public ObservableField<Double> distance = new ObservableField<>();
    public ObservableField<Double> northDelta = new ObservableField<>();
    public ObservableField<Double> eastDelta = new ObservableField<>();
    public ObservableField<Double> heightDelta = new ObservableField<>();
    public ObservableField<Double> distanceDelta = new ObservableField<>();
    public ObservableField<Double> azimuthDelta = new ObservableField<>();

    public ObservableField<Double> savedNorth = new ObservableField<>();
    public ObservableField<Double> savedEast = new ObservableField<>();
    public ObservableField<Double> savedHeight = new ObservableField<>();

    /**
     * The constructor reads this record without a null check, so a saved station record must exist
     * before the model is created.
     */
    private BradeLioNewStationItem stationItem;

    public StationSetupViewModel() {
        stationItem = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
        buildType.set(stationItem.getBuildType());
        buildSiteName.set(stationItem.getBuildSiteName());
        // The backView name is loaded only for build type 0.
        if (buildType.get() == 0) {
            backViewName.set(stationItem.getBackViewName());
        }
        azimuth.set(stationItem.getAzimuth());
        azimuthText.set(StationSettings.formatDouble(stationItem.getAzimuth()));

        // dateText and timeText hold the current angle and length unit names.
        dateText.set(StationSettings.getAngleUnitName());
        timeText.set(StationSettings.getLengthUnitName());
    }

    public void updateAzimuthDiff(double ha) {
        // The absolute difference is folded when it exceeds 180: saved 350 and measured 10 give
        // 340, stored as -20. Saved 10 and measured 20 give 10. Which side the difference lies on
        // is lost to the abs.
        double dis = Math.abs(stationItem.getAzimuth() - ha);
        // 差值超过180°时换算到另一侧
        if (dis > 180) {
            azimuthDiffText.set(StationSettings.formatDouble(dis - 360));
            azimuthDelta.set(dis - 360);
        } else {
            azimuthDiffText.set(StationSettings.formatDouble(dis));
            azimuthDelta.set(dis);
        }

    }

    public void updateCoordinateDeltas(double north, double east, double high) {

        double backViewNorth = stationItem.getBackViewNorth();
        double backViewEast = stationItem.getBackViewEast();
        double backViewHigh = stationItem.getBackViewHigh();
        double buildSiteNorth = stationItem.getBuildSiteNorth();
        double buildSiteEast = stationItem.getBuildSiteEast();

        // 计算平面距离差
        double backViewDistance = GridCalculator.computeDistance(
                0f, 0f,
                (float) (backViewNorth - buildSiteNorth), (float) (backViewEast - buildSiteEast));
        double currentDistance = GridCalculator.computeDistance(
                0f, 0f,
                (float) (north - buildSiteNorth), (float) (east - buildSiteEast));

        northDelta.set(north - backViewNorth);
        eastDelta.set(east - backViewEast);
        heightDelta.set(high - backViewHigh);
        // Stored as saved distance minus measured distance: 100.00 against 99.98 gives 0.02.
        distanceDelta.set(backViewDistance - currentDistance);

        northDiffText.set(StationSettings.formatValue(north - backViewNorth));
        eastDiffText.set(StationSettings.formatValue(east - backViewEast));
        heightDiffText.set(StationSettings.formatValue(high - backViewHigh));
        // angleDiffText receives this distance difference.
        angleDiffText.set(StationSettings.formatValue(backViewDistance - currentDistance));

    }

    public void applyAzimuthToDevice() {
        // When no device is connected, nothing is sent and no error is raised.
        if (BradeLioDeviceHelper.getInstance().isConnected())
            BradeLioDeviceHelper.getInstance().setTsAzimuth(stationItem.getAzimuth());
    }

    public void refreshDisplay() {
        dateText.set(StationSettings.getAngleUnitName());
        timeText.set(StationSettings.getLengthUnitName());

        azimuthText.set(StationSettings.formatDouble(azimuth.get()));

        // Skipped until distance has been given a value, which the constructor does not do.
        if (distance.get() != null) {
            distanceText.set(StationSettings.formatDouble(distance.get()));
            azimuthDiffText.set(StationSettings.formatDouble(azimuthDelta.get()));
        }
        // Coordinates and deltas are shown only for build type 0, and only once all three saved
        // coordinates are set.
        if (buildType.get() == 0 && savedNorth.get() != null && savedEast.get() != null && savedHeight.get() != null) {
            northText.set(StationSettings.formatValue(savedNorth.get()));
            eastText.set(StationSettings.formatValue(savedEast.get()));
            heightText.set(StationSettings.formatValue(savedHeight.get()));
            northDiffText.set(StationSettings.formatValue(northDelta.get()));
            eastDiffText.set(StationSettings.formatValue(eastDelta.get()));
            heightDiffText.set(StationSettings.formatValue(heightDelta.get()));
            angleDiffText.set(StationSettings.formatValue(distanceDelta.get()));
        }
    }
}
