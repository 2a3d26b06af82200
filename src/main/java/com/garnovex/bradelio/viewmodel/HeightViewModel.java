/*
 * Holds the heights used when setting up the station. Each height is kept twice: as a Double and
 * as the text StationSettings.formatLength makes of it. Setting a height through its setter keeps
 * the two in step. The constructor loads the station name and device height from the
 * CommonSpManage preferences, and the prism height from BradeLioConfig settings.
 */
package com.garnovex.bradelio.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.bradeLio.utils.BradeLioConfig;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;

public class HeightViewModel extends ViewModel {

    public ObservableField<String> stationNameText = new ObservableField<>();
    public ObservableField<String> targetHeightText = new ObservableField<>();
    public ObservableField<String> heightOffsetText = new ObservableField<>();
    public ObservableField<String> reflectorHeightText = new ObservableField<>();
    public ObservableField<String> tiltHeightText = new ObservableField<>();
    public ObservableField<String> poleHeightText = new ObservableField<>();
    public ObservableField<String> prismHeightText = new ObservableField<>();
    public ObservableField<String> deviceHeightText = new ObservableField<>();

    /**
     * Numeric values behind the text fields. Target, reflector, pole and tilt stay null until
     * their setters run.
     */
    public ObservableField<Double> prismHeight = new ObservableField<>();
    public ObservableField<Double> deviceHeight = new ObservableField<>();
    public ObservableField<Double> tiltHeight = new ObservableField<>();
    public ObservableField<Double> poleHeight = new ObservableField<>();
    public ObservableField<Double> reflectorHeight = new ObservableField<>();
    public ObservableField<Double> targetHeight = new ObservableField<>();

    public HeightViewModel() {
        // An absent name leaves the field as an empty string.
        stationNameText.set(SPUtils.getInstance("CommonSpManage").getString("ts_BuildSiteName", ""));
        setPrismHeight(ConverterUtils.doubleValueOf(BradeLioConfig.settings.getHeightText()));
        // An absent device height falls back to the string "0" before conversion.
        setDeviceHeight(ConverterUtils.doubleValueOf(SPUtils.getInstance("CommonSpManage").getString("ts_DeviceH", "0")));
    }

    /**
     * Only prism and device text are re-formatted; the other height texts keep what their setters
     * last wrote.
     */
    public void updateHeightTexts() {
        prismHeightText.set(StationSettings.formatLength(prismHeight.get()));
        deviceHeightText.set(StationSettings.formatLength(deviceHeight.get()));
    }

    public void setDeviceHeight(double value) {
        deviceHeight.set(value);
        deviceHeightText.set(StationSettings.formatLength(deviceHeight.get()));
    }

    public void setTargetHeight(double value) {
        targetHeight.set(value);
        targetHeightText.set(StationSettings.formatLength(targetHeight.get()));
    }

    public void setPrismHeight(double value) {
        prismHeight.set(value);
        prismHeightText.set(StationSettings.formatLength(prismHeight.get()));
    }

    public void setReflectorHeight(double value) {
        reflectorHeight.set(value);
        reflectorHeightText.set(StationSettings.formatLength(reflectorHeight.get()));
    }

    public void setPoleHeight(double value) {
        poleHeight.set(value);
        poleHeightText.set(StationSettings.formatLength(poleHeight.get()));
    }

    public void setTiltHeight(double value) {
        tiltHeight.set(value);
        tiltHeightText.set(StationSettings.formatLength(tiltHeight.get()));
    }


}
