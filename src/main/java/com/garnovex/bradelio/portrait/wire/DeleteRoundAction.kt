/*
 * Deletes the round at a stored index, then refreshes the fragment's rounds.
 */
package com.garnovex.bradelio.portrait.wire

import com.garnovex.bradelio.manager.wire.WireStationSurvey

internal class DeleteRoundAction(
    private val stationSurvey: WireStationSurvey?,
    private val index: Int,
    private val fragment: WireAngleSurveyFragment,
) : () -> Unit {
    override fun invoke() {
        // A null survey skips the removal, but the refresh still runs.
        stationSurvey?.removeWireRoundSurvey(index)
        WireAngleSurveyFragment.refreshRounds(fragment)
    }
}
