/*
 * Singleton no-argument action whose invocation does nothing; invoke and invokeAction both return
 * immediately.
 */
package com.garnovex.daldelin_slam.wq.measure

internal class OnBackPressedAction private constructor() : () -> Unit {
    companion object {
        val instance = OnBackPressedAction()
    }

    override fun invoke() {
        invokeAction()
    }

    public fun invokeAction() {
    }
}
