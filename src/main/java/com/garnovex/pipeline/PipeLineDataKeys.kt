package com.garnovex.pipeline

/**
 * The survey data-bus keys of the pipe-locator readings (the bottom info items the module
 * registers and the survey screen fills).
 */
object PipeLineDataKeys {
    val frequencyKey = "PipeLineFrequency"
    val gainKey = "PipeLineGain"
    val signalStrengthKey = "PipeLineSignalStrength"
    val workModeKey = "PipeLineWorkMode"
    val depthKey = "PipeLineRealTimeDepth"
    val currentKey = "PipeLineRealTimeCurrent"
    val buryDepthKey = "PipeLineBuryDepth"
    val topHeightKey = "PipeLineTopHeight"
}
