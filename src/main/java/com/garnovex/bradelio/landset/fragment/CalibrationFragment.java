/*
 * Runs the face-left/face-right angle calibration screen. Angle readings arrive as EventBus events
 * and are always shown live; when a capture is armed, the reading is range-checked by face and
 * passed to a FactorySettingCalculate. The calculator's result codes decide whether to advance the
 * step, show a warning, or post a CorrectGroupEvent and move to the next page. The two captured
 * readings sit in a two-slot list, and the step counter decides which tab is highlighted. On robot
 * instruments with ATR ticked, a CalibrationF1F2Model is observed first, and capture is armed once
 * it reports non-zero face parameters; cancelling posts CorrectGroupEvent1 and clears all of this
 * state.
 */
package com.garnovex.bradelio.landset.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import config.AppConfig;

import app.device2.DeviceManager;

import com.garnovex.customwidget.dialog.LoadAlertDialog;
import com.garnovex.device.bradelio.bean.StationDataBeans;
import com.garnovex.device.bradelio.imp.surveymodel.CalibrationF1F2Model;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.bradeLio.bean.EventBusEventDefine;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtilsKt;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.ActivitySettingCorrectViewBinding;
import com.garnovex.bradelio.manager.CorrectGroupEvent;
import com.garnovex.bradelio.manager.FactorySettingCalculate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.garnovex.device.bradelio.data.AngleResult;

/**
 * 误差校正
 */
public class CalibrationFragment extends BottomLayoutFragment<ActivitySettingCorrectViewBinding> {
    /**
     * Current calibration step: 1 while the first face is being taken, and 2 after both calculator
     * checks return -2. A value above 2 is folded back to 1 when the next armed reading arrives.
     */
    private  int step =1;  //测量步骤描述
    private FactorySettingCalculate calculator;    //方向 水平 竖直 角度校正计算
    private Toast toast;                   //提示框
    /**
     * Holds two slots created in onViewCreated: slot 0 for the face-left reading and slot 1 for
     * face-right. Both start null, and set() relies on the list already holding two entries.
     */
    private List<AngleResult> angleList;
    private void showToast(String text) {      //文字提示
        Toast.makeText(requireActivity(),text,Toast.LENGTH_SHORT).show();
    }
    /**
     * Set by enableAngleCapture and cleared by the first AngleResult that arrives afterwards, so
     * each arming captures one reading.
     */
    private boolean waitingForAngle = false;  // 是否等待角度输出
    private double horizontalOffset;          //校零水平角度
    private double[] angleOffsets;            //校零竖直角度
    /**
     * The horizontal offset is hz minus 180 and the vertical offset is 180 minus v, and each is
     * raised by 360 once if negative. For example, hz 30 gives 210 and v 270 gives 270. Only index
     * 0 of angleOffsets is filled, and rotateRemaining is reset to 1.
     */
    private void computeAngleOffset(double hz, double v) {  //计算偏移角度
        hz = hz - 180.0;
        horizontalOffset = hz;
        if (horizontalOffset < 0.0) horizontalOffset += 360.0;
        angleOffsets = new double[2];
        double voff = 180.0 - v;
        if (voff < 0.0) voff += 360.0;
        rotateRemaining = 1.0;
        angleOffsets[0] = voff;
    }
    /**
     * Decremented by each successful search event in onRotateEvent, and set back to 1 by
     * computeAngleOffset.
     */
    private double rotateRemaining = 1.0;

    @Override
    @NonNull
    protected ActivitySettingCorrectViewBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return ActivitySettingCorrectViewBinding.inflate(inflater,container,false);
    }

    public void refreshTabs(){
        if(this.step == 1){
            showFirstSideTabs();
        }else{
            showSecondSideTabs();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the whole fragment, not just its view, so the handlers below
        // check binding for null before touching widgets.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if (toast != null) {
            toast.cancel();
            toast= null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that events arriving after the view is gone return early. The model is
        // stopped and dropped so that observeCalibration builds a fresh one for the next view.
        binding = null;
        if (calibrationModel != null) {
            calibrationModel.stopObserving();
            calibrationModel = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AngleResult angleResults) {   //设置角度
        // The side and the live readouts are updated for every reading; the capture logic further
        // down runs only when a capture was armed.
        if(null == angleResults || null == binding) return;
        // Face 1 maps to F1 and any other face to F2; handleItemClick uses this side for the next
        // ATR start.
        calibrationSide = angleResults.face == 1 ? CalibrationF1F2Model.Side.F1 : CalibrationF1F2Model.Side.F2;
        binding.haText.setText(BradeLioCalculator.getInstance().formatAngleForDisplay(angleResults.horizontalAngle));
        binding.vaText.setText(BradeLioCalculator.getInstance().formatAngleForDevice(angleResults.verticalAngle));
        if(!waitingForAngle) return;
            waitingForAngle = false;
            if(step > 2) step = 1;
            // A face-left reading is kept only if its vertical angle lies strictly inside 0–90 or
            // 270–360, and a face-right one only strictly inside 90–270. For example, 95 on face 1
            // is rejected with a toast naming the left face. A rejected reading is not stored, but
            // the calculator checks below still run on it.
            if(angleResults.face == 1) {  //面左
                if((angleResults.verticalAngle >0 && angleResults.verticalAngle < 90) || (angleResults.verticalAngle >270 && angleResults.verticalAngle < 360))
                {
                    angleList.set(0,angleResults);
                }else{
                    showToast(String.format(getString(R.string.correct_tips),getString(R.string.cad_direction_left)));
                }
            }else{//面右
                if((angleResults.verticalAngle >90 &&angleResults.verticalAngle < 270)) {
                    angleList.set(1,angleResults);
                }else{
                    showToast(String.format(getString(R.string.correct_tips),getString(R.string.cad_direction_right)));
                }
            }
            // Three checks are made: on the single reading, on the pair collected so far, and on
            // the reading against the current step. A -1 from any of them shows the invalid-angle
            // toast.
            int iIndex = calculator.calculateCorrectIndex(BradeLioUtilsKt.toAngleArray(angleResults));
            int iIndex1 = calculator.calculateCorrectIndex1(BradeLioUtilsKt.toAngleArrays(angleList));
            int iIndex2 = calculator.calculateCorrectView(BradeLioUtilsKt.toAngleArray(angleResults),step);
            new StringBuilder().append(iIndex).append("  ").append(iIndex2);
            if(iIndex == -1 || iIndex1 == -1 || iIndex2 == -1)
            {
                showToast(getResources().getString(R.string.angle_invail));
            }
            else if(iIndex == -2 && iIndex2 == -2)
            {
                // A -2 from both the single and the step check means this face is done. The step
                // advances, robot instruments compute offsets and close the facade, and the tabs
                // switch.
                step+=1;
                applyAndMeasure(angleResults.horizontalAngle, angleResults.verticalAngle);
                refreshTabs();
            }
            else if (iIndex == 2 || iIndex1 == 2 || iIndex2 == 3)
            {
                // A code 2 from either index check, or 3 from the step check, shows the notes
                // warning without advancing.
                showToast(getResources().getString(R.string.notes));
            }
            else if(iIndex == 0 && iIndex1 == 0 &&
                    (iIndex2 == 0 ||
                            iIndex2 == 1)) //合格 可正常显示数值
            {
                // On a passing result, the view flag is false only when the step check returned 1.
                // The refresh flag is false when the calculator reports either adjustment over its
                // limit.
                if(calculator.isVadjOver() || calculator.isHadjOver()){
                    sendCorrectGroup(iIndex2 != 1,false);
                }else {
                    sendCorrectGroup(iIndex2 != 1, true);
                }
            }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CorrectGroupEvent.CorrectGroupEvent0 correctGroupEvent0) {
        // cancelCalibration itself posts CorrectGroupEvent1, not Event0, so cancelling from here
        // does not come back to this handler.
        if(null != correctGroupEvent0)
            cancelCalibration();
    }

    private ActivitySettingCorrectViewBinding binding;

    private CalibrationF1F2Model calibrationModel = null;
    private LoadAlertDialog loadDialog = null;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        //不显示标题栏
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.scrollViewContainer.getLayoutParams();
        layoutParams.topMargin = 0;
        binding.scrollViewContainer.setLayoutParams(layoutParams);
        binding.titleBar.setVisibility(View.GONE);
        // The ATR option is made visible only on robot instruments; elsewhere the layout keeps its
        // default visibility.
        if(BradeLioDeviceHelper.getInstance().isRobotTs())
            binding.atrLayout.setVisibility(View.VISIBLE);

        calculator = new FactorySettingCalculate();
        angleList = new ArrayList<>();
        angleList.add(null);
        angleList.add(null);

        // Ticking ATR on a robot instrument creates and observes the calibration model once.
        // Unticking only hides the tip, and the model stays alive.
        binding.atrCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            binding.atrTipText.setVisibility(isChecked?View.VISIBLE:View.GONE);
        if (isChecked && BradeLioDeviceHelper.getInstance().isRobotTs()) {
                observeCalibration();
            }
        });
        // Both unit labels are hidden when the angle unit name is empty.
        if(TextUtils.isEmpty(StationSettings.getAngleUnitName())){
            binding.unit1Text.setVisibility(View.GONE);
            binding.unit2Text.setVisibility(View.GONE);
        }else {
            binding.unit1Text.setVisibility(View.VISIBLE);
            binding.unit2Text.setVisibility(View.VISIBLE);
            binding.unit1Text.setText(StationSettings.getAngleUnitName());
            binding.unit2Text.setText(StationSettings.getAngleUnitName());
        }
        binding.bottomLayout.setOnItemClickListener((view1, pos) -> handleItemClick(view1, pos));
    }

    /**
     * Position 0 starts a measurement, 1 cancels and 5 closes the activity; any other position
     * does nothing.
     */
    private void handleItemClick(View view, int pos) {
        switch (pos){
            case 0:
                // The model-driven path runs only while ATR is ticked, the instrument is a robot
                // and at least one face parameter is still missing. It resets calibrationStarted
                // so that the next non-zero parameter arms capture. Otherwise capture is armed
                // directly and the operator's next reading is used.
                if (binding.atrCheckBox.isChecked() && (f1Data == null || f2Data == null) && BradeLioDeviceHelper.getInstance().isRobotTs()) {
                    showLoadDialog();
                    calibrationStarted = false;
                    if (calibrationModel != null) {
                        calibrationModel.startWithSide(calibrationSide);
                    }
                } else {
                    enableAngleCapture();
                }
                break;
            case 1:
                cancelCalibration();
                break;
            case 5:
                this.finishActivity();
                break;
            default:
        }
    }
    /**
     * Returns the screen to step 1 with no armed capture, empty face slots, a reset calculator and
     * no face parameters.
     */
    private void resetCalibration() {
        this.step =1;
        this.waitingForAngle = false;
        angleList.set(0,null);
        angleList.set(1,null);
        calculator.reset();
        f1Data = null;
        f2Data = null;
        this.calibrationStarted = false;
        this.refreshTabs();
    }
    private void cancelCalibration() {
        // The cancel event is posted before the local state is cleared.
        EventBus.getDefault().post(new CorrectGroupEvent.CorrectGroupEvent1());
        this.resetCalibration();
    }

    private void sendCorrectGroup(boolean modifyView,boolean canRefreshBulb) {
            // Sends the calculator's results, both face parameter pairs and the ATR choice, then
            // moves to the next page. binding must still exist at this point.
            EventBus.getDefault().post(new CorrectGroupEvent(calculator.getFirstVort() / 36000.0,
                    calculator.getHadj(),
                    calculator.getVadj(),
                    calculator.getFirsthor(),
                    modifyView,
                    canRefreshBulb,
                    f1Data,
                    f2Data,
                    binding.atrCheckBox.isChecked()));
        this.toNextPage();
    }

    private void enableAngleCapture() {
        this.waitingForAngle = true;
    }
    private void dismissLoadDialog() { if (loadDialog != null && loadDialog.isShowing()) loadDialog.cancel(); }
    /**
     * Enables and highlights the first-side labels and greys out the second-side ones;
     * showSecondSideTabs is the mirror of this. Both return without doing anything once the view
     * is gone.
     */
    private void showFirstSideTabs() {
        if (this.binding == null) return;
        this.binding.oneText.setEnabled(true);
        this.binding.twoText.setEnabled(false);
        this.binding.stepOneText.setEnabled(true);
        this.binding.stepTwoText.setEnabled(false);
        this.binding.stepOneText.setTextAppearance(this.requireActivity(), R.style.text_h3_regular_color_text_6);
        this.binding.stepTwoText.setTextAppearance(this.requireActivity(), R.style.text_h3_regular_color_text_4);
        this.binding.oneText.setTextAppearance(this.requireActivity(), R.style.text_h3_regular_color_text_6);
        this.binding.twoText.setTextAppearance(this.requireActivity(), R.style.text_h3_regular_color_text_4);
    }
    private void showSecondSideTabs() {
        if (this.binding == null) return;
        this.binding.oneText.setEnabled(false);
        this.binding.twoText.setEnabled(true);
        this.binding.stepOneText.setEnabled(false);
        this.binding.stepTwoText.setEnabled(true);
        this.binding.stepOneText.setTextAppearance(this.requireActivity(), R.style.text_h3_regular_color_text_4);
        this.binding.stepTwoText.setTextAppearance(this.requireActivity(), R.style.text_h3_regular_color_text_6);
        this.binding.oneText.setTextAppearance(this.requireActivity(), R.style.text_h3_regular_color_text_4);
        this.binding.twoText.setTextAppearance(this.requireActivity(), R.style.text_h3_regular_color_text_6);
    }
    /**
     * Face parameters read from the model. Each is set only from a pair whose two values are both
     * non-zero, and resetCalibration clears both.
     */
    private StationDataBeans.IntPair f1Data = null;
    private StationDataBeans.IntPair f2Data = null;
    /**
     * Guards the auto-arm in observeCalibration, so only the first accepted parameter finishes the
     * model and arms capture.
     */
    private boolean calibrationStarted = false;
    /**
     * The side last reported by an AngleResult, F1 until one arrives.
     */
    private CalibrationF1F2Model.Side calibrationSide = CalibrationF1F2Model.Side.F1;
    private void showLoadDialog() {
        // The dialog is built once and reused afterwards; its callback finishes the model's
        // calibration and returns true.
        if (this.loadDialog == null) {
            this.loadDialog = new LoadAlertDialog(this.getActivity(), this.getString(R.string.ProcessingData), (alertDialogId, operationType) -> {
                if (calibrationModel != null) calibrationModel.finishCalibration();
                return true;
            });
            this.loadDialog.show();
        } else {
            this.loadDialog.show();
        }
    }

    private void observeCalibration() {
        // The model is created only once per view. Its observer is bound to the view lifecycle, so
        // updates stop when the view goes away.
        if (calibrationModel == null) {
            calibrationModel = new CalibrationF1F2Model(DeviceManager.device);
            calibrationModel.status.observe(this.getViewLifecycleOwner(), status -> {
                // Status updates that arrive while the fragment is not visible are dropped.
                if (!CalibrationFragment.this.isVisible()) return;
                switch (status) {
                    case calibration_read_param_F1:
                        synchronized (this) {
                            if (calibrationModel != null) {
                                StationDataBeans.IntPair p = calibrationModel.getF1Param();
                                // A pair with a zero value is ignored and the dialog stays up; for
                                // example, (0, 512) keeps waiting. A pair with both values
                                // non-zero is stored, the first such pair finishes the model and
                                // arms capture, and the dialog closes.
                                if (p != null && p.first != 0 && p.second != 0) {
                                    f1Data = p;
                                    new StringBuilder().append(p.first).append("  ").append(p.second);
                                if (!calibrationStarted) {
                                    calibrationStarted = true;
                                    if (calibrationModel != null) calibrationModel.finishCalibration();
                                    enableAngleCapture();
                                }
                                dismissLoadDialog();
                                }
                            }
                        }
                        break;
                    case calibration_read_param_F2:
                        synchronized (this) {
                            if (calibrationModel != null) {
                                // The face-right parameters get the same handling and are stored
                                // in f2Data.
                                StationDataBeans.IntPair p = calibrationModel.getF2Param();
                                if (p != null && p.first != 0 && p.second != 0) {
                                    f2Data = p;
                                    new StringBuilder().append(p.first).append("  ").append(p.second);
                                    if (!calibrationStarted) {
                                        calibrationStarted = true;
                                        calibrationModel.finishCalibration();
                                        enableAngleCapture();
                                    }
                                    dismissLoadDialog();
                                }
                            }
                        }
                        break;
                    default:
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateEvent(EventBusEventDefine.SearchEvent rotateEvent) {
        // Only successful search events are counted.
        if (rotateEvent.getStatus() != EventBusEventDefine.SearchStatus.SEARCH_SUCCESS) return;
        if (--rotateRemaining == 1.0) {
            BradeLioDeviceHelper.getInstance().getBradeLioFacade().close();
        } else {
            showToast(getString(R.string.correct_rotate_finish));
        }
    }

    private void applyAndMeasure(double hz, double v) {
        // Only robot instruments compute offsets from the completed reading and close the facade;
        // on other instruments both steps are skipped.
        if (!BradeLioDeviceHelper.getInstance().isRobotTs()) return;
        computeAngleOffset(hz, v);
        BradeLioDeviceHelper.getInstance().getBradeLioFacade().close();
    }


}
