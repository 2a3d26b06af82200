// Stand-in for the voice copilot speech engine (iFlytek "kdxf" understander and Microsoft CLU; no registry serves them): receives what a text understander made of an utterance.
package com.garnovex.voicecopilot.nlu;

import com.garnovex.voicecopilot.error.ErrorResult;

public interface NluListener {
    void onNLUResult(NluResult result);

    void onError(ErrorResult error);
}
