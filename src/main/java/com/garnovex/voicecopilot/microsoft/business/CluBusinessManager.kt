/*
 * Sends text to the CLU repository and passes the outcome to the registered listener. A success
 * response is converted with convertToUnderstandBean, and a failure code and message are mapped by
 * MicrosoftErrorAdapter. Results that arrive while no listener is set are dropped.
 */
package com.garnovex.voicecopilot.microsoft.business

import android.content.Context
import com.garnovex.voicecopilot.microsoft.bean.CluResponseBean
import com.garnovex.voicecopilot.microsoft.utils.MicrosoftErrorAdapter
import com.garnovex.voicecopilot.nlu.SpeechUnderstandingManager
import com.garnovex.voicecopilot.nlu.NluListener

class CluBusinessManager(
    private val appContext: Context,
    config: Map<String, Any>?
) : SpeechUnderstandingManager {

    private val cluRepo = CluRepo()

    private var listener: NluListener? = null
    override fun setNLUListener(listener: NluListener) {
        this.listener = listener
    }

    override fun startTextUnderstanding(text: String): Boolean {

        cluRepo.request(
            text,
            onSuccess = { entity: CluResponseBean ->
                listener?.onNLUResult(entity.convertToUnderstandBean())
            },
            onFailure = { code, msg ->
                listener?.onError(MicrosoftErrorAdapter.adapt(code, msg))
            }
        )

        // True only means the request was issued; the result comes through the callbacks.
        return true
    }
}
