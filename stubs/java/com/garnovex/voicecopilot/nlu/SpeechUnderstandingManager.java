// Stand-in for the voice copilot speech engine (iFlytek "kdxf" understander and Microsoft CLU; no registry serves them): a text understander the engine hands recognised text to.
package com.garnovex.voicecopilot.nlu;

public interface SpeechUnderstandingManager {
    void setNLUListener(NluListener listener);

    /** True when the request was issued; the outcome reaches the listener later. */
    boolean startTextUnderstanding(String text);
}
