package com.garnovex.daldelin_cad.cover

import android.content.Context
import app.entity.NamedRecord
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.ToolBarLocation

/**
 * The CAD stake cover of the full-keyboard (airborne) total station: the same info items and
 * buttons as the RTK stake cover, but the page has one toolbar only, on the right, and it shows
 * the configurable buttons.
 */
class AirBorneCadStakeCover(context: Context, coverOwner: CoverOwner) : CadStakeCover2(context, coverOwner) {

    override fun configurableBtnLocation(): ToolBarLocation = ToolBarLocation.RIGHT

    override fun getToolBarLocations(): List<ToolBarLocation> = listOf(ToolBarLocation.RIGHT)

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? =
        if (location == ToolBarLocation.RIGHT) super.initShowingToolBarBtnList(ToolBarLocation.LEFT) else null
}
