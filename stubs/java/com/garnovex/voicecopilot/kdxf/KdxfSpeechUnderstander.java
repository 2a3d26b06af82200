// Stand-in for the voice copilot speech engine (iFlytek "kdxf" understander and Microsoft CLU; no registry serves them).
// It keeps the work mode and the callback as the engine does. There is no microphone or language service:
// waking it hands on the words that a run or a test gave it (hear) as heard and understood as nothing to
// do, then it sleeps; typed text (sendText) is handed on the same way. Understood text carries the words
// as the engine's answer, as a CLU answer with no intent does (CluResponseBean).
package com.garnovex.voicecopilot.kdxf;

import android.content.Context;

import com.garnovex.voicecopilot.callback.UnderstanderCallback;
import com.garnovex.voicecopilot.consts.VoiceWorkMode;
import com.garnovex.voicecopilot.error.SpeechError;
import com.garnovex.voicecopilot.microsoft.MicrosoftSpeechUnderstander;

import com.garnovex.voicecopilot.nlu.NluResult;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

public final class KdxfSpeechUnderstander {
    public static final KdxfSpeechUnderstander instance = new KdxfSpeechUnderstander();

    private UnderstanderCallback callback;
    private VoiceWorkMode workMode = VoiceWorkMode.AWAKE;
    private final Map<String, String> keywords = new HashMap<>();
    private boolean initialized;
    private final Queue<String> heard = new ArrayDeque<>();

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

    /** The words the next wake hears (a run calls it through the job driver, a test directly). */
    public static void hear(String words) {
        synchronized (instance.heard) {
            instance.heard.add(words);
        }
    }

    public void awake() {
        if (!initialized) {
            notAvailable("awake before initialize");
            return;
        }
        if (callback == null) {
            return;
        }
        callback.onWakedUp();
        String words;
        synchronized (heard) {
            words = heard.poll();
        }
        if (words != null) {
            callback.onVoiceRecognized(words, "", true);
            understand(words);
        }
        callback.onSleep();
    }

    public void sendText(String text) {
        if (!initialized) {
            notAvailable("sendText before initialize");
        } else if (callback != null) {
            understand(text);
        }
    }

    private void understand(String words) {
        callback.onNLUResult(new NluResult("", "", Collections.emptyList(), words));
    }

    private void notAvailable(String what) {
        if (callback != null) {
            callback.onError(new SpeechError(SpeechError.ENGINE_NOT_AVAILABLE, "Speech engine not available", what));
        }
    }
}
