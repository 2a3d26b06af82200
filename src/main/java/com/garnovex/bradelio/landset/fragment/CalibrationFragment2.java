/*
 * Lets the user review a calibration result and write chosen parts of it to the instrument.
 * Current coefficients are read from the robot's settings into the "old" columns. A
 * CorrectGroupEvent, delivered on the main thread, supplies new index, compensator, collimation
 * and F1/F2 values, enables the checkboxes and fills the "new" columns. Apply sends each selected
 * correction to the robot, and the F1/F2 pair goes through a CalibrationF1F2Model that lives only
 * between onResume and onPause and reports its result asynchronously. When that F1/F2 write was
 * issued, finishing waits for the write-success status; finishing resets state, posts
 * CorrectGroupEvent0 and closes the activity.
 */
package com.garnovex.bradelio.landset.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.bean.StationDataBeans;
import com.garnovex.device.bradelio.imp.surveymodel.CalibrationF1F2Model;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.SettingCorrectGroupBinding;
import com.garnovex.bradelio.manager.CorrectGroupEvent;
import app.device2.DeviceManager;
import protocol.DataModels;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Calibration fragment (F1F2 / index error).
 */
public class CalibrationFragment2 extends BottomLayoutFragment<SettingCorrectGroupBinding> {

    /**
     * Taken from getBinding in onViewCreated and cleared in onDestroyView; the view helpers return
     * early while it is null.
     */
    private SettingCorrectGroupBinding binding;
    /**
     * Created in setObserver on resume, then stopped and cleared on pause, so an F1/F2 write can
     * only be issued while the fragment is resumed.
     */
    private CalibrationF1F2Model calibrationModel = null;
    /**
     * New F1 and F2 pairs from the last CorrectGroupEvent; either may be null, and the F1/F2 write
     * needs both.
     */
    private StationDataBeans.IntPair f1Value = null;
    private StationDataBeans.IntPair f2Value = null;

    /**
     * True only after applyCorrection issued an F1/F2 write; in that case the status observer
     * calls finishCorrection on write success instead of applyCorrection doing it directly.
     */
    boolean writePending = false;

    // ---- Calibration state ----
    private boolean indexSelected, bulbHSelected, viewSelected, f1f2Selected;
    /**
     * The refreshable flags come from the event and decide which row of each pair is shown and
     * whether that group counts toward "all"; controlsEnabled stays false until an event arrives.
     */
    private boolean bulbRefreshable, viewRefreshable, controlsEnabled;

    /**
     * Holds the event's index error after scaling in onEventMainThread; the other three errors are
     * stored unchanged.
     */
    private double indexError;
    private double bulbHError;
    private double bulbVError;
    private double viewError;
    /**
     * Old F1/F2 values read from the device through the model; this field survives onPause, so a
     * later resume skips requesting them again.
     */
    private HashMap<CalibrationF1F2Model.Side, StationDataBeans.IntPair> sideValues = null;

    @Override
    @NonNull
    protected SettingCorrectGroupBinding initViewBinding(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup container, boolean attachToParent) {
        return SettingCorrectGroupBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        setupViews();
    }

    private void setupViews() {
        // Apply stays disabled until a correction is received
        binding.bottomLinearlayout.setItemEnable(0, false);

        // Load original calibration values
        DataModels.Coefficients coeffs = BradeLioDeviceHelper.getInstance().getNTSRobot().getSetting();
        // alpha is shown as the index error, delta and epsilon as the horizontal and vertical bulb
        // values, and beta as the view error, matching the setters used in applyCorrection.
        binding.tvOldIndexError.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coeffs.alpha, 3, 2));
        binding.tvOldBulbH.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coeffs.delta, 3, 2));
        binding.tvOldBulbV.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coeffs.epsilon, 3, 2));
        binding.tvOldViewError.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coeffs.beta, 3, 2));

        // Bottom bar listener
        binding.bottomLinearlayout.setOnItemClickListener((v, position) -> {
            onItemClick(v, position);
        });

        // Checkbox click listeners
        binding.cbAll.setOnClickListener(v -> onIndexClick(v));
        binding.cbIndexError.setOnClickListener(v -> onIndexToggle(v));
        binding.cbBulbError.setOnClickListener(v -> onBulbHToggle(v));
        binding.cbViewError.setOnClickListener(v -> onViewToggle(v));
        binding.cbAtrError.setOnClickListener(v -> onF1F2Toggle(v));
    }

    // =================================================================
    // Bottom bar
    // =================================================================

    private void onItemClick(View v, int position) {
        // Position 0 applies and position 5 closes the activity; other positions do nothing here.
        if (position == 0) {
            // Apply
            applyCorrection();
        } else if (position == 5) {
            requireActivity().finish();
        }
    }

    // =================================================================
    // Checkbox handlers
    // =================================================================

    private void onIndexClick(View v) {  // cbAll toggle
        // refreshChecks at the end sets cbAll again from the flags, so this flip does not decide
        // what is finally shown.
        boolean checked = binding.cbAll.isChecked();
        binding.cbAll.setChecked(!checked);

        // Clears only when every selectable group is already on; otherwise selects all. Groups
        // that are not refreshable are neither required nor changed. Example: with bulbRefreshable
        // false and index, view and F1/F2 selected, a click clears those three and leaves
        // bulbHSelected as it was.
        if (indexSelected && (!bulbRefreshable || bulbHSelected) && (!viewRefreshable || viewSelected) && f1f2Selected) {
            indexSelected = false;
            if (bulbRefreshable) bulbHSelected = false;
            if (viewRefreshable) viewSelected = false;
            f1f2Selected = false;
        } else {
            indexSelected = true;
            f1f2Selected = true;
            if (bulbRefreshable) bulbHSelected = true;
            if (viewRefreshable) viewSelected = true;
        }
        refreshChecks();
    }

    private void onIndexToggle(View v) {
        // Each single toggle only flips its flag; refreshChecks then recomputes cbAll and the
        // Apply item from all the flags.
        indexSelected = !indexSelected;
        refreshChecks();
    }

    private void onBulbHToggle(View v) {
        bulbHSelected = !bulbHSelected;
        refreshChecks();
    }

    private void onViewToggle(View v) {
        viewSelected = !viewSelected;
        refreshChecks();
    }

    private void onF1F2Toggle(View v) {
        f1f2Selected = !f1f2Selected;
        refreshChecks();
    }

    // =================================================================
    // Apply
    // =================================================================

    private void applyCorrection() {

        // Reset first so the flag reflects only this apply.
        writePending = false;
        // F1/F2 is written only when both pairs have arrived, its box is checked and the model
        // exists, which means the fragment is resumed.
        if (f1Value != null && f2Value != null && f1f2Selected && calibrationModel != null) {
            // The F2 pair is passed before the F1 pair, each as its first and then its second
            // component.
            calibrationModel.writeParams(f2Value.first, f2Value.second, f1Value.first, f1Value.second);
            writePending = true;
        }
        if (indexSelected) BradeLioDeviceHelper.getInstance().getNTSRobot().setIndexCorrection(indexError);
        if (bulbHSelected) BradeLioDeviceHelper.getInstance().getNTSRobot().setCompensatorCorrection(bulbHError, bulbVError);
        if (viewSelected) BradeLioDeviceHelper.getInstance().getNTSRobot().setCollimationCorrection(viewError);
        // saveCorrection is called only when index or view was applied; an apply with only bulb or
        // only F1/F2 does not call it.
        if (indexSelected || viewSelected) {
            BradeLioDeviceHelper.getInstance().getNTSRobot().saveCorrection(true);
        }
        // Cleared on every apply, whatever was selected.
        StationSettings.unitConfig.correctionOffset = 0;
        // Without an F1/F2 write the flow finishes now; otherwise the calibration_write_success
        // status triggers finishCorrection later.
        if (!writePending) {
            finishCorrection();
        }
    }

    // =================================================================
    // UI helpers
    // =================================================================

    private void updateVisibility() {
        if (binding == null) return;
        // Each pair shows exactly one row: the refreshable row when the flag is set, the plain row
        // otherwise.
        binding.llCanRefreshBulb.setVisibility(bulbRefreshable ? View.VISIBLE : View.GONE);
        binding.llBulbError.setVisibility(bulbRefreshable ? View.GONE : View.VISIBLE);
        binding.llCanRefreshViewError.setVisibility(viewRefreshable ? View.VISIBLE : View.GONE);
        binding.llViewError.setVisibility(viewRefreshable ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the screen to idle: the old columns are reloaded from the robot's current settings,
     * the side values are repainted and the new columns are blanked.
     */
    private void refreshErrorDisplay() {
        if (binding == null) return;
        DataModels.Coefficients coeffs = BradeLioDeviceHelper.getInstance().getNTSRobot().getSetting();

        // Original columns
        binding.tvOldIndexError.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coeffs.alpha, 3, 2));
        binding.tvOldBulbH.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coeffs.delta, 3, 2));
        binding.tvOldBulbV.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coeffs.epsilon, 3, 2));
        binding.tvOldViewError.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coeffs.beta, 3, 2));

        // Clear refresh columns
        showSideValues();
        binding.tvNewIndexError.setText("");
        binding.tvNewBulbH.setText("");
        binding.tvNewBulbV.setText("");
        binding.tvNewViewError.setText("");
        binding.tvNewFX1.setText("");
        binding.tvNewFY1.setText("");
        binding.tvNewFX2.setText("");
        binding.tvNewFY2.setText("");
    }

    private void refreshChecks() {
        if (binding == null) return;

        // cbAll is checked when index and each refreshable group are selected; the F1/F2 box is
        // not part of this test.
        binding.cbAll.setChecked(indexSelected && (!bulbRefreshable || bulbHSelected) && (!viewRefreshable || viewSelected));
        binding.cbIndexError.setChecked(indexSelected);
        binding.cbBulbError.setChecked(bulbHSelected);
        binding.cbViewError.setChecked(viewSelected);
        binding.cbAtrError.setChecked(f1f2Selected);

        // All five boxes are enabled or disabled together by controlsEnabled.
        binding.cbAll.setEnabled(controlsEnabled);
        binding.cbIndexError.setEnabled(controlsEnabled);
        binding.cbBulbError.setEnabled(controlsEnabled);
        binding.cbViewError.setEnabled(controlsEnabled);
        binding.cbAtrError.setEnabled(controlsEnabled);

        // Apply is enabled when at least one of the four groups is selected.
        binding.bottomLinearlayout.setItemEnable(0,
                indexSelected || bulbHSelected || viewSelected || f1f2Selected);
    }

    private void resetSelections() {
        // Both refreshable flags default to true until an event overrides them, and the controls
        // stay disabled until then.
        indexSelected = false;
        bulbHSelected = false;
        viewSelected = false;
        f1f2Selected = false;
        bulbRefreshable = true;
        viewRefreshable = true;
        controlsEnabled = false;
    }

    private void showSideValues() {
        // A side missing from the map keeps its previous text. binding is not checked here, so
        // callers need a live view.
        if (sideValues != null) {
            StationDataBeans.IntPair f11 = sideValues.get(CalibrationF1F2Model.Side.F1);
            if (f11 != null) {
                binding.tvOldFX1.setText(String.valueOf(f11.first));
                binding.tvOldFY1.setText(String.valueOf(f11.second));
            }
            StationDataBeans.IntPair f2 = sideValues.get(CalibrationF1F2Model.Side.F2);
            if (f2 != null) {
                binding.tvOldFX2.setText(String.valueOf(f2.first));
                binding.tvOldFY2.setText(String.valueOf(f2.second));
            }


        }
    }

    /**
     * 校准完成后重置界面操作.
     */

    private void finishCorrection(){
        // State and display are reset before CorrectGroupEvent0 is posted and the activity is
        // closed.
        resetSelections();
        refreshChecks();
        refreshErrorDisplay();
        Toast.makeText(requireActivity(), getString(R.string.correct_success), Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new CorrectGroupEvent.CorrectGroupEvent0());
        requireActivity().finish();
    }



    // =================================================================
    // EventBus
    // =================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so registration happens only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With binding null, later event and status callbacks skip their view updates.
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CorrectGroupEvent event) {
        // The event replaces prior state: selections are cleared, the refreshable flags come from
        // the event and the controls are enabled.
        if (event == null) return;

        resetSelections();
        bulbRefreshable = event.canRefreshBulb();
        viewRefreshable = event.canRefreshView();
        controlsEnabled = true;

        refreshChecks();
        updateVisibility();

        // Only the index error is multiplied by 36000. For example, 0.0005 from the event becomes
        // 18, and that value is both displayed and later passed to setIndexCorrection.
        indexError = event.getIndexError() * 36000;
        bulbHError = event.getBulbHError();
        bulbVError = event.getBulbVError();
        viewError = event.getViewError();
        f1Value = event.getF1();
        f2Value = event.getF2();

        // Update new values
        if (binding == null) return;
        binding.tvNewIndexError.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(indexError, 3, 2));
        binding.tvNewBulbH.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(bulbHError, 3, 2));
        binding.tvNewBulbV.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(bulbVError, 3, 2));
        binding.tvNewViewError.setText( BradeLioCalculator.getInstance().formatAngleWithUnit(viewError, 3, 2));

        // When a pair is null, its new F columns keep whatever text they had.
        if (f1Value != null) {
            binding.tvNewFX1.setText(String.valueOf(f1Value.first));
            binding.tvNewFY1.setText(String.valueOf(f1Value.second));
        }
        if (f2Value != null) {
            binding.tvNewFX2.setText(String.valueOf(f2Value.first));
            binding.tvNewFY2.setText(String.valueOf(f2Value.second));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CorrectGroupEvent.CorrectGroupEvent1 event) {
        // Returns everything to idle: nothing is selected, the controls are disabled, the bulb and
        // view rows revert to the refreshable variants and the new columns are cleared.
        if (event == null) return;
        resetSelections();
        refreshChecks();
        updateVisibility();
        refreshErrorDisplay();
    }

    /**
     * 开始绑定数据监听 进行数据比对
     */

    private void setObserver() {
        // Keeps one model per resume; onPause clears it so the next resume builds a new one.
        if (calibrationModel != null) return;
        calibrationModel = new CalibrationF1F2Model(DeviceManager.device);
        // The observation is tied to the view lifecycle owner. Statuses that arrive while the
        // fragment is not visible are ignored.
        calibrationModel.status.observe(getViewLifecycleOwner(), new Observer<BradeLioEnum.enum_calibration_statue>() {
            @Override
            public void onChanged(BradeLioEnum.enum_calibration_statue enum_calibration_statue) {
                if(!isVisible()){
                    return;
                }
                switch (enum_calibration_statue){
                    // Finishes only when this fragment issued the write in applyCorrection.
                    case calibration_write_success -> {
                        showTipsInfo(getString(R.string.ParamSetSuccess));
                        if(writePending){
                            finishCorrection();
                        }
                    }
                    // On this status the side parameters are read from the model, cached in
                    // sideValues and shown in the old F columns.
                    case calibration_fm_param -> {
                         if(calibrationModel != null) {
                             sideValues = calibrationModel.getSideParams();
                             showSideValues();
                         }
                    }
                }
            }
        });
        // Asks the device for side parameters only when none are cached from an earlier resume.
        if(sideValues == null || sideValues.isEmpty()){
            calibrationModel.requestParams();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setObserver();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(calibrationModel!=null){
            // Stops the model and drops it so the next onResume creates and observes a new one.
            calibrationModel.stopObserving();
            calibrationModel = null;
        }
    }
}
