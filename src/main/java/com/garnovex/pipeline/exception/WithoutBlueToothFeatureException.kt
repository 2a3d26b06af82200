/*
 * A message-free case of BlueToothException, matched by its type alone.
 */
package com.garnovex.pipeline.exception

class WithoutBlueToothFeatureException : BlueToothException()
