/*
 * A concrete subtype of the sealed BlueToothException, carrying no message.
 */
package com.garnovex.pipeline.exception

class BlueToothCloseException : BlueToothException()
