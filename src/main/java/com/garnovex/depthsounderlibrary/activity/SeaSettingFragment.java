/*
 * Lets the user edit sea survey settings: the collection mode and its interval, the
 * automatic-survey limits, and switches for trajectory, grid, map follow, arrange lines and tips.
 * onViewCreated fetches the binding, and initUi copies the config held by
 * SeaStarProjectConfigManager into the widgets. Widget listeners copy each change into the
 * fragment's fields. toSave, run from the confirm button or from onSave, checks the active
 * interval, writes the fields back into that same config object and calls saveConfig. onReset
 * writes fixed defaults, saves them and rebuilds the widgets through initUi.
 */
package com.garnovex.depthsounderlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.depthsounderlibrary.R;
import com.garnovex.depthsounderlibrary.arrangeline.SeaStarArrangeLineManager;
import com.garnovex.depthsounderlibrary.config.SeaStarProjectConfigInfo;
import com.garnovex.depthsounderlibrary.databinding.FragmentSeaSurveySettingMakingBinding;
import com.garnovex.depthsounderlibrary.manager.SeaStarProjectConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.BaseBindingFragment;
import com.garnovex.daldelin.survey.setting.ResettableSetting;
import com.garnovex.daldelin.survey.setting.SettingSaveable;

public class SeaSettingFragment extends BaseBindingFragment<FragmentSeaSurveySettingMakingBinding> implements SettingSaveable, RadioGroup.OnCheckedChangeListener, ResettableSetting {

    /**
     * Keys that the two interval bars' input callbacks pass to onCustomDialogWithEditInputListener
     * to pick which range check applies; they are not used for anything else.
     */
    private static final int INDEX_SEA_TIME = 21;
    private static final int INDEX_SEA_DISTANCE = 22;

    private FragmentSeaSurveySettingMakingBinding mBinding;
    /**
     * 0 means distance mode and 1 means time mode, set only by onCheckedChanged; toSave uses it to
     * decide which interval bar to parse.
     */
    private int nSelectIndex = 0;
    /**
     * These fields hold pending choices that toSave writes into the survey config; initUi loads
     * them from the config, and each switch listener overwrites them.
     */
    boolean mbDisplayTrack = false;
    boolean mbSaveTrack = false;
    boolean mbShowGrid = false;
    boolean mbMapFollow = false;
    /**
     * Copy of the static arrange type index in SeaStarArrangeLineManager; it is written back to
     * that static only at the end of a completed toSave, not into the config.
     */
    private int mTemArrangeIndex = 0;
    private boolean mLockArrangeLine = false;
    private boolean mShowDepthTips = false;
    private boolean mShowPointNameTips = false;
    private int mSelectArrangeLineType = 0;
    private int mShowTipsPosition = 0;


    private void initData() {

    }

    private void initUi() {
        SeaStarProjectConfigInfo configInfo = SeaStarProjectConfigManager.getInstance().getConfig();
        SeaStarProjectConfigInfo.AutoSurveyConfig autoSurveyConfig = configInfo.getAutoSurveyConfig();
        // Only entries 3 and 4 are read below, as the initial text of the time and distance bars.
        String[] saMode = {null, null, String.valueOf(autoSurveyConfig.getCollectMode()), String.valueOf(autoSurveyConfig.getTimeInterval()), String.valueOf(autoSurveyConfig.getDistanceInterval())};



        mBinding.btSure.setOnClickListener(v -> toSave());

        // The listener is registered before the mode buttons are set, so setChecked below can also
        // fire it.
        mBinding.radioGroupSelectTimeOrDistance.setOnCheckedChangeListener(this);
        int collectMode = autoSurveyConfig.getCollectMode();
        switch (collectMode) {
            case 0:
                mBinding.radioDistance.setChecked(true);
                // Called directly as well because setChecked fires no callback when the button is
                // already checked, and this call is what sets nSelectIndex and shows the matching
                // interval bar. A mode other than 0 or 1 leaves nSelectIndex at its current value
                // and both bars at their layout visibility.
                onCheckedChanged(mBinding.radioGroupSelectTimeOrDistance, R.id.radioDistance);
                break;
            case 1:
                mBinding.radioTime.setChecked(true);
                onCheckedChanged(mBinding.radioGroupSelectTimeOrDistance, R.id.radioTime);
                break;
        }

        mBinding.layoutCollectConditionTime.setValue(saMode[3]);
        mBinding.layoutCollectConditionDistance.setValue(saMode[4]);


        // The list callback is empty; typed values go through onInputValueChanged, which checks
        // the text and may write a clamped value back into the bar.
        mBinding.layoutCollectConditionTime.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar btBar, int nIndex) {

            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar btBar, String strValue) {
                SeaSettingFragment.this.onCustomDialogWithEditInputListener(INDEX_SEA_TIME, strValue);
            }
        });
        mBinding.layoutCollectConditionDistance.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar btBar, int nIndex) {

            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar btBar, String strValue) {
                SeaSettingFragment.this.onCustomDialogWithEditInputListener(INDEX_SEA_DISTANCE, strValue);
            }
        });

        boolean automatism = autoSurveyConfig.isAutomatism();
        mBinding.switchBarAutomatism.setChecked(automatism);
        // Applied once by hand so the automatic block matches the stored flag before the user
        // touches the switch.
        updateLayoutAutomatism(automatism);
        mBinding.switchBarAutomatism.setOnCheckedListener((buttonView, isChecked) -> updateLayoutAutomatism(isChecked));

        mbDisplayTrack = configInfo.getSurveyConfig().isShowTrajectory();
        mBinding.switchShowDisplayTrack.setChecked(mbDisplayTrack);
        mBinding.switchShowDisplayTrack.setOnCheckedListener((buttonView, isChecked) -> mbDisplayTrack = isChecked);

        mbSaveTrack = configInfo.getSurveyConfig().isSaveTrajectory();
        mBinding.switchShowSaveTrack.setChecked(mbSaveTrack);
        mBinding.switchShowSaveTrack.setOnCheckedListener((buttonView, isChecked) -> mbSaveTrack = isChecked);

        mbShowGrid = configInfo.getSurveyConfig().isShowMapGrid();
        mBinding.switchShowMapGrid.setChecked(mbShowGrid);
        mBinding.switchShowMapGrid.setOnCheckedListener((buttonView, isChecked) -> mbShowGrid = isChecked);


        mbMapFollow = configInfo.getSurveyConfig().isMapFollow();
        mBinding.switchMapFollow.setChecked(mbMapFollow);
        mBinding.switchMapFollow.setOnCheckedListener((buttonView, isChecked) -> mbMapFollow = isChecked);

        mBinding.layoutDepthSounderManage.setOnClickListener(v -> toDepthSounderManage());

        mTemArrangeIndex = SeaStarArrangeLineManager.mnArrangeTypeIndex;
        mBinding.layoutArrangeLineType.setOnSelectListener((btBar, nIndex) -> mTemArrangeIndex = nIndex);
        // The stored index is applied only if it lies inside the bar's list; otherwise the bar
        // keeps its default, while mTemArrangeIndex still holds the stored value.
        if (SeaStarArrangeLineManager.mnArrangeTypeIndex >= 0 && SeaStarArrangeLineManager.mnArrangeTypeIndex < mBinding.layoutArrangeLineType.getListData().size()) {
            mBinding.layoutArrangeLineType.setIndex(mTemArrangeIndex);
        }

        mLockArrangeLine = configInfo.getSurveyConfig().isLockArrangeLine();
        mBinding.switchLockArrangeLine.setChecked(mLockArrangeLine);
        mBinding.switchLockArrangeLine.setOnCheckedListener((buttonView, isChecked) -> mLockArrangeLine = isChecked);

        mSelectArrangeLineType = configInfo.getSurveyConfig().getSelectArrangeLineType();
        if (mSelectArrangeLineType >= 0 && mSelectArrangeLineType <= mBinding.layoutSelectArrangeLine.getListData().size()) {
            mBinding.layoutSelectArrangeLine.setIndex(mSelectArrangeLineType);
        }
        mBinding.layoutSelectArrangeLine.setOnSelectListener((btBar, nIndex) -> mSelectArrangeLineType = nIndex);

        mShowDepthTips = configInfo.getSurveyConfig().isShowDepth();
        mBinding.switchShowDepth.setChecked(mShowDepthTips);
        mBinding.switchShowDepth.setOnCheckedListener((buttonView, isChecked) -> mShowDepthTips = isChecked);

        mShowPointNameTips = configInfo.getSurveyConfig().isShowPointName();
        mBinding.switchShowPointName.setChecked(mShowPointNameTips);
        mBinding.switchShowPointName.setOnCheckedListener((buttonView, isChecked) -> mShowPointNameTips = isChecked);

        mShowTipsPosition = configInfo.getSurveyConfig().getShowTipsPosition();
        if (mShowTipsPosition >= 0 && mShowTipsPosition < mBinding.layoutTipsPosition.getListData().size()) {
            mBinding.layoutTipsPosition.setIndex(mShowTipsPosition);
        }
        mBinding.layoutTipsPosition.setOnSelectListener((btBar, nIndex) -> mShowTipsPosition = nIndex);
        boolean toleranceSwitch = configInfo.getSurveyConfig().isToleranceSwitch();
        mBinding.switchToleranceSwitch.setChecked(toleranceSwitch);
        // The listener only shows or hides the tolerance row; whether tolerance is on is read back
        // from the switch itself in toSave.
        mBinding.switchToleranceSwitch.setOnCheckedListener((buttonView, isChecked) -> toleranceSwitch(isChecked));
        // Run once so the tolerance row reflects the stored switch and shows the stored tolerance
        // value.
        toleranceSwitch(toleranceSwitch);

        mBinding.barStateLimit.setSelectedIndex(autoSurveyConfig.getLimitState());

        mBinding.barHrmsLimit.setValue(ConverterUtils.getValueStringByConfig(autoSurveyConfig.getLimitHrms()));

        mBinding.barVrmsLimit.setValue(ConverterUtils.getValueStringByConfig(autoSurveyConfig.getLimitVrms()));

        mBinding.barPdopLimit.setValue(ConverterUtils.getValueStringByConfig(autoSurveyConfig.getLimitPDOP()));

        mBinding.barDiffAgeLimit.setValue(String.valueOf(autoSurveyConfig.getLimitAge()));

        // 海测不显示容差
        mBinding.switchToleranceSwitch.setVisibility(View.GONE);
        // This comes after toleranceSwitch, so it overrides any VISIBLE set there; with the switch
        // also hidden, the row stays hidden whatever the stored flag.
        mBinding.layoutTolerance.setVisibility(View.GONE);
    }

    /**
     * Checks a typed interval and writes the accepted, possibly clamped, text back into the bar.
     * Time must parse as an int in 1..3600: "5000" shows the too-big toast and becomes "3600", "0"
     * shows the too-small toast and leaves the bar unchanged, and "2.5" fails parsing. Distance
     * must parse as a double above 0.001 and is capped at 1000: "1500" becomes "1000.0", and
     * "0.0005" is rejected.
     */
    private void onCustomDialogWithEditInputListener(int key, String value) {
        String strGreatThan = getString(R.string.InputValueIsMoreBig);
        String strLessThan = getString(R.string.InputValueIsMoreSmall);
        String strInvalid = getString(R.string.InputValueIsUnvalid);
        if (key == INDEX_SEA_TIME) {
            int nInputValue = 1;
            try {
                nInputValue = Integer.parseInt(value);
                if (nInputValue < 1) {
                    Toast.makeText(requireActivity(), strLessThan, Toast.LENGTH_SHORT).show();
                    return;
                } else if (nInputValue > 3600) {
                    Toast.makeText(requireActivity(), strGreatThan, Toast.LENGTH_SHORT).show();
                    nInputValue = 3600;
                }
            } catch (NumberFormatException e) {
                Toast.makeText(requireActivity(), strInvalid, Toast.LENGTH_SHORT).show();
                return;
            }
            mBinding.layoutCollectConditionTime.setValue(String.valueOf(nInputValue));
        } else if (key == INDEX_SEA_DISTANCE) {

            double dInputValue = 1;

            try {
                dInputValue = Double.parseDouble(value);
                // The bound is exclusive, so exactly 0.001 is rejected as too small.
                if (dInputValue <= 0.001) {
                    Toast.makeText(requireActivity(), strLessThan, Toast.LENGTH_SHORT).show();
                    return;
                } else if (dInputValue > 1000) {
                    Toast.makeText(requireActivity(), strGreatThan, Toast.LENGTH_SHORT).show();
                    dInputValue = 1000;
                }
            } catch (NumberFormatException e) {
                Toast.makeText(requireActivity(), strInvalid, Toast.LENGTH_SHORT).show();
                return;
            }
            mBinding.layoutCollectConditionDistance.setValue(String.valueOf(dInputValue));
        }
    }

    @Override
    public boolean onDefaultSetting() {

        return false;
    }
    private void toDepthSounderManage() {
        final Intent intent = new Intent(requireActivity(), DepthSounderManageActivity.class);
        startActivity(intent);
    }

    /**
     * Only the interval of the active mode is parsed and stored, and the other interval keeps its
     * config value. Any parse failure shows a tip and returns before the switches, saveConfig and
     * the arrange index are touched, so none of them are saved. The collect mode has already been
     * written into the config by onCheckedChanged.
     */
    private void toSave() {
        SeaStarProjectConfigManager configManager = SeaStarProjectConfigManager.getInstance();
        SeaStarProjectConfigInfo configInfo = configManager.getConfig();
        SeaStarProjectConfigInfo.AutoSurveyConfig autoSurveyConfig = configInfo.getAutoSurveyConfig();


        if (nSelectIndex == 1) {
            String collectConditionTimeText = mBinding.layoutCollectConditionTime.getValue();
            int collectConditionTime = 0;
            try {
                collectConditionTime = Integer.parseInt(collectConditionTimeText);
            } catch (NumberFormatException e) {
                showTipsInfo(R.string.InputValueIsUnvalid);
                return;
            }
            autoSurveyConfig.setTimeInterval(collectConditionTime);
        } else if (nSelectIndex == 0) {
            String collectDistanceValue = mBinding.layoutCollectConditionDistance.getValue();
            float collectDistance = 0;
            try {
                // The distance bar text may be "1000.0" after clamping, which Float.parseFloat
                // accepts.
                collectDistance = Float.parseFloat(collectDistanceValue);
            } catch (NumberFormatException e) {
                showTipsInfo(R.string.InputValueIsUnvalid);
                return;
            }
            autoSurveyConfig.setDistanceInterval(collectDistance);
        }

        SeaStarProjectConfigInfo.SurveyConfig surveyConfig = configInfo.getSurveyConfig();

        // Read even when tolerance is off; it is parsed only when the switch is checked.
        String tolerance = mBinding.layoutTolerance.getValue().trim();

        if (mBinding.switchToleranceSwitch.isChecked()) {
            // An empty tolerance is stored as 0.0 instead of being treated as invalid.
            if (TextUtils.isEmpty(tolerance)) {
                surveyConfig.setTolerance(0.0);
            } else {
                double toleranceValue = 0;

                try {
                    toleranceValue = Double.parseDouble(tolerance);
                } catch (NumberFormatException e) {
                    showTipsInfo(R.string.InputValueIsUnvalid);
                    return;
                }
                surveyConfig.setTolerance(toleranceValue);
            }
        }



        surveyConfig.setShowTrajectory(mbDisplayTrack);
        surveyConfig.setSaveTrajectory(mbSaveTrack);
        surveyConfig.setShowMapGrid(mbShowGrid);
        surveyConfig.setMapFollow(mbMapFollow);
        surveyConfig.setLockArrangeLine(mLockArrangeLine);
        surveyConfig.setSelectArrangeLineType(mSelectArrangeLineType);
        surveyConfig.setShowDepth(mShowDepthTips);
        surveyConfig.setShowPointName(mShowPointNameTips);
        surveyConfig.setShowTipsPosition(mShowTipsPosition);
        surveyConfig.setToleranceSwitch(mBinding.switchToleranceSwitch.isChecked());

        autoSurveyConfig.setAutomatism(mBinding.switchBarAutomatism.isChecked());

        // Persists everything set on configInfo, including the collect mode written earlier by
        // onCheckedChanged.
        configManager.saveConfig();

        // Set only after a completed save, so a failed parse above leaves the static index as it
        // was.
        SeaStarArrangeLineManager.mnArrangeTypeIndex = mTemArrangeIndex;
    }

    /**
     * When turned on, the row is refilled from the stored tolerance, so text typed before turning
     * it off is replaced by the config value.
     */
    private void toleranceSwitch(boolean checked) {
        if (checked) {
            SeaStarProjectConfigManager configManager = SeaStarProjectConfigManager.getInstance();
            SeaStarProjectConfigInfo configInfo = configManager.getConfig();
            SeaStarProjectConfigInfo.SurveyConfig surveyConfig = configInfo.getSurveyConfig();
            double tolerance = surveyConfig.getTolerance();
            mBinding.layoutTolerance.setDoubleValue(tolerance);
            mBinding.layoutTolerance.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutTolerance.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Keeps the group's checked button in step when this method is called directly rather than
        // by the group.
        radioGroup.check(checkedId);
        if (checkedId == R.id.radioDistance) {
            nSelectIndex = 0;
            mBinding.layoutCollectConditionTime.setVisibility(View.GONE);
            mBinding.layoutCollectConditionDistance.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.radioTime) {
            nSelectIndex = 1;
            mBinding.layoutCollectConditionTime.setVisibility(View.VISIBLE);
            mBinding.layoutCollectConditionDistance.setVisibility(View.GONE);
        }
        SeaStarProjectConfigInfo configInfo = SeaStarProjectConfigManager.getInstance().getConfig();
        SeaStarProjectConfigInfo.AutoSurveyConfig autoSurveyConfig = configInfo.getAutoSurveyConfig();
        autoSurveyConfig.setCollectMode(nSelectIndex);
    }
    /**
     * Shows or hides the block of automatic-survey options; used for the initial state and by the
     * automatism switch.
     */
    private void updateLayoutAutomatism(boolean visible) {
        mBinding.layoutAutomatism.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding belongs to the view, so it is cleared with it; methods that use mBinding
        // need the view to exist.
        mBinding = null;
    }

    @Override
    public void onReset() {
        SeaStarProjectConfigManager configManager = SeaStarProjectConfigManager.getInstance();
        SeaStarProjectConfigInfo configInfo = configManager.getConfig();
        SeaStarProjectConfigInfo.AutoSurveyConfig autoSurveyConfig = configInfo.getAutoSurveyConfig();
        // 自动碎部
        autoSurveyConfig.setCollectMode(0);
        autoSurveyConfig.setTimeInterval(5);
        autoSurveyConfig.setDistanceInterval(5.0f);
        // 碎部
        SeaStarProjectConfigInfo.SurveyConfig surveyConfig = configInfo.getSurveyConfig();
        surveyConfig.setShowTrajectory(false);
        surveyConfig.setSaveTrajectory(true);
        surveyConfig.setShowMapGrid(false);
        surveyConfig.setMapFollow(false);
        surveyConfig.setLockArrangeLine(false);
        surveyConfig.setSelectArrangeLineType(0);
        surveyConfig.setShowDepth(false);
        surveyConfig.setShowPointName(false);
        surveyConfig.setShowTipsPosition(0);
        surveyConfig.setToleranceSwitch(false);

        autoSurveyConfig.setAutomatism(false);

        configManager.saveConfig();
        // Running initUi again re-reads every value and registers fresh listeners on the same
        // widgets.
        initUi();
    }

    @Override
    public boolean onSave() {
        toSave();
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getBinding();
        // initData does nothing, so initUi is the step that fills the widgets, and it needs
        // mBinding set first.
        initData();
        initUi();
    }

    @NonNull
    @Override
    protected FragmentSeaSurveySettingMakingBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Always inflates with attachToRoot false, ignoring the passed flag.
        return FragmentSeaSurveySettingMakingBinding.inflate(inflater, container, false);
    }

    // The select-bar listener classes of this screen call these; the bars' own lambdas do the same.
    static void selectSelectArrangeLineType(SeaSettingFragment fragment, SettingItemSelectDialogBar bar, int index) {
        // Stores only the index; toSave later writes it into the survey config as the selected
        // arrange line type.
        fragment.mSelectArrangeLineType = index;
    }

    static void selectTemArrangeIndex(SeaSettingFragment fragment, SettingItemSelectDialogBar bar, int index) {
        // Stores only the pending index; toSave copies it into the static arrange type index in
        // SeaStarArrangeLineManager after a completed save.
        fragment.mTemArrangeIndex = index;
    }

    static void selectTipsPosition(SeaSettingFragment fragment, SettingItemSelectDialogBar bar, int index) {
        // Stores only the index; toSave later writes it into the survey config as the tips
        // position.
        fragment.mShowTipsPosition = index;
    }
}
