package com.garnovex.daldelin_slam.zt.ui

/**
 * Back handler singleton; invoking it has no effect on navigation.
 */
object NoOpBackAction : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {
        // No-op for back handling.
    }
}
