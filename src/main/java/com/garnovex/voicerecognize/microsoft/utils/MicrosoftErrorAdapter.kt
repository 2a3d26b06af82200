/*
 * Maps numeric speech error codes onto shared ErrorInfo categories, then stamps each result with
 * the original code and message so callers can still see the raw failure.
 */
package com.garnovex.voicerecognize.microsoft.utils

import com.garnovex.voicecopilot.error.ErrorAdapter
import com.garnovex.voicecopilot.error.ErrorInfo

object MicrosoftErrorAdapter : ErrorAdapter() {

    override fun adapt(oriCode: Int?, oriMessage: String?): ErrorInfo {
        // Matching is on the exact code value; a null code or any code not listed here falls
        // through to the else branch and yields defaultError().
        return when (oriCode) {

            // ==============================
            // A. 鉴权失败（Key / Region）
            // ==============================
            10120,
            10114,
            20001,
            20002,
            20003,
                -> ErrorInfo.configTokenAuth()

            // ==============================
            // B. URL 错误（Endpoint）
            // ==============================
            11201,
            11202,
                -> ErrorInfo.url()

            // ==============================
            // C. 模型远程不可用（Model Unavailable）
            // ==============================
            20006,
                -> ErrorInfo.modelIsNotAvailable()

            // ==============================
            // D. 音频格式不支持
            // ==============================
            22001,
                -> ErrorInfo.unsupportedAudioFormat()

            // ==============================
            // E. 无音频数据
            // ==============================
            10407,
                -> ErrorInfo.noData()

            // ==============================
            // F. 兜底
            // ==============================
            else ->
                ErrorInfo.defaultError()

        }.apply {
            // apply runs on whichever ErrorInfo the when picked, so even the fallback keeps the
            // raw values; for example code 20002 becomes configTokenAuth() carrying origin 20002
            // and its message.
            setOrigin(oriCode, oriMessage)
        }
    }
}
