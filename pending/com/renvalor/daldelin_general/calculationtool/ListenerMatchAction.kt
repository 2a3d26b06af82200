package com.renvalor.daldelin_general.calculationtool

class ListenerMatchAction(
    private val activity: ComputeConversionListActivity,
) : () -> Unit {
    /**
     * Wraps matchPointsFrom as a plain no-argument callback.
     */
    override fun invoke() {
        activity.matchPointsFrom()
    }
}
