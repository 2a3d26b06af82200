/*
 * Edits the station's measurement settings: measure mode, repeat count and EDM target type, and it
 * displays the prism constant. The settings object is the shared StationSettings.unitConfig. It is
 * re-read on every resume, each dialog result is written into it and the affected views are then
 * redrawn. When a device is connected, mode and target changes are also mirrored into
 * InstViewModel state and sent through the device facade, and a target change also switches robot
 * mode to close. List positions double as the stored values, so the order built in initData must
 * match the mappings in applyMode and applyEdm.
 */
package com.garnovex.bradelio.landset.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.daldelin.bradeLio.utils.UnitSettings;

import com.garnovex.customwidget.dialog.CommonInputDialog;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.SettingPatternsAndGoalBinding;
import com.garnovex.bradelio.landset.activity.PrismModuleListActivity;
import com.garnovex.utils.object.NumberParser;

import java.util.ArrayList;
import java.util.Locale;

/**
 * <p>
 * 测量模式设置界面 - 常数 测量次数 (精测 ,连续 ,跟踪 ,单次)
 */
public class MeasureParamFragment extends BottomLayoutFragment<SettingPatternsAndGoalBinding> {

    private SettingPatternsAndGoalBinding binding;
    /**
     * After loadSettings this refers to the same object as StationSettings.unitConfig, so writes
     * through settings are what applyMode and applyEdm later read back from unitConfig.
     */
    private UnitSettings settings = null;
    private ArrayList<String> modeNames = null;
    private ArrayList<String> edmNames = null;

    public static MeasureParamFragment newInstance() {
        // The arguments bundle is empty; nothing in this class reads it.
        MeasureParamFragment fragment = new MeasureParamFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    protected SettingPatternsAndGoalBinding initViewBinding(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach) {
        return SettingPatternsAndGoalBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on each resume picks up changes made to unitConfig while this fragment was
        // paused, then redraws both sections.
        loadSettings();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();

        // Bottom bar click listener
        binding.bottomLinearlayout.setOnItemClickListener((v, position) -> onItemClick(v, position));

        // Mode item click
        binding.llMode.setOnClickListener(v -> onModeClick(v));

        // Times item click
        binding.llTimes.setOnClickListener(v -> onTimesClick(v));

        // Target item click
        binding.llTarget.setOnClickListener(v -> onEdmClick(v));

        // Prism constant click
        binding.llConstant.setOnClickListener(v -> onPrismClick(v));

        // Runs before onResume calls refreshViews, which indexes into both name lists.
        initData();
    }

    // =================================================================
    // Bottom bar actions
    // =================================================================

    private void onItemClick(View v, int position) {
        // Positions 0, 4 and 5 go to the inherited navigation helpers; other positions are
        // ignored.
        if (position == 0) {
            toMainActivity();
        } else if (position == 4) {
            toNextPage();
        } else if (position == 5) {
            finishActivity();
        }
    }

    // =================================================================
    // Click handlers
    // =================================================================

    private void onModeClick(View v) {
        showModeDialog();
    }

    private void onTimesClick(View v) {
        showTimesDialog();
    }

    private void onEdmClick(View v) {
        showEdmDialog();
    }

    private void onPrismClick(View v) {
        openPrismList();
    }

    // =================================================================
    // Prism module navigation
    // =================================================================

    private void openPrismList() {
        Intent intent = new Intent(getActivity(), PrismModuleListActivity.class);
        requireActivity().startActivity(intent);
    }

    // =================================================================
    // Mode dialog (精测/连续/跟踪/单次)
    // =================================================================

    private void showModeDialog() {
        // The current measureMode is passed as the preselected index, and the chosen index goes
        // straight to applyMode.
        CustomSelectTemplateDialog2 dialog2 = CustomSelectTemplateDialog2.newInstance(
                getString(R.string.title_mode_select),
                modeNames,
                settings.measureMode,
                2);
        dialog2.setListener((type, which, data) -> onModeSelected(type, which, data));
        dialog2.show(getChildFragmentManager(), "");
    }

    private void onModeSelected(int type, int value, ArrayList data) {
        applyMode(value);
    }

    // =================================================================
    // EDM target dialog (无/反射/棱镜)
    // =================================================================

    private void showEdmDialog() {
        // The current targetType is passed as the preselected index, and the chosen index goes
        // straight to applyEdm.
        CustomSelectTemplateDialog2 dialog2 = CustomSelectTemplateDialog2.newInstance(
                getString(R.string.target_Select),
                edmNames,
                settings.targetType,
                2);
        dialog2.setListener((type, which, data) -> onEdmSelected(type, which, data));
        dialog2.show(getChildFragmentManager(), "");
    }

    private void onEdmSelected(int type, int value, ArrayList data) {
        applyEdm(value);
    }

    // =================================================================
    // Times dialog
    // =================================================================

    private void showTimesDialog() {
        CommonInputDialog dialog = CommonInputDialog.Companion.newInstance(
                getString(R.string.n_survey_times),
                1,
                2);
        dialog.setListener(new CommonInputDialog.onCustomDialogOptionListener() {
            @Override
            public void onPositive(int type, @NonNull String content) {
                setTimes(content);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    private void setTimes(String strTimes) {
        // Accepts 1 to 9 inclusive, judged by NumberParser's integer value. Empty or out-of-range
        // input shows a tip and leaves the settings unchanged. For example, "0" or "10" is
        // rejected, while "5" stores 5.
        if (TextUtils.isEmpty(strTimes) || NumberParser.parseNumber(strTimes).intValue() > 9
                || NumberParser.parseNumber(strTimes).intValue() < 1) {
            Toast.makeText(getActivity(), R.string.n_times_error_tip, Toast.LENGTH_SHORT).show();
        } else {
            // The count is stored in the shared settings and pushed to InstViewModel.surveyTimes,
            // then the times label is redrawn.
            settings.measureTimes = Integer.parseInt(strTimes);
            InstViewModel.getInstance().surveyTimes.setValue(settings.measureTimes);
            refreshModeView();
        }
    }

    // =================================================================
    // Data loading
    // =================================================================

    private void loadSettings() {
        settings = StationSettings.unitConfig;
        // Redraws the EDM section first, then the mode section.
        refreshViews();
    }

    private void applyMode(int mode) {
        // The local setting and the view are always updated; device-side state changes only when a
        // device is connected.
        settings.measureMode = mode;
        refreshModeView();
        if (BradeLioDeviceHelper.getInstance().isConnected()) {

            InstViewModel instViewModel=InstViewModel.getInstance();
            // Reads back through unitConfig, which is the same object as settings. Mode 0 maps to
            // n, 1 to c, 2 to t and 3 to s; any other value leaves surveyTypeState unchanged.
            if(StationSettings.unitConfig.measureMode==0)
                instViewModel.surveyTypeState.set(InstViewModel.surveyType.n);
            else if(StationSettings.unitConfig.measureMode==1)
               instViewModel.surveyTypeState.set(InstViewModel.surveyType.c);
            else if(StationSettings.unitConfig.measureMode==2)
                instViewModel.surveyTypeState.set(InstViewModel.surveyType.t);
            else if(StationSettings.unitConfig.measureMode==3)
                instViewModel.surveyTypeState.set(InstViewModel.surveyType.s);


            // The device enum is derived from the state: n gives survey_n, c gives
            // survey_continute, t gives survey_track, and anything else gives survey_single.
            BradeLioEnum.surveyTypeEnum surveyTypeEnum = instViewModel.surveyTypeState.get() == InstViewModel.surveyType.n ?  BradeLioEnum.surveyTypeEnum.survey_n :
                    instViewModel.surveyTypeState.get() == InstViewModel.surveyType.c ? BradeLioEnum.surveyTypeEnum.survey_continute :
                    instViewModel.surveyTypeState.get() == InstViewModel.surveyType.t ? BradeLioEnum.surveyTypeEnum.survey_track  :
                    BradeLioEnum.surveyTypeEnum.survey_single;
            BradeLioDeviceHelper.getInstance().getBradeLioFacade().setSurveyType(surveyTypeEnum);
        }
    }

    private void applyEdm(int edm) {
        settings.targetType = edm;
        // Sent whether or not a device is connected; the remaining steps run only when connected.
        StationSettings.sendToDevice("EDM");
        refreshEdmView();
         if(BradeLioDeviceHelper.getInstance().isConnected()) {
             // Target 0 maps to no, 1 to reflector and 2 to prism; any other value leaves
             // edmTypeState unchanged.
             if(StationSettings.unitConfig.targetType==0)
                 InstViewModel.getInstance().edmTypeState.set(InstViewModel.edmType.no);
             else if(StationSettings.unitConfig.targetType==1)
                 InstViewModel.getInstance().edmTypeState.set(InstViewModel.edmType.reflector);
             else if(StationSettings.unitConfig.targetType==2)
                 InstViewModel.getInstance().edmTypeState.set(InstViewModel.edmType.prism);


             // The raw targetType is posted with postValue, so observers receive it later on the
             // main thread rather than within this call.
             BradeLioLiveData.countLiveData.postValue(StationSettings.unitConfig.targetType);
             // no gives no, reflector gives reflector, and any other state gives prism.
             BradeLioEnum.edmTypeEnum edmTypeEnum = InstViewModel.getInstance().edmTypeState.get() == InstViewModel.edmType.no ? BradeLioEnum.edmTypeEnum.no : InstViewModel.getInstance().edmTypeState.get() == InstViewModel.edmType.reflector ? BradeLioEnum.edmTypeEnum.reflector : BradeLioEnum.edmTypeEnum.prism;
             // The ROBOT_MODE command with -1 is sent only when the robot state is not already
             // close. The state is then set to close in every case, so repeated target changes
             // send the command at most once.
             if (InstViewModel.getInstance().robotTypeState.get() != InstViewModel.robotType.close) {
                 BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH, "TS,SET,ROBOT_MODE,%d\r\n", -1));
             }
             InstViewModel.getInstance().robotTypeState.set(InstViewModel.robotType.close);

             // The EDM type is sent after the robot mode handling above.
             BradeLioDeviceHelper.getInstance().getBradeLioFacade().setEdmType(edmTypeEnum);
         }
    }

    // =================================================================
    // Data initialization
    // =================================================================

    private void initData() {
        // Index 0 is none, 1 is reflecting plate and 2 is prism, matching the targetType values
        // used by applyEdm and refreshEdmView.
        edmNames = new ArrayList<>();
        edmNames.add(getResources().getString(R.string.noSelect));
        edmNames.add(getResources().getString(R.string.ReflectingPlate));
        edmNames.add(getResources().getString(R.string.Prism));

        // Index 0 is precise, 1 continuous, 2 tracking and 3 single, matching the measureMode
        // mapping in applyMode.
        modeNames = new ArrayList<>();
        modeNames.add(getResources().getString(R.string.preciseMeasure));
        modeNames.add(getResources().getString(R.string.Continuity));
        modeNames.add(getResources().getString(R.string.TrackingMeasure));
        modeNames.add(getResources().getString(R.string.MeasureOne));
    }

    // =================================================================
    // View refresh
    // =================================================================

    @SuppressLint("SetTextI18n")
    private void refreshModeView() {
        // The guard keeps the index within the four mode names; for any other value the label
        // keeps its previous text.
        if (settings.measureMode < 4)
            binding.tvMode.setText(modeNames.get(settings.measureMode));

        binding.tvTimes.setText(settings.measureTimes + "");
        // The repeat-count row is shown only for mode 0.
        if (settings.measureMode == 0) {
            binding.llTimes.setVisibility(View.VISIBLE);
        } else {
            binding.llTimes.setVisibility(View.GONE);
        }
    }

    private void refreshEdmView() {
        // The prism constant row is shown only for target 2, though its text is updated below
        // either way.
        if (settings.targetType == 2) {
            binding.llConstant.setVisibility(View.VISIBLE);
        } else {
            binding.llConstant.setVisibility(View.GONE);
        }
        // targetType indexes edmNames directly, so it is expected to be 0 to 2.
        binding.tvTarget.setText(edmNames.get(settings.targetType));
        binding.tvConstant.setText(String.valueOf(settings.prismConstant));
    }

    private void refreshViews() {
        refreshEdmView();
        refreshModeView();
    }
}
