package com.garnovex.voicecopilot.consts

/** How the voice copilot listens: woken by its wake word, or while the speak button is held. */
enum class VoiceWorkMode {
    AWAKE,
    PRESS_SPEAK
}
