// Stand-in for the voice copilot speech engine (iFlytek "kdxf" understander and Microsoft CLU; no registry serves them).
// It keeps the work mode and the callback as the engine does; with no engine on the device, waking it or
// sending it text reports SpeechError.ENGINE_NOT_AVAILABLE through the callback.
package com.garnovex.voicecopilot.kdxf;

import android.content.Context;

import com.garnovex.voicecopilot.callback.UnderstanderCallback;
import com.garnovex.voicecopilot.consts.VoiceWorkMode;
import com.garnovex.voicecopilot.error.SpeechError;
import com.garnovex.voicecopilot.microsoft.MicrosoftSpeechUnderstander;

import java.util.HashMap;
import java.util.Map;

public final class KdxfSpeechUnderstander {
    public static final KdxfSpeechUnderstander instance = new KdxfSpeechUnderstander();

    private UnderstanderCallback callback;
    private VoiceWorkMode workMode = VoiceWorkMode.AWAKE;
    private final Map<String, String> keywords = new HashMap<>();
    private boolean initialized;

    private KdxfSpeechUnderstander() {
    }

    public void initialize(Context context, MicrosoftSpeechUnderstander textUnderstander, HashMap<String, String> kwsMap) {
        keywords.clear();
        if (kwsMap != null) {
            keywords.putAll(kwsMap);
        }
        initialized = true;
    }

    public void setCallback(UnderstanderCallback callback) {
        this.callback = callback;
    }

    public VoiceWorkMode getWorkMode() {
        return workMode;
    }

    public void setWorkMode(VoiceWorkMode workMode) {
        this.workMode = workMode;
    }

    public void awake() {
        notAvailable("awake");
    }

    public void sendText(String text) {
        notAvailable("sendText");
    }

    private void notAvailable(String what) {
        if (callback != null) {
            callback.onError(new SpeechError(SpeechError.ENGINE_NOT_AVAILABLE, "Speech engine not available",
                    what + (initialized ? "" : " before initialize")));
        }
    }
}
