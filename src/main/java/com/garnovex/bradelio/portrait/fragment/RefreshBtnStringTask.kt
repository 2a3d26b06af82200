/*
 * Holds a fragment so that its refreshUi call can run as a separate task.
 */
package com.garnovex.bradelio.portrait.fragment

internal class RefreshBtnStringTask(private val fragment: TsPortraitCollectFragment) {

    fun run() {
        fragment.refreshUi()
    }
}
