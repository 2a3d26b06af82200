/*
 * Edits the quick-point survey settings: tolerance limits, point naming, default code, smoothing
 * count, an optional code quick-collect switch, and the current-location icon size and colour.
 * onCreateView inflates the layout and caches the quick-point and map config objects.
 * onViewCreated then binds the bars (initUI) and fills them from those objects and the two config
 * managers (initData). Edits stay in the widgets until onSave copies them back into the same
 * config objects. onReset rewrites widget values only, so a reset is kept only if onSave follows.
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

public class QuickSettingFragment extends CustomFragment implements View.OnClickListener, SettingSaveable, ResettableSetting {
    /**
     * Inflated layout that initUI searches for every bar, so it must be set in onCreateView before
     * onViewCreated runs.
     */
    private View rootView;
    private SettingItemSelectDialogBar limitStateBar, hrmsLimitBar, vrmsLimitBar, pdopLimitBar, diffAgeLimitBar;
    private SettingItemSwitchBar allowRepeatNameBar;
    private SettingItemSelectDialogBar defaultPointNameBar;
    private SettingItemSelectDialogBar pointNameIntervalBar;
    private SettingItemSelectDialogBar defaultCodeBar;
    private SettingItemSelectDialogBar smoothPointCountBar;
    private SettingItemSwitchBar codeQuickCollectBar;
    /**
     * Cached in onCreateView, read by initData and written by onSave, so edits land in the object
     * held here.
     */
    private SurveyConfigInfo.QuickPointSaveConfigInfo quickPointSaveConfig;
    private SettingItemSelectDialogBar locationSizeBar;
    private SettingItemColorSelectDialogBar locationColorBar;
    private SurveyConfigInfo.MapConfigInfo mapConfig;

    /**
     * Copies stored values into the bars. This needs initUI to have bound the bars and
     * onCreateView to have cached both config objects; otherwise these calls dereference null
     * fields.
     */
    private void initData() {
        limitStateBar.setSelectedIndex(quickPointSaveConfig.getLimitState());
        // Numeric limits are shown as text formatted by ConverterUtils and parsed back in onSave,
        // as doubles for RMS and PDOP and as integers for age and counts.
        hrmsLimitBar.setValue(ConverterUtils.getValueStringByConfig(quickPointSaveConfig.getLimitHrms()));
        vrmsLimitBar.setValue(ConverterUtils.getValueStringByConfig(quickPointSaveConfig.getLimitVrms()));
        pdopLimitBar.setValue(ConverterUtils.getValueStringByConfig(quickPointSaveConfig.getLimitPDOP()));
        diffAgeLimitBar.setValue(String.valueOf(quickPointSaveConfig.getLimitAge()));
        // The repeat-name flag comes from the software config rather than the survey config, and
        // the topography tab reads and writes the same flag.
        allowRepeatNameBar.setChecked(SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat());
        defaultPointNameBar.setValue(SurveyConfigManager.getInstance().getConfig().getDefaultPointName());
        defaultCodeBar.setSelectedIndex(SurveyConfigManager.getInstance().getConfig().getDefaultCode());
        pointNameIntervalBar.setValue(String.valueOf(SurveyConfigManager.getInstance().getConfig().getPointNameStepLength()));
        smoothPointCountBar.setValue(String.valueOf(quickPointSaveConfig.getSmoothPointCount()));
        codeQuickCollectBar.setChecked(SurveyConfigManager.getInstance().getConfig().getCodeQuickCollect());
        locationSizeBar.setImageLayoutType(1);
        // Image order gives the size index its meaning: 0 small, 1 medium, 2 large. The images are
        // set first so that the stored size selects among them.
        locationSizeBar.setSelectResIds(new Integer[]{R.drawable.icon_current_location_small, R.drawable.icon_current_location_medium, R.drawable.icon_current_location_large});
        locationSizeBar.setSelectedIndex(mapConfig.getLocationSize());
        locationColorBar.setColor(mapConfig.getLocationColor());
    }

    private void initEvents() {
    }

    private void initUI() {
        //状态限差设置
        limitStateBar = rootView.findViewById(R.id.barStateLimit);
        //水平RMS限差
        hrmsLimitBar = rootView.findViewById(R.id.barHrmsLimit);
        //垂直RMS限差
        vrmsLimitBar = rootView.findViewById(R.id.barVrmsLimit);
        //最大PDOP限差
        pdopLimitBar = rootView.findViewById(R.id.barPdopLimit);
        //最大差分龄期
        diffAgeLimitBar = rootView.findViewById(R.id.barDiffAgeLimit);
        //允许重复点名
        allowRepeatNameBar = rootView.findViewById(R.id.barAllowRepeatName);
        //默认点名
        defaultPointNameBar = rootView.findViewById(R.id.barDefaultPtName);
        //点名间隔
        pointNameIntervalBar = rootView.findViewById(R.id.barPtNameInterval);
        //默认编码
        defaultCodeBar = rootView.findViewById(R.id.barDefaultCode);
        //公共平滑采点设置
        smoothPointCountBar = rootView.findViewById(R.id.barSmoothPointCount);
        //编码快速采集
        codeQuickCollectBar = rootView.findViewById(R.id.bar_code_quick_collect);
        // The switch is made visible only when the survey config asks for it; otherwise its layout
        // visibility is left unchanged. onReset and onSave check this same flag again.
        boolean isShowCodeQuickCollectBar = SurveyConfigManager.getInstance().getConfig().getIsShowCodeQuickCollect();
        if (isShowCodeQuickCollectBar)
            codeQuickCollectBar.setVisibility(View.VISIBLE);
        //当前位置图标
        locationSizeBar = rootView.findViewById(R.id.locationSizeBar);
        //当前位置颜色
        locationColorBar = rootView.findViewById(R.id.locationColorBar);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across activity recreation, so the cached fields survive
        // while the view and bars are rebuilt through onCreateView and onViewCreated.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_point_survey_collect_setting, container, false);
        quickPointSaveConfig = SurveyConfigManager.getInstance().getConfig().getQuickPointSaveConfigInfo();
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

    /**
     * 恢复默认设置
     */
    @Override
    public void onReset() {
        // Puts fixed default values into the widgets only; the config changes only on a later
        // onSave.
        limitStateBar.setIndex(3);
        hrmsLimitBar.setValue("0.03");
        vrmsLimitBar.setValue("0.06");
        pdopLimitBar.setValue("4.00");
        diffAgeLimitBar.setValue("2");
        allowRepeatNameBar.setChecked(false);
        defaultPointNameBar.setValue("Pt1");
        pointNameIntervalBar.setValue("1");
        defaultCodeBar.setSelectedIndex(0);
        smoothPointCountBar.setValue("1");
        // Skipped when the switch is not offered, which matches onSave, so a hidden setting keeps
        // its stored value.
        if (SurveyConfigManager.getInstance().getConfig().getIsShowCodeQuickCollect())
            codeQuickCollectBar.setChecked(false);
        // Index 1 selects the medium icon from the array set in initData.
        locationSizeBar.setSelectedIndex(1);
        locationColorBar.setColor(0xFF3878FF);
    }

    @Override
    public boolean onDefaultSetting() {
        return false;
    }

    @Override
    public boolean onSave() {
        // Copies every bar back into the cached config objects and the shared managers. It does
        // not call saveConfig itself, and it returns true on every path.
        quickPointSaveConfig.setLimitState(limitStateBar.getSelectedIndex());
        quickPointSaveConfig.setLimitHrms(ConverterUtils.doubleValueOf(hrmsLimitBar.getValue()));
        quickPointSaveConfig.setLimitVrms(ConverterUtils.doubleValueOf(vrmsLimitBar.getValue()));
        quickPointSaveConfig.setLimitPDOP(ConverterUtils.doubleValueOf(pdopLimitBar.getValue()));
        quickPointSaveConfig.setLimitAge(ConverterUtils.integerValueOf(diffAgeLimitBar.getValue()));

        // Goes to the software config, so the topography tab's flag changes with it.
        SoftwareConfigManager.getInstance().getConfig().getConventionConfig().setAllowNameRepeat(allowRepeatNameBar.isChecked());

        SurveyConfigManager.getInstance().getConfig().setDefaultPointName(defaultPointNameBar.getValue());
        SurveyConfigManager.getInstance().getConfig().setPointNameStepLength(ConverterUtils.integerValueOf(pointNameIntervalBar.getValue()));

        SurveyConfigManager.getInstance().getConfig().setDefaultCode(defaultCodeBar.getSelectedIndex());

        quickPointSaveConfig.setSmoothPointCount(ConverterUtils.integerValueOf(smoothPointCountBar.getValue()));
        // Written only when the switch is offered, so a switch the user never saw cannot overwrite
        // the stored value.
        if (SurveyConfigManager.getInstance().getConfig().getIsShowCodeQuickCollect())
            SurveyConfigManager.getInstance().getConfig().setCodeQuickCollect(codeQuickCollectBar.isChecked());

        // Colour and size go into the map config object cached in onCreateView.
        mapConfig.setLocationColor(locationColorBar.getColorId());
        mapConfig.setLocationSize(locationSizeBar.getSelectedIndex());
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the bars must be bound before initData fills them.
        initUI();
        initEvents();
        initData();
    }

    @Override
    public void onClick(View v) {

    }
}
