/*
 * Edits the laser survey settings held in the shared SurveyConfigInfo.LaserConfigInfo. onCreate
 * fetches that config object, onViewCreated binds the bars (initUI) and then copies the stored
 * values into them (initData), and onSave validates the tilt angle and writes every bar back into
 * the same object. onReset puts the bars back to fixed defaults and writes default boost values
 * straight into the config fetched from the manager. Two TextWatcher inner classes keep the
 * tilt-angle-restriction and distance-limit fields in range while the user types, and the
 * auto-measure switch shows or hides the group of auto-measure fields. Four bars get their
 * visibility from setters, which must be called before the view is created.
 */
package com.renvalor.daldelin_general.survey.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.survey.setting.ResettableSetting;
import com.garnovex.daldelin.survey.setting.SettingSaveable;
import com.renvalor.daldelin_general.R;

public class LaserSurveySettingFragment extends CustomFragment implements SettingSaveable, ResettableSetting {
    private SettingItemEditTextBar tiltAngleBar;
    private SettingItemEditTextBar measureDistanceBar;
    private SettingItemSelectDialogBar laserNumberBar;
    private SettingItemSelectDialogBar laserModeBar;
    private SettingItemSwitchBar arPhotoSaveBar;
    private SettingItemSwitchBar autoMeasureBar;
    private LinearLayout autoMeasureLayout;
    private SettingItemEditTextBar tiltAngleRestrictionBar;
    private SettingItemEditTextBar measurementDistanceLimitBar;
    private SettingItemEditTextBar autoMeasureWaitTimeBar;


    /**
     * Fetched once in onCreate; initData reads from it and onSave writes into it, so the screen
     * loads from and stores to the same object.
     */
    private SurveyConfigInfo.LaserConfigInfo laserConfig;
    private View rootView;
    /**
     * These four flags are read only in initUI, so a setter called after the view exists leaves
     * the bar that is already shown unchanged; all four default to visible.
     */
    private boolean laserNumberVisible = true;
    private boolean laserModeVisible = true;
    private boolean tiltAngleVisible = true;
    private boolean measureDistanceVisible = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        laserConfig = SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_laser_survey_setting, container, false);
    }

    @Override
    public void onReset() {
        // Only the widgets change here, and apart from the boost values below nothing reaches
        // laserConfig until onSave runs. Index 0 selects the first entry of each select bar.
        laserNumberBar.setSelectedIndex(0);
        laserModeBar.setSelectedIndex(0);
        tiltAngleBar.setValue("30");
        measureDistanceBar.setValue("10");
        arPhotoSaveBar.setChecked(false);
        autoMeasureBar.setChecked(false);
        // Set directly so that the group matches the switch that was just turned off.
        autoMeasureLayout.setVisibility(View.GONE);
        tiltAngleRestrictionBar.setValue("1");
        measurementDistanceLimitBar.setValue("5");
        autoMeasureWaitTimeBar.setValue("3");
        // 重置激光增益配置为默认值
        SurveyConfigInfo.LaserConfigInfo laserConfig = SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo();
        // The boost values have no bar on this screen, so they are written straight into the
        // config fetched again from the manager and change at once instead of waiting for onSave.
        laserConfig.setMaxDistance(5d);
        laserConfig.setMinDistance(3d);
        laserConfig.setMaxBoost(10f);
        laserConfig.setMidBoost(8f);
        laserConfig.setMinBoost(6f);


    }
    @Override
    public boolean onSave() {
        // The tilt angle must lie in [0, 360): 359.9 passes, while 360 or -1 shows a tip and
        // returns false before any field of laserConfig is written, so a rejected save leaves the
        // config untouched.
        double value = ConverterUtils.doubleValueOf(tiltAngleBar.getValue());
        if (value < 0) {
            showTipsInfo(R.string.input_greater_0_tip);
            return false;
        } else if (value >= 360) {
            showTipsInfo(R.string.input_smaller_360_tip);
            return false;
        }
        // Select bars store the selected index rather than its label, so the order of entries in
        // each list decides the stored value.
        laserConfig.setCountNode(laserNumberBar.getSelectedIndex());
        laserConfig.setIntersectionMode(laserModeBar.getSelectedIndex());
        laserConfig.setTiltAngle(ConverterUtils.doubleValueOf(tiltAngleBar.getValue()));
        laserConfig.setMeasureDistance(ConverterUtils.doubleValueOf(measureDistanceBar.getValue()));
        laserConfig.setArPhotoIsSave(arPhotoSaveBar.isChecked());
        laserConfig.setAutoMeasure(autoMeasureBar.isChecked());

        int tiltVal = ConverterUtils.integerValueOf(tiltAngleRestrictionBar.getValue());
        laserConfig.setTiltAngleRestriction(tiltVal);

        int distVal = ConverterUtils.integerValueOf(measurementDistanceLimitBar.getValue());
        // DistanceLimitWatcher leaves values under 2 in the field but they are raised here: an
        // entered 1 is saved as 2, while 7 is saved as 7.
        if (distVal < 2) distVal = 2;
        laserConfig.setMeasurementDistanceLimit(distVal);

        int timeVal = ConverterUtils.integerValueOf(autoMeasureWaitTimeBar.getValue());
        laserConfig.setAutoMeasureWaitTime(timeVal);

        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView must be set before initUI looks up the bars, and initUI must run before
        // initData fills them.
        rootView = view;
        initUI();
        initData();
    }

    public void setLaserModeVisible(boolean laserModeVisible) {
        this.laserModeVisible = laserModeVisible;
    }

    public void setLaserNumberVisible(boolean laserNumberVisible) {
        this.laserNumberVisible = laserNumberVisible;
    }

    public void setMeasureDistanceVisible(boolean measureDistanceVisible) {
        this.measureDistanceVisible = measureDistanceVisible;
    }

    public void setTiltAngleVisible(boolean tiltAngleVisible) {
        this.tiltAngleVisible = tiltAngleVisible;
    }

    private void initData() {
        // Numbers are turned into text by string concatenation, so the field shows Java's default
        // rendering of each getter's type.
        tiltAngleBar.setValue(laserConfig.getTiltAngle() + "");
        measureDistanceBar.setValue(laserConfig.getMeasureDistance() + "");
        laserNumberBar.setSelectedIndex(laserConfig.getCountNode());
        laserModeBar.setSelectedIndex(laserConfig.getIntersectionMode());
        arPhotoSaveBar.setChecked(laserConfig.isArPhotoIsSave());
        autoMeasureBar.setChecked(laserConfig.isAutoMeasure());

        tiltAngleRestrictionBar.setValue(laserConfig.getTiltAngleRestriction() + "");
        measurementDistanceLimitBar.setValue(laserConfig.getMeasurementDistanceLimit() + "");
        autoMeasureWaitTimeBar.setValue(laserConfig.getAutoMeasureWaitTime() + "");

        // Shows the auto-measure group only when the stored flag is on; after this the switch's
        // listener keeps the two in step.
        autoMeasureLayout.setVisibility(autoMeasureBar.isChecked() ? View.VISIBLE : View.GONE);
    }

    private void initUI() {
        tiltAngleBar = rootView.findViewById(R.id.barTiltAngle);
        tiltAngleBar.setVisibility(tiltAngleVisible ? View.VISIBLE : View.GONE);
        measureDistanceBar = rootView.findViewById(R.id.barMeasureDistance);
        measureDistanceBar.setVisibility(measureDistanceVisible ? View.VISIBLE : View.GONE);
        laserNumberBar = rootView.findViewById(R.id.barLaserNumber);
        laserNumberBar.setVisibility(laserNumberVisible ? View.VISIBLE : View.GONE);
        laserModeBar = rootView.findViewById(R.id.barLaserMode);
        laserModeBar.setVisibility(laserModeVisible ? View.VISIBLE : View.GONE);
        arPhotoSaveBar = rootView.findViewById(R.id.barArPhotoSaveSetting);

        autoMeasureBar = rootView.findViewById(R.id.barAutoMeasureSetting);
        autoMeasureLayout = rootView.findViewById(R.id.layoutAutoMeasureSetting);

        tiltAngleRestrictionBar = rootView.findViewById(R.id.barTiltAngleRestriction);
        // Each watcher keeps its own flags, so the two fields track their tips separately.
        tiltAngleRestrictionBar.addTextChangedListener(new TiltAngleWatcher());

        measurementDistanceLimitBar = rootView.findViewById(R.id.barMeasurementDistanceLimit);
        measurementDistanceLimitBar.addTextChangedListener(new DistanceLimitWatcher());

        autoMeasureWaitTimeBar = rootView.findViewById(R.id.barAutoMeasureWaitTime);

        // 激光增益倍率设置
        SettingItemSelectDialogBar multiplierSettingBar = rootView.findViewById(R.id.barMultiplierSetting);
        // The boost multipliers are edited in a separate dialog, not on this screen.
        multiplierSettingBar.setOnClickListener(v -> showLaserBoostDialog());

        // Keeps the auto-measure group visible only while the switch is on.
        autoMeasureBar.setOnCheckedListener(this::setAutoMeasureLayoutVisible);
    }

    /**
     * 自动测量
     */
    private void setAutoMeasureLayoutVisible(SettingItemSwitchBar settingItemSwitchBar, boolean checked) {
        autoMeasureLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    private void showLaserBoostDialog() {
        LaserBoostSettingDialog dialog = new LaserBoostSettingDialog();
        // Uses the parent fragment manager, so the dialog is attached to this fragment's host
        // rather than to its child manager.
        dialog.show(getParentFragmentManager(), "LaserBoostSettingDialog");
    }

    @Override
    public boolean onDefaultSetting() {
        // Always returns false; no default-setting work is done here.
        return false;
    }

    /**
     * 倾斜角限制：输入时强制范围 1-90，非法值重置为 1
     */
    private class TiltAngleWatcher implements TextWatcher {
        /**
         * updating blocks re-entry: replacing the text inside afterTextChanged fires the watcher
         * again, and that nested call returns at once. tipShown limits the range tip to one per
         * edit.
         */
        private boolean updating = false;
        private boolean tipShown = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 用户输入时，重置提示标志，允许重新输入后再次提示
            if (count > 0 || before > 0) {
                // Any insertion or deletion clears tipShown, so every new edit can show the tip
                // again.
                tipShown = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (updating) return;
            updating = true;

            String text = s.toString().trim();

            // 空输入：不覆盖为1，直接清空
            if (text.isEmpty()) {
                // An empty field stays empty instead of being forced to 1, so the user can delete
                // and retype. updating is reset before every early return, or every later call
                // would return at its first line.
                s.clear();
                updating = false;
                return;
            }

            int value;
            try {
                // Text that is not an int, such as "-" or a number too large for int, fails to
                // parse and is replaced by 1.
                value = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                s.replace(0, s.length(), "1");
                if (!tipShown) {
                    showTipsInfo(getString(R.string.change_in_tilt_angle_is_less_than_range_tips));
                    tipShown = true;
                }
                updating = false;
                return;
            }

            // Out-of-range values are clamped: "0" or "-5" becomes 1 and "120" becomes 90.
            if (value < 1) {
                s.replace(0, s.length(), "1");
                if (!tipShown) {
                    showTipsInfo(getString(R.string.change_in_tilt_angle_is_less_than_range_tips));
                    tipShown = true;
                }
            } else if (value > 90) {
                s.replace(0, s.length(), "90");
                if (!tipShown) {
                    showTipsInfo(getString(R.string.change_in_tilt_angle_is_less_than_range_tips));
                    tipShown = true;
                }
            } else {
                // 规范化输入（去掉前导零等）
                String normalized = String.valueOf(value);
                // Rewrites the text only when parsing changed it, for example "045" becomes "45";
                // text that already matches is left alone.
                if (!text.equals(normalized)) {
                    s.replace(0, s.length(), normalized);
                }
                // 输入合法时重置标志，以便后续输入超范围时再次提示
                tipShown = false;
            }

            updating = false;
        }
    }
    /**
     * 测距偏差范围限制：最小值=2
     */
    private class DistanceLimitWatcher implements TextWatcher {
        /**
         * Uses the same updating and tipShown scheme as TiltAngleWatcher.
         */
        private boolean updating = false;
        private boolean tipShown = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (count > 0 || before > 0) {
                tipShown = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (updating) return;
            updating = true;

            String text = s.toString().trim();

            // 空输入：直接清空，不重置默认值
            if (text.isEmpty()) {
                s.clear();
                updating = false;
                return;
            }

            int value;
            try {
                value = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                // Unparsable text falls back to 5, the same value onReset puts in this field.
                s.replace(0, s.length(), "5");
                if (!tipShown) {
                    showTipsInfo(getString(R.string.distance_offset_range_is_less_than_range_tips));
                    tipShown = true;
                }
                updating = false;
                return;
            }

            // Unlike the tilt watcher, a value under 2 such as "1" stays in the field with only a
            // tip; onSave later raises it to 2.
            if (value < 2) {
                // 最小为 2，但不覆盖用户输入的数值，只是提示
                if (!tipShown) {
                    showTipsInfo(getString(R.string.distance_offset_range_is_less_than_range_tips));
                    tipShown = true;
                }
            } else {
                // Leading zeros are dropped, for example "003" is rewritten as "3".
                String normalized = String.valueOf(value);
                if (!text.equals(normalized)) {
                    s.replace(0, s.length(), normalized);
                }
                tipShown = false;
            }

            updating = false;
        }
    }
}
