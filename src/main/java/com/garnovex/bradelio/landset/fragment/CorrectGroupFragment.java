/*
 * Shows the NTS robot's current calibration coefficients beside newly computed ones and lets the
 * user choose which to write back. New values arrive as a CorrectGroupEvent on the EventBus, which
 * is registered from onCreate to onDestroy. CorrectGroupEvent1 clears the choices and shows only
 * the robot's stored values. The three check flags, the two refresh flags and canEdit decide the
 * checkbox states, row visibility and whether save (menu item 0) is enabled, so each event and
 * checkbox handler changes the flags first and then calls refreshCheckStates. Saving writes the
 * chosen corrections through the robot, posts CorrectGroupEvent0 and closes the activity.
 */
package com.garnovex.bradelio.landset.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.SettingCorrectGroupBinding2;
import com.garnovex.bradelio.landset.activity.PerformAtrCalibrationActivity;
import com.garnovex.bradelio.manager.CorrectGroupEvent;
import protocol.DataModels;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检校信息
 */
public class CorrectGroupFragment extends BottomLayoutFragment<SettingCorrectGroupBinding2> {
    /**
     * When canRefreshBulb or canRefreshView is false, that row's flag is left out of the
     * all-selected test; canEdit enables the checkboxes only once a CorrectGroupEvent has
     * delivered values.
     */
    private boolean indexChecked, bulbHChecked, bulbVChecked, canRefreshBulb, canRefreshView, canEdit;
    /**
     * Values from the last CorrectGroupEvent; these are the ones saveCorrectionAndFinish writes.
     */
    private double indexError, bulbHError, bulbVError, viewError;
    private SettingCorrectGroupBinding2 binding;
    /**
     * Set from the event; when true and isRobotTs() holds, saving also opens the ATR calibration
     * screen.
     */
    private boolean atr = false;

    @Override
    @NonNull
    protected SettingCorrectGroupBinding2 initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return SettingCorrectGroupBinding2.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CorrectGroupEvent event) {
        if(event == null) return;
        // resetState sets both refresh flags to true and canEdit to false before the event's own
        // values replace them, so nothing from a previous event survives.
        resetState();
        canRefreshBulb = event.canRefreshBulb();
        canRefreshView = event.canRefreshView();
        canEdit = true;

        refreshCheckStates();
        updateVisibility();

        atr = event.isAtr();
        // The event's index error is scaled by 36000 for both display and saving; for example
        // 0.0001 becomes 3.6.
        indexError = event.getIndexError()*36000;
        bulbHError = event.getBulbHError();
        bulbVError = event.getBulbVError();
        viewError = event.getViewError();
        if (binding == null) return;
        binding.tvNewIndexError.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(indexError, 3, 2));
        binding.tvNewBulbH.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(bulbHError, 3, 2));
        binding.tvNewBulbV.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(bulbVError, 3, 2));
        binding.tvNewViewError.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(viewError, 3, 2));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CorrectGroupEvent.CorrectGroupEvent1 event) {
        if(event == null) return;
        // Clears every choice and leaves canEdit false, so the checkboxes are disabled, and
        // showRobotValues empties the new-value column.
        resetState();
        refreshCheckStates();
        updateVisibility();
        showRobotValues();
    }

    private void onMenuItemClicked(View v, int index) {
        switch (index) {
            case 0:
                saveCorrectionAndFinish();
                break;
            case 5:
                requireActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * When everything that can be selected is already selected, all flags are cleared; otherwise
     * all are set. Rows whose refresh flag is false keep their flag, so with canRefreshBulb false
     * only the index and (if allowed) the view row flip.
     */
    private void onToggleAll(View view){
        // The click has already flipped cbAll; restoring it here and letting refreshCheckStates
        // derive it from the flags keeps the box in step with the rows.
        boolean checked = binding.cbAll.isChecked();
        binding.cbAll.setChecked(!checked);
        //全选或不选
        if(indexChecked && (!canRefreshBulb || bulbHChecked) && (!canRefreshView || bulbVChecked)) {
            indexChecked = false;
            if (canRefreshBulb) bulbHChecked = false;
            if (canRefreshView) bulbVChecked = false;
        }else{
            indexChecked = true;
            if (canRefreshBulb) bulbHChecked = true;
            if (canRefreshView) bulbVChecked = true;
        }
        refreshCheckStates();
    }

    private void onIndexToggled(View v){
        indexChecked = !indexChecked;
        refreshCheckStates();
    }

    private void onBulbHToggled(View v){
        bulbHChecked = !bulbHChecked;
        refreshCheckStates();
    }

    private void onBulbVToggled(View v){
        bulbVChecked = !bulbVChecked;
        refreshCheckStates();
    }

    /**
     * Each correction is written only if its flag is set: bulbHChecked sends bulbHError and
     * bulbVError together as the compensator correction, and bulbVChecked sends viewError as the
     * collimation correction.
     */
    private void saveCorrectionAndFinish(){
        if (indexChecked){
            BradeLioDeviceHelper.getInstance().getNTSRobot().setIndexCorrection(indexError);
        }
        if (bulbHChecked){
            BradeLioDeviceHelper.getInstance().getNTSRobot().setCompensatorCorrection(bulbHError, bulbVError);
        }
        if (bulbVChecked){
            BradeLioDeviceHelper.getInstance().getNTSRobot().setCollimationCorrection(viewError);
        }
        StationSettings.unitConfig.pendingCorrection = 0;

        resetState();
        refreshCheckStates();

        // Rereads the robot's coefficients, so the old column shows what was just written and the
        // new column is blanked.
        showRobotValues();

        Toast.makeText(requireActivity(), getString(R.string.correct_success), Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new CorrectGroupEvent.CorrectGroupEvent0());

        // The ATR screen is started before finish, and only for an atr event on a device where
        // isRobotTs() is true.
        if (atr){
            if( BradeLioDeviceHelper.getInstance().isRobotTs())
                startActivity(new Intent(getActivity(), PerformAtrCalibrationActivity.class));
        }
        requireActivity().finish();
    }


    /**
     * A refreshable row shows its selectable layout and hides the plain error layout; a row that
     * cannot refresh does the reverse.
     */
    private void updateVisibility(){
        if (binding == null) return;
        binding.llCanRefreshBulb.setVisibility(canRefreshBulb?View.VISIBLE:View.GONE);
        binding.llBulbError.setVisibility(canRefreshBulb?View.GONE:View.VISIBLE);
        binding.llCanRefreshViewError.setVisibility(canRefreshView?View.VISIBLE:View.GONE);
        binding.llViewError.setVisibility(canRefreshView?View.GONE:View.VISIBLE);
    }

    /**
     * alpha is shown as the index error, delta and epsilon as the two compensator values, and beta
     * as the view error.
     */
    private void showRobotValues() {
        if(binding == null) return;
        DataModels.Coefficients coefficients = BradeLioDeviceHelper.getInstance().getNTSRobot().getSetting();
        binding.tvOldIndexError.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coefficients.alpha,3,2));
        binding.tvOldBulbH.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coefficients.delta,3,2));
        binding.tvOldBulbV.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coefficients.epsilon,3,2));
        binding.tvOldViewError.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coefficients.beta,3,2));
        binding.tvNewIndexError.setText("");
        binding.tvNewBulbH.setText("");
        binding.tvNewBulbV.setText("");
        binding.tvNewViewError.setText("");
    }

    private void refreshCheckStates(){
        if(binding == null) return;
        boolean indexCheckedBool = indexChecked;

        boolean bulbHCheckedBool = bulbHChecked;
        boolean bulbVCheckedBool = bulbVChecked;

        // cbAll is derived and never stored: it is checked when index is checked and every
        // refreshable row is checked.
        binding.cbAll.setChecked(indexCheckedBool && (!canRefreshBulb || bulbHCheckedBool) && (!canRefreshView || bulbVCheckedBool));
        binding.cbIndexError.setChecked(indexCheckedBool);
        binding.cbBulbError.setChecked(bulbHCheckedBool);
        binding.cbViewError.setChecked(bulbVCheckedBool);

        binding.cbAll.setEnabled(canEdit);
        binding.cbIndexError.setEnabled(canEdit);
        binding.cbBulbError.setEnabled(canEdit);
        binding.cbViewError.setEnabled(canEdit);

        // Save stays enabled only while at least one correction is chosen.
        binding.bottomLinearlayout.setItemEnable(0, indexCheckedBool || bulbHCheckedBool || bulbVCheckedBool);
    }

    private void resetState(){
        indexChecked = bulbHChecked = bulbVChecked = false;
        canRefreshBulb = canRefreshView = true;
        canEdit = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        binding.bottomLinearlayout.setItemEnable(0,false);
        DataModels.Coefficients coefficients = BradeLioDeviceHelper.getInstance().getNTSRobot().getSetting();
        binding.tvOldIndexError.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coefficients.alpha,3,2));
        binding.tvOldBulbH.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coefficients.delta,3,2));
        binding.tvOldBulbV.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coefficients.epsilon,3,2));
        binding.tvOldViewError.setText(BradeLioCalculator.getInstance().formatAngleWithUnit(coefficients.beta,3,2));
        binding.bottomLinearlayout.setOnItemClickListener(this::onMenuItemClicked);
        binding.cbAll.setOnClickListener(this::onToggleAll);
        binding.cbIndexError.setOnClickListener(this::onIndexToggled);
        binding.cbBulbError.setOnClickListener(this::onBulbHToggled);
        binding.cbViewError.setOnClickListener(this::onBulbVToggled);
    }
}
