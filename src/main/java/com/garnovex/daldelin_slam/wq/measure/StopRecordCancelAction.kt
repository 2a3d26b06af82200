/*
 * Wraps a supplied callback and runs it on each invocation.
 */
package com.garnovex.daldelin_slam.wq.measure

class StopRecordCancelAction(private val cancelInvoke: () -> Unit) : () -> Unit {
    override fun invoke() {
        cancelInvoke.invoke()
    }
}
