/*
 * Connects the RTK settings fragment to SoftwareConfigModel2. refreshData copies the model's
 * values into the fragment's bars, may replace the satellite angle with the receiver's mask angle,
 * and records the antenna height and type as a baseline. Switch and list handlers write single
 * fields into the model as they fire. saveAndApply, called from the fragment's onDestroy, parses
 * the free-text bars, sends antenna and mask-angle settings to a receiver linked by Bluetooth or
 * Wi-Fi, and then has the model save. The fragment is held weakly, and each access assumes it is
 * still reachable.
 */
package com.renvalor.daldelin_general.project.softwareconfig;

import android.content.Intent;

import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.provider.MockLocationProvider;
import com.garnovex.daldelin.base.ActivityEventHandler;
import com.renvalor.daldelin_general.R;

import java.lang.ref.WeakReference;

public class SoftwareConfigPresenter2 extends ActivityEventHandler {

    private WeakReference<RtkSoftwareConfigFragment> fragmentRef;
    private SoftwareConfigModel2 model;

    public SoftwareConfigPresenter2(RtkSoftwareConfigFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.model = new SoftwareConfigModel2(fragmentRef);
    }

    private void refreshMockLocationSwitch() {
        boolean isEnabled = model.getSystemConfig().isbEnableMockLocation();
        fragmentRef.get().setMockLocationEnabled(isEnabled);
    }

    private void refreshPositiveDirection() {
        int direction = model.getDisplayConfig().getPositiveDirection();
        fragmentRef.get().setPositiveDirectionIndex(direction);
    }

    private void refreshBackupRtk() {
        boolean isBackup = model.getSystemConfig().isBackupRTK();
        fragmentRef.get().setRtkBackupEnabled(isBackup);
    }

    private void refreshSatelliteAngle() {
        fragmentRef.get().setEditBarValue(R.id.satelliteAngleBar,
                String.valueOf(model.getSaveLimitConfig().getSatelliteAngle()));
    }

    private void refreshShowReality() {
        boolean showReality = model.getAntennaHeightConfig().isShowReality();
        fragmentRef.get().setShowActualHeight(showReality);
    }

    private void refreshSatelliteAngleRestBtn() {
        boolean show = model.getDisplayConfig().getShowSatelliteAngleRestBtn();
        fragmentRef.get().setDisplaySatelliteAngleRest(show);
    }

    /**
     * Any parse failure, including empty or null text, gives 1 rather than 0, so a cleared field
     * is stored as 1.
     */
    private double parseDoubleOrDefault(String text) {
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Uses the same fallback for integers, so "" or "abc" becomes 1.
     */
    private int parseIntOrDefault(String text) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Shows the receiver's mask angle instead of the stored satellite angle; refreshData calls
     * this only while an RTK link is up.
     */
    private void refreshSatelliteAngleFromDevice() {
        fragmentRef.get().setEditBarValue(R.id.satelliteAngleBar,
                String.valueOf(DeviceParManage.GetInstance().getMaskAngle()));
    }

    private void refreshAntennaTypeList() {
        fragmentRef.get().setAntennaHeightTypeData(
                model.getAntennaTypeNames(),
                model.getAntennaType()
        );
    }

    private void refreshAntennaHeight() {
        fragmentRef.get().setEditBarValue(R.id.antennaHeightBar,
                String.valueOf(model.getAntennaHeightConfig().getAntennaHigh()));
    }

    private void refreshBaseDistance() {
        fragmentRef.get().setEditBarValue(R.id.baseDistancePromptBar,
                String.valueOf(model.getSaveLimitConfig().getBaseDistancePrompt()));
    }

    private void refreshNotifyDistance() {
        boolean enabled = model.getSaveLimitConfig().isNotifyDistanceChangeEnable();
        fragmentRef.get().setBaseStationChangeNotify(enabled);
    }

    private void refreshCollectionFrequency() {
        int frequency = model.getCollectionFrequencyIndex();
        fragmentRef.get().setCollectionFrequencyIndex(frequency);
    }

    private void refreshConnectSameCode() {
        boolean connectSameCode = model.getOtherConfig().isConnectSameCode();
        fragmentRef.get().setConnectSameCode(connectSameCode);
    }

    private void refreshBroadcastLocation() {
        boolean broadcastEnabled = model.getSystemConfig().isbEnableBroadcastLocation();
        fragmentRef.get().setBroadcastLocationEnabled(broadcastEnabled);
    }

    /**
     * Reads the flag from SoftwareConfigManager rather than from the model, and starts or stops
     * the mock provider to match it.
     */
    public static void applyMockLocationState() {
        if (SoftwareConfigManager.getInstance().getConfig().getSystemConfig().isbEnableMockLocation()) {
            MockLocationProvider.getInstance().startMockLocation();

        } else {
            MockLocationProvider.getInstance().stopMockLocation();

        }
    }

    /**
     * Reads the bars' raw text into the model without writing to storage; saveAndApply persists
     * afterwards.
     */
    public void saveInputs() {
        final int defaultMaxAngle = 89;

        String angleText = fragmentRef.get().getSatelliteAngleText();
        int angle = parseIntOrDefault(angleText);
        // Mirrors the angle bar's focus check, so "95" is stored as 89 and unparseable text as 1.
        if (angle >= 90) {
            angle = defaultMaxAngle;
        }
        model.getSaveLimitConfig().setSatelliteAngle(angle);

        String promptText = fragmentRef.get().getBaseDistanceText();

        final double maxDisplayableDistance = 10000000;
        final int visibleIntegerLength = 7;
        // Distances of 10,000,000 or more keep only their first seven characters plus a dot, so
        // "12345678.9" becomes "1234567." and is stored as 1234567.0.
        if (parseDoubleOrDefault(promptText) >= maxDisplayableDistance) {
            promptText = promptText.substring(0, visibleIntegerLength) + ".";
        }
        double promptDistance = parseDoubleOrDefault(promptText);
        model.getSaveLimitConfig().setBaseDistancePrompt(promptDistance);

        String heightText = fragmentRef.get().getAntennaHeightText();
        double antennaHeight = parseDoubleOrDefault(heightText);
        model.getAntennaHeightConfig().setAntennaHigh(antennaHeight);

        // Rewrites the notify flag from the switch, even though onNotifyDistanceChanged has
        // already set it.
        boolean notify = fragmentRef.get().isNotifyDistanceChecked();
        model.getSaveLimitConfig().setNotifyDistanceChangeEnable(notify);
    }

    /**
     * Antenna height and raw stored type captured in refreshData; saveAndApply sends antenna
     * settings to the receiver only when either one differs.
     */
    private double lastAntennaHeight;
    private int lastAntennaType;

    public void saveAndApply() {
        saveInputs();

        // The receiver is updated only over a live Bluetooth or Wi-Fi RTK link; without one, the
        // config is still saved locally below.
        if (TopDeviceManage.getInstance() != null &&
                TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {

            DeviceParManage.GetInstance().createDataBackups();

            // Compares the stored type, not the on-screen index, against the baseline.
            if (model.getAntennaHeightConfig().getAntennaHigh() != lastAntennaHeight ||
                    model.getAntennaHeightConfig().getAntennaType() != lastAntennaType) {

                DeviceParManage.GetInstance().setAntennaMethodAndHeight(
                        model.getAntennaHeightConfig().getAntennaType(),
                        model.getAntennaHeightConfig().getAntennaHigh());
            }

            // The mask angle is sent on every save while connected, whether or not it changed.
            DeviceParManage.GetInstance().setMaskAngle(model.getSaveLimitConfig().getSatelliteAngle());
        }

        model.saveConfig4();
    }

    /**
     * Stores the translated type, then rebuilds the list and reselects the index the model reports
     * back.
     */
    public void onAntennaTypeSelected(int position) {
        model.setAntennaType(position);
        refreshAntennaTypeList();
    }

    public void openAutoPointSetting() {
        // The four point-setting openers pass codes to the same screen: topography 0, control 1,
        // quick 2, auto 3.
        PointSettingActivity.launch(fragmentRef.get().getActivity(), 3);
    }

    public void onNotifyDistanceChanged(boolean isChecked) {
        model.getSaveLimitConfig().setNotifyDistanceChangeEnable(isChecked);
    }

    public void onCollectionFrequencySelected(int position) {
        model.setCollectionFrequencyIndex(position);
        refreshCollectionFrequency();
    }

    public void onConnectSameCodeChanged(boolean isChecked) {
        model.getOtherConfig().setConnectSameCode(isChecked);
    }

    public void openControlPointSetting() {
        PointSettingActivity.launch(fragmentRef.get().getActivity(), 1);
    }

    public void onSatelliteAngleRestChanged(boolean isChecked) {
        model.getDisplayConfig().setShowSatelliteAngleRestBtn(isChecked);
    }

    public void onBroadcastLocationChanged(boolean isChecked) {
        model.getSystemConfig().setbEnableBroadcastLocation(isChecked);
    }

    public void onMockLocationChanged(boolean isChecked) {
        model.getSystemConfig().setbEnableMockLocation(isChecked);
        // Applied at once rather than at save, which starts or stops the mock provider
        // immediately.
        applyMockLocationState();
    }

    public void onPositiveDirectionSelected(int position) {
        model.getDisplayConfig().setPositiveDirection(position);
    }

    public void openQuickPointSetting() {
        PointSettingActivity.launch(fragmentRef.get().getActivity(), 2);
    }

    public void openRestartPositioning() {
        fragmentRef.get().startActivity(new Intent(fragmentRef.get().getActivity(), RestartPositioningActivity.class));
    }

    /**
     * Finishes the host activity, so the fragment must still be attached.
     */
    @Override
    public void onBackPressed() {
        fragmentRef.get().getActivity().finish();
    }

    /**
     * This screen has no option action.
     */
    @Override
    public void onOptionButtonPressed() {
    }

    public void onBackupRtkChanged(boolean isChecked) {
        model.getSystemConfig().setBackupRTK(isChecked);
    }

    public void onShowRealityChanged(boolean isChecked) {
        model.getAntennaHeightConfig().setShowReality(isChecked);
    }

    public void openTopographyPointSetting() {
        PointSettingActivity.launch(fragmentRef.get().getActivity(), 0);
    }

    public void refreshData() {
        // The stored satellite angle is shown first and, when connected, is replaced below by the
        // receiver's value.
        refreshSatelliteAngle();
        refreshBaseDistance();
        refreshNotifyDistance();
        refreshPositiveDirection();
        refreshAntennaTypeList();
        refreshAntennaHeight();
        refreshShowReality();
        refreshSatelliteAngleRestBtn();
        refreshConnectSameCode();
        refreshBackupRtk();
        refreshMockLocationSwitch();
        refreshBroadcastLocation();
        refreshCollectionFrequency();

        // The baseline is taken after the bars are filled, using the model's stored values rather
        // than the bars' text.
        lastAntennaHeight = model.getAntennaHeightConfig().getAntennaHigh();
        lastAntennaType = model.getAntennaHeightConfig().getAntennaType();

        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            refreshSatelliteAngleFromDevice();
        }
    }
}
