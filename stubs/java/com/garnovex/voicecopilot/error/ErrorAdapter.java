// Stand-in for the voice copilot speech engine (iFlytek "kdxf" understander and Microsoft CLU; no registry serves them): turns an engine's own error code and message into the SDK's error type.
package com.garnovex.voicecopilot.error;

public abstract class ErrorAdapter {
    public abstract Object adapt(Integer oriCode, String oriMessage);
}
