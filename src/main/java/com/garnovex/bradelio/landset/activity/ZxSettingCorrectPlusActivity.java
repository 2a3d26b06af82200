/*
 * Edits six values of the Pose taken from the robot's measure result. For each of three modes, the
 * plus field edits one of yaw, pitch or roll and the multiple field one of z, y or x. On each
 * resume the values are formatted into per-mode strings, and the current mode's pair is shown.
 * Every text change stores the field text for the current mode, copies all six strings back into
 * the Pose and sends it with setStationPoint. Because showMode uses setText, the text watchers
 * also run on each resume and each mode pick, so those send the values too.
 */
package com.garnovex.bradelio.landset.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.garnovex.customwidget.SimpleTexChangeListener;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.ActivitySettingCorrectPlusZxBinding;

import app.device2.BradeLioDevice;
import protocol.DataModels;

import java.util.ArrayList;
import java.util.Locale;

public class ZxSettingCorrectPlusActivity extends BaseViewBindingActivity<ActivitySettingCorrectPlusZxBinding> {
    /**
     * Cached from getBinding in onCreate and used by every method below.
     */
    private ActivitySettingCorrectPlusZxBinding viewBinding;
    private ArrayList<String> modeNames;
    /**
     * Index into modeNames, 0 to 2, selecting which pair of strings the two fields edit.
     */
    private int modeIndex = 0;

    /**
     * Multiple strings for modes 0, 1 and 2, copied into Pose z, y and x.
     */
    private String valueMode0 = "0";
    private String valueMode1 = "0";
    private String valueMode2 = "0";
    /**
     * Plus strings for modes 0, 1 and 2, copied into Pose yaw, pitch and roll.
     */
    private String plusValueMode0 = "0";
    private String plusValueMode1 = "0";
    private String plusValueMode2 = "0";
    /**
     * Taken from getMeasureResult in onCreate; refreshValues and both apply methods dereference
     * it.
     */
    private DataModels.Pose correctionData = null;

    private void onBackItemClick(View view, int index) {
        // Item 0 returns RESULT_OK, item 5 closes without setting a result, and other items are
        // ignored.
        if (index == 0) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        else if (index == 5) {
            finish();
        }
    }

    private void onSelectModeClick(View view) {
        showModeDialog();
    }

    /**
     * Only the chosen index is used; the separator and selected items passed by the dialog are
     * ignored.
     */
    private void onModeSelected(int delimiterChar, int index, ArrayList<String> selectItems) {
        showMode(index);
    }

    private void showMode(int index) {
        modeIndex = index;
        // modeNames has three entries, so the index must be 0 to 2 or get throws; the else branch
        // therefore serves mode 2.
        viewBinding.cooperationValue.setText(modeNames.get(index));
        if (modeIndex == 0) {
            // Each setText fires the matching watcher, which stores the text back into the same
            // mode and sends all six values.
            viewBinding.etPlus.setText(plusValueMode0);
            viewBinding.etMultiple.setText(valueMode0);
        } else if (modeIndex == 1) {
            viewBinding.etPlus.setText(plusValueMode1);
            viewBinding.etMultiple.setText(valueMode1);
        } else {
            viewBinding.etPlus.setText(plusValueMode2);
            viewBinding.etMultiple.setText(valueMode2);
        }
    }

    private void refreshValues() {
        // Locale.ENGLISH keeps a dot as the decimal separator; with one decimal, a yaw of 12.36
        // becomes "12.4".
        plusValueMode0 = String.format(Locale.ENGLISH, "%.01f", correctionData.yaw);
        plusValueMode1 = String.format(Locale.ENGLISH, "%.01f", correctionData.pitch);
        plusValueMode2 = String.format(Locale.ENGLISH, "%.01f", correctionData.roll);
        valueMode0 = String.format(Locale.ENGLISH,"%.01f",correctionData.z);
        valueMode1 = String.format(Locale.ENGLISH,"%.01f",correctionData.y);
        valueMode2 = String.format(Locale.ENGLISH,"%.01f",correctionData.x);

        // Picking a mode in the dialog changes only modeIndex, so each resume returns to
        // StationSettings.unitConfig.selectedMode.
        showMode(StationSettings.unitConfig.selectedMode);
    }

    private void initData() {
        modeNames = new ArrayList<>();
        modeNames.add(getString(R.string.noSelect));
        modeNames.add(getString(R.string.ReflectingPlate));
        modeNames.add(getString(R.string.Prism));
        // Starts from the saved mode, so the dialog's initial selection matches it.
        modeIndex = StationSettings.unitConfig.selectedMode;
    }

    private void initView() {
        viewBinding.bottomLinearlayout.setOnItemClickListener(this::onBackItemClick);
        viewBinding.llyCooperationModel.setOnClickListener(this::onSelectModeClick);
        viewBinding.etPlus.addTextChangedListener(new SimpleTexChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                applyPlusChanged();
            }
        });
        viewBinding.etMultiple.addTextChangedListener(new SimpleTexChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                applyMultipleChanged();
            }
        });
    }

    //乘常数编辑框信息修改后更新数据
    private void applyMultipleChanged() {
        String strMulti = viewBinding.etMultiple.getText().toString();
        if (!strMulti.isEmpty()) {
            try {
                // Only the magnitude is checked and the stored text keeps its sign, so "-5" stays
                // "-5" while "-12" is replaced by "10".
                double value = Math.abs(Double.parseDouble(strMulti));
                if (value > 10.) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.multiple_error), Toast.LENGTH_SHORT).show();
                    // setText re-enters this method with "10", which stores and sends it; this
                    // call returns without sending.
                    viewBinding.etMultiple.setText("10");
                    return;
                }
                //界面数据存1份本地
                switch (modeIndex) {
                    case 0 -> valueMode0 = viewBinding.etMultiple.getText().toString();
                    case 1 -> valueMode1 = viewBinding.etMultiple.getText().toString();
                    case 2 -> valueMode2 = viewBinding.etMultiple.getText().toString();
                }
            } catch (Exception e) {
                // Unparsable text such as "-" keeps the mode's previous string, and the stored
                // values are still sent below.
                e.printStackTrace();
            }
        }else {
            // An empty field stores "0" for the current mode.
            switch (modeIndex) {
                case 0 -> valueMode0 ="0";
                case 1 -> valueMode1 ="0";
                case 2 -> valueMode2 ="0";
            }
        }
        // All three modes are written back, not only the current one.
        correctionData.z = ValueUtils.StringToDouble(valueMode0);
        correctionData.y = ValueUtils.StringToDouble(valueMode1);
        correctionData.x = ValueUtils.StringToDouble(valueMode2);

        BradeLioDevice robot = BradeLioDeviceHelper.getInstance().getNTSRobot();
        // Arguments go in the order x, y, z, roll, pitch, yaw.
        robot.setStationPoint(correctionData.x, correctionData.y, correctionData.z, correctionData.roll, correctionData.pitch, correctionData.yaw);
    }
    //加常数编辑框信息修改后更新数据
    private void applyPlusChanged(){
        String strPlus = viewBinding.etPlus.getText().toString();
        if (!strPlus.isEmpty()) {
            try {
                double value = Math.abs(Double.parseDouble(strPlus));
                // Values above 100 in magnitude reset the field to "100", which re-enters this
                // method and stores 100.
                if (value > 100.) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.plus_error), Toast.LENGTH_SHORT).show();
                    viewBinding.etPlus.setText("100");
                    return;
                }
                switch (modeIndex) {
                    case 0 -> plusValueMode0 = viewBinding.etPlus.getText().toString();
                    case 1 -> plusValueMode1 = viewBinding.etPlus.getText().toString();
                    case 2 -> plusValueMode2 = viewBinding.etPlus.getText().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            switch (modeIndex) {
                case 0 -> plusValueMode0 ="0";
                case 1 -> plusValueMode1 ="0";
                case 2 -> plusValueMode2 ="0";
            }
        }

        correctionData.yaw = ValueUtils.StringToDouble(plusValueMode0);
        correctionData.pitch = ValueUtils.StringToDouble(plusValueMode1);
        correctionData.roll = ValueUtils.StringToDouble(plusValueMode2);

        BradeLioDevice robot = BradeLioDeviceHelper.getInstance().getNTSRobot();
        robot.setStationPoint(correctionData.x, correctionData.y, correctionData.z, correctionData.roll, correctionData.pitch, correctionData.yaw);
    }

    private void showModeDialog() {
        // The current modeIndex is passed as the preselected item, and the picked index comes back
        // through onModeSelected.
        CustomSelectTemplateDialog2 customSelectTemplateDialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.title_mode_select), modeNames, modeIndex, 2);

        customSelectTemplateDialog.setListener(this::onModeSelected);
        customSelectTemplateDialog.show(getSupportFragmentManager(), "");
    }

    @NonNull
    @Override
    protected ActivitySettingCorrectPlusZxBinding initViewBinding() {
        return ActivitySettingCorrectPlusZxBinding.inflate(getLayoutInflater());
    }

    @Override
    public void finish() {
        // After finish, the plus field is read once more and all six values are sent again.
        super.finish();
        applyPlusChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = getBinding();
        // Must be set before onResume calls refreshValues.
        correctionData = BradeLioDeviceHelper.getInstance().getNTSRobot().getMeasureResult();
        // initData runs before initView so modeIndex is ready; the watchers added in initView
        // first fire when onResume calls showMode.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshValues();
    }
}
