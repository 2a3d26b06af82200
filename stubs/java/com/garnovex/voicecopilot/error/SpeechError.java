// Stand-in for the voice copilot speech engine (iFlytek "kdxf" understander and Microsoft CLU; no registry serves them): an engine error.
package com.garnovex.voicecopilot.error;

public class SpeechError {
    /** The device has no speech engine (the stand-in's only error). */
    public static final int ENGINE_NOT_AVAILABLE = 20001;

    private final int code;
    private final String message;
    private final String detail;

    public SpeechError(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }
}
