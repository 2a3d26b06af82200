package com.garnovex.depthsounderlibrary

/**
 * Keys of the sea survey's own bottom-info items (MapCoverItemManager.dataItems and SurveyDataBus):
 * underwater elevations and depths of both frequencies, and the distances along a survey line.
 */
class SeaSurveyInfoType {
    companion object {
        val underwaterElevationHF = "UnderwaterElevationHF"
        val underwaterElevationLF = "UnderwaterElevationLF"
        val hFUnderwaterElevation = "HFUnderwaterElevation"
        val lFUnderwaterElevation = "LFUnderwaterElevation"
        val seaStartDistance = "SeaStartDistance"
        val seaEndDistance = "SeaEndDistance"
        val seaOffsetDistance = "SeaOffsetDistance"
    }
}
