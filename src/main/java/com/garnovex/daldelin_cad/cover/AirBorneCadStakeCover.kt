package com.garnovex.daldelin_cad.cover

import android.content.Context
import app.entity.NamedRecord
import com.garnovex.bradelio.cover.CameraBtnType
import com.garnovex.bradelio.cover.PhotoSurveyCover
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin_cad.R
import config.AppConfig

/**
 * The CAD stake cover of the full-keyboard (airborne) total station: the same info items and
 * buttons as the RTK stake cover, but the page has one toolbar only, on the right, and it shows
 * the configurable buttons, with the Photo button on a unit that has photo survey. While the photo
 * survey's camera view shows (AppConfig.stakeType PHOTO_SURVEY), the toolbar shows its buttons
 * (PhotoSurveyCover's).
 */
class AirBorneCadStakeCover(context: Context, coverOwner: CoverOwner) : CadStakeCover2(context, coverOwner) {

    private val photoSurveyCover by lazy { PhotoSurveyCover(context, coverOwner) }

    override fun configurableBtnLocation(): ToolBarLocation = ToolBarLocation.RIGHT

    override fun getToolBarLocations(): List<ToolBarLocation> = listOf(ToolBarLocation.RIGHT)

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        if (location != ToolBarLocation.RIGHT) return null
        val buttons = super.initShowingToolBarBtnList(ToolBarLocation.LEFT)?.toMutableList() ?: mutableListOf()
        if (AppConfig.hasPhotoSurvey()) {
            addBtnByReplace(buttons, NamedRecord(CameraBtnType.switchToPhotoType, R.string.switch_to_photo, R.drawable.icon_toolbar_map_to_image))
        }
        return buttons
    }

    override fun provideToolBarShowingInfo(location: ToolBarLocation): List<NamedRecord>? =
        if (AppConfig.stakeType == TsSurveyStakeEnum.PHOTO_SURVEY) photoSurveyCover.provideToolBarShowingInfo(location)
        else super.provideToolBarShowingInfo(location)
}
