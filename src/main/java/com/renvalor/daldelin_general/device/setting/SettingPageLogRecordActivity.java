/*
 * Shows and controls a receiver's RTK log recording. On create it loads the status labels and asks
 * DeviceParManage for the recording status and the record time. It then starts a main-thread loop
 * that asks for the status again each second while logRecording is true. Replies come back as
 * EventBus events handled on the main thread; they fill the status and time bars, set the
 * start/stop button and update logRecording, the flag that both the loop and the toggle read. The
 * button and the time selector send set requests behind a loading dialog that the matching reply
 * handler hides.
 */
package com.renvalor.daldelin_general.device.setting;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.event.AboutMachineEvent;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingPageLogRecordActivity extends BaseActivity implements View.OnClickListener, SettingItemSelectDialogBar.OnSelectListener {

    private SettingItemTextBar recordStatusBar;
    private SettingItemSelectDialogBar recordTimeBar;
    private Button statusButton;
    private Handler handler;
    private Runnable pollTask;
    private String[] statusTexts;
    /**
     * Mirrors the device's recording state: the poll loop sends queries only while it is true, and
     * the toggle sends its negation.
     */
    private boolean logRecording = false;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * pollTask runs there, and the handler exists before onCreate calls startPolling.
     */
    public SettingPageLogRecordActivity() {
        handler = new Handler();
    }

    private void InitUI() {
        findViewById(R.id.btCancel).setOnClickListener((View.OnClickListener) this);
        this.statusButton = (Button) findViewById(R.id.btStatus);
        this.statusButton.setOnClickListener((View.OnClickListener) this);
        this.recordStatusBar = (SettingItemTextBar) findViewById(R.id.barRecordStatus);
        this.recordTimeBar = (SettingItemSelectDialogBar) findViewById(R.id.barRecordTime);
        this.recordTimeBar.setOnSelectListener(this);
    }

    private void startPolling() {
        loadStatusTexts();
        requestRecordStatus();
        requestRecordTime();
        // Re-query the recording status every second while recording is active
        pollTask = new Runnable() {
            @Override
            public void run() {
                if (logRecording) {
                    requestRecordStatus();
                }
                // Reposts itself whatever the flag, so the loop keeps ticking while idle and
                // resumes status queries as soon as an event sets logRecording; only onDestroy
                // removes it.
                handler.postDelayed(this, 1000L);
            }
        };
        handler.post(pollTask);
    }

    private void loadStatusTexts() {
        statusTexts = getResources().getStringArray(R.array.log_recording_status);
    }

    private void requestRecordStatus() {
        DeviceParManage.GetInstance().getRTKLogRecordStatus();
    }

    private void requestRecordSwitch() {
        DeviceParManage.GetInstance().getRTKLogRecordSwitch();
    }

    private void requestRecordTime() {
        DeviceParManage.GetInstance().getRTKLogRecordTime();
    }

    private void toggleRecordSwitch() {
        showLoadingDialog(-1, 5000L);
        // Sends the opposite of the current state, e.g. true while logRecording is false; the
        // switch reply handler closes the dialog.
        DeviceParManage.GetInstance().setRTKLogRecordSwitch(!this.logRecording);
    }

    private void setRecordTime(String value) {
        showLoadingDialog(-1, -1L);
        DeviceParManage.GetInstance().setRTKLogRecordTime(value);
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar selectitembar, int Position) {
        if (selectitembar.getId() == R.id.barRecordTime) {
            setRecordTime(selectitembar.getValue());
        }
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        // The @Subscribe handlers below only receive events while the activity is registered with
        // EventBus, which this base-class flag asks for.
        isRegisterToEventBus = true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btCancel) {
            finish();
        } else if (v.getId() == R.id.btStatus) {
            toggleRecordSwitch();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_page_log_record);
        InitUI();
        startPolling();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the self-reposting task stops the status queries once the screen closes;
        // without it the runnable would keep running and keep holding the activity.
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
        }
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar selectitembar, String value) {
        SettingItemSelectHelper.notifyItemSelected(this, selectitembar, value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceDataLogTimeEvent event) {
        if (event == null) {
            return;
        }
        hideLoadingDialog();
        // The time reply carries the record time in its status string; a failed or empty reply
        // leaves the bar unchanged but the dialog is still dropped.
        if (event.isSuccess() && !TextUtils.isEmpty(event.getStatus())) {
            recordTimeBar.setValue(event.getStatus());
        }
        // Only set replies show a tip; the reply to the GET query at startup stays silent.
        if (!TextUtils.equals("GET", event.getType())) {
            showTipsInfo(event.isSuccess() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceDataLogSwitchEvent event) {
        if (event == null) {
            return;
        }
        hideLoadingDialog();
        if (TextUtils.equals("GET", event.getType())) {
            if (event.isSuccess() && !TextUtils.isEmpty(event.getStatus())) {
                // Exactly "ON" means recording and any other non-empty status clears the flag; a
                // failed or empty reply keeps the previous flag, while the button text is still
                // refreshed.
                logRecording = event.getStatus().compareTo("ON") == 0;
            }
            if (logRecording) {
                statusButton.setText(getResources().getString(R.string.setting_rtk_static_disconnect));
            } else {
                statusButton.setText(getResources().getString(R.string.setting_rtk_static_connect));
            }
        } else {
            showTipsInfo(event.isSuccess() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
            // A successful set reply sets logRecording to true and hides the button, which also
            // starts the per-second status queries; later status replies then set both from the
            // reported value.
            if (event.isSuccess()) {
                logRecording = true;
                statusButton.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutMachineEvent.DeviceDataLogStatusEvent event) {
        if (event == null) {
            return;
        }
        if (!event.isSuccess() || TextUtils.isEmpty(event.getStatus())) {
            return;
        }
        int status = Integer.parseInt(event.getStatus());
        // Values past the end of statusTexts are dropped without touching the flag; with three
        // labels, 0 to 2 pass and 3 returns.
        if (status > statusTexts.length - 1) {
            return;
        }
        logRecording = Integer.parseInt(event.getStatus()) == 1;
        // Status 1 means recording, so the button is hidden; any other accepted value shows it
        // with the connect text.
        if (logRecording) {
            statusButton.setText(getResources().getString(R.string.setting_rtk_static_disconnect));
            statusButton.setVisibility(View.GONE);
        } else {
            statusButton.setText(getResources().getString(R.string.setting_rtk_static_connect));
            statusButton.setVisibility(View.VISIBLE);
        }
        recordStatusBar.setValue(statusTexts[Integer.parseInt(event.getStatus())]);
    }
}
