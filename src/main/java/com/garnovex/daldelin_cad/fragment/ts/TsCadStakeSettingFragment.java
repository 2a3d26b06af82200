/*
 * Binding-based variant of the CAD stakeout settings screen: it loads the CadStakeConfig and the
 * map setting into the views of TsCadStakeSettingBinding and writes them back on save.
 * onViewCreated fetches the config, then initView sets up the mileage field, bindClickListeners
 * wires the voice-prompt row and initData fills every bar. onSave stores prompt distance, colour
 * index, point display, CRS type, mileage interval, buzzer and map flag, pushes markers and draw
 * range to CadRoadStakeManager, and always returns true. onReset refills the views with defaults
 * without storing them.
 */
package com.garnovex.daldelin_cad.fragment.ts;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.base.BaseBindingFragment;
import com.garnovex.daldelin.map.maplayer.MapConfigManager;
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager;
import com.garnovex.daldelin.survey.setting.ResettableSetting;
import com.garnovex.daldelin.survey.setting.SettingSaveable;
import com.garnovex.daldelin.voicecopilot.VoicePromptSettingActivity;
import com.garnovex.daldelin_cad.R;
import com.garnovex.daldelin_cad.databinding.TsCadStakeSettingBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * CAD 放样设置：提示距离、背景色、点放样等
 */
public class TsCadStakeSettingFragment extends BaseBindingFragment<TsCadStakeSettingBinding> implements View.OnClickListener, SettingSaveable,  SettingItemSelectDialogBar.OnSelectListener, ResettableSetting {


    /**
     * Kept from onViewCreated for bindClickListeners, which looks its row up by id.
     */
    private View rootView;

    /**
     * Fetched in onViewCreated before initView and initData; onSave writes the edited values
     * through its setters.
     */
    private SurveyConfigInfo.CadStakeConfig cadStakeConfig;

    /**
     * Grey, black and white in index order; set by initData and needed later by onReset.
     */
    private ArrayList<String> colorNames = null;

    private void bindClickListeners() {
        View text_to_speech = rootView.findViewById(R.id.barTextToSpeech);
        text_to_speech.setOnClickListener(this);
    }


    private void onBackgroundColorTipClick(View view) {
        showTipsInfo(R.string.cad_background_color_tip);
    }

    /**
     * Reached from TsCadStakeSelectListener; the index stored on the bar here is what onSave
     * reads.
     */
    private void onCrsTypeSelected(SettingItemSelectDialogBar sender, int value) {
        getBinding().cadSys.setSelectedIndex(value);
    }

    /**
     * Hands focus from the bar to its inner text field and selects the whole value so typing
     * replaces it.
     */
    private void onMileageFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            getBinding().editTextMileageInterval.getEditText().requestFocus();
            getBinding().editTextMileageInterval.getEditText().selectAll();
        }
    }

    private void initData() {
        getBinding().barPromptDistance.setValue(ConverterUtils.getValueStringByConfig(cadStakeConfig.getmPromptDistance()) );


        colorNames = new ArrayList<>();
        colorNames.add(getString(R.string.color_grey));
        colorNames.add(getString(R.string.color_black));
        colorNames.add(getString(R.string.color_white));
        // The bar keeps its index only for a value in its list, so it gets the colour names.
        getBinding().barCadBackgroundColorSetting.setListData(colorNames);
        // A stored index from 0 to 2 picks that colour, for example 1 shows black; -1 or 3 falls
        // back to grey at index 0.
        if (colorNames.size() - 1  >= cadStakeConfig.getBackgroundViewColorIndex()){
            if (cadStakeConfig.getBackgroundViewColorIndex() < 0){
                getBinding().barCadBackgroundColorSetting.setValue(colorNames.get(0));
                getBinding().barCadBackgroundColorSetting.setSelectedIndex(0);
            } else {
                getBinding().barCadBackgroundColorSetting.setValue(colorNames.get(cadStakeConfig.getBackgroundViewColorIndex()));
                getBinding().barCadBackgroundColorSetting.setSelectedIndex(cadStakeConfig.getBackgroundViewColorIndex());
            }
        } else {
            getBinding().barCadBackgroundColorSetting.setValue(colorNames.get(0));
            getBinding().barCadBackgroundColorSetting.setSelectedIndex(0);
        }

        // Only when both the map feature and the map setting are on does clicking the colour bar
        // show the tip.
        if(MapConfigManager.INSTANCE.isEnableMap() && SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().isMapEnable()){
            getBinding().barCadBackgroundColorSetting.setOnClickListener(this::onBackgroundColorTipClick);
        }

        getBinding().barStakeShowAllPoint.setChecked(cadStakeConfig.isDisplayAllPoint());
        getBinding().barStakeShowLastCadFile.setChecked(cadStakeConfig.isShowLastCadFile());

        getBinding().buzzerSettingView.loadFromConfig();
        getBinding().cadSys.setIndex(cadStakeConfig.getCadCRSType());
        // Each initData call attaches a new listener leading to onCrsTypeSelected.
        getBinding().cadSys.setOnSelectListener(new TsCadStakeSelectListener(this));
        getBinding().editTextMileageInterval.setValue(ConverterUtils.toString(cadStakeConfig.getMileageInterval()));


        getBinding().barStakeEnableMap.setChecked(SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().isMapEnable());
    }

    /**
     * Signed decimals may be typed into the interval; onSave turns any value of zero or below into
     * 50.
     */
    private void initView() {
        getBinding().editTextMileageInterval.setOnFocusChangeListener(this::onMileageFocusChange);
        getBinding().editTextMileageInterval.setEdtInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL| InputType.TYPE_NUMBER_FLAG_SIGNED);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.barTextToSpeech) {
            startActivity(new Intent(getActivity(), VoicePromptSettingActivity.class));
        }
    }

    /**
     * Resets only the buzzer view and reports false to the caller.
     */
    @Override
    public boolean onDefaultSetting() {
        getBinding().buzzerSettingView.onDefaultSetting();
        return  false;
    }

    /**
     * Refills the views with defaults (prompt 1.000, CRS index 0, interval 50, map on); nothing
     * reaches the config until onSave.
     */
    @Override
    public void onReset() {
        getBinding().barPromptDistance.setValue("1.000");
        getBinding().buzzerSettingView.onDefaultSetting();

        getBinding().cadSys.setIndex(0);
        getBinding().editTextMileageInterval.setValue("50");

        getBinding().barStakeShowAllPoint.setChecked(false);
        getBinding().barStakeShowLastCadFile.setChecked(false);
        getBinding().barStakeEnableMap.setChecked(true);

        // With the map active the colour stays as it is and only the tip is shown; otherwise black
        // is set as both text and index, so onSave stores index 1.
        if(MapConfigManager.INSTANCE.isEnableMap() && SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().isMapEnable()){
            showTipsInfo(com.garnovex.daldelin.R.string.cad_background_color_tip);
        } else {
            getBinding().barCadBackgroundColorSetting.setValue(colorNames.get(1));
            getBinding().barCadBackgroundColorSetting.setSelectedIndex(1);
        }

    }

    @Override
    public boolean onSave() {

        cadStakeConfig.setmPromptDistance(ConverterUtils.doubleValueOf(getBinding().barPromptDistance.getValue()));
        cadStakeConfig.setBackgroundViewColorIndex(getBinding().barCadBackgroundColorSetting.getSelectedIndex());

        cadStakeConfig.setDisplayAllPoint(getBinding().barStakeShowAllPoint.isChecked());
        cadStakeConfig.setShowLastCadFile(getBinding().barStakeShowLastCadFile.isChecked());
        // Applied to the running manager at once, not only to the config.
        CadRoadStakeManager.getInstance().setShowMarkers(getBinding().barStakeShowAllPoint.isChecked());

        cadStakeConfig.setCadCRSType(getBinding().cadSys.getSelectedIndex());
        // A value of 0 or below, for example "-2", is replaced by 50.0 before it is saved and used
        // as the draw range.
        double mileageInterval = ValueUtils.StringToDouble(getBinding().editTextMileageInterval.getValue().toString().trim());
        if(mileageInterval<=0.0){
            mileageInterval = 50.0;
        }
        cadStakeConfig.setMileageInterval(mileageInterval);
        CadRoadStakeManager.getInstance().setDrawRange(mileageInterval);
        getBinding().buzzerSettingView.onSave();

        // Goes to the map config that initData and onReset check before offering the colour tip.
        SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().setMapEnable(getBinding().barStakeEnableMap.isChecked());

        return  true;
    }

    /**
     * rootView and cadStakeConfig are set first because initView, bindClickListeners and initData
     * read them, in that order.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.rootView = view;

        cadStakeConfig = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig();
        initView();
        bindClickListeners();
        initData();
    }


    /**
     * Static entry point that gives TsCadStakeSelectListener access to the private
     * onCrsTypeSelected.
     */
    public static void dispatchCrsTypeSelect(TsCadStakeSettingFragment self,
            SettingItemSelectDialogBar sender, int value) {
        self.onCrsTypeSelected(sender, value);
    }

    /**
     * Supplies the binding that getBinding returns; the boolean is passed through to inflate as
     * its attach-to-parent flag.
     */
    @NotNull
    @Override
    protected TsCadStakeSettingBinding initViewBinding(@NotNull LayoutInflater layoutInflater, @org.jetbrains.annotations.Nullable ViewGroup viewGroup, boolean b) {
        return TsCadStakeSettingBinding.inflate(layoutInflater, viewGroup, b);
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar sender, int value) {

    }
}
