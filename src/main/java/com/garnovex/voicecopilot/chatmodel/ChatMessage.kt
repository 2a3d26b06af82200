package com.garnovex.voicecopilot.chatmodel

/**
 * One row of the copilot chat: id (a message the engine updates keeps its id, so the dialog
 * replaces it instead of adding a row; null for one-off rows), the text, and whether the user said
 * it (isSelf, shown on the right) or the copilot answered.
 */
data class ChatMessage(val id: String?, val text: String?, val isSelf: Boolean)
