/*
 * Function object that forwards each invocation to the wrapped cancel callback.
 */
package com.garnovex.daldelin_slam.zt.ztme

class StopRecordCancelAction(
    private val cancelInvoke: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        invokeCancel()
    }

    fun invokeCancel() {
        cancelInvoke()
    }
}
