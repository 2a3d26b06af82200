/*
 * Runs a timed PPK point collection screen. The user sets the point name, code, note, antenna
 * height and collection limits. Start sends a mark-on command to the receiver and starts a
 * one-second timer whose callback records one epoch per tick that passes the satellite, PDOP and
 * optional RTK checks. When enough epochs are gathered, the point is either auto-saved through the
 * save button or collection stops for a manual save. Saving averages the epochs, appends a
 * comma-separated line to the project's .ppk file, can store the point in the database and the
 * RW5/RAW logs, and returns it to the caller in survey modes 0 and 1. The last line of the .ppk
 * file seeds the next point name, and finish writes the screen's settings back to the PPK config.
 */
package com.renvalor.daldelin_general.survey.pointsurvey;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.NumberUtil;
import com.garnovex.library.util.PointNameUtil;
import com.garnovex.library.util.RAWUtil;
import com.garnovex.library.util.RW5Util;
import com.garnovex.southcxxlib.utility.CWriterFile;
import com.garnovex.daldelin.commonview.SelectCodeView;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.dialog.AntennaHeightSettingDialog;
import com.garnovex.daldelin.dialog.PointNameRepeatDialog;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;
import com.garnovex.daldelin.survey.SoundEffectPlayer;
import com.garnovex.daldelin.survey.SurveyPointNames;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;

import app.project.ProjectManager;
import app.ui.function.UsageLogger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Receives periodic ticks from AsyncTimerFragment through TimerCallback. The screen is reached by
 * this route path or by launch, which passes the survey mode, layer name and last feature id as
 * extras.
 */
@Route(path = "/general/survey/pointsurvey/PPKSurveyActivity")
public class PPKSurveyActivity extends SurveyBaseActivity implements AsyncTimerFragment.TimerCallback {

    public static final String TAG = "PPKSurveyActivity";

    private CustomTitleBar titleBar;
    private TextView epochsText;
    private TextView timeText;
    private SettingItemEditTextBar pointNameBar;
    private SettingItemEditTextBar pointNoteBar;
    private com.garnovex.daldelin.commonview.SelectCodeView pointCodeBar;
    private SettingItemSelectDialogBar antennaTypeBar;
    private com.garnovex.customwidget.widget.SettingItemEditTextBar antennaHeightBar;
    private SettingItemSelectDialogBar satelliteNumbersBar;
    private SettingItemSelectDialogBar pdopLimitBar;
    private SettingItemSelectDialogBar stateLimitBar;
    private SettingItemSelectDialogBar hrmsLimitBar;
    private SettingItemSelectDialogBar vrmsLimitBar;
    private SettingItemSelectDialogBar diffAgeLimitBar;

    private Button cancelButton;
    private Button defaultButton;
    private Button startButton;
    private Button saveButton;
    private SettingItemSelectDialogBar collectTimeBar;

    private LinearLayout rtkSettingLayout;
    private LinearLayout rtkLayout;
    private SettingItemSwitchBar recordOriginalBar;
    private SettingItemSwitchBar rtkToleranceBar;
    private SettingItemSwitchBar autoSavePointBar;

    private AsyncTimerFragment taskFragment;
    /**
     * Path of the project's .ppk file, built in initView from the project data directory and
     * project name; writePpkRecord rebuilds it if it is still empty.
     */
    private String ppkFilePath = "";
    /**
     * The six status labels filled by updateStatusDisplay: index 0 is solution status, 1 is
     * height, 2 and 3 hold north and east in an order set by the display config, 4 is VRMS and 5
     * is HRMS.
     */
    private TextView[] infoTexts;
    /**
     * Starts as the name read from the last .ppk line and is replaced by the base name each time
     * resetPointName derives a next name outside survey mode 0.
     */
    private String lastPointName = "";
    /**
     * Antenna type copied from the config at each start; used for the height in mark commands and
     * record lines, and written into the record itself.
     */
    private int antennaTypeIndex;
    /**
     * Caller's survey mode from the FromSurveyWhere extra, or -1 when absent. Mode 0 takes names
     * from SurveyPointNames, modes 0 and 1 return the saved point and finish, mode 1 skips the
     * database save, and only -1 shows the RTK tolerance block.
     */
    private int surveyFrom = -1;
    private String layerName = "";
    private long lastFid = -1;

    private SoftwareConfigInfo.AntennaHeightConfig antennaHeightConfig;
    /**
     * Epoch coordinates of the current collection; cleared at each start, averaged into the saved
     * point and passed along with it in the result and database insert.
     */
    private ArrayList<Coordinate> epochPoints = new ArrayList<>();
    /**
     * PPK settings read in initView, used for the initial bar values and for restore-on-bad-input,
     * and written back in finish.
     */
    SoftwareConfigInfo.PPKSettingConfig ppkConfig;

    /**
     * Checks the current solution against the RTK tolerance bars. VRMS, HRMS or differential age
     * above its bar value fails first; then the status type must be in the set allowed by the
     * selected state-limit index. Each failure shows a tip and returns false. The bar texts are
     * parsed as doubles, and startCollecting checks them with comparetoMaxInt before its own call
     * here.
     */
    private Boolean checkRequirements() {
        if (SouthLocation.GetInstance().getVrms() > Double.parseDouble(vrmsLimitBar.getValue())
                || SouthLocation.GetInstance().getHrms() > Double.parseDouble(hrmsLimitBar.getValue())
                || SouthLocation.GetInstance().getAgeOfDiff() > Double.parseDouble(diffAgeLimitBar.getValue())) {
            showTipsInfo(getString(R.string.Measure_result_epoch_not_reach_requirement_tips));
            return Boolean.FALSE;
        }

        int status = SouthLocation.GetInstance().getStatusType();
        // Index 0 accepts status types 1 to 5, index 1 accepts 2 to 5, index 2 accepts 4 or 5, and
        // index 3 accepts 4 or 8; any other index adds no status condition. For example, status 3
        // passes index 1 but fails index 2.
        int limitState = stateLimitBar.getSelectedIndex();
        if (limitState == 0) {
            if (!(status == 1 || status == 2 || status == 3 || status == 4 || status == 5)) {
                showTipsInfo(getString(R.string.StatusErrorMissSingle));
                return Boolean.FALSE;
            }
        } else if (limitState == 1) {
            if (!(status == 2 || status == 3 || status == 4 || status == 5)) {
                showTipsInfo(getString(R.string.StatusErrorMissDiff3D));
                return Boolean.FALSE;
            }
        } else if (limitState == 2) {
            if (!(status == 4 || status == 5)) {
                showTipsInfo(getString(R.string.StatusErrorMissFloat));
                return Boolean.FALSE;
            }
        } else if (limitState == 3) {
            if (!(status == 4 || status == 8)) {
                showTipsInfo(getString(R.string.StatusErrorMissFixed));
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Stops the timer, sending mark-off first if a collection is running, then closes; finish
     * saves the settings as part of closing.
     */
    private void cancelSurvey() {
        stopCollecting();
        finish();
    }

    /**
     * Prepares the screen for the next point and clears the epoch and time labels. In survey mode
     * 0 the name and note come from SurveyPointNames; otherwise the next name is derived from the
     * given base with step 1 and the base is kept in lastPointName. It also leaves collecting
     * state.
     */
    private void resetPointName(String basePointName) {
        if (surveyFrom == 0) {
            pointNameBar.setValue(SurveyPointNames.INSTANCE.getPointName());
            pointNoteBar.setValue(SurveyPointNames.INSTANCE.getDefaultPtCode());
        } else {
            lastPointName = basePointName;
            String nextName = PointNameUtil.getNextName(basePointName, 1);
            pointNameBar.setValue(nextName);
        }

        timeText.setText("");
        epochsText.setText("");
        setCollectingState(false);
    }

    /**
     * Binds the views, wires listeners and fills the bars from config. antennaHeightConfig and
     * surveyFrom must already be set, because the antenna bars and the RTK layout visibility read
     * them here.
     */
    private void initView() {
        titleBar = findViewById(R.id.titleBar);
        epochsText = findViewById(R.id.tvPPKEpochs);
        timeText = findViewById(R.id.tvPPKTime);

        pointNameBar = findViewById(R.id.inputItemPtName);
        pointNameBar.setForbiddenSymbolFilter(true);
        pointCodeBar = findViewById(R.id.pointCodeBar);

        antennaTypeBar = findViewById(R.id.barAntennaType);
        antennaHeightBar = findViewById(R.id.barAntennaHeight);
        pointNoteBar = findViewById(R.id.inputItemPtNote);
        recordOriginalBar = findViewById(R.id.swRecordOriginalData);
        autoSavePointBar = findViewById(R.id.swAutoSavePoint);

        collectTimeBar = findViewById(R.id.barCollectTime);
        satelliteNumbersBar = findViewById(R.id.barSateNumbers);
        pdopLimitBar = findViewById(R.id.barPdopLimit);

        cancelButton = findViewById(R.id.btnCancel);
        defaultButton = findViewById(R.id.btnDefault);
        startButton = findViewById(R.id.btnStart);
        saveButton = findViewById(R.id.btnSave);
        infoTexts = new TextView[6];
        infoTexts[0] = findViewById(R.id.textInfo11);
        infoTexts[1] = findViewById(R.id.textInfo12);
        infoTexts[2] = findViewById(R.id.textInfo13);
        infoTexts[3] = findViewById(R.id.textInfo14);
        infoTexts[4] = findViewById(R.id.textInfo15);
        infoTexts[5] = findViewById(R.id.textInfo16);

        rtkToleranceBar = findViewById(R.id.bar_rtk_tolerance);

        rtkSettingLayout = findViewById(R.id.ll_rtk_setting);
        rtkLayout = findViewById(R.id.ll_rtk);
        
        stateLimitBar = findViewById(R.id.barStateLimit);
        hrmsLimitBar = findViewById(R.id.barHrmsLimit);
        vrmsLimitBar = findViewById(R.id.barVrmsLimit);
        diffAgeLimitBar = findViewById(R.id.barDiffAgeLimit);

        cancelButton.setOnClickListener(this);
        defaultButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // Opens the antenna height dialog; on dismiss, whether confirmed or not, the type bar is
        // re-read from antennaHeightConfig.
        antennaTypeBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AntennaHeightSettingDialog antennaHeightSettingDialog = AntennaHeightSettingDialog.newInstanceWithInput(false);
                antennaHeightSettingDialog.setDismissListener(new AntennaHeightSettingDialog.AntennaHeightDismissListener() {
                    @Override
                    public void onDismissed(DialogInterface dialog, boolean isConfirm) {
                        antennaTypeBar.setValue(String.format(Locale.ENGLISH, "%s", SurveyDataBus.getCollectCondition(antennaHeightConfig.getAntennaType())));
                    }
                });

                antennaHeightSettingDialog.show(PPKSurveyActivity.this.getSupportFragmentManager(), "");
            }
        });

        antennaTypeBar.setValue(SurveyDataBus.getCollectCondition(antennaHeightConfig.getAntennaType()));
        antennaHeightBar.setDoubleValue(antennaHeightConfig.getAntennaHigh());
        recordOriginalBar.setChecked(DeviceParManage.GetInstance().getRTKRecord());
        // Toggling raw recording sends a receiver command immediately, not at save time.
        recordOriginalBar.setOnCheckedListener(this::onRecordOriginalChanged);

        // The .ppk file is named after the project inside its data directory; a read failure only
        // prints the stack trace and leaves lastPointName as it was.
        ppkFilePath = ProjectManager.getInstance().getDataDir() + "/" + ProjectManager.getInstance().getProjectName2() + ".ppk";
        try {
            lastPointName = readLastPointName(ppkFilePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        TextView textViewTopTip = findViewById(R.id.textViewTopTip);
        // The tilt tip appears only when the layout has that view and INS tilt is in use.
        if (null != textViewTopTip && SouthLocation.GetInstance().mbUseINSTilt) {
            textViewTopTip.setVisibility(View.VISIBLE);
            textViewTopTip.setText(getString(R.string.SettingINSTiltSurveyTip));
        }

        ppkConfig = SoftwareConfigManager.getInstance().getConfig().getPpkSettingConfig();
        final int collectTime = ppkConfig.getAcquisitionTime();
        final int satNumbers = ppkConfig.getMinimumNumberSatellites();
        final double pdop = ppkConfig.getPPOPLimit();
        // PDOP above 1 is shown truncated to an integer, so 3.0 shows as 3 and 2.5 as 2; values up
        // to 1 keep their decimals, such as 0.8.
        if (pdop > 1) {
            pdopLimitBar.setValue("" + (int) pdop);
        } else {
            pdopLimitBar.setValue("" + pdop);
        }

        pdopLimitBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar barSelectDialog, int nIndex) {

            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar barSelectDialog, String newValue) {
                SettingItemSelectHelper.notifyItemSelected(this, barSelectDialog, newValue);
                try {
                    double value = Double.parseDouble(newValue);
                    barSelectDialog.setValue(String.valueOf(value));
                } catch (NumberFormatException e) {
                    if (pdop > 1) {
                        barSelectDialog.setValue("" + (int) pdop);
                    } else {
                        barSelectDialog.setValue("" + pdop);
                    }

                    showTipsInfo(getString(R.string.Input_tips2));
                }
            }
        });

        collectTimeBar.setValue("" + collectTime);
        collectTimeBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar barSelectDialog, int nIndex) {

            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar barSelectDialog, String newValue) {
                SettingItemSelectHelper.notifyItemSelected(this, barSelectDialog, newValue);
                try {
                    double value = Double.parseDouble(newValue);
                    barSelectDialog.setValue(String.valueOf((int) value));
                } catch (NumberFormatException e) {
                    barSelectDialog.setValue("" + collectTime);

                    showTipsInfo(getString(R.string.Input_tips2));
                }
            }
        });

        satelliteNumbersBar.setValue("" + satNumbers);
        satelliteNumbersBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar barSelectDialog, int nIndex) {

            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar barSelectDialog, String newValue) {
                SettingItemSelectHelper.notifyItemSelected(this, barSelectDialog, newValue);
                try {
                    double value = Double.parseDouble(newValue);
                    barSelectDialog.setValue(String.valueOf((int) value));
                } catch (NumberFormatException e) {
                    barSelectDialog.setValue("" + satNumbers);

                    showTipsInfo(getString(R.string.Input_tips2));
                }
            }
        });

        autoSavePointBar.setChecked(ppkConfig.isAutoSavePoint());
        // The RTK tolerance switch is offered only when no survey mode was passed.
        rtkLayout.setVisibility(surveyFrom == -1 ? View.VISIBLE : View.GONE);
        rtkToleranceBar.setChecked(ppkConfig.isRtkTolerance());

        stateLimitBar.setSelectedIndex(ppkConfig.getLimitState());

        hrmsLimitBar.setValue(ConverterUtils.getValueStringByConfig(ppkConfig.getLimitHrms()));
        hrmsLimitBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar barSelectDialog, String newValue) {
                SettingItemSelectHelper.notifyItemSelected(this, barSelectDialog, newValue);

                try {
                    Double value = Double.parseDouble(newValue);
                    barSelectDialog.setValue(String.valueOf(value));
                } catch (NumberFormatException e) {
                    barSelectDialog.setValue(ConverterUtils.getValueStringByConfig(ppkConfig.getLimitHrms()));

                    showTipsInfo(getString(R.string.Input_tips2));
                }
            }

            @Override
            public void OnSelect(SettingItemSelectDialogBar barSelectDialog, int nIndex) {
            }
        });

        vrmsLimitBar.setValue(ConverterUtils.getValueStringByConfig(ppkConfig.getLimitVrms()));
        vrmsLimitBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar barSelectDialog, String newValue) {
                SettingItemSelectHelper.notifyItemSelected(this, barSelectDialog, newValue);

                try {
                    Double value = Double.parseDouble(newValue);
                    barSelectDialog.setValue(String.valueOf(value));
                } catch (NumberFormatException e) {
                    barSelectDialog.setValue(ConverterUtils.getValueStringByConfig(ppkConfig.getLimitVrms()));

                    showTipsInfo(getString(R.string.Input_tips2));
                }
            }

            @Override
            public void OnSelect(SettingItemSelectDialogBar barSelectDialog, int nIndex) {
            }
        });

        diffAgeLimitBar.setValue(String.valueOf(ppkConfig.getLimitAge()));

        // The tolerance limits are visible only while the switch is on, and the listener below
        // keeps them in step with each toggle.
        rtkSettingLayout.setVisibility(rtkToleranceBar.isChecked() ? View.VISIBLE : View.GONE);
        rtkToleranceBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar settingItemSwitchBar, boolean b) {
                rtkSettingLayout.setVisibility(rtkToleranceBar.isChecked() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Pushes the current antenna type and bar height to the device parameters, then sends the RTK
     * record ON or OFF command. If sending fails, the bar is given the opposite state through
     * setSelected and an edit-failure tip shows.
     */
    private void onRecordOriginalChanged(SettingItemSwitchBar itemSwitchBar, boolean checked) {
        DeviceParManage.GetInstance().setAntennaMethodAndHeight(antennaHeightConfig.getAntennaType(), antennaHeightBar.getDoubleValue());

        String recordCommand = "#SIC,,SET,DEVICE.RECORD.RTK_RECORD," + (checked ? "ON" : "OFF") + "\r\n";
        if (!TopDeviceManage.getInstance().sendCommand(recordCommand)) {
            recordOriginalBar.setSelected(!checked);
            showTipsInfo(R.string.global_edit_fail);
        }
    }

    /**
     * Called when the user confirms the repeated-name dialog; saves under the name it passes.
     */
    private void saveWithRepeatedName(String pointName, boolean forceSave) {
        savePoint(pointName);
    }

    /**
     * Toggles collection; shared by the start button, the F3 key and the timer fragment's
     * doCollecting.
     */
    private void onStartClicked() {
        if (collecting) {
            stopCollecting();
        } else {
            startCollecting();
        }
    }

    /**
     * Returns the first comma field of the file's last line, or pt0 when the file is missing,
     * unreadable, a directory or empty. It walks backwards from the next-to-last byte until it
     * reads a newline, and because readByte moves the pointer past that byte, the read starts just
     * after it. For "a,1\r\nb,2\r\n" the final newline is never read, the scan stops at the first
     * line's newline, and "b" is returned.
     */
    private String readLastPointName(String filePath) throws IOException {
        File file = new File(filePath);
        if (file.exists() && !file.isDirectory() && file.canRead()) {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            long length = randomAccessFile.length();

            if (length == 0) {
                return "pt0";
            }
            long pos = length - 1;

            while (pos > 0) {
                pos--;
                randomAccessFile.seek(pos);
                if (randomAccessFile.readByte() == '\n') {
                    break;
                }
            }
            // With no earlier newline the scan ends at 0, so the whole file is read as one record.
            if (pos == 0) {
                randomAccessFile.seek(0);
            }

            byte[] bytes = new byte[(int) (randomAccessFile.length() - pos)];
            randomAccessFile.read(bytes);
            String lastRecord = new String(bytes);
            // Only the text before the first comma is used, so the rest of the record and its line
            // ending do not affect the result.
            String[] recordStrArray = lastRecord.split(",");
            return recordStrArray[0];
        }

        return "pt0";
    }

    /**
     * Inserts the point with its epochs into the database and writes an RW5 entry only when both
     * the point and the epoch list are non-null. A RAW entry is always written, then the throttled
     * save sound plays.
     */
    private void savePointToDb(Coordinate coor) {
        GreenDaoManager.getInstance().insertPointData(coor, epochPoints);

        if (null != coor && null != epochPoints) {
            String msg = RW5Util.getPointStringV2(coor, epochPoints);
            RW5Util.writeString(msg);
        }

        String msg = RAWUtil.getPointString(coor);
        RAWUtil.writeString(msg);

        SoundEffectPlayer.getInstance().playThrottledSound();
    }

    /**
     * Averages the collected epochs and writes them as one record. The antenna height is "0" when
     * the bar is empty; otherwise it comes from SouthLocation.getAntennaHigh, using the antenna
     * type taken at start and the bar's height. Returns null when the record cannot be written.
     */
    @Nullable
    private Coordinate buildPoint(String pointName) {
        Coordinate averageCoor = CoordinateUtils.average(epochPoints);
        Coordinate coor = writePpkRecord(averageCoor,
                pointName,
                pointCodeBar.getValue(),
                antennaHeightBar.getValue().isEmpty() ? "0" : String.valueOf(SouthLocation.GetInstance().getAntennaHigh(antennaTypeIndex, antennaHeightBar.getDoubleValue())),
                pointNoteBar.getValue());
        return coor;
    }

    /**
     * Saves the named point. On success the next name is derived, and in survey mode 0 or 1 the
     * point and its epochs become the result before the screen closes. In other modes the screen
     * stays open for the next point with the save button hidden.
     */
    private void savePoint(String pointName) {
        Coordinate coor = buildPoint(pointName);
        if (coor == null) {
            showTipsInfo(R.string.fail_save);
            return;
        }
        // Derives the next name from the bar's current text, before any finish call below.
        resetPointName(pointNameBar.getValue());

        Intent intent = new Intent();
        // The caller reads the averaged point under PPKPoint and the epoch list under
        // EpochPPKPoints.
        intent.putExtra("PPKPoint", coor);
        intent.putExtra("EpochPPKPoints", epochPoints);

        if (surveyFrom == 0 || surveyFrom == 1) {
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        saveButton.setVisibility(View.GONE);
    }


    /**
     * Switches the start button text, locks the PDOP, satellite and time bars while collecting,
     * and sets the collecting flag read by the timer callback.
     */
    private void setCollectingState(boolean isCollecting) {
        startButton.setText(isCollecting ? R.string.stop : R.string.start);
        saveButton.setVisibility(isCollecting ? View.GONE : View.VISIBLE);
        collecting = isCollecting;
        pdopLimitBar.setEnabled(!collecting);
        satelliteNumbersBar.setEnabled(!collecting);
        collectTimeBar.setEnabled(!collecting);

        // This later call decides the save button's visibility. At start epochCount is already 0,
        // so the button hides; after that it shows once any epoch exists.
        saveButton.setVisibility(epochCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Refreshes the six labels from the current solution. North and east swap between labels 2 and
     * 3 according to the north-east display setting, and the RMS values use three decimals. An
     * exception is printed, and labels not yet set keep their old text for this tick.
     */
    private void updateStatusDisplay() {
        try {
            infoTexts[0].setText(getString(R.string.solution_status) + ":" + SouthLocation.GetInstance().getStatus());
            String northText = getString(R.string.north_coordinate) + ": " + ConverterUtils.getLengthFromMeterByConfigValue(SouthLocation.GetInstance().getNorth());
            if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                infoTexts[2].setText(northText);
            } else {
                infoTexts[3].setText(northText);
            }
            String eastText = getString(R.string.earth_coordinate) + ": " + ConverterUtils.getLengthFromMeterByConfigValue(SouthLocation.GetInstance().getEast());
            if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                infoTexts[3].setText(eastText);
            } else {
                infoTexts[2].setText(eastText);
            }
            String altitudeText = getString(R.string.high_coordinate) + ": " + ConverterUtils.getLengthFromMeterByConfigValue(SouthLocation.GetInstance().getHight());
            infoTexts[1].setText(altitudeText);
            String vrmsText = "VRMS:" + String.format(Locale.ENGLISH, "%.3f", SouthLocation.GetInstance().getVrms());
            infoTexts[4].setText(vrmsText);
            String hrmsText = "HRMS:" + String.format(Locale.ENGLISH, "%.3f", SouthLocation.GetInstance().getHrms());
            infoTexts[5].setText(hrmsText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts fixed defaults into the bars: pole-height antenna, height 1.8, 10 seconds, 15
     * satellites, PDOP 3, state index 3, HRMS 0.03, VRMS 0.06 and age 2. Only the antenna type
     * goes straight into a config; the rest is stored when finish runs.
     */
    private void resetDefaults() {
        antennaTypeBar.setValue(getString(R.string.setting_item_collect_condition_pole_high));
        antennaHeightBar.setDoubleValue(1.8);
        collectTimeBar.setValue("10");
        satelliteNumbersBar.setValue("15");
        pdopLimitBar.setValue("3");

        antennaHeightConfig.setAntennaType(2);

        stateLimitBar.setSelectedIndex(3);
        hrmsLimitBar.setValue("0.03");
        vrmsLimitBar.setValue("0.06");
        diffAgeLimitBar.setValue("2");
    }

    /**
     * Working limits copied from the bars in startCollecting; these initial values apply only
     * until the first start. pdopLimit is also written as the record's last field.
     */
    int collectSeconds = 30;
    int minSatellites = 8;
    double pdopLimit = 0.01;

    /**
     * Appends one comma-separated record to the .ppk file and, on success, stamps the name, code,
     * antenna height, note and mode 0 on the coordinate and returns it. The fields in order are:
     * name, latitude and longitude with 12 digits, altitude, code, the coordinate's antenna
     * height, solution type, HRMS, VRMS, satellites in view, current PDOP, start and end time,
     * antenna type, antenna height times 1000, three fixed 10 fields, satellites in solution, note
     * and the PDOP limit, ending in CRLF.
     */
    @Nullable
    private Coordinate writePpkRecord(Coordinate coordinate,
                                      String pointName,
                                      String pointCode,
                                      String antennaHeight,
                                      String note) {
        if (TextUtils.isEmpty(ppkFilePath)) {
            ppkFilePath = ProjectManager.getInstance().getDataDir() + "/" + ProjectManager.getInstance().getProjectName2() + ".ppk";
        }

        // The start stamp is the receiver's local time when the record is written, and the end
        // stamp adds collectSeconds; with 10 seconds, the end is ten seconds after the start.
        long tickCount = SouthLocation.GetInstance().getLocalTime();
        Date date = new Date(tickCount);
        SimpleDateFormat sdfStart = new SimpleDateFormat("yyyyMMddHHmmss");
        String startTime = sdfStart.format(date);
        date = new Date(tickCount + collectSeconds * 1000);
        sdfStart = new SimpleDateFormat("yyyyMMddHHmmss");
        String endTime = sdfStart.format(date);

        StringBuilder builder = new StringBuilder();
        builder.append(pointName + ",");
        builder.append(GeoUtils.formatWithPrecision(coordinate.getLatitude(), 12) + ",");
        builder.append(GeoUtils.formatWithPrecision(coordinate.getLongitude(), 12) + ",");
        builder.append(ConverterUtils.getValueStringByConfig(coordinate.getAltitude()) + ",");
        builder.append(pointCode + ",");
        builder.append(ConverterUtils.getValueStringByConfig(coordinate.getHeightOfAntenna()) + ",");
        builder.append(coordinate.getSolutionType() + ",");
        builder.append(ConverterUtils.getValueStringByConfig(coordinate.getHRMS()) + ",");
        builder.append(ConverterUtils.getValueStringByConfig(coordinate.getVRMS()) + ",");
        builder.append(coordinate.getSatInView() + ",");
        builder.append(ConverterUtils.getValueStringByConfig(SouthLocation.GetInstance().getPdop()) + ",");
        builder.append(startTime + ",");
        builder.append(endTime + ",");
        builder.append(antennaTypeIndex + ",");
        // antennaHeight must parse as a number; buildPoint passes either a computed number or "0".
        builder.append(ConverterUtils.getValueStringByConfig(Double.parseDouble(antennaHeight) * 1000) + ",");

        builder.append(10 + ",");
        builder.append(10 + ",");
        builder.append(10 + ",");

        builder.append(coordinate.getSatInSolution() + ",");

        builder.append(note + ",");
        builder.append(pdopLimit + "\r\n");

        String msg = builder.toString();

        CWriterFile pWriterFile = new CWriterFile();
        File file = new File(ppkFilePath);
        File destFile = file.getParentFile();
        // Missing parent folders are created. This failure and the file create and open failures
        // below return null, so savePoint shows a save-failure tip.
        if (null != destFile && !destFile.exists() && !destFile.mkdirs()) {
            String log = "setUseBackwardDifference: 文件夹创建失败" + destFile.getAbsolutePath();
            return null;
        }

        if (!file.exists()) {
            try {
                if (!file.createNewFile()) {
                    String log = "setUseBackwardDifference: 文件创建失败 " + ppkFilePath;
                    return null;
                }
            } catch (IOException e) {
                String log = "setUseBackwardDifference: 文件创建异常 " + ppkFilePath;
                return null;
            }
        }

        if (!pWriterFile.OpenFile(ppkFilePath)) {
            String log = "setUseBackwardDifference: 文件打开失败 " + ppkFilePath;
            return null;
        }

        byte[] s = msg.getBytes();
        pWriterFile.Write(s, s.length);
        pWriterFile.CloseFile();

        // The coordinate is labelled only after the write succeeds.
        coordinate.setPointName(pointName);
        coordinate.setCode(pointCode);
        coordinate.setHeightOfAntenna(Double.parseDouble(antennaHeight));
        coordinate.setNote(note);
        coordinate.setModeOfCoor(0);

        // In survey mode 1 the point stays out of the database and the RW5/RAW logs and is only
        // returned to the caller.
        if (surveyFrom != 1) {
            savePointToDb(coordinate);
        }

        showTipsInfo(R.string.global_save_success);

        return coordinate;
    }

    /**
     * Epochs accepted in the current collection; reset at each start and compared with
     * collectSeconds to end it.
     */
    int epochCount = 0;
    /**
     * True between start and stop; read by the timer callback and set only in setCollectingState.
     */
    boolean collecting = false;

    @Override
    public void asynTaskUpdateCallBack(Boolean status) {
        Coordinate coordinate = SouthLocation.GetInstance().toCoordinate();
        SurveyDataBus.putCoordinateValues(coordinate);
        updateStatusDisplay();

        if (collecting) {
            if (SouthLocation.GetInstance().getLockGnssCount() < minSatellites || SouthLocation.GetInstance().getPdop() > pdopLimit) {
                showTipsInfo(getString(R.string.Measure_result_epoch_not_reach_requirement_tips));
                return;
            }

            if (rtkToleranceBar.isChecked()) {
                if (!checkRequirements()) {
                    return;
                }
            }

            if (epochCount < collectSeconds) {
                ++epochCount;
                epochsText.setText(String.valueOf(epochCount));
                timeText.setText(String.valueOf(epochCount));

                Coordinate epochCoor = SouthLocation.GetInstance().toCoordinate();
                epochPoints.add(epochCoor);
            } else {
                if (autoSavePointBar.isChecked()) {
                    if (collecting) {
                        sendMarkCommand(false);
                    }
                    // performClick runs onClick's save path, including the repeated-name check.
                    saveButton.performClick();
                } else {
                    stopCollecting();
                }
            }
        }
    }

    @Override
    public void doCollecting() {
        onStartClicked();
    }

    /**
     * Validates the inputs and copies the limits into the working fields. It then checks that the
     * receiver already meets the satellite and PDOP limits and, if the tolerance switch is on, the
     * RTK limits; any failure shows a tip and leaves collection off. On success it clears old
     * epochs, enters collecting state, sends mark-on and starts the one-second timer.
     */
    private void startCollecting() {
        if (pointNameBar.getValue().isEmpty() || antennaHeightBar.getValue().isEmpty()) {
            showTipsInfo(R.string.input_error);
            pointNameBar.requestFocus();
            return;
        }

        if (!NumberUtil.comparetoMaxInt(collectTimeBar.getValue())) {
            showTipsInfo(R.string.input_error);
            return;
        }
        if (!NumberUtil.comparetoMaxInt(satelliteNumbersBar.getValue())) {
            showTipsInfo(R.string.input_error);
            return;
        }
        if (!NumberUtil.comparetoMaxInt(pdopLimitBar.getValue())) {
            showTipsInfo(R.string.input_error);
            return;
        }

        // Values are truncated, so a collection time of 12.5 collects 12 epochs.
        collectSeconds = (int) Double.parseDouble(collectTimeBar.getValue());
        minSatellites = (int) Double.parseDouble(satelliteNumbersBar.getValue());
        pdopLimit = Double.parseDouble(pdopLimitBar.getValue());
        // The antenna type is fixed for this collection; dialog changes made later take effect at
        // the next start.
        antennaTypeIndex = antennaHeightConfig.getAntennaType();

        if (SouthLocation.GetInstance().getLockGnssCount() < minSatellites) {
            showTipsInfo(getString(R.string.ppk_survey_tips_gnss_count));
            return;
        }
        if (SouthLocation.GetInstance().getPdop() > pdopLimit) {
            showTipsInfo(getString(R.string.ppk_survey_tips_pdop));
            return;
        }

        if (rtkToleranceBar.isChecked()) {
            if (!NumberUtil.comparetoMaxInt(hrmsLimitBar.getValue())) {
                showTipsInfo(R.string.input_error);
                return;
            }
            if (!NumberUtil.comparetoMaxInt(vrmsLimitBar.getValue())) {
                showTipsInfo(R.string.input_error);
                return;
            }
            if (!NumberUtil.comparetoMaxInt(diffAgeLimitBar.getValue())) {
                showTipsInfo(R.string.input_error);
                return;
            }
            if (!checkRequirements()) {
                return;
            }
        }

        // Reset before setCollectingState so that the save button hides at start.
        epochPoints.clear();
        epochCount = 0;
        setCollectingState(true);
        sendMarkCommand(true);
        // callback once per second
        taskFragment.start(this, 1000L);
    }

    /**
     * Sends the receiver a mark command with name+code, antenna height times 1000 (or 0 when the
     * bar is empty), the collection seconds, and ON or OFF. For name P1, code C and 10 seconds at
     * start, it reads #SIC,,SET,DEVICE.RECORD.MARK,P1+C|height|10|ON followed by CRLF.
     */
    private void sendMarkCommand(boolean start) {
        String antennaHightMoveMent = "";
        if (!antennaHeightBar.getValue().isEmpty()) {
            String valueSetting = antennaHeightBar.getValue();
            antennaHightMoveMent = String.valueOf(SouthLocation.GetInstance().getAntennaHigh(antennaTypeIndex, antennaHeightBar.getDoubleValue()) * 1000.0);
        } else {
            antennaHightMoveMent = "0";
        }

        String marCommand = String.format("#SIC,,SET,DEVICE.RECORD.MARK,%s|%s|%s|%s\r\n",
                (pointNameBar.getValue() + "+" + pointCodeBar.getValue()),
                antennaHightMoveMent,
                collectSeconds, start ? "ON" : "OFF");
        TopDeviceManage.getInstance().sendCommand(marCommand);
    }

    /**
     * Sends mark-off only when a collection is running, so a second stop does not send it again.
     * It then leaves collecting state and stops the timer.
     */
    private void stopCollecting() {
        if (collecting) {
            sendMarkCommand(false);
        }

        setCollectingState(false);
        taskFragment.stopTask();
        // This decides the save button's final visibility: it shows only when the full count was
        // reached, so 7 of 10 epochs hides it.
        saveButton.setVisibility(epochCount >= collectSeconds ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnStart) {
            onStartClicked();
        } else if (view.getId() == R.id.btnDefault) {
            resetDefaults();
        } else if (view.getId() == R.id.btnSave) {
            if (SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat()) {
                savePoint(pointNameBar.getValue());
            } else {
                boolean bPointNameRelpeat = GreenDaoManager.getInstance().checkPPKPointNameRepeated(pointNameBar.getValue());
                if (bPointNameRelpeat) {
                    ToastUtils.showShort(R.string.point_name_repeated_tips);
                    showRepeatNameDialog();
                } else {
                    savePoint(pointNameBar.getValue());
                }
            }
        } else if (view.getId() == R.id.btnCancel) {
            cancelSurvey();
        }
    }

    private void showRepeatNameDialog() {
        // Confirming the dialog calls saveWithRepeatedName with the name it returns.
        PointNameRepeatDialog pointNameRepeatDialog = PointNameRepeatDialog.newInstance(pointNameBar.getValue());
        pointNameRepeatDialog.setOnConfirmListener(this::saveWithRepeatedName);
        pointNameRepeatDialog.show(this);
    }

    /**
     * Starts this screen for a result with request code 1001; the extra keys match those read in
     * onCreate.
     */
    public static void launch(Activity activity, int surveyFrom, String layerName, long lastFid) {
        Intent intent = new Intent(activity, PPKSurveyActivity.class);
        intent.putExtra("FromSurveyWhere", surveyFrom);
        intent.putExtra("layerName", layerName);
        intent.putExtra("lastFid", lastFid);
        activity.startActivityForResult(intent, 1001);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppksurvey);

        UsageLogger.logFunction(SoftwareStatisticEnum.PPK_measurement.getName());

        Intent intent = getIntent();
        surveyFrom = intent.getIntExtra("FromSurveyWhere", -1);
        layerName = intent.getStringExtra("layerName");
        lastFid = intent.getLongExtra("lastFid", -1);

        antennaHeightConfig = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig();

        initView();
        // lastPointName holds the name read from the .ppk file in initView, or pt0.
        resetPointName(lastPointName);
        taskFragment = new AsyncTimerFragment();
        // The timer fragment is added through the platform fragment manager under the tag
        // CollectTaskFragment.
        this.getFragmentManager().beginTransaction().add(taskFragment, "CollectTaskFragment").commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_F3) {
                onStartClicked();
                return true;   //表示按键事件已被处理完成
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();

        ppkConfig.setAcquisitionTime((int) Double.parseDouble(collectTimeBar.getValue()));
        ppkConfig.setMinimumNumberSatellites((int) Double.parseDouble(satelliteNumbersBar.getValue()));
        ppkConfig.setPPOPLimit(Double.parseDouble(pdopLimitBar.getValue()));
        ppkConfig.setAutoSavePoint(autoSavePointBar.isChecked());
        ppkConfig.setRtkTolerance(rtkToleranceBar.isChecked());

        ppkConfig.setLimitState(stateLimitBar.getSelectedIndex());
        ppkConfig.setLimitHrms(Double.parseDouble(hrmsLimitBar.getValue()));
        ppkConfig.setLimitVrms(Double.parseDouble(vrmsLimitBar.getValue()));
        ppkConfig.setLimitAge(Integer.parseInt(diffAgeLimitBar.getValue()));
        SoftwareConfigManager.getInstance().saveConfig();
    }
}
