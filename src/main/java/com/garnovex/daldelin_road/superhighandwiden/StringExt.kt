/*
 * Parses the string as a Double, returning 0.0 if parsing fails.
 */
package com.garnovex.daldelin_road.superhighandwiden

fun String.parseDoubleOrZero(): Double {
    return try {
        this.toDouble()
    } catch (e: NumberFormatException) {
        0.0
    }
}
