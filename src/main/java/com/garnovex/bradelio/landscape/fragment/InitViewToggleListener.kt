/*
 * Runs the fragment's point-info view setup only when given true; false does nothing.
 */
package com.garnovex.bradelio.landscape.fragment

internal class InitViewToggleListener(private val fragment: TsStakeFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            fragment.initPointInfoView()
        }
    }

}
