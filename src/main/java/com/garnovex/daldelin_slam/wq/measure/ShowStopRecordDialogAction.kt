/*
 * Action whose invocation just runs the cancelInvoke callback supplied at construction.
 */
package com.garnovex.daldelin_slam.wq.measure

internal class ShowStopRecordDialogAction(private val cancelInvoke: () -> Unit) : () -> Unit {
    override fun invoke() {
        invokeAction()
    }

    public fun invokeAction() {
        cancelInvoke.invoke()
    }
}
