package com.garnovex.daldelin_cad.viewmodel.ts

import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.survey.callback.PhotoSurveyListener
import com.garnovex.bradelio.cover.CameraBtnType
import com.garnovex.bradelio.landscape.viewmodel.TsPhotoSurveyViewModel
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable
import com.garnovex.daldelin.commandrunnable.MapCommandRunnable
import com.garnovex.daldelin.map.MapNavigator
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import config.AppConfig

/**
 * Makes the command runnable of a total-station CAD stake page (its toolbar buttons post their
 * messages to the screen's handler) and names the page's photo survey: on a unit that has one, the
 * screen's TsPhotoSurveyViewModel, to which the page hands the camera buttons (message 1).
 */
class StakeCommandFactory(private val page: Fragment, private val mapNavigator: MapNavigator) {

    private val listener: PhotoSurveyListener? by lazy {
        if (AppConfig.hasPhotoSurvey()) ViewModelProvider(page.requireActivity())[TsPhotoSurveyViewModel::class.java] else null
    }

    /**
     * The camera buttons, and the zoom while the camera view shows (the focal-length menu's), go to
     * the handler as message 1 with the button's name; the others are the map's.
     */
    fun createCommandRunnable(handler: Handler): CommonCommandRunnable =
        object : MapCommandRunnable(page.requireActivity() as SurveyBaseActivity, handler, mapNavigator, null, null) {
            override fun run(key: String): Boolean {
                val photoSurvey = AppConfig.stakeType == TsSurveyStakeEnum.PHOTO_SURVEY
                if (getPhotoSurveyListener() != null && (key in CAMERA_BUTTONS || photoSurvey && key in ZOOM_BUTTONS)) {
                    sendMessage(1, key)
                    return true
                }
                return super.run(key)
            }
        }

    fun getPhotoSurveyListener(): PhotoSurveyListener? = listener

    private companion object {
        val CAMERA_BUTTONS = setOf(CameraBtnType.switchToPhotoType, CameraBtnType.switchToMapType, CameraBtnType.takePhotoType,
            CameraBtnType.exposeAutoType, CameraBtnType.exposeIncreaseType, CameraBtnType.exposeReduceType,
            CameraBtnType.autoFocusType, CameraBtnType.wideAngleType)
        val ZOOM_BUTTONS = setOf(MapCoverItemManager.BtnType.MapEnlarge.name, MapCoverItemManager.BtnType.MapReduce.name)
    }
}
