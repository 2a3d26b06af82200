package com.garnovex.pnsurvey

import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

// Fails a still pending request once 60 seconds have passed.
internal suspend fun PnSurveyViewModel.readDataTimeout() {
    waitForConnection()
    delay(TimeUnit.SECONDS.toMillis(60L))

    // Reset runs even when the emitter was already disposed.
    pendingEmitter?.let {
        if (!it.isDisposed) it.onError(Exception())
        notifyAndReset()
    }
}
