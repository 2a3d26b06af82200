/*
 * Another message-free BlueToothException subtype, distinguished only by its class.
 */
package com.garnovex.pipeline.exception

class WithoutBlueToothPermissionException : BlueToothException()
