// Stand-in for the voice copilot speech engine (iFlytek "kdxf" understander and Microsoft CLU; no registry serves them): a recognition error by category, keeping the engine's original code and message.
package com.garnovex.voicecopilot.error;

public class ErrorInfo {
    public static final int DEFAULT = 0, CONFIG_TOKEN_AUTH = 1, URL = 2, MODEL_NOT_AVAILABLE = 3,
            UNSUPPORTED_AUDIO_FORMAT = 4, NO_DATA = 5;

    private final int category;
    private Integer originCode;
    private String originMessage;

    private ErrorInfo(int category) {
        this.category = category;
    }

    public static ErrorInfo defaultError() { return new ErrorInfo(DEFAULT); }
    public static ErrorInfo configTokenAuth() { return new ErrorInfo(CONFIG_TOKEN_AUTH); }
    public static ErrorInfo url() { return new ErrorInfo(URL); }
    public static ErrorInfo modelIsNotAvailable() { return new ErrorInfo(MODEL_NOT_AVAILABLE); }
    public static ErrorInfo unsupportedAudioFormat() { return new ErrorInfo(UNSUPPORTED_AUDIO_FORMAT); }
    public static ErrorInfo noData() { return new ErrorInfo(NO_DATA); }

    public void setOrigin(Integer code, String message) {
        originCode = code;
        originMessage = message;
    }

    public int getCategory() {
        return category;
    }

    public Integer getOriginCode() {
        return originCode;
    }

    public String getOriginMessage() {
        return originMessage;
    }
}
