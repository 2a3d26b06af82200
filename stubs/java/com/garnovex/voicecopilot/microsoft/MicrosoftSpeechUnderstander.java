// Stand-in for the voice copilot speech engine (iFlytek "kdxf" understander and Microsoft CLU; no registry serves them): the Microsoft CLU understander the kdxf engine hands text to.
package com.garnovex.voicecopilot.microsoft;

public final class MicrosoftSpeechUnderstander {
    public static final MicrosoftSpeechUnderstander INSTANCE = new MicrosoftSpeechUnderstander();

    private MicrosoftSpeechUnderstander() {
    }

    /** No CLU service is reachable from this stand-in. */
    public boolean isAvailable() {
        return false;
    }
}
