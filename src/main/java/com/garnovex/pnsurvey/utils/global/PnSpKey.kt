package com.garnovex.pnsurvey.utils.global

/** Values kept in the pipe survey's preferences. */
object PnSpKey {
    /** The pipe locator's frequency band (KEY_GXY_FREQUENCY_BAND_TYPE): the setting bar's index, Other the first. */
    enum class GxyFrequencyBandType(val value: Int) {
        Other(0)
    }
}
