/*
 * Converts the station's temperature, pressure and related values between display units and base
 * units (Celsius, hPa), reading the current unit indexes from StationSettings.unitConfig on each
 * call. The parse methods turn user text into a number and hand it to the matching pair of
 * conversion functions.
 */
package com.garnovex.bradelio.config

import com.garnovex.daldelin.bradeLio.utils.StationSettings

/**
 * 单位换算工具
 */
class UnitConverter {

    /**
     * Scales scaleFactor by Re/(elevation+Re). Elevation 0 leaves scaleFactor unchanged, and an
     * elevation equal to Re halves it.
     */
    fun getGravityAtAltitude(): Float {
        val units = StationSettings.unitConfig
        val h = units.scaleFactor
        val r = units.elevation
        val Re = 6.372E6
        return (h * (Re / (r + Re))).toFloat()
    }

    fun getDefaultRefraction(): Float {
        val units = StationSettings.unitConfig
        return calcRefraction(units.temperature.toFloat(), units.pressure.toFloat())
    }

    /**
     * Both inputs at zero return the stored atmosphericPpm, and exactly 20 and 1013 return 0. Any
     * other pair uses the formula, for example temp 0 and press 1000 gives 278.44 − 294.922 =
     * −16.482.
     */
    fun calcRefraction(temp: Float, press: Float): Float {
        if (temp == 0f && press == 0f) {
            return StationSettings.unitConfig.atmosphericPpm.toFloat()
        } else if (temp == 20f && press == 1013f) {
            return 0f
        } else {
            return (278.44 - press * 0.294922 / (1 + temp * 0.003661)).toFloat()
        }
    }

    /**
     * Indexes 0 and 3 both map to hPa, matching toHpa/fromHpa, where 0 and 3 pass the value
     * through. Any index outside 0–3 gives inHg.
     */
    fun getPressureUnit(): String {
        val units = StationSettings.unitConfig
        return when (units.pressureUnitIndex) {
            0 -> "hPa"
            1 -> "mmHg"
            2 -> "inHg"
            3 -> "hPa"
            else -> "inHg"
        }
    }

    fun getTemperatureUnit(): String {
        return when (StationSettings.unitConfig.temperatureUnitIndex) {
            0 -> "℃"
            1 -> "℉"
            else -> "℉"
        }
    }

    /**
     * Example: 25 with unit 1 gives 25·1.8+32 = 77. Unit indexes other than 0 or 1 yield 0.0.
     */
    fun celsiusToDisplay(fTemp: Double, cUnit: Int): Double {
        return when (cUnit) {
            0 -> fTemp                        // →℃
            1 -> fTemp * 1.8 + 32           // →℉
            else -> 0.0
        }
    }

    fun displayToCelsius(fTemp: Double, cUnit: Int): Double {
        return when (cUnit) {
            0 -> fTemp                        // ℃→
            1 -> (fTemp - 32) / 1.8         // ℉→
            else -> 0.0
        }
    }

    /**
     * Null or empty text returns 70.0 without conversion. Unparsable text becomes 0.0 and is still
     * converted, so "abc" with unit 1 and display=false gives (0−32)/1.8 ≈ −17.78.
     */
    fun parseTemperatureInput(display: Boolean, tem: String?): Double {
        return if (tem.isNullOrEmpty()) {
            70.0
        } else {
            var d = 0.0
            try {
                d = tem.toDouble()
            } catch (ex: NumberFormatException) {
                // ignore
            }
            if (display) {
                celsiusToDisplay(d, StationSettings.unitConfig.temperatureUnitIndex)
            } else {
                displayToCelsius(d, StationSettings.unitConfig.temperatureUnitIndex)
            }
        }
    }

    /**
     * Example: 760 with unit 1 gives 760/0.750062 ≈ 1013.25 hPa. Unknown indexes yield 0.0.
     */
    fun toHpa(fPress: Double, cUnit: Int): Double {
        return when (cUnit) {
            0, 3 -> fPress
            1 -> fPress / 0.750062
            2 -> fPress / 0.02953
            else -> 0.0
        }
    }

    fun fromHpa(fPress: Double, cUnit: Int): Double {
        return when (cUnit) {
            0, 3 -> fPress
            1 -> fPress * 0.750062
            2 -> fPress * 0.02953
            else -> 0.0
        }
    }

    /**
     * Null or empty text returns 559.0 unconverted. Parse failures fall back to 0.0 before the
     * unit conversion.
     */
    fun parsePressureInput(display: Boolean, press: String?): Double {
        return if (press.isNullOrEmpty()) {
            559.0
        } else {
            var d = 0.0
            try {
                d = press.toDouble()
            } catch (ex: NumberFormatException) {
                // ignore
            }
            if (display) {
                fromHpa(d, StationSettings.unitConfig.pressureUnitIndex)
            } else {
                toHpa(d, StationSettings.unitConfig.pressureUnitIndex)
            }
        }
    }
}
