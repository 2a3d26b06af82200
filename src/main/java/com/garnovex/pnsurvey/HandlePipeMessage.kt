/*
 * Parses a pipe message on the default dispatcher and publishes the outcome, and a null parse does
 * nothing. A measurement updates the signal and, when a point is awaited, is projected into an
 * entity. A survey point is published as is.
 */
package com.garnovex.pnsurvey

import com.garnovex.pnsurvey.database.pipeline.SouthJZEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PnSurveyViewModel.handlePipeMessage(bytes: ByteArray, code: String) {
    val result = withContext(Dispatchers.Default) {
        parsePipeMessage(bytes, code)
    } ?: return

    result.measurement?.let {
        signalLiveData.value = it
        // The flag is cleared before emitting, so later measurements only refresh the signal until
        // it is set again.
        if (isAwaitingPipe) {
            isAwaitingPipe = false
            val localX = projectX(it.rawX())
            val localY = projectY(it.rawY())
            // Unparsable numeric fields fall back to 0.0.
            entityLiveData.value = SouthJZEntity(
                localX = localX,
                gaoChengvalue = it.gaoCheng().toDoubleOrNull() ?: 0.0,
                qiangGucvalue = it.qiangGu().toDoubleOrNull() ?: 0.0,
                zhongXingcvalue = it.zhongXing(),
                localY = localY,
                xianBiaoDingWei = it.xianBiaoDingWei()
            )
            // Success goes only to a pending emitter that is not yet disposed.
            pendingEmitter?.takeIf { e -> !e.isDisposed }?.onSuccess(true)
            awaitPipeData()
        }
    }

    result.surveyPoint?.let {
        entityLiveData.value = it
        pendingEmitter?.takeIf { e -> !e.isDisposed }?.onSuccess(true)
        notifyAndReset()
    }
}
