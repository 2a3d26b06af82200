/*
 * Runs a collimation, horizontal-axis or vertical-index correction, chosen by the intent extra,
 * from angle readings taken by the device. Tapping bottom item 0 arms waitingAngle, and the next
 * AngleResult delivered on the main thread goes to FactorySettingCalculate for the current mode.
 * The result code either shows a tip, advances step (sometimes starting a rotation to the opposite
 * direction), or opens a confirmation that writes the value to the robot through applyCorrection
 * and closes the screen. step, reversed, waitingAngle and the calculator make up the shared
 * sequence state that restart and resets clear together. Rotation starts in startRotation with a
 * loading dialog, and onRotateEvent closes it.
 */
package com.garnovex.bradelio.landset.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garnovex.customwidget.dialog.BaseAlertDialog;
import com.garnovex.customwidget.dialog.CommonDialog;
import com.garnovex.customwidget.dialog.LoadAlertDialog;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.bradeLio.bean.EventBusEventDefine;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtilsKt;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.ActivitySettingCorrectViewBinding;
import com.garnovex.bradelio.manager.FactorySettingCalculate;
import com.garnovex.utils.object.NumberParser;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.garnovex.device.bradelio.data.AngleResult;

public class ZxSettingCorrectViewActivity extends BaseViewBindingActivity<ActivitySettingCorrectViewBinding> {

    /**
     * Mode values match the accepted range of EXTRA_CORRECT_TYPE (1 to 3) and the numbers used in
     * initView's switch.
     */
    public final static int CORRECT_VIEW = 1;
    public final static int CORRECT_HORIZONTAL = 2;
    public final static int CORRECT_INDEX = 3;

    /**
     * Key written by newIntent and read in onCreate.
     */
    public final static String EXTRA_CORRECT_TYPE = "correctType";

    private int mode = CORRECT_VIEW;
    private FactorySettingCalculate calculator;

    private double targetHorizontalAngle;
    private double[] targetAngles;

    /**
     * In view and index modes this counts readings and wraps back to 1 above 2; in horizontal mode
     * it counts readings 1 to 10 within each half.
     */
    private int step = 1;
    /**
     * Set to 1.0 by computeTargetAngles before each rotation and decremented once per RotateEvent.
     */
    private double rotateRemaining = 1.0;

    private TextView[] tipTextViews;

    private final int indexTypeCode = 3;
    private final int viewTypeCode = 1;
    private final int horizontalTypeCode = 2;
    /**
     * Static, so the value outlives this activity instance; it is loaded from the robot's gamma
     * setting when horizontal mode opens.
     */
    private static double horizontalCorrectValue;
    private int correctType = viewTypeCode;
    /**
     * Horizontal mode only: marks the second half of the readings. It flips after each run of ten
     * readings and picks which step tab is highlighted.
     */
    private boolean reversed = false;
    private LoadAlertDialog loadingDialog = null;

    @Override
    @NonNull
    protected ActivitySettingCorrectViewBinding initViewBinding() {
        return ActivitySettingCorrectViewBinding.inflate(getLayoutInflater());
    }

    /**
     * Points back through the instrument: horizontal angle minus 180 wrapped into 0..360, and 180
     * minus vertical angle wrapped the same way. For example ha=30 gives -150+360=210, and va=200
     * gives -20+360=340, which is stored in targetAngles[0].
     */
    private void computeTargetAngles(double ha, double va) {
        targetHorizontalAngle = ha - 180.0;
        if (targetHorizontalAngle < 0.0) {
            targetHorizontalAngle += 360.0;
        }

        targetAngles = new double[2];
        double oppositeVA = 180.0 - va;
        if (oppositeVA < 0.0) {
            oppositeVA += 360.0;
        }
        rotateRemaining = 1.0;
        targetAngles[0] = oppositeVA;
    }

    /**
     * Does nothing unless the device reports a robotic instrument. The single loading dialog is
     * created once and reused, and any operation on it calls stopLock.
     */
    private void startRotation(double ha, double va) {
        if (!BradeLioDeviceHelper.getInstance().isRobotTs()) return;

        computeTargetAngles(ha, va);
        if(loadingDialog==null)
        {
            loadingDialog = new LoadAlertDialog(this, getString(R.string.rotating), new BaseAlertDialog.OperationListener() {
                @Override
                public boolean operation(int viewId, BaseAlertDialog.OperationType operationType) {
                    TSDataObserveHelper.getInstance().stopLock();
                    return true;
                }
            });
            loadingDialog.show();
        }else
        {
            loadingDialog.show();
        }
        BradeLioDeviceHelper.getInstance().getBradeLioFacade().close();
    }

    /**
     * Bottom items: 0 arms a reading, 1 restarts the sequence, 2 opens the horizontal-axis input
     * (made visible only in horizontal mode), 5 closes the screen. Other positions are ignored.
     */
    private void onItemSelected(View view, int position) {
        switch (position) {
            case 0:
                requestAngleReading();
                break;
            case 1:
                restartCorrection();
                break;
            case 2:
                onHorizontalErrorClick();
                break;
            default:
                if (position == 5) {
                    exitActivity();
                }
                break;
        }
    }

    private void onCorrectionConfirmed(int correctType, double finalCalResult) {
        applyCorrection(correctType, finalCalResult);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate so the base setup sees it; the two @Subscribe handlers below
        // depend on event-bus delivery.
        isRegisterToEventBus = true;
        super.onCreate(savedInstanceState);
        correctType = getIntent().getIntExtra(EXTRA_CORRECT_TYPE, CORRECT_VIEW);
        // Out-of-range extras fall back to view correction, e.g. 0 or 4 become 1.
        if (correctType < 1 || correctType > 3) {
            correctType = 1;
        }
        // After this, mode and correctType hold the same value for the rest of the screen's life.
        this.mode = correctType;
        initView();
    }

    private void initView(){
        // The unit labels appear only when a unit name is configured.
        if (!TextUtils.isEmpty(StationSettings.getAngleUnitName())) {
            binding.unit1Text.setVisibility(View.VISIBLE);
            binding.unit2Text.setVisibility(View.VISIBLE);
            binding.unit1Text.setText(StationSettings.getAngleUnitName());
            binding.unit2Text.setText(StationSettings.getAngleUnitName());
        } else {
            binding.unit1Text.setVisibility(View.GONE);
            binding.unit2Text.setVisibility(View.GONE);
        }
        switch (correctType) {
            case 1:
                binding.titleBar.setTitle(getString(R.string.correct_view_setting));
                break;
            case 2:
                binding.titleBar.setTitle(getString(R.string.horizontal_error_setting));
                binding.bottomLayout.setItemVisible(2, true);
                binding.progressLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.titleBar.setTitle(getString(R.string.correct_index_setting_zx));
                break;
        }
        binding.bottomLayout.setOnItemClickListener((view, position) -> {
            onItemSelected(view, position);
        });
        calculator = new FactorySettingCalculate();
        // Preloads the static value only when both the robot and its setting exist; otherwise the
        // value from an earlier visit stays.
        if (mode == CORRECT_HORIZONTAL) {
            if (BradeLioDeviceHelper.getInstance().getNTSRobot()!=null&&
                BradeLioDeviceHelper.getInstance().getNTSRobot().getSetting() != null)
            {
                horizontalCorrectValue = BradeLioDeviceHelper.getInstance().getNTSRobot().getSetting().gamma;
            }

        }
    }

    public static Intent newIntent(@NonNull Context context, int correctType) {
        return new Intent(context, ZxSettingCorrectViewActivity.class)
                .putExtra(EXTRA_CORRECT_TYPE, correctType);
    }

    /**
     * Returns to step 1 of the first half, drops any armed reading and clears the calculator's
     * collected readings.
     */
    private void resetCorrection() {
        step = 1;
        reversed = false;
        waitingAngle = false;
        calculator.reset();
        updateStepDisplay();
    }

    private void showHorizontalErrorDialog(){
        CommonDialog commonDialog = new CommonDialog.Builder(this)
                .setContentView(R.layout.dialog_common_input_number_sign)
                .create();
        TextView title = (TextView) commonDialog.getView(R.id.tv_title);
        title.setText(getString(R.string.horizontal_axis_error));
        EditText e_horizontal_input = (EditText) commonDialog.getView(R.id.et_input);
        commonDialog.setOnclickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setOnclickListener(R.id.tv_enter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty input closes the dialog without writing anything.
                if(e_horizontal_input.getText().toString().isEmpty()){
                    commonDialog.dismiss();
                    return;
                }
                // The entered number is scaled by ten before it is written, e.g. "1.5" becomes
                // 15.0. The static field keeps this value even if the write is refused.
                horizontalCorrectValue = NumberParser.parse(e_horizontal_input.getText().toString())*10;
                // A missing robot is reported the same way as a refused write.
                if(BradeLioDeviceHelper.getInstance().getNTSRobot()!=null&&
                        BradeLioDeviceHelper.getInstance().getNTSRobot().setHorizontalCorrection(horizontalCorrectValue)){
                    showTipsInfo(getString(R.string.ParamSetSuccess));
                }else{
                    showTipsInfo(getString(R.string.ParamSetFail));
                }
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * Armed by bottom item 0 and cleared as soon as an AngleResult is consumed, so each tap uses
     * one reading.
     */
    private boolean waitingAngle = false;

    @SuppressLint("StringFormatMatches")
    private void showCorrectionTip(int correctType) {
        String tip = "";
        double calResult = 0.0;
        switch (correctType) {
            case CORRECT_VIEW:
                calResult = calculator.getFirsthor();
                String fh = BradeLioCalculator.getInstance().formatAngleWithUnit(calResult, 3, 2);
                tip = String.format(Locale.ENGLISH, getResources().getString(R.string.view_correct_tips), fh);
                break;
            case CORRECT_HORIZONTAL:
                calResult = calculator.getSecondvort();
                String sh = BradeLioCalculator.getInstance().formatAngleWithUnit(calResult, 3, 2);
                tip = String.format(Locale.ENGLISH, getResources().getString(R.string.horizontal_correct_tips), sh);
                break;
            case CORRECT_INDEX:
                calResult = calculator.getFirstVort();
                String r = BradeLioCalculator.getInstance().formatAngleWithUnit(calResult, 3, 2);
                tip = String.format(Locale.ENGLISH, getResources().getString(R.string.correct_index_tips), r);
                break;
            default:
                break;
        }

        // Copied into an effectively final local so the confirmation lambda can capture it.
        double finalCalResult = calResult;
        CustomTipDialog.showTip(
                this,
                tip,
                () -> onCorrectionConfirmed(correctType, finalCalResult));

    }

    private void onHorizontalErrorClick() {
        showHorizontalErrorDialog();
    }

    /**
     * Same reset as resetCorrection; reached from bottom item 1.
     */
    private void restartCorrection() {
        step = 1;
        reversed = false;
        waitingAngle = false;
        calculator.reset();
        updateStepDisplay();
    }

    private void exitActivity() {
        finish();
    }

    private void requestAngleReading() {
        waitingAngle = true;
    }

    /**
     * After any write but a refused horizontal-axis write, the correction offset is cleared, state
     * is reset and the screen closes.
     */
    private void applyCorrection(int correctType, double value) {
        switch (correctType) {
            case CORRECT_VIEW:
                BradeLioDeviceHelper.getInstance().getNTSRobot().setCollimationCorrection(value);
                showTipsInfo(getResources().getString(R.string.correct_view_success));
                break;
            case CORRECT_HORIZONTAL:
                if (!BradeLioDeviceHelper.getInstance().getNTSRobot().setHorizontalCorrection(value)) {
                    showTipsInfo(getString(R.string.ParamSetFail));
                    return;
                }
                // The static value changes only after the robot accepts the write.
                horizontalCorrectValue = value;
                showTipsInfo(getResources().getString(R.string.horizontal_correct_success));
                break;
            case CORRECT_INDEX:
                BradeLioDeviceHelper.getInstance().getNTSRobot().setIndexCorrection(value);
                showTipsInfo(getResources().getString(R.string.correct_index_success));
                break;
            default:
                break;
        }
        StationSettings.unitConfig.correctionOffset = 0.0;
        resetCorrection();
        finish();
    }

    /**
     * Enables the step-one label pair with the text_6 style and disables step two with text_4;
     * showSecondStepTabs is the mirror image.
     */
    private void showFirstStepTabs() {
        binding.stepOneText.setEnabled(true);
        binding.stepTwoText.setEnabled(false);
        binding.oneText.setEnabled(true);
        binding.twoText.setEnabled(false);
        binding.oneText.setTextAppearance(this, R.style.text_h3_regular_color_text_6);
        binding.twoText.setTextAppearance(this, R.style.text_h3_regular_color_text_4);
        binding.stepOneText.setTextAppearance(this, R.style.text_h3_regular_color_text_6);
        binding.stepTwoText.setTextAppearance(this, R.style.text_h3_regular_color_text_4);
    }

    private void showSecondStepTabs() {
        binding.stepOneText.setEnabled(false);
        binding.stepTwoText.setEnabled(true);
        binding.oneText.setEnabled(false);
        binding.twoText.setEnabled(true);
        binding.oneText.setTextAppearance(this, R.style.text_h3_regular_color_text_4);
        binding.twoText.setTextAppearance(this, R.style.text_h3_regular_color_text_6);
        binding.stepOneText.setTextAppearance(this, R.style.text_h3_regular_color_text_4);
        binding.stepTwoText.setTextAppearance(this, R.style.text_h3_regular_color_text_6);
    }

    /**
     * Outside horizontal mode the highlighted tab follows step (1 or 2). In horizontal mode it
     * follows reversed, and the step count is padded to two digits, e.g. 3 shows "03" and 10 shows
     * "10".
     */
    public void updateStepDisplay() {
        if (mode != CORRECT_HORIZONTAL) {
            if (step == 1) {
                showFirstStepTabs();
            } else {
                showSecondStepTabs();
            }
        } else {
            if (!reversed) {
                showFirstStepTabs();
            } else {
                showSecondStepTabs();
            }
            binding.tipsRightText.setText(step < 10 ? "0" + step : step + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AngleResult data) {
        // Readings also refresh the HA/VA display, even when none is armed.
        if (data == null || binding == null) {
            return;
        }
        binding.haText.setText(BradeLioCalculator.getInstance().formatAngleForDisplay(data.horizontalAngle));
        binding.vaText.setText(StationSettings.formatAngle(data.verticalAngle));

        if (mode == CORRECT_VIEW) {
            if(waitingAngle) {
                waitingAngle = false;

                // Wraps after two completed readings, e.g. two -2 results leave step at 3, and the
                // next reading is taken as step 1.
                if (step > 2) step = 1;

                // Code 0 means the result is ready for confirmation. Code -2 means another reading
                // is needed: step advances and a rotation starts. Codes -1, 1, 2 and 3 show tips
                // only, and any other code is ignored.
                int calculateCorrectView = calculator.calculateCorrectView(BradeLioUtilsKt.toAngleArray(data), step);
                switch (calculateCorrectView) {
                    case 1:
                        showTipsInfo(getResources().getString(R.string.correct_view_invail));
                        break;
                    case 2:
                        showTipsInfo(getResources().getString(R.string.notes2));
                        break;
                    case 3:
                        showTipsInfo(getResources().getString(R.string.notes));
                        break;
                    case 0:
                        showCorrectionTip(this.mode);
                        break;
                    case -1:
                        showTipsInfo(getResources().getString(R.string.angle_invail));
                        break;
                    case -2:
                        step++;
                        startRotation(data.horizontalAngle, data.verticalAngle);
                        updateStepDisplay();
                        break;
                
                }
            }
        } else if (mode == CORRECT_HORIZONTAL) {
            if(waitingAngle) {
                waitingAngle = false;

                // Unlike the other modes, the calculator gets no step here and tracks the count
                // itself.
                int calculateHorizontalCorrect = calculator.calculateHorizontalCorrect(BradeLioUtilsKt.toAngleArray(data));
                switch (calculateHorizontalCorrect) {
                    case 1:
                        showTipsInfo(getResources().getString(R.string.over_correct));
                        // Code 1 discards the whole sequence and starts again from the first
                        // reading of the first half.
                        step = 1;
                        waitingAngle = false;
                        reversed = false;
                        calculator.reset();
                        updateStepDisplay();
                        break;
                    case 2:
                        showTipsInfo(getResources().getString(R.string.notes));
                        break;
                    case 0:
                        showCorrectionTip(mode);
                        break;
                    case -1:
                        showTipsInfo(getResources().getString(R.string.angle_invail));
                        break;
                    case -2:
                        step++;
                        // Rotation happens only after ten readings. When step goes from 10 to 11,
                        // the half flips, step returns to 1 and the instrument turns to the
                        // opposite direction.
                        if (step >= 11) {
                            reversed = !reversed;
                            step = 1;
                            startRotation(data.horizontalAngle, data.verticalAngle);
                        }
                        updateStepDisplay();
                        break;
                }
            }
        } else if (mode == CORRECT_INDEX) {
            if(waitingAngle) {
                waitingAngle = false;

                // Same two-step wrap as view mode, but the calculator is not given the step.
                if (step > 2) step = 1;

                int calculateCorrectIndex = calculator.calculateCorrectIndex(BradeLioUtilsKt.toAngleArray(data));
                switch (calculateCorrectIndex) {
                    case 2:
                        showTipsInfo(getResources().getString(R.string.notes));
                        break;
                    case 0:
                        showCorrectionTip(mode);
                        break;
                    case -1:
                        showTipsInfo(getResources().getString(R.string.angle_invail));
                        break;
                    case -2:
                        step++;
                        startRotation(data.horizontalAngle, data.verticalAngle);
                        updateStepDisplay();
                        break;
                 }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateEvent(EventBusEventDefine.RotateEvent event) {
        // The loading dialog is closed on every rotate event, whatever its outcome.
        dismissLoading();
        rotateRemaining-=1;
        // Right after startRotation the counter is 1.0, so the first event brings it to 0.0 and
        // takes the else branch, which reports success or failure.
        if(rotateRemaining==1){
            BradeLioDeviceHelper.getInstance().getBradeLioFacade().close();
        }
        else {
            if (event.getSearchStatus() == EventBusEventDefine.SearchStatus.SEARCH_SUCCESS) {
                showTipsInfo(getString(R.string.correct_rotate_finish));
            } else {
                showTipsInfo(getString(R.string.correct_rotate_fail));
            }
        }
    }

    public void dismissLoading() {
        // Cancels only a dialog that exists and is showing, so repeated events are harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
