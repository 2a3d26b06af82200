/*
 * Maps every incoming code and message, whatever their values, to the generic unknown-error
 * result.
 */
package com.garnovex.voicecopilot.microsoft.utils

import com.garnovex.voicecopilot.error.ErrorAdapter
import com.garnovex.voicecopilot.error.ErrorResult

object MicrosoftErrorAdapter : ErrorAdapter() {
    override fun adapt(oriCode: Int?, oriMessage: String?): ErrorResult {
        return ErrorResult.unknownError()
    }
}
