/*
 * Settings screen for CAD stakeout: it loads the current values from the survey configuration into
 * the setting bars, lets the user edit them, and writes them back when saved. onViewCreated
 * fetches the CadStakeConfig, then initView looks up every bar, bindClickListeners wires the
 * voice-prompt row and initData fills the bars from the config. onSave copies the bars back into
 * the config and also pushes the marker and draw-range settings to CadRoadStakeManager. onReset
 * refills the bars with fixed defaults without saving anything. Coordinate-system picks come back
 * through CadStakeSelectListener.
 */
package com.garnovex.daldelin_cad.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.map.maplayer.MapConfigManager;
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager;
import com.garnovex.daldelin.stake.StakeoutBuzzerSettingView;
import com.garnovex.daldelin.survey.setting.ResettableSetting;
import com.garnovex.daldelin.survey.setting.SettingSaveable;
import com.garnovex.daldelin.voicecopilot.VoicePromptSettingActivity;
import com.garnovex.daldelin_cad.R;

import java.util.ArrayList;

/**
 * CAD 放样设置：提示距离、背景色、点放样等
 */
public class CadStakeSettingFragment extends CustomFragment implements View.OnClickListener, SettingSaveable,  SettingItemSelectDialogBar.OnSelectListener, ResettableSetting {


    /**
     * Root of the inflated layout, kept from onViewCreated so the init methods can look up their
     * bars; it is null before that call.
     */
    private View rootView;

    private SettingItemSelectDialogBar promptDistanceBar;

    private SettingItemSelectDialogBar backgroundColorBar;
    private SettingItemSwitchBar autoZoomSwitch;
    private SettingItemSwitchBar showAllPointSwitch;
    private SettingItemSwitchBar showLastCadFileSwitch;


    /**
     * Grey, black and white names in that order, so a list position equals the stored colour
     * index; filled by initData and read again by onReset, which therefore needs initData to have
     * run first.
     */
    private ArrayList<String> colorNames = null;
    private StakeoutBuzzerSettingView buzzerSettingView;
    /**
     * Coordinate-system select bar; its selected index is what onSave stores as the CRS type.
     */
    private SettingItemSelectDialogBar crsTypeBar;

    private SettingItemEditTextBar mileageIntervalEdit;

    private SettingItemEditTextBar arNearEdit;
    private SettingItemEditTextBar arFarEdit;
    private SettingItemSwitchBar mapEnableSwitch;
    // 为 false 时隐藏 AR 距离行
    private boolean arDistanceVisible = true;

    /**
     * Only the text-to-speech row gets this fragment as its click listener, so onClick has to
     * handle just that id.
     */
    private void bindClickListeners() {
        View text_to_speech = rootView.findViewById(R.id.barTextToSpeech);
        text_to_speech.setOnClickListener(this);
    }

    /**
     * Registered by initData only while both the map feature and the map setting are on.
     */
    private void onBackgroundColorTipClick(View view) {
        showTipsInfo(R.string.cad_background_color_tip);
    }

    /**
     * Reached from CadStakeSelectListener; storing the index on the bar is what lets onSave read
     * the user's pick with getSelectedIndex.
     */
    private void onCrsTypeSelected(SettingItemSelectDialogBar sender, int value) {
        crsTypeBar.setSelectedIndex(value);
    }

    private void initData() {
        promptDistanceBar.setValue(ConverterUtils.getValueStringByConfig(cadStakeConfig.getmPromptDistance()) );


        colorNames = new ArrayList<>();
        colorNames.add(getString(R.string.color_grey));
        colorNames.add(getString(R.string.color_black));
        colorNames.add(getString(R.string.color_white));
        // The bar keeps its index only for a value in its list, so it gets the colour names.
        backgroundColorBar.setListData(colorNames);
        // Picks the colour to show from the stored index and falls back to grey for anything
        // outside 0 to 2: a stored 2 shows white, while -1 or 5 both show grey at index 0.
        if (colorNames.size() - 1  >= cadStakeConfig.getBackgroundViewColorIndex()){
            if (cadStakeConfig.getBackgroundViewColorIndex() < 0){
                backgroundColorBar.setValue(colorNames.get(0));
                backgroundColorBar.setSelectedIndex(0);
            } else {
                backgroundColorBar.setValue(colorNames.get(cadStakeConfig.getBackgroundViewColorIndex()));
                backgroundColorBar.setSelectedIndex(cadStakeConfig.getBackgroundViewColorIndex());
            }
        } else {
            backgroundColorBar.setValue(colorNames.get(0));
            backgroundColorBar.setSelectedIndex(0);
        }

        // Both the map feature and the map setting must be on; only then does clicking the colour
        // bar show the background colour tip.
        if(MapConfigManager.INSTANCE.isEnableMap() && SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().isMapEnable()){
            backgroundColorBar.setOnClickListener(this::onBackgroundColorTipClick);
        }

        showAllPointSwitch.setChecked(cadStakeConfig.isDisplayAllPoint());
        showLastCadFileSwitch.setChecked(cadStakeConfig.isShowLastCadFile());

        buzzerSettingView.loadFromConfig();
        crsTypeBar.setIndex(cadStakeConfig.getCadCRSType());
        // A new listener is attached on every initData call; its OnSelect leads through
        // dispatchCrsTypeSelect to onCrsTypeSelected.
        crsTypeBar.setOnSelectListener(new CadStakeSelectListener(this));
        mileageIntervalEdit.setValue(ConverterUtils.toString(cadStakeConfig.getMileageInterval()));

        arNearEdit.setValue("" + cadStakeConfig.getArMeterNear());
        arFarEdit.setValue("" + cadStakeConfig.getArMeterFar());

        // This switch mirrors the global map config rather than the CAD config, and onSave writes
        // it back there.
        mapEnableSwitch.setChecked(SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().isMapEnable());
    }

    /**
     * Must run after rootView is set and before initData, which uses every field looked up here.
     */
    private void initView() {
        promptDistanceBar = rootView.findViewById(R.id.barPromptDistance);

        backgroundColorBar = rootView.findViewById(R.id.barCadBackgroundColorSetting);

        autoZoomSwitch = rootView.findViewById(R.id.barAutoZoom);

        showAllPointSwitch = rootView.findViewById(R.id.barStakeShowAllPoint);
        showLastCadFileSwitch = rootView.findViewById(R.id.barStakeShowLastCadFile);

        buzzerSettingView = rootView.findViewById(R.id.buzzerSettingView);

        crsTypeBar = rootView.findViewById(R.id.cad_sys);
        mileageIntervalEdit = rootView.findViewById(R.id.editTextMileageInterval);

        arNearEdit = rootView.findViewById(R.id.barStakeDistanceForArNear);
        arFarEdit = rootView.findViewById(R.id.barStakeDistanceForArFar);
        mapEnableSwitch = rootView.findViewById(R.id.barStakeEnableMap);

        // arDistanceVisible is read only here, so setArDistanceVisible takes effect only when
        // called before the view is created.
        if (!arDistanceVisible) {
            arNearEdit.setVisibility(View.GONE);
            arFarEdit.setVisibility(View.GONE);
        }

        // When the bar takes focus, focus is handed to its inner text field and the whole value is
        // selected so typing replaces it.
        mileageIntervalEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    mileageIntervalEdit.getEditText().requestFocus();
                    mileageIntervalEdit.getEditText().selectAll();
                }
            }
        });
        // Signed decimals can be typed; onSave replaces any interval of zero or below with 50.
        mileageIntervalEdit.setEdtInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL| InputType.TYPE_NUMBER_FLAG_SIGNED);
    }

    /**
     * Call before onViewCreated; a later call does not change which rows are visible.
     */
    public void setArDistanceVisible(boolean visible) {
        this.arDistanceVisible = visible;
    }


    /**
     * Opens the voice prompt settings for the text-to-speech row; any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.barTextToSpeech) {
            startActivity(new Intent(getActivity(), VoicePromptSettingActivity.class));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cad_stake_setting, container, false);
    }

    /**
     * Resets only the buzzer view to its defaults and reports false to the caller.
     */
    @Override
    public boolean onDefaultSetting() {
        buzzerSettingView.onDefaultSetting();
        return  false;
    }

    /**
     * Fills the bars with fixed defaults (prompt 1.000, CRS index 0, interval 50, AR 10 to 50, map
     * on) without touching the config; nothing is stored until onSave.
     */
    @Override
    public void onReset() {
        promptDistanceBar.setValue("1.000");
        buzzerSettingView.onDefaultSetting();

        crsTypeBar.setIndex(0);
        mileageIntervalEdit.setValue("50");

        showAllPointSwitch.setChecked(false);
        showLastCadFileSwitch.setChecked(false);
        arNearEdit.setValue("10");
        arFarEdit.setValue("50");
        mapEnableSwitch.setChecked(true);

        // With the map active the background colour is left as it is and only the tip is shown;
        // otherwise the bar shows black, the second colour name.
        if(MapConfigManager.INSTANCE.isEnableMap() && SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().isMapEnable()){
            showTipsInfo(R.string.cad_background_color_tip);
        } else {
            backgroundColorBar.setValue(colorNames.get(1));
        }

    }

    /**
     * Copies the bars into cadStakeConfig and the running CadRoadStakeManager; returns false when
     * the AR distances fail validation, in which case the AR distances, buzzer and map flag are
     * not saved.
     */
    @Override
    public boolean onSave() {

        cadStakeConfig.setmPromptDistance(ConverterUtils.doubleValueOf(promptDistanceBar.getValue()));
        cadStakeConfig.setBackgroundViewColorIndex(backgroundColorBar.getSelectedIndex());

        cadStakeConfig.setDisplayAllPoint(showAllPointSwitch.isChecked());
        cadStakeConfig.setShowLastCadFile(showLastCadFileSwitch.isChecked());
        // Besides the config, the show-all-points choice is applied to the running manager at
        // once.
        CadRoadStakeManager.getInstance().setShowMarkers(showAllPointSwitch.isChecked());

        cadStakeConfig.setCadCRSType(crsTypeBar.getSelectedIndex());
        // An interval of 0 or below, for example "-5", is saved as 50.0 and also becomes the
        // manager's draw range.
        double mileageInterval = ValueUtils.StringToDouble(mileageIntervalEdit.getValue().toString().trim());
        if(mileageInterval<=0.0){
            mileageInterval = 50.0;
        }
        cadStakeConfig.setMileageInterval(mileageInterval);
        CadRoadStakeManager.getInstance().setDrawRange(mileageInterval);

        // Far must exceed near: near 10 and far 50 passes, near 50 and far 50 fails; the fields
        // above are already written to cadStakeConfig when this returns false.
        if(ConverterUtils.integerValueOf(arFarEdit.getValue()) <= ConverterUtils.integerValueOf(arNearEdit.getValue())){
            showTipsInfo(R.string.maximum_distance_of_visual_lofting3);
            return false ;
        }

        // Rejects a zero on either side, for example near 0 and far 5, which passes the check
        // above.
        if(ConverterUtils.integerValueOf(arFarEdit.getValue()) == 0 || ConverterUtils.integerValueOf(arNearEdit.getValue()) == 0){
            showTipsInfo(R.string.maximum_distance_of_visual_lofting4);
            return false ;
        }

        cadStakeConfig.setArMeterNear(ConverterUtils.integerValueOf(arNearEdit.getValue()));
        cadStakeConfig.setArMeterFar(ConverterUtils.integerValueOf(arFarEdit.getValue()));

        // Reached only after both AR checks pass.
        buzzerSettingView.onSave();

        // Written to the map config, the same flag that initData and onReset test before showing
        // the colour tip.
        SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().setMapEnable(mapEnableSwitch.isChecked());

        return  true;
    }

    /**
     * Fetched in onViewCreated before initView and initData run; onSave writes the edited values
     * through the setters of cadStakeConfig.
     */
    private SurveyConfigInfo.CadStakeConfig cadStakeConfig;
    private SurveyConfigInfo.PointStakeSetting pointStakeSetting;
    /**
     * The order matters: rootView and cadStakeConfig must be set before initView and initData read
     * them, and initData needs the bars that initView found.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        this.rootView = view;


        cadStakeConfig = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig();
        pointStakeSetting = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting();


        initView();

        bindClickListeners();

        initData();
    }

    /**
     * Static entry point that lets CadStakeSelectListener reach the private onCrsTypeSelected.
     */
    public static void dispatchCrsTypeSelect(CadStakeSettingFragment self,
            SettingItemSelectDialogBar sender, int value) {
        self.onCrsTypeSelected(sender, value);
    }


    @Override
    public void OnSelect(SettingItemSelectDialogBar sender, int value) {

    }
}
