// Stand-in for the voice copilot speech engine (iFlytek "kdxf" understander and Microsoft CLU; no registry serves them): the intents an NluResult carries.
package com.garnovex.voicecopilot.bean;

public final class OperationIntent {
    public static final String INTENT_OPEN_PAGE = "open_page";
    public static final String INTENT_FUNC_CALL = "func_call";
    public static final String INTENT_BUTTON_CLICK = "button_click";

    private OperationIntent() {
    }
}
