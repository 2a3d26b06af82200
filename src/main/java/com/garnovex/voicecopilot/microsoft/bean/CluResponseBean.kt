package com.garnovex.voicecopilot.microsoft.bean

import com.garnovex.voicecopilot.bean.OperationIntent
import com.garnovex.voicecopilot.nlu.NluResult

/**
 * A CLU answer: the top intent names the page, function or button (the NormValueEnum names,
 * page_/func_/btn_), and the entities' texts are its arguments.
 */
class CluResponseBean(val result: Result? = null) {
    class Result(val query: String? = null, val prediction: Prediction? = null)
    class Prediction(val topIntent: String? = null, val entities: List<Entity>? = null)
    class Entity(val category: String? = null, val text: String? = null)

    fun convertToUnderstandBean(): NluResult {
        val intent = result?.prediction?.topIntent.orEmpty()
        val operation = when {
            intent.startsWith("page_") -> OperationIntent.INTENT_OPEN_PAGE
            intent.startsWith("func_") -> OperationIntent.INTENT_FUNC_CALL
            intent.startsWith("btn_") -> OperationIntent.INTENT_BUTTON_CLICK
            else -> ""
        }
        val args = result?.prediction?.entities.orEmpty().mapNotNull { it.text }
        return NluResult(operation, if (operation.isEmpty()) "" else intent, args, result?.query.orEmpty())
    }
}
