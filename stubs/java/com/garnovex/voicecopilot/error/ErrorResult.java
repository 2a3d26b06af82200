// Stand-in for the voice copilot speech engine (iFlytek "kdxf" understander and Microsoft CLU; no registry serves them): an understanding error.
package com.garnovex.voicecopilot.error;

public class ErrorResult {
    public static final int UNKNOWN = -1;

    private final int code;

    public ErrorResult(int code) {
        this.code = code;
    }

    public static ErrorResult unknownError() {
        return new ErrorResult(UNKNOWN);
    }

    public int getCode() {
        return code;
    }
}
