/*
 * Extends BlueToothException, so handlers catching Bluetooth failures also catch it.
 */
package com.garnovex.pnsurvey.exception

class DisableGpsException : BlueToothException()
