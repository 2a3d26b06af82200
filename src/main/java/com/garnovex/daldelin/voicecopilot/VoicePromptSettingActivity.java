/*
 * Settings screen for voice prompts, with eight switches that toggle prompt categories and
 * text-to-speech, and two seek bars that set the system and music stream volumes. The activity
 * finds its views and forwards every switch, seek bar, title-bar and click event to a presenter.
 * It also exposes setters that the presenter calls to fill in the widgets. On create it asks for
 * notification policy access, then builds the presenter, binds the views, attaches the listeners
 * and loads the current values; the load repeats on every resume.
 */
package com.garnovex.daldelin.voicecopilot;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSeekBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseActivity;

public class VoicePromptSettingActivity extends BaseActivity implements
        CustomTitleBar.OnClickListener,
        SettingItemSwitchBar.OnCheckedListener,
        SettingItemSeekBar.OnProgressChangeListener {
    /**
     * Each switch bar mirrors one flag of the convention config through the presenter, and
     * OnChecked tells them apart by view id.
     */
    private SettingItemSwitchBar mStakeLimitSwitch;
    private SettingItemSwitchBar mSavePointSwitch;
    private SettingItemSwitchBar mTTSSwitch;
    private SettingItemSwitchBar mOperationTypeSwitch;
    private SettingItemSwitchBar mDataLinkStatusSwitch;
    private SettingItemSwitchBar mSolutionStatusSwitch;
    private SettingItemSwitchBar mTiltSurveyStatusSwitch;
    private SettingItemSwitchBar mStakeOutSwitch;
    /**
     * Seek bars whose progress is the raw stream volume index: the system stream for prompts and
     * the music stream for speech.
     */
    private SettingItemSeekBar mVoicePromptVolume;
    private SettingItemSeekBar mTTSVolume;
    /**
     * Created in onCreate before the listeners are attached, and every event handler calls into
     * it.
     */
    private VoicePromptSettingPresenter mPresenter;

    /**
     * Needs initView to have run first, because it registers this activity as the listener on the
     * fields found there. Title-bar events arrive through the CustomTitleBar listener interface,
     * and a tap on the TTS bar arrives in onClick.
     */
    private void initEvent() {
        mStakeLimitSwitch.setOnCheckedListener(this);
        mSavePointSwitch.setOnCheckedListener(this);
        mTTSSwitch.setOnCheckedListener(this);
        mOperationTypeSwitch.setOnCheckedListener(this);
        mDataLinkStatusSwitch.setOnCheckedListener(this);
        mSolutionStatusSwitch.setOnCheckedListener(this);
        mTiltSurveyStatusSwitch.setOnCheckedListener(this);
        mStakeOutSwitch.setOnCheckedListener(this);
        mVoicePromptVolume.setOnProgressChangeListener(this);
        mTTSVolume.setOnProgressChangeListener(this);

        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);

        findViewById(R.id.ttsSettingBar).setOnClickListener(this);
    }

    private void initView() {
        mStakeLimitSwitch = findViewById(R.id.switchStakeLimit);
        mSavePointSwitch = findViewById(R.id.switchSavePoint);
        mTTSSwitch = findViewById(R.id.switchTextToSpeech);
        mOperationTypeSwitch = findViewById(R.id.switchOperationType);
        mDataLinkStatusSwitch = findViewById(R.id.switchDataLinkStatus);
        mSolutionStatusSwitch = findViewById(R.id.switchSolutionStatus);
        mTiltSurveyStatusSwitch = findViewById(R.id.switchTiltSurveyStatus);
        mStakeOutSwitch = findViewById(R.id.switchStakeOut);
        mVoicePromptVolume = findViewById(R.id.voiceSeekBar);
        // Progress is passed to the stream volume without scaling, so each bar uses the maximum
        // index of its stream directly as the volume index.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mVoicePromptVolume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM));
        mTTSVolume = findViewById(R.id.ttsSeekBar);
        mTTSVolume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));

        // On these device types the solution status switch is hidden, but it still gets its
        // listener and its checked state like the others.
        if (DeviceFlags.Companion.isAirborneFullKeyBoard() || DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            mSolutionStatusSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * Below Android N this always returns false. From N on it returns true until the user grants
     * notification policy access.
     */
    private boolean needToRequestPermission() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.isNotificationPolicyAccessGranted();
    }

    /**
     * Opens the system screen where the user grants that access, but only while it is still
     * missing. The result is not awaited, so the seek bar handlers check again on each change.
     */
    private void requestPermission() {
        if (needToRequestPermission()) {
            Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            startActivity(intent);
        }
    }

    @Override
    public void OnChecked(SettingItemSwitchBar settingItemSwitchBar, boolean isCheck) {
        // Each switch id maps to one presenter call carrying the new state; an id not listed here
        // is ignored.
        int viewId = settingItemSwitchBar.getId();
        if (viewId == R.id.switchStakeLimit) {
            mPresenter.onStakeLimitSwitchChanged(isCheck);
        } else if (viewId == R.id.switchSavePoint) {
            mPresenter.onSavePointSwitchChanged(isCheck);
        } else if (viewId == R.id.switchTextToSpeech) {
            mPresenter.onTTSSwitchChanged(isCheck);
        } else if (viewId == R.id.switchOperationType) {
            mPresenter.onOperationSwitchChanged(isCheck);
        } else if (viewId == R.id.switchDataLinkStatus) {
            mPresenter.onDataLinkStatusSwitchChanged(isCheck);
        } else if (viewId == R.id.switchSolutionStatus) {
            mPresenter.onSolutionStatusSwitchChanged(isCheck);
        } else if (viewId == R.id.switchTiltSurveyStatus) {
            mPresenter.onTiltSurveyStatusSwitchChanged(isCheck);
        } else if (viewId == R.id.switchStakeOut) {
            mPresenter.onStakeOutSwitchChanged(isCheck);
        }
    }

    @Override
    public void OnProgressChanged(SettingItemSeekBar settingItemSeekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so progress set from code also reaches the presenter if the bar
        // reports it.
        int viewId = settingItemSeekBar.getId();
        if (viewId == R.id.voiceSeekBar) {
            // While notification policy access is missing, the change is dropped and the stream
            // volume stays as it was.
            if (needToRequestPermission()) {
                return;
            }

            mPresenter.onVoicePromptVolumeChanged(progress);
        } else if (viewId == R.id.ttsSeekBar) {
            if (needToRequestPermission()) {
                return;
            }

            mPresenter.onTTSVolumeChanged(progress);
        }
    }

    @Override
    public void onBack() {
        mPresenter.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ttsSettingBar) {
            mPresenter.onTTSSettingPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_prompt_setting);
        requestPermission();
        // The presenter must exist before any listener can fire. refreshData must follow initView
        // because the setters it triggers use the fields found there.
        mPresenter = new VoicePromptSettingPresenter(this);
        initView();
        initEvent();
        mPresenter.refreshData();
    }

    @Override
    public void onHelpButton() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every switch, both volumes and the engine name, so changes made in the system
        // screens opened from here, such as TTS settings or notification access, show on return.
        mPresenter.refreshData();
    }

    public void setDataLinkStatusSwitch(boolean isOn) {
        mDataLinkStatusSwitch.setChecked(isOn);
    }

    /**
     * Shows the text-to-speech section only while isOn is true; GONE also frees the space it took.
     */
    public void setLayout(boolean isOn) {
        findViewById(R.id.layoutTTS).setVisibility(isOn ? View.VISIBLE : View.GONE);
    }

    public void setOperationTypeSwitch(boolean isOn) {
        mOperationTypeSwitch.setChecked(isOn);
    }

    public void setSavePointSwitch(boolean isOn) {
        mSavePointSwitch.setChecked(isOn);
    }

    public void setSolutionStatusSwitch(boolean isOn) {
        mSolutionStatusSwitch.setChecked(isOn);
    }

    public void setStakeLimitSwitch(boolean isOn) {
        mStakeLimitSwitch.setChecked(isOn);
    }

    public void setStakeOutSwitch(boolean isOn) {
        mStakeOutSwitch.setChecked(isOn);
    }

    public void setTTSEngineName(String name) {
        // The engine bar is looked up on each call rather than kept in a field.
        SettingItemSelectDialogBar selectDialogBar = findViewById(R.id.ttsSettingBar);
        selectDialogBar.setValue(name);
    }

    public void setTTSSwitch(boolean isOn) {
        mTTSSwitch.setChecked(isOn);
    }

    public void setTTSVolume(int volume) {
        mTTSVolume.setProgress(volume);
    }

    public void setTiltSurveyStatusSwitch(boolean isOn) {
        mTiltSurveyStatusSwitch.setChecked(isOn);
    }

    public void setVoicePromptVolume(int volume) {
        mVoicePromptVolume.setProgress(volume);
    }
}
