/*
 * Parameterless BlueToothException subtype that callers tell apart only by its type.
 */
package com.garnovex.pnsurvey.exception

class WithoutBlueToothPermissionException : BlueToothException()
