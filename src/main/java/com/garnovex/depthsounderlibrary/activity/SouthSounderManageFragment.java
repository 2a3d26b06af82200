/*
 * A settings screen for a depth sounder. On creation it copies the stored sounder config into
 * fields, fills the text inputs, and wires the select bars and text watchers. Those listeners only
 * update fields and raise a changed flag. Nothing reaches the device until setDepthSounder
 * validates velocity and draft, writes the fields back into the config object, and sends
 * pipe-delimited command strings over the shared TCP client, each tagged with a command number
 * through DeviceDataManage. A switch opens or closes that TCP link, and buttons open the register
 * and sound-speed correction screens.
 */
package com.garnovex.depthsounderlibrary.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.SelectTemplateProgressDialog;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.depthsounderlibrary.R;
import com.garnovex.depthsounderlibrary.config.SeaStarProjectConfigInfo;
import com.garnovex.depthsounderlibrary.databinding.FragmentSouthSounderManageBinding;
import com.garnovex.depthsounderlibrary.manager.DepthSounderDataManage;
import com.garnovex.depthsounderlibrary.manager.DeviceDataManage;
import com.garnovex.depthsounderlibrary.manager.NetworkTcpClientManage;
import com.garnovex.depthsounderlibrary.manager.NetworkUDPClientManage;
import com.garnovex.depthsounderlibrary.manager.SeaStarProjectConfigManager;
import com.garnovex.daldelin.base.BaseBindingFragment;

/**
 * The fragment keeps its own copy of every setting in fields between loadConfig and saveConfig.
 * The view binding is read through mBinding, which is assigned in onViewCreated, so any method
 * touching views needs onViewCreated to have run first.
 */
public class SouthSounderManageFragment extends BaseBindingFragment<FragmentSouthSounderManageBinding> implements View.OnClickListener {
    private static final String TAG = "SouthSounderManage";
    protected View mRootView;
    /**
     * True only when initTCPStatus found the TCP client connected and the connected device is
     * SOUTH, or when setMbTCP or the switch-off branch sets it. The switch listener compares it
     * with the new checked state to decide whether to connect or disconnect.
     */
    public boolean mbTCP = false;
    private Toast mToast = null;
    /**
     * Holds the result of the last checkParameter call. Only setDepthSounder reads it, immediately
     * after refreshing it.
     */
    private boolean mParameterCorrect = true;
    /**
     * Raised by any select-bar choice or any edit of the velocity or draft text, even when the
     * parsed value is unchanged. It is cleared only after setDepthSounder passes validation, and
     * it is exposed through isParametersChanged.
     */
    private boolean mParametersChanged = false;
    protected FragmentSouthSounderManageBinding mBinding;

    /**
     * The grade, High and Low fields store the position chosen in a select bar, not the value
     * sent. The command strings read most device values back from the bars with getValue. Filter
     * and shallow survey mode are the exceptions: filter goes through mFilterValue, and shallow
     * mode sends the index itself.
     */
    private int mGrade;
    private int mSurveyStatusHigh;
    private int mSurveyModeHigh;
    private int mTxWidthHigh;
    private int mClearWidthHigh;
    private int mPowerHigh;
    private int mTvgsHigh;
    private int mStartGainHigh;
    private int mThresholdHigh;
    private int mFilterHigh;
    private int mShallowSurveyModeHigh;
    private int mSurveyStatusLow;
    private int mSurveyModeLow;
    private int mTxWidthLow;
    private int mClearWidthLow;
    private int mPowerLow;
    private int mTvgsLow;
    private int mStartGainLow;
    private int mThresholdLow;
    private int mFilterLow;
    private int mShallowSurveyModeLow;

    /**
     * Integer.MIN_VALUE in mVelocity and Double.MIN_VALUE in mDraft mark an empty or unusable text
     * field. initData turns them back into empty text, and checkParameter rejects them.
     */
    private int mVelocity;
    private double mDraft;

    /**
     * Request code passed to startActivityForResult for the sound-speed correction screen and
     * matched again in onActivityResult.
     */
    private final int SPEED_CORRECT = 0;
    protected SeaStarProjectConfigInfo.SouthDepthSounderConfig mConfig;
    private SelectTemplateProgressDialog mLoadingDialog;
    private DeviceDataManage mDataManage;

    /**
     * Maps the filter select-bar position to the number written into the frequency commands. For
     * example, position 3 sends 0.3. A position is read directly as an array index here.
     */
    private final double[] mFilterValue = new double[] {0, 0.1, 0.2, 0.3, 0.4, 0.5};


    /**
     * Velocity must lie in 1300..1700 and draft in 0.0..9.9. Velocity 1500 with draft 0.5 passes.
     * The velocity sentinel Integer.MIN_VALUE fails the range test by itself. Double.MIN_VALUE is
     * the smallest positive double, so it would pass 0.0..9.9 and needs its own inequality test.
     */
    private void checkParameter() {
        mParameterCorrect = (mVelocity >= 1300 && mVelocity <= 1700 && mDraft != Double.MIN_VALUE && mDraft >=0.0 && mDraft <= 9.9);
    }

    /**
     * The apply methods from here down share one shape: store the bar position in the matching
     * field and mark the settings as changed. Nothing is validated or sent at this point.
     */
    private void applyGrade(SettingItemSelectDialogBar v, int position) {
        mGrade = position;
        onDataChanged();
    }

    /**
     * The High variants feed setHighFrequency and the Low variants feed setLowFrequency; each
     * stores only the position.
     */
    private void applySurveyStatusHigh(SettingItemSelectDialogBar v, int position) {
        mSurveyStatusHigh = position;
        onDataChanged();
    }

    private void applyShallowSurveyModeHigh(SettingItemSelectDialogBar v, int position) {
        mShallowSurveyModeHigh = position;
        onDataChanged();
    }

    private void applySurveyStatusLow(SettingItemSelectDialogBar v, int position) {
        mSurveyStatusLow = position;
        onDataChanged();
    }

    private void applySurveyModeLow(SettingItemSelectDialogBar v, int position) {
        mSurveyModeLow = position;
        onDataChanged();
    }

    private void applyTxWidthLow(SettingItemSelectDialogBar v, int position) {
        mTxWidthLow = position;
        onDataChanged();
    }

    private void applyClearWidthLow(SettingItemSelectDialogBar v, int position) {
        mClearWidthLow = position;
        onDataChanged();
    }

    private void applyPowerLow(SettingItemSelectDialogBar v, int position) {
        mPowerLow = position;
        onDataChanged();
    }

    private void applyTvgsLow(SettingItemSelectDialogBar v, int position) {
        mTvgsLow = position;
        onDataChanged();
    }

    private void applyStartGainLow(SettingItemSelectDialogBar v, int position) {
        mStartGainLow = position;
        onDataChanged();
    }

    private void applyThresholdLow(SettingItemSelectDialogBar v, int position) {
        mThresholdLow = position;
        onDataChanged();
    }

    private void applyFilterLow(SettingItemSelectDialogBar v, int position) {
        mFilterLow = position;
        onDataChanged();
    }

    private void applySurveyModeHigh(SettingItemSelectDialogBar v, int position) {
        mSurveyModeHigh = position;
        onDataChanged();
    }

    private void applyShallowSurveyModeLow(SettingItemSelectDialogBar v, int position) {
        mShallowSurveyModeLow = position;
        onDataChanged();
    }

    private void applyTxWidthHigh(SettingItemSelectDialogBar v, int position) {
        mTxWidthHigh = position;
        onDataChanged();
    }

    private void applyClearWidthHigh(SettingItemSelectDialogBar v, int position) {
        mClearWidthHigh = position;
        onDataChanged();
    }

    private void applyPowerHigh(SettingItemSelectDialogBar v, int position) {
        mPowerHigh = position;
        onDataChanged();
    }

    private void applyTvgsHigh(SettingItemSelectDialogBar v, int position) {
        mTvgsHigh = position;
        onDataChanged();
    }

    private void applyStartGainHigh(SettingItemSelectDialogBar v, int position) {
        mStartGainHigh = position;
        onDataChanged();
    }

    private void applyThresholdHigh(SettingItemSelectDialogBar v, int position) {
        mThresholdHigh = position;
        onDataChanged();
    }

    private void applyFilterHigh(SettingItemSelectDialogBar v, int position) {
        mFilterHigh = position;
        onDataChanged();
    }

    /**
     * Only raises the flag; setDepthSounder is the single place where it is lowered.
     */
    private void onDataChanged() {
        mParametersChanged = true;
    }

    /**
     * Sends two query frames taken from DeviceDataManage.getInfo, entries 0 and 11, over the TCP
     * client. mDataManage exists only after onViewCreated.
     */
    public void getInfoAndTime() {
        NetworkTcpClientManage.GetInstance().sendData(mDataManage.getInfo()[0]);
        NetworkTcpClientManage.GetInstance().sendData(mDataManage.getInfo()[11]);
    }

    /**
     * Keeps a reference to the config object held by the project config manager, so saveConfig
     * writes into that same object.
     */
    protected void initConfig() {
        mConfig = SeaStarProjectConfigManager.getInstance().getConfig().getSouthDepthSounderConfig();
    }

    /**
     * Both conditions must hold. An open TCP link to another device type leaves mbTCP false.
     */
    protected void initTCPStatus() {
        mbTCP = NetworkTcpClientManage.GetInstance().getStatus() && (SeaStarProjectConfigManager.getInstance().getConnectedDevice() == SeaStarProjectConfigManager.DEVICE_TYPE.SOUTH);
    }

    /**
     * Must run after loadConfig, because the select bars are initialised from the loaded fields.
     * It also runs after initData, so the text set there does not pass through the watchers
     * attached here.
     */
    protected void initView() {
        initTCPStatus();
        mBinding.UISwitchNetworkLink.setChecked(mbTCP);
        mBinding.UISwitchNetworkLink.setOnCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switched on while this screen does not consider itself connected.
                if (isChecked && !mbTCP) {
                    // Any open TCP or UDP link, for example a UDP link to a different sounder,
                    // blocks a new connection. The switch is turned back off and a tip is shown.
                    if (NetworkTcpClientManage.GetInstance().getStatus() || NetworkUDPClientManage.GetInstance().getStatus()) {
                        showTipsInfo(getString(R.string.already_connect_sounder));
                        mBinding.UISwitchNetworkLink.setChecked(false);
                    } else {
                        // Starts the TCP connection, records SOUTH as the connected device, and
                        // shows the progress dialog. mbTCP stays false in this branch; in the
                        // shown code it changes only through setMbTCP, initTCPStatus or the off
                        // branch.
                        DepthSounderDataManage.GetInstance().tcpConnect();
                        setConnectedDevice();
                        showLoading(true);
                    }
                } else if (!isChecked && mbTCP) {
                    NetworkTcpClientManage.GetInstance().close();
                    DepthSounderDataManage.GetInstance().setSerialNumber("");
                    DepthSounderDataManage.GetInstance().setRemainingTime(-1);
                    mbTCP = false;
                    mBinding.UISwitchNetworkLink.setChecked(false);
                    SeaStarProjectConfigManager.getInstance().setWaterDepthMark(0);
                }
            }
        });

        mBinding.layoutRegister.setOnClickListener(this);
        mBinding.btnSpeedCorrect.setOnClickListener(this);
        mBinding.btSure.setOnClickListener(this);

        mBinding.etValue2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit of the velocity text. Valid values turn the label and text
                // black; out-of-range, empty or unparsable input shows red or a tip.
                int velocity;
                mParametersChanged = true;
                String string = mBinding.etValue2.getText().toString().trim();

                if(!string.isEmpty()) {
                    try {
                        // Parses the raw Editable. If parsing fails, for example on a number too
                        // large for int, the previous mVelocity is kept and a format tip is shown.
                        velocity = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        velocity = mVelocity;
                        showTipsInfo(getString(com.garnovex.daldelin.R.string.Input_tips2));
                    }

                    // An out-of-range value such as 1800 is still stored in mVelocity and only
                    // coloured red. checkParameter rejects it later, when the settings are sent.
                    if (velocity < 1300 || velocity > 1700) {
                        showTipsInfo(getString(R.string.south_sounder_velocity_tips));
                        mBinding.etValue2.setTextColor(Color.RED);
                        mBinding.tvVelocity.setTextColor(Color.RED);
                    } else {
                        mBinding.etValue2.setTextColor(Color.BLACK);
                        mBinding.tvVelocity.setTextColor(Color.BLACK);
                    }

                    mVelocity = velocity;
                } else {
                    // Empty text stores the sentinel, so a cleared field cannot be sent.
                    mVelocity = Integer.MIN_VALUE;
                    mBinding.etValue2.setTextColor(Color.RED);
                    mBinding.tvVelocity.setTextColor(Color.RED);
                }
            }
        });

        mBinding.etValue3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same flow as the velocity watcher, but with a double and the 0..9.9 range. A
                // lone "." counts as empty because Double.parseDouble cannot read it.
                double draft;
                mParametersChanged = true;
                String string = mBinding.etValue3.getText().toString().trim();

                if(!string.isEmpty() && !string.equals(".")) {
                    try {
                        draft = Double.parseDouble(string);
                    } catch (NumberFormatException e) {
                        draft = mDraft;
                        showTipsInfo(getString(com.garnovex.daldelin.R.string.Input_tips2));
                    }

                    // For example 10.0 is shown in red but still stored, so setDepthSounder will
                    // refuse to send until it is corrected.
                    if (draft < 0 || draft > 9.9) {
                        showTipsInfo(getString(R.string.south_sounder_draft_tips));
                        mBinding.etValue3.setTextColor(Color.RED);
                        mBinding.tvDraft.setTextColor(Color.RED);
                    } else {
                        mBinding.etValue3.setTextColor(Color.BLACK);
                        mBinding.tvDraft.setTextColor(Color.BLACK);
                    }

                    mDraft = draft;
                } else {
                    // Sentinel for an empty draft, matched in checkParameter and initData.
                    mDraft = Double.MIN_VALUE;
                    mBinding.etValue3.setTextColor(Color.RED);
                    mBinding.tvDraft.setTextColor(Color.RED);
                }
            }
        });

        // layoutKey4 holds the grade, layoutKey5..14 hold the high-frequency settings, and the
        // Low-suffixed bars hold the low-frequency ones. Each bar first shows the loaded position,
        // then gets its apply method as listener.
        mBinding.layoutKey4.setIndex(mGrade);
        mBinding.layoutKey4.setOnSelectListener(this::applyGrade);
        mBinding.layoutKey5.setIndex(mSurveyStatusHigh);
        mBinding.layoutKey5.setOnSelectListener(this::applySurveyStatusHigh);
        mBinding.layoutKey6.setIndex(mSurveyModeHigh);
        mBinding.layoutKey6.setOnSelectListener(this::applySurveyModeHigh);
        mBinding.layoutKey7.setIndex(mTxWidthHigh);
        mBinding.layoutKey7.setOnSelectListener(this::applyTxWidthHigh);
        mBinding.layoutKey8.setIndex(mClearWidthHigh);
        mBinding.layoutKey8.setOnSelectListener(this::applyClearWidthHigh);
        mBinding.layoutKey9.setIndex(mPowerHigh);
        mBinding.layoutKey9.setOnSelectListener(this::applyPowerHigh);
        mBinding.layoutKey10.setIndex(mTvgsHigh);
        mBinding.layoutKey10.setOnSelectListener(this::applyTvgsHigh);
        mBinding.layoutKey11.setIndex(mStartGainHigh);
        mBinding.layoutKey11.setOnSelectListener(this::applyStartGainHigh);
        mBinding.layoutKey12.setIndex(mThresholdHigh);
        mBinding.layoutKey12.setOnSelectListener(this::applyThresholdHigh);
        mBinding.layoutKey13.setIndex(mFilterHigh);
        mBinding.layoutKey13.setOnSelectListener(this::applyFilterHigh);
        mBinding.layoutKey14.setIndex(mShallowSurveyModeHigh);
        mBinding.layoutKey14.setOnSelectListener(this::applyShallowSurveyModeHigh);

        mBinding.layoutKey5Low.setIndex(mSurveyStatusLow);
        mBinding.layoutKey5Low.setOnSelectListener(this::applySurveyStatusLow);
        mBinding.layoutKey6Low.setIndex(mSurveyModeLow);
        mBinding.layoutKey6Low.setOnSelectListener(this::applySurveyModeLow);
        mBinding.layoutKey7Low.setIndex(mTxWidthLow);
        mBinding.layoutKey7Low.setOnSelectListener(this::applyTxWidthLow);
        mBinding.layoutKey8Low.setIndex(mClearWidthLow);
        mBinding.layoutKey8Low.setOnSelectListener(this::applyClearWidthLow);
        mBinding.layoutKey9Low.setIndex(mPowerLow);
        mBinding.layoutKey9Low.setOnSelectListener(this::applyPowerLow);
        mBinding.layoutKey10Low.setIndex(mTvgsLow);
        mBinding.layoutKey10Low.setOnSelectListener(this::applyTvgsLow);
        mBinding.layoutKey11Low.setIndex(mStartGainLow);
        mBinding.layoutKey11Low.setOnSelectListener(this::applyStartGainLow);
        mBinding.layoutKey12Low.setIndex(mThresholdLow);
        mBinding.layoutKey12Low.setOnSelectListener(this::applyThresholdLow);
        mBinding.layoutKey13Low.setIndex(mFilterLow);
        mBinding.layoutKey13Low.setOnSelectListener(this::applyFilterLow);
        mBinding.layoutKey14Low.setIndex(mShallowSurveyModeLow);
        mBinding.layoutKey14Low.setOnSelectListener(this::applyShallowSurveyModeLow);
    }

    /**
     * Lets a caller find out whether edits were made since the last accepted send.
     */
    public boolean isParametersChanged() {
        return mParametersChanged;
    }

    /**
     * Turns the sentinels into empty text so a missing value is not displayed as an extreme
     * number. Velocity 1500 is shown as "1500" and draft 0.5 as "0.5".
     */
    private void initData() {
        if(mVelocity == Integer.MIN_VALUE) {
            mBinding.etValue2.setText("");
        } else {
            mBinding.etValue2.setText(String.valueOf(mVelocity));
        }

        if(mDraft == Double.MIN_VALUE) {
            mBinding.etValue3.setText("");
        } else {
            mBinding.etValue3.setText(String.valueOf(mDraft));
        }
    }

    /**
     * Requires initConfig to have set mConfig. This copies every stored value into the working
     * fields that the listeners later edit.
     */
    protected void loadConfig() {
        mVelocity = mConfig.getVelocity();
        mDraft = mConfig.getDraft();
        mGrade = mConfig.getGrade();
        mSurveyStatusHigh = mConfig.getSurveyStatusHigh();
        mSurveyModeHigh = mConfig.getSurveyModeHigh();
        mTxWidthHigh = mConfig.getTxWidthHigh();
        mClearWidthHigh = mConfig.getClearWidthHigh();
        mPowerHigh = mConfig.getPowerHigh();
        mTvgsHigh = mConfig.getTvgsHigh();
        mStartGainHigh = mConfig.getStartGainHigh();
        mThresholdHigh = mConfig.getThresholdHigh();
        mFilterHigh = mConfig.getFilterHigh();
        mShallowSurveyModeHigh = mConfig.getShallowSurveyModeHigh();
        mSurveyStatusLow = mConfig.getSurveyStatusLow();
        mSurveyModeLow = mConfig.getSurveyModeLow();
        mTxWidthLow = mConfig.getTxWidthLow();
        mClearWidthLow = mConfig.getClearWidthLow();
        mPowerLow = mConfig.getPowerLow();
        mTvgsLow = mConfig.getTvgsLow();
        mStartGainLow = mConfig.getStartGainLow();
        mThresholdLow = mConfig.getThresholdLow();
        mFilterLow = mConfig.getFilterLow();
        mShallowSurveyModeLow = mConfig.getShallowSurveyModeLow();
    }

    /**
     * Only SPEED_CORRECT is handled. On RESULT_OK the returned "SoundSpeed" text replaces the
     * velocity field, which also runs the velocity watcher. The value is parsed into mVelocity and
     * the full settings are sent, subject to setDepthSounder's validation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case SPEED_CORRECT:
                if (resultCode == android.app.Activity.RESULT_OK) {
                    String strKey = intent.getStringExtra("SoundSpeed") ;
                    if (!strKey.isEmpty()) {
                        mBinding.etValue2.setText(strKey);
                        mVelocity = Integer.parseInt(strKey);
                    }
                    setDepthSounder();
                }
                break;
        }
    }

    /**
     * Sending requires an open TCP link. Opening the register screen requires SOUTH to be the
     * recorded connected device. Speed correction opens a screen whose result comes back in
     * onActivityResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        if(v == mBinding.btSure) {
            if (NetworkTcpClientManage.GetInstance().getStatus()) {
                setDepthSounder();
            }else{
                showTipsInfo(getString(R.string.LineDepthSounderTips));
            }
        }else if(v == mBinding.layoutRegister) {
            if(SeaStarProjectConfigManager.getInstance().getConnectedDevice() == SeaStarProjectConfigManager.DEVICE_TYPE.SOUTH) {
                Intent it = new Intent(getActivity(), SounderRegisterActivity.class);
                startActivity(it);
            }else {
                showTipsInfo(getString(R.string.LineDepthSounderTips));
            }
        }else if(v == mBinding.btnSpeedCorrect) {
            Intent it = new Intent(getActivity(), SoundSpeedCorrectActivity.class);
            startActivityForResult(it, SPEED_CORRECT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The order matters. mBinding and mDataManage must exist before the other steps. The config
     * must be loaded before initData fills the text fields. initView comes last, so the initial
     * text and bar positions are in place before listeners start reacting.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getBinding();
        mRootView = view;
        mDataManage = new DeviceDataManage(getActivity());
        initConfig();
        loadConfig();
        initData();
        initView();
    }

    /**
     * Writes the working fields back into the shared config object. The grade, High and Low values
     * are stored as select-bar positions.
     */
    protected void saveConfig(){
        mConfig.setVelocity(mVelocity);
        mConfig.setDraft(mDraft);
        mConfig.setGrade(mGrade);
        mConfig.setSurveyStatusHigh(mSurveyStatusHigh);
        mConfig.setSurveyModeHigh(mSurveyModeHigh);
        mConfig.setTxWidthHigh(mTxWidthHigh);
        mConfig.setClearWidthHigh(mClearWidthHigh);
        mConfig.setPowerHigh(mPowerHigh);
        mConfig.setTvgsHigh(mTvgsHigh);
        mConfig.setStartGainHigh(mStartGainHigh);
        mConfig.setThresholdHigh(mThresholdHigh);
        mConfig.setFilterHigh(mFilterHigh);
        mConfig.setShallowSurveyModeHigh(mShallowSurveyModeHigh);
        mConfig.setSurveyStatusLow(mSurveyStatusLow);
        mConfig.setSurveyModeLow(mSurveyModeLow);
        mConfig.setTxWidthLow(mTxWidthLow);
        mConfig.setClearWidthLow(mClearWidthLow);
        mConfig.setPowerLow(mPowerLow);
        mConfig.setTvgsLow(mTvgsLow);
        mConfig.setStartGainLow(mStartGainLow);
        mConfig.setThresholdLow(mThresholdLow);
        mConfig.setFilterLow(mFilterLow);
        mConfig.setShallowSurveyModeLow(mShallowSurveyModeLow);
    }

    /**
     * DeviceDataManage.setValue turns the command number and payload into the frame, and the TCP
     * singleton sends it.
     */
    protected void sendData(int number,String data) {
        NetworkTcpClientManage.GetInstance().sendData(mDataManage.setValue(number, data));
    }

    protected void setConnectedDevice() {
        SeaStarProjectConfigManager.getInstance().setConnectedDevice(SeaStarProjectConfigManager.DEVICE_TYPE.SOUTH);
    }

    /**
     * Validates first. Only valid settings are saved, clear the changed flag and go out. The order
     * is command 9, then grade as command 29, then the high-frequency and low-frequency groups.
     */
    public void setDepthSounder() {
        checkParameter();

        if(!mParameterCorrect) {
            showTipsInfo(getString(R.string.parameter_not_valid));
        } else {
            saveConfig();
            mParametersChanged = false;
            // Uses the current text of the draft and velocity fields, not the parsed fields. With
            // draft text "0.5" and velocity text "1500" the payload is "0.5|1500|1|100|0|1|5|".
            sendData(9, mBinding.etValue3.getText().toString() + "|" + mBinding.etValue2.getText().toString() + "|1|100|0|1|5|");
            sendData(29, String.valueOf(mGrade));

            setHighFrequency();
            setLowFrequency();
        }
    }

    /**
     * Sends the status and mode positions as commands 31 and 32. Command 40 joins bar values,
     * fixed numbers, the mapped filter value and the shallow mode position in one pipe-separated
     * list. With filter position 2 the seventh field is 0.2.
     */
    protected void setHighFrequency() {
        sendData(31, String.valueOf(mSurveyStatusHigh));
        sendData(32, String.valueOf(mSurveyModeHigh));
        sendData(40, mBinding.layoutKey7.getValue() + "|" + mBinding.layoutKey8.getValue() + "|" + mBinding.layoutKey9.getValue() + "|3|" + mBinding.layoutKey12.getValue() + "|"
                +  mBinding.layoutKey10.getValue() + "|" + mFilterValue[mFilterHigh] + "|" + mBinding.layoutKey11.getValue() + "|200|" + mShallowSurveyModeHigh + "|0|1");
    }

    /**
     * Mirrors setHighFrequency with commands 7, 8 and 16 and the Low bars. The one difference in
     * the fixed fields is 20 where the high group sends 200.
     */
    protected void setLowFrequency() {
        sendData(7, String.valueOf(mSurveyStatusLow));
        sendData(8, String.valueOf(mSurveyModeLow));
        sendData(16, mBinding.layoutKey7Low.getValue() + "|" + mBinding.layoutKey8Low.getValue() + "|" + mBinding.layoutKey9Low.getValue() + "|3|" + mBinding.layoutKey12Low.getValue() + "|"
                +  mBinding.layoutKey10Low.getValue() + "|" + mFilterValue[mFilterLow] + "|" + mBinding.layoutKey11Low.getValue() + "|20|" + mShallowSurveyModeLow + "|0|1");
    }

    /**
     * Lets outside code update the connection state that the switch listener compares against.
     */
    public void setMbTCP(boolean mbTCP) {
        this.mbTCP = mbTCP;
    }

    /**
     * Changes only the switch's checked state; mbTCP is left as it is.
     */
    public void setUISwitch(boolean boolcheck){
        mBinding.UISwitchNetworkLink.setChecked(boolcheck);
    }

    /**
     * Showing always creates a new dialog and replaces the stored reference. Hiding dismisses only
     * the most recently shown one and ignores IllegalStateException.
     */
    public void showLoading(boolean bShow) {
        if (bShow) {

            {
                mLoadingDialog = SelectTemplateProgressDialog.newInstance(getString(R.string.setting_rtk_net_connect_doing));
                mLoadingDialog.show(getFragmentManager(), "");
            }
        } else {
            try {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismissAllowingStateLoss();
                }
            } catch (IllegalStateException ex) {
                // the dialog is not attached to a fragment manager
            }
        }
    }

    /**
     * show Toast info
     */
    @Override
    public void showTipsInfo(String strInfo) {

        // Null or empty text shows nothing.
        if(strInfo == null || strInfo.isEmpty()) {
            return;
        }

        // One Toast is created lazily and reused. A new tip replaces the text of the current one
        // instead of queueing another toast.
        if(mToast == null) {
            mToast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        }

        if(mToast == null) {
            return;
        }
        mToast.setText(strInfo);
        mToast.show();
    }

    @NonNull
    @Override
    protected FragmentSouthSounderManageBinding initViewBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Supplies the binding that the base class returns from getBinding in onViewCreated.
        return FragmentSouthSounderManageBinding.inflate(layoutInflater, viewGroup, attachToRoot);
    }

    // The select-bar listener classes of this screen call these.
    static void selectClearWidthHigh(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        // Each static select method forwards its bar and index to the private apply method of the
        // same name, so the field is set and the changed flag is raised exactly as for the
        // fragment's own listeners.
        fragment.applyClearWidthHigh(bar, index);
    }

    static void selectClearWidthLow(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyClearWidthLow(bar, index);
    }

    static void selectFilterHigh(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyFilterHigh(bar, index);
    }

    static void selectFilterLow(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyFilterLow(bar, index);
    }

    static void selectGrade(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyGrade(bar, index);
    }

    static void selectPowerHigh(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyPowerHigh(bar, index);
    }

    static void selectPowerLow(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyPowerLow(bar, index);
    }

    static void selectShallowSurveyModeHigh(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyShallowSurveyModeHigh(bar, index);
    }

    static void selectShallowSurveyModeLow(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyShallowSurveyModeLow(bar, index);
    }

    static void selectStartGainHigh(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyStartGainHigh(bar, index);
    }

    static void selectStartGainLow(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyStartGainLow(bar, index);
    }

    static void selectSurveyModeHigh(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applySurveyModeHigh(bar, index);
    }

    static void selectSurveyModeLow(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applySurveyModeLow(bar, index);
    }

    static void selectSurveyStatusLow(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applySurveyStatusLow(bar, index);
    }

    static void selectThresholdHigh(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyThresholdHigh(bar, index);
    }

    static void selectThresholdLow(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyThresholdLow(bar, index);
    }

    static void selectTvgsHigh(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyTvgsHigh(bar, index);
    }

    static void selectTvgsLow(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyTvgsLow(bar, index);
    }

    static void selectTxWidthHigh(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyTxWidthHigh(bar, index);
    }

    /**
     * Last of the forwarders; like the others, it does not validate the index or send anything.
     */
    static void selectTxWidthLow(SouthSounderManageFragment fragment, SettingItemSelectDialogBar bar, int index) {
        fragment.applyTxWidthLow(bar, index);
    }
}
