/*
 * Exposes SurveyBaseItem values as display strings. Plane coordinates and heights go through
 * ConverterUtils.getValueStringByConfig, while latitude and longitude are formatted directly.
 */
package com.garnovex.library.database

import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.util.ConverterUtils
import java.util.Locale

val SurveyBaseItem.ItemAltitude: String
    get() = ConverterUtils.getValueStringByConfig(getAltitude())

val SurveyBaseItem.ItemEast: String
    get() = ConverterUtils.getValueStringByConfig(getEast())

val SurveyBaseItem.ItemHigh: String
    get() = ConverterUtils.getValueStringByConfig(getHigh())

/**
 * Nine decimals with Locale.ENGLISH keep a dot as the separator on any device locale, so 31.5
 * becomes "31.500000000".
 */
val SurveyBaseItem.ItemLatitude: String
    get() = String.format(Locale.ENGLISH, "%.9f", getLatitude())

val SurveyBaseItem.ItemLongitude: String
    get() = String.format(Locale.ENGLISH, "%.9f", getLongitude())

val SurveyBaseItem.ItemName: String
    get() = getPointName()

val SurveyBaseItem.ItemNorth: String
    get() = ConverterUtils.getValueStringByConfig(getNorth())
