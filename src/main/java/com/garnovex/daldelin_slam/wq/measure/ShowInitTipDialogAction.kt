/*
 * Singleton no-argument action; calling invoke or invokeAction has no effect, since invokeAction
 * is empty.
 */
package com.garnovex.daldelin_slam.wq.measure

internal class ShowInitTipDialogAction private constructor() : () -> Unit {
    companion object {
        val instance = ShowInitTipDialogAction()
    }

    override fun invoke() {
        invokeAction()
    }

    public fun invokeAction() {
    }
}
