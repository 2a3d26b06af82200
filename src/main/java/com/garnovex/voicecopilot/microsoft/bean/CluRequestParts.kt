package com.garnovex.voicecopilot.microsoft.bean

/** The analysis input of a CLU request: the one conversation item to understand. */
class AnalysisInput(val conversationItem: ConversationItem)

class ConversationItem(val text: String, val id: String = "1", val participantId: String = "user")

/** The request's parameters; the service's defaults apply to everything left out. */
class Parameters
