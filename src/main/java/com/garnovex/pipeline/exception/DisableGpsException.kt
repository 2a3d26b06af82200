/*
 * A message-free subtype of the sealed BlueToothException hierarchy.
 */
package com.garnovex.pipeline.exception

class DisableGpsException : BlueToothException()
