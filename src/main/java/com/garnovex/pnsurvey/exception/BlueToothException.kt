/*
 * Sealed base of these Bluetooth exceptions, so a when over its subtypes can be exhaustive.
 */
package com.garnovex.pnsurvey.exception

sealed class BlueToothException : Exception()
