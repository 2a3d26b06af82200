/*
 * Mediates between the voice prompt settings activity and its model. refreshData pulls each
 * convention config flag, both stream volumes and the TTS engine name from the model, and pushes
 * them into the activity's setters. The on...Changed handlers write switch states into the config
 * and volumes into AudioManager. The activity is held only weakly and is dereferenced on every
 * call, so these methods rely on being called while it is alive.
 */
package com.garnovex.daldelin.voicecopilot;

import android.content.Intent;

import com.garnovex.library.util.TextToSpeechManager;
import com.garnovex.daldelin.base.ActivityEventHandler;

import java.lang.ref.WeakReference;

public class VoicePromptSettingPresenter extends ActivityEventHandler {
    private WeakReference<VoicePromptSettingActivity> mContext;
    private VoicePromptSettingModel mModel;

    /**
     * The model shares this weak reference, so neither object keeps the activity from being
     * collected.
     */
    public VoicePromptSettingPresenter(VoicePromptSettingActivity context) {
        mContext = new WeakReference<>(context);
        mModel = new VoicePromptSettingModel(mContext);
    }

    private void setDataLinkStatusSwitch() {
        mContext.get().setDataLinkStatusSwitch(mModel.getConventionConfig().isDataLinkStatus());
    }

    /**
     * The TTS section's visibility follows the same flag as the TTS switch, so the two stay in
     * step.
     */
    private void setLayout() {
        mContext.get().setLayout(mModel.getConventionConfig().isTTSEnable());
    }

    private void setOperationTypeSwitch() {
        mContext.get().setOperationTypeSwitch(mModel.getConventionConfig().isOperationType());
    }

    private void setSavePointSwitch() {
        mContext.get().setSavePointSwitch(mModel.getConventionConfig().isSavePoint());
    }

    private void setSolutionStatusSwitch() {
        mContext.get().setSolutionStatusSwitch(mModel.getConventionConfig().isSolutionStatus());
    }

    private void setStakeLimitSwitch() {
        mContext.get().setStakeLimitSwitch(mModel.getConventionConfig().isStakeLimit());
    }

    private void setStakeOutSwitch() {
        mContext.get().setStakeOutSwitch(mModel.getConventionConfig().isStakeOut());
    }

    private void setTTSEngineName() {
        mContext.get().setTTSEngineName(mModel.getTTSEngineName());
    }

    private void setTTSSwitch() {
        mContext.get().setTTSSwitch(mModel.getConventionConfig().isTTSEnable());
    }

    private void setTTSVolume() {
        mContext.get().setTTSVolume(mModel.getTTSVolume());
    }

    private void setTiltSurveyStatusSwitch() {
        mContext.get().setTiltSurveyStatusSwitch(mModel.getConventionConfig().isTiltSurveyStatus());
    }

    private void setVoicePromptVolume() {
        mContext.get().setVoicePromptVolume(mModel.getVoicePromptVolume());
    }

    @Override
    public void onBackPressed() {
        // Only finishes the activity, because each switch change was already written into the
        // config when it happened.
        mContext.get().finish();
    }

    @Override
    public void onOptionButtonPressed() {

    }

    public void onDataLinkStatusSwitchChanged(boolean isOn) {
        mModel.getConventionConfig().setDataLinkStatus(isOn);
    }

    public void onOperationSwitchChanged(boolean isOn) {
        mModel.getConventionConfig().setOperationType(isOn);
    }

    public void onSavePointSwitchChanged(boolean isOn) {
        mModel.getConventionConfig().setSavePoint(isOn);
    }

    public void onSolutionStatusSwitchChanged(boolean isOn) {
        mModel.getConventionConfig().setSolutionStatus(isOn);
    }

    public void onStakeLimitSwitchChanged(boolean isOn) {
        mModel.getConventionConfig().setStakeLimit(isOn);
    }

    public void onStakeOutSwitchChanged(boolean isOn) {
        mModel.getConventionConfig().setStakeOut(isOn);
    }

    /**
     * Opens the system text-to-speech settings by action string, and FLAG_ACTIVITY_NEW_TASK starts
     * them in their own task. The engine name shown here is reloaded by onResume when the user
     * comes back.
     */
    public void onTTSSettingPressed() {
        Intent intent = new Intent();
        intent.setAction("com.android.settings.TTS_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.get().startActivity(intent);
    }

    /**
     * Writes the flag first so that setLayout reads the new value when it shows or hides the TTS
     * section. The speech engine is initialized only on enable; disabling leaves it as it is.
     */
    public void onTTSSwitchChanged(boolean isOn) {
        mModel.getConventionConfig().setTTSEnable(isOn);
        setLayout();

        if (isOn) {
            TextToSpeechManager.getInstance(null).init();
        }
    }

    public void onTTSVolumeChanged(int volume) {
        mModel.setTTSVolume(volume);
    }

    public void onTiltSurveyStatusSwitchChanged(boolean isOn) {
        mModel.getConventionConfig().setTiltSurveyStatus(isOn);
    }

    public void onVoicePromptVolumeChanged(int volume) {
        mModel.setVoicePromptVolume(volume);
    }

    /**
     * Called from onCreate after the views are bound and again on each resume. It replaces the
     * widget states with the stored flags and the live stream volumes.
     */
    public void refreshData() {
        setStakeLimitSwitch();
        setSavePointSwitch();
        setTTSSwitch();
        setOperationTypeSwitch();
        setDataLinkStatusSwitch();
        setSolutionStatusSwitch();
        setTiltSurveyStatusSwitch();
        setStakeOutSwitch();
        setLayout();
        setVoicePromptVolume();
        setTTSVolume();
        setTTSEngineName();
    }
}
