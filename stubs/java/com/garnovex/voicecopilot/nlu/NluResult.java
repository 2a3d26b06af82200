// Stand-in for the voice copilot speech engine (iFlytek "kdxf" understander and Microsoft CLU; no registry serves them): one understood utterance.
package com.garnovex.voicecopilot.nlu;

import java.util.List;

public class NluResult {
    private final String operationIntent;
    private final String normValue;
    private final List<String> args;
    private final String tip;

    public NluResult(String operationIntent, String normValue, List<String> args, String tip) {
        this.operationIntent = operationIntent;
        this.normValue = normValue;
        this.args = args;
        this.tip = tip;
    }

    /** One of OperationIntent's values. */
    public String getOperationIntent() {
        return operationIntent;
    }

    /** The name of the page, function or button meant; empty when nothing was understood. */
    public String getNormValue() {
        return normValue;
    }

    public List<String> getArgs() {
        return args;
    }

    /** What the engine says back to the user. */
    public String getTip() {
        return tip;
    }
}
