/*
 * Supplies the settings screen's data. This is the shared convention config, read once at
 * construction, plus the current text-to-speech engine name and the music and system stream
 * volumes, which are read and written through AudioManager.
 */
package com.garnovex.daldelin.voicecopilot;

import android.content.Context;
import android.media.AudioManager;

import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.util.TextToSpeechManager;

import java.lang.ref.WeakReference;

public class VoicePromptSettingModel {
    private WeakReference<VoicePromptSettingActivity> mContext;
    private SoftwareConfigInfo.ConventionConfig mConventionConfig;
    private AudioManager mAudioManager;

    /**
     * Dereferences the weak reference right away, so it must be built while the activity is alive.
     */
    public VoicePromptSettingModel(WeakReference<VoicePromptSettingActivity> context) {
        mContext = context;
        mConventionConfig = SoftwareConfigManager.getInstance().getConfig().getConventionConfig();
        mAudioManager = (AudioManager) mContext.get().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Returns the same config object each time, and the presenter changes switch flags directly on
     * it.
     */
    public SoftwareConfigInfo.ConventionConfig getConventionConfig() {
        return mConventionConfig;
    }

    public String getTTSEngineName() {
        return TextToSpeechManager.getInstance(mContext.get().getApplicationContext()).getEngineName();
    }

    public int getTTSVolume() {
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getVoicePromptVolume() {
        return mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
    }

    public void setTTSVolume(int volume) {
        // Flags 0 change the volume without showing the system volume UI or playing a sound.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    public void setVoicePromptVolume(int volume) {
        mAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, volume, 0);
    }
}
