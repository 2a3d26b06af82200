/*
 * Edits the topography point settings: tolerance limits, point naming, default code, smoothing
 * count, survey delay and the current-location icon. onViewCreated stores the view and caches the
 * topography and map config objects. It then binds the bars with initUI, which also wires the
 * delay bar, and fills them with initData. Most edits stay in the widgets until onSave copies them
 * into config objects. The delay is tracked in surveyDelaySeconds as it changes, and onSave writes
 * and saves it to the software config on a background thread.
 */
package com.garnovex.daldelin.survey.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.customwidget.widget.SettingInputHandler;
import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class TopographySettingFragment extends CustomFragment implements SettingSaveable, ResettableSetting {
    private View rootView;
    private SettingItemSelectDialogBar limitStateBar, hrmsLimitBar, vrmsLimitBar, pdopLimitBar, diffAgeLimitBar;
    private SettingItemSwitchBar allowRepeatNameBar;
    private SettingItemSelectDialogBar defaultPointNameBar;
    private SettingItemSelectDialogBar pointNameIntervalBar;
    private SettingItemSelectDialogBar defaultCodeBar;
    private SettingItemSelectDialogBar smoothPointCountBar;
    private SurveyConfigInfo.TopographyPointSaveConfigInfo topographySaveConfig;
    private SettingItemSelectDialogBar locationSizeBar;
    private SettingItemColorSelectDialogBar locationColorBar;
    private SurveyConfigInfo.MapConfigInfo mapConfig;
    /**
     * Delay in seconds chosen in the UI. The delay bar's listeners update it, and it is persisted
     * only when onSave passes it to saveDelayAsync.
     */
    int surveyDelaySeconds = 0;
    private boolean smoothBarVisible = true;

    /**
     * Seeds surveyDelaySeconds from the stored delay and shows it with an s suffix; for example, 2
     * is shown as "2s" and selects index 2 of the options. A stored value outside 0, 1, 2 and 5
     * makes indexOf return -1, which is passed to the bar unchanged.
     */
    private void initDelayTimeBar(@NonNull View rootView) {
        int delaySeconds = SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().getSurveyDelaySecondsTime();
        setDelaySeconds(delaySeconds);
        SettingItemSelectDialogBar delayTimeKeyBar = rootView.findViewById(R.id.delayTimeKeyBar);
        delayTimeKeyBar.setValue(String.format(Locale.ENGLISH, "%ds", delaySeconds));
        List<Integer> delayOptions = ListUtils.asList(0, 1, 2, 5);
        int index = delayOptions.indexOf(delaySeconds);
        delayTimeKeyBar.setSelectedIndex(index);
        delayTimeKeyBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar item, int selectIndex) {
                // The bounds check keeps a stray index from throwing. As an example, index 3 maps
                // to 5 seconds.
                if (selectIndex >= 0 && selectIndex < delayOptions.size()) {
                    Integer secondValue = delayOptions.get(selectIndex);
                    setDelaySeconds(secondValue);
                }
            }


            /**
             * 实时响应输入框值变化
             */
            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar item, String value) {
                SettingInputHandler.notifyItemSelected(this, item, value);
                int currentSeconds = 0;
                // Non-numeric text returns before anything changes, which leaves the previous
                // delay and bar text in place. A number such as 10 is shown as "10s" and becomes
                // the delay.
                try {
                    currentSeconds = Integer.parseInt(value);
                } catch (NumberFormatException ignored) {
                    return;
                }
                item.setValue(String.format(Locale.ENGLISH, "%ds", currentSeconds));
                setDelaySeconds(currentSeconds);
            }
        });
    }

    /**
     * Writes the delay into the software config and then saves the whole config; saveDelayAsync
     * runs it on an io thread.
     */
    private static void saveDelaySeconds(int seconds, SingleEmitter emitter) throws Exception {
        SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setSurveyDelaySecondsTime(seconds);
        SoftwareConfigManager.getInstance().saveConfig();
    }

    // Persists the delay off the main thread
    private void saveDelayAsync(int seconds) {
        // subscribe() starts the work on the io scheduler, and onSave returns without waiting for
        // it.
        Single.create(emitter -> saveDelaySeconds(seconds, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    private void setDelaySeconds(int value) {
        surveyDelaySeconds = value;
    }

    /**
     * Needs the bars bound by initUI and both config objects cached in onViewCreated.
     */
    private void initData() {
        limitStateBar.setSelectedIndex(topographySaveConfig.getLimitState());
        hrmsLimitBar.setValue(ConverterUtils.getValueStringByConfig(topographySaveConfig.getLimitHrms()));
        vrmsLimitBar.setValue(ConverterUtils.getValueStringByConfig(topographySaveConfig.getLimitVrms()));
        pdopLimitBar.setValue(ConverterUtils.getValueStringByConfig(topographySaveConfig.getLimitPDOP()));
        diffAgeLimitBar.setValue(String.valueOf(topographySaveConfig.getLimitAge()));
        allowRepeatNameBar.setChecked(SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat());
        defaultPointNameBar.setValue(SurveyConfigManager.getInstance().getConfig().getDefaultPointName());
        defaultCodeBar.setSelectedIndex(SurveyConfigManager.getInstance().getConfig().getDefaultCode());
        pointNameIntervalBar.setValue(String.valueOf(SurveyConfigManager.getInstance().getConfig().getPointNameStepLength()));
        smoothPointCountBar.setValue(String.valueOf(topographySaveConfig.getSmoothPointCount()));
        // The size images are set before the index, so 0, 1 and 2 mean small, medium and large.
        locationSizeBar.setImageLayoutType(1);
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
        smoothPointCountBar = rootView.findViewById(R.id.barSmoothPointCount);
        // Hidden with GONE when setSmoothBarVisible(false) was called earlier; the bar is still
        // filled by initData and saved by onSave.
        smoothPointCountBar.setVisibility(smoothBarVisible ? View.VISIBLE : View.GONE);
        //采点延时
        initDelayTimeBar(rootView);
        //当前位置图标
        locationSizeBar = rootView.findViewById(R.id.locationSizeBar);
        //当前位置颜色
        locationColorBar = rootView.findViewById(R.id.locationColorBar);
    }

    /**
     * 公共平滑采点设置
     */
    public void setSmoothBarVisible(boolean visible) {
        // Takes effect only if called before the view is built, because initUI reads the flag
        // once.
        smoothBarVisible = visible;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Only inflates the layout; the fields are set up in onViewCreated.
        return inflater.inflate(R.layout.fragment_point_survey_collect_setting, parent, false);
    }

    /**
     * 恢复默认设置
     */
    @Override
    public void onReset() {
        // Resets widget values only and leaves the delay bar and surveyDelaySeconds as they are.
        // Nothing reaches the config until onSave, and index 1 picks the medium location icon.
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
        locationSizeBar.setSelectedIndex(1);
        locationColorBar.setColor(0xFF3878FF);
    }


    @Override
    public boolean onDefaultSetting() {
        return false;
    }

    @Override
    public boolean onSave() {
        // Copies the bars into the cached topography and map config objects and the shared
        // managers, and returns true on every path.
        topographySaveConfig.setLimitState(limitStateBar.getSelectedIndex());
        topographySaveConfig.setLimitHrms(ConverterUtils.doubleValueOf(hrmsLimitBar.getValue()));
        topographySaveConfig.setLimitVrms(ConverterUtils.doubleValueOf(vrmsLimitBar.getValue()));
        topographySaveConfig.setLimitPDOP(ConverterUtils.doubleValueOf(pdopLimitBar.getValue()));
        topographySaveConfig.setLimitAge(ConverterUtils.integerValueOf(diffAgeLimitBar.getValue()));

        SoftwareConfigManager.getInstance().getConfig().getConventionConfig().setAllowNameRepeat(allowRepeatNameBar.isChecked());

        // Fetched once into a local, so the naming and code settings all go to one config object.
        SurveyConfigInfo config = SurveyConfigManager.getInstance().getConfig();
        config.setDefaultPointName(defaultPointNameBar.getValue());
        config.setPointNameStepLength(ConverterUtils.integerValueOf(pointNameIntervalBar.getValue()));

        config.setDefaultCode(defaultCodeBar.getSelectedIndex());

        topographySaveConfig.setSmoothPointCount(ConverterUtils.integerValueOf(smoothPointCountBar.getValue()));
        // Starts the background write and save of the delay on every save; this method only sets
        // the other values in memory.
        saveDelayAsync(surveyDelaySeconds);

        mapConfig.setLocationColor(locationColorBar.getColorId());
        mapConfig.setLocationSize(locationSizeBar.getSelectedIndex());
        return true;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before initUI, which looks up every bar through rootView.
        rootView = view;
        // Cached before initData reads them and kept for onSave to write into.
        topographySaveConfig = SurveyConfigManager.getInstance().getConfig().getTopographyPointSaveConfigInfo();
        mapConfig = SurveyConfigManager.getInstance().getConfig().getMapConfigInfo();
        initUI();
        initEvents();
        initData();
    }
}
