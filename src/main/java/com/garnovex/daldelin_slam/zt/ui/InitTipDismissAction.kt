package com.garnovex.daldelin_slam.zt.ui

/**
 * Shared singleton, so every init tip dialog gets the same empty callback.
 */
object InitTipDismissAction : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {
        // No-op callback for the init tip dialog.
    }
}
