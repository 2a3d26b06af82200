// Stand-in for the voice copilot speech engine (iFlytek "kdxf" understander and Microsoft CLU; no registry serves them): the engine's callback.
package com.garnovex.voicecopilot.callback;

import com.garnovex.voicecopilot.error.SpeechError;
import com.garnovex.voicecopilot.nlu.NluResult;

public interface UnderstanderCallback {
    void onSleep();

    void onWakedUp();

    void onVoiceRecognized(String voiceText, String domain, boolean isLast);

    void onLog(String log);

    void onNLUResult(NluResult nluResult);

    void onError(SpeechError speechError);

    void onVolumeChange(int volume);
}
