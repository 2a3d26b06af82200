/*
 * A sealed base exception whose subclasses stay in this module, so `when` checks over it can be
 * exhaustive.
 */
package com.garnovex.pipeline.exception

sealed class BlueToothException : Exception()
