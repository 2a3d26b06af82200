/*
 * Edits the control-point collection settings: solution limits, horizontal and vertical difference
 * limits, smoothing counts and delay, point naming and code defaults, and the map location marker.
 * onCreateView inflates the layout, keeps its root view, and fetches ControlPointSaveConfigInfo
 * and MapConfigInfo from SurveyConfigManager. onViewCreated then looks up the widgets and fills
 * them from config. onSave copies widget values back into those objects and into the
 * SoftwareConfigManager convention config; it performs no range checks, always returns true and
 * makes no saveConfig call. onReset changes only widget values.
 */
package com.garnovex.daldelin.survey.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;

public class PointSurveyCollectSettingFragment extends CustomFragment
        implements View.OnClickListener, SettingSaveable, ResettableSetting {
    /**
     * Root of the inflated layout. initViews looks up every widget from it, so onCreateView must
     * have run first.
     */
    private View rootView;
    private SettingItemSelectDialogBar stateLimitBar;
    private SettingItemSelectDialogBar hrmsLimitBar;
    private SettingItemSelectDialogBar vrmsLimitBar;
    private SettingItemSelectDialogBar pdopLimitBar;
    private SettingItemSelectDialogBar diffAgeLimitBar;
    private SettingItemSwitchBar allowRepeatNameBar;
    private SettingItemSelectDialogBar defaultPtNameBar;
    private SettingItemSelectDialogBar ptNameIntervalBar;
    private SettingItemSelectDialogBar defaultCodeBar;
    private SettingItemSelectDialogBar smoothPointCountBar;
    private SettingItemSelectDialogBar horizontalDiffLimitBar;
    private SettingItemSelectDialogBar verticalDiffLimitBar;
    private SettingItemSelectDialogBar smoothIntervalBar;
    private SettingItemSelectDialogBar smoothTimesBar;
    private SettingItemSelectDialogBar delayBar;
    private SettingItemSelectDialogBar locationSizeBar;
    private SettingItemColorSelectDialogBar locationColorBar;

    private SurveyConfigInfo.ControlPointSaveConfigInfo controlPointSaveConfig;
    private SurveyConfigInfo.MapConfigInfo mapConfig;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes; the config references are still
        // re-read in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_point_survey_collect_setting, container, false);
        // Fetched before onViewCreated because initData reads both objects right after the widgets
        // are found.
        controlPointSaveConfig = SurveyConfigManager.getInstance().getConfig().getControlPointSaveConfigInfo();
        mapConfig = SurveyConfigManager.getInstance().getConfig().getMapConfigInfo();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onReset() {
        stateLimitBar.setIndex(3);
        hrmsLimitBar.setValue("0.03");
        vrmsLimitBar.setValue("0.06");
        pdopLimitBar.setValue("4.00");
        diffAgeLimitBar.setValue("2");
        allowRepeatNameBar.setChecked(false);
        defaultPtNameBar.setValue("Pt1");
        ptNameIntervalBar.setValue("1");
        defaultCodeBar.setSelectedIndex(0);

        horizontalDiffLimitBar.setValue("0.02");
        verticalDiffLimitBar.setValue("0.02");
        smoothPointCountBar.setValue("1");
        smoothIntervalBar.setValue("10");
        smoothTimesBar.setValue("2");
        delayBar.setValue("20");
        locationSizeBar.setSelectedIndex(1);
        locationColorBar.setColor(0xFF3878FF);
    }

    @Override
    public boolean onSave() {
        controlPointSaveConfig.setLimitState(stateLimitBar.getSelectedIndex());
        controlPointSaveConfig.setLimitHrms(ConverterUtils.doubleValueOf(hrmsLimitBar.getValue()));
        controlPointSaveConfig.setLimitVrms(ConverterUtils.doubleValueOf(vrmsLimitBar.getValue()));
        controlPointSaveConfig.setLimitPDOP(ConverterUtils.doubleValueOf(pdopLimitBar.getValue()));
        controlPointSaveConfig.setLimitAge(ConverterUtils.integerValueOf(diffAgeLimitBar.getValue()));
        controlPointSaveConfig.setLimitHorizontalDiff(ConverterUtils.doubleValueOf(horizontalDiffLimitBar.getValue()));
        controlPointSaveConfig.setLimitVerticalDiff(ConverterUtils.doubleValueOf(verticalDiffLimitBar.getValue()));

        SoftwareConfigManager.getInstance().getConfig().getConventionConfig().setAllowNameRepeat(allowRepeatNameBar.isChecked());
        SurveyConfigManager.getInstance().getConfig().setDefaultPointName(defaultPtNameBar.getValue());
        SurveyConfigManager.getInstance().getConfig().setPointNameStepLength(ConverterUtils.integerValueOf(ptNameIntervalBar.getValue()));
        SurveyConfigManager.getInstance().getConfig().setDefaultCode(defaultCodeBar.getSelectedIndex());

        // Widget-to-field pairing: smoothPointCountBar to EncoysNums, smoothIntervalBar to
        // TestPointNums, smoothTimesBar to TestNums and delayBar to Delay; initData reads the same
        // pairs back.
        controlPointSaveConfig.setEncoysNums(ConverterUtils.integerValueOf(smoothPointCountBar.getValue()));
        controlPointSaveConfig.setTestPointNums(ConverterUtils.integerValueOf(smoothIntervalBar.getValue()));
        controlPointSaveConfig.setTestNums(ConverterUtils.integerValueOf(smoothTimesBar.getValue()));
        controlPointSaveConfig.setDelay(ConverterUtils.integerValueOf(delayBar.getValue()));

        mapConfig.setLocationColor(locationColorBar.getColorId());
        mapConfig.setLocationSize(locationSizeBar.getSelectedIndex());
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Widgets must be looked up before initData fills them.
        initViews();
        initListeners();
        initData();
    }

    /**
     * Mirror of onSave: double values are shown through ConverterUtils.getValueStringByConfig, and
     * integer values through String.valueOf.
     */
    private void initData() {
        stateLimitBar.setSelectedIndex(controlPointSaveConfig.getLimitState());
        hrmsLimitBar.setValue(ConverterUtils.getValueStringByConfig(controlPointSaveConfig.getLimitHrms()));
        vrmsLimitBar.setValue(ConverterUtils.getValueStringByConfig(controlPointSaveConfig.getLimitVrms()));
        pdopLimitBar.setValue(ConverterUtils.getValueStringByConfig(controlPointSaveConfig.getLimitPDOP()));
        diffAgeLimitBar.setValue(String.valueOf(controlPointSaveConfig.getLimitAge()));
        horizontalDiffLimitBar.setValue(ConverterUtils.getValueStringByConfig(controlPointSaveConfig.getLimitHorizontalDiff()));
        verticalDiffLimitBar.setValue(ConverterUtils.getValueStringByConfig(controlPointSaveConfig.getLimitVerticalDiff()));

        allowRepeatNameBar.setChecked(SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat());
        defaultPtNameBar.setValue(SurveyConfigManager.getInstance().getConfig().getDefaultPointName());
        defaultCodeBar.setSelectedIndex(SurveyConfigManager.getInstance().getConfig().getDefaultCode());

        ptNameIntervalBar.setValue(String.valueOf(SurveyConfigManager.getInstance().getConfig().getPointNameStepLength()));

        smoothPointCountBar.setValue(String.valueOf(controlPointSaveConfig.getEncoysNums()));
        smoothIntervalBar.setValue(String.valueOf(controlPointSaveConfig.getTestPointNums()));
        smoothTimesBar.setValue(String.valueOf(controlPointSaveConfig.getTestNums()));
        delayBar.setValue(String.valueOf(controlPointSaveConfig.getDelay()));

        // Layout type and icons are set before the index, so the stored location size picks from
        // this array in order: small, medium, large.
        locationSizeBar.setImageLayoutType(1);
        locationSizeBar.setSelectResIds(new Integer[]{R.drawable.icon_current_location_small,
                R.drawable.icon_current_location_medium,
                R.drawable.icon_current_location_large});
        locationSizeBar.setSelectedIndex(mapConfig.getLocationSize());
        locationColorBar.setColor(mapConfig.getLocationColor());
    }

    private void initListeners() {
    }

    private void initViews() {
        stateLimitBar = rootView.findViewById(R.id.barStateLimit);
        hrmsLimitBar = rootView.findViewById(R.id.barHrmsLimit);
        vrmsLimitBar = rootView.findViewById(R.id.barVrmsLimit);
        pdopLimitBar = rootView.findViewById(R.id.barPdopLimit);
        diffAgeLimitBar = rootView.findViewById(R.id.barDiffAgeLimit);
        allowRepeatNameBar = rootView.findViewById(R.id.barAllowRepeatName);
        defaultPtNameBar = rootView.findViewById(R.id.barDefaultPtName);
        ptNameIntervalBar = rootView.findViewById(R.id.barPtNameInterval);
        defaultCodeBar = rootView.findViewById(R.id.barDefaultCode);

        smoothPointCountBar = rootView.findViewById(R.id.barSmoothPointCount);
        horizontalDiffLimitBar = rootView.findViewById(R.id.barHorizontalDiffLimit);
        verticalDiffLimitBar = rootView.findViewById(R.id.barVerticalDiffLimit);
        smoothIntervalBar = rootView.findViewById(R.id.barSmoothInterval);
        smoothTimesBar = rootView.findViewById(R.id.barSmoothTimes);
        delayBar = rootView.findViewById(R.id.barDelay);

        // These five rows are forced visible on this page whatever the layout's default, and the
        // delayTimeKeyBar row is hidden.
        horizontalDiffLimitBar.setVisibility(View.VISIBLE);
        verticalDiffLimitBar.setVisibility(View.VISIBLE);
        smoothIntervalBar.setVisibility(View.VISIBLE);
        smoothTimesBar.setVisibility(View.VISIBLE);
        delayBar.setVisibility(View.VISIBLE);

        View delayTimeKeyBar = rootView.findViewById(R.id.delayTimeKeyBar);
        delayTimeKeyBar.setVisibility(View.GONE);

        locationSizeBar = rootView.findViewById(R.id.locationSizeBar);
        locationColorBar = rootView.findViewById(R.id.locationColorBar);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onDefaultSetting() {
        return false;
    }
}
