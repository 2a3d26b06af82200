/*
 * Kotlin extensions on Double that format with a configured or explicit digit count and hand
 * length and area conversion to ConverterUtils; Java callers reach them through the
 * DoubleFormatUtilKt class.
 */
@file:JvmName("DoubleFormatUtilKt")

package com.garnovex.library.util

import androidx.annotation.IntRange
import com.garnovex.library.configure.SoftwareConfigManager
import java.util.Locale

fun Double.format(): String {
    // The digit count is read from the shared software configuration on every call.
    val lengthDigit = SoftwareConfigManager.getInstance().config.systemConfig.lengthDigit
    return this.format(lengthDigit)
}

fun Double.format(@IntRange(from = 0) digits:Int):String{
    // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale.
    return String.format(Locale.ENGLISH,"%.${digits}f",this)
}

fun Double.convertLengthWithUnit():String{
    return ConverterUtils.getLengthFromMeterWithUnit(this)
}

fun Double.convertLengthWithoutUnit():String{
    return ConverterUtils.getLengthFromMeterByConfigValue(this)
}

fun Double.convertAreaWithOutUnit():String{
    return ConverterUtils.getAreaFromSqMeterByConfigValue(this)
}

fun Double.convertAreaWithUnit():String{
    val unitLength = ConverterUtils.getUnitLengthStringByConfig()
    // The area unit is the configured length unit followed by a superscript two, after a space.
    return "${ConverterUtils.getAreaFromSqMeterByConfigValue(this)} $unitLength\u00b2"
}
