/*
 * Request body for conversation analysis, wrapping one utterance with kind "Conversation" and
 * default parameters.
 */
package com.garnovex.voicecopilot.microsoft.bean

class CluRequestBean(utterance: String) {

    val kind: String = "Conversation"

    val analysisInput: AnalysisInput = AnalysisInput(
        ConversationItem(text = utterance)
    )

    val parameters: Parameters = Parameters()
}
