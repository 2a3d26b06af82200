package com.garnovex.daldelin.bradeLio.utils

import android.app.Activity
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel
import com.garnovex.library.data.Coordinate
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import java.util.Locale

/**
 * Total-station chores the TS screens share: asking the instrument for its corrections again
 * after a setting went out, sending the grid factors, preparing the robot, showing the stored
 * state, and asking before a screen with an unsaved point closes.
 */
object BradeLioUtils {

    /** Pile interval and start mileage of the stakeout by piles, as the line stake mode screen set them. */
    var pileSpace: String = ""
    var startMileage: Double = 0.0

    /** Continuous recording: the pages take their points from BradeLioLiveData.coordinateLiveData (nothing turns it on yet). */
    var isContinueRecord = false

    /** The points of the opposite-side survey, as its list page shows and computes them. */
    val oppositeSideList = ArrayList<Coordinate>()

    /** The target height typed on a survey page (in the length unit shown): kept, and used for the next measurements. */
    fun setMeasuredHeight(text: String) {
        val metres = StationSettings.parseLength(text)
        BradeLioConfig.settings.heightText = metres.toString()
        TSDataObserveHelper.getInstance().setTargetHeight(metres.toFloat())
    }

    /** The instrument reports its corrections again (after a correction or factor was sent). */
    fun refresh() {
        if (BradeLioDeviceHelper.getInstance().isConnected()) {
            BradeLioDeviceHelper.getInstance().sendCommand("TS,GET,INST,CORRECTION\r\n")
        }
    }

    /** Sends the stored grid scale factor, site elevation and combined factor to the instrument. */
    fun refreshGridFactors() {
        val config = StationSettings.unitConfig
        if (BradeLioDeviceHelper.getInstance().isConnected()) {
            BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH,
                "TS,SET,INST,FACTOR_GRI,%f,%f,%f\r\n", config.scaleFactor, config.elevation, config.combinedFactor))
            refresh()
        }
    }

    /** The robot searches with the prism chosen in the settings. */
    fun initRobot() {
        BradeLioDeviceHelper.getInstance().getBradeLioFacade()?.setPrismIndex(StationSettings.unitConfig.prismIndex)
    }

    /** The TS status (EDM, survey type, bubble, robot, laser) follows the stored settings. */
    fun refreshTsState() {
        InstViewModel.getInstance().syncFromSettings()
    }

    /** Views bound to the TS status draw it again. */
    fun refreshTsView() {
        val model = InstViewModel.getInstance()
        model.edmTypeState.notifyChange()
        model.surveyTypeState.notifyChange()
        model.robotTypeState.notifyChange()
        model.laserSwitch.notifyChange()
    }

    /**
     * Back on a TS screen: true when a measured point is still unsaved; a dialog then asks and
     * onResult gets the answer (true: leave without it).
     */
    fun interceptBack(activity: Activity, onResult: (Boolean) -> Unit): Boolean =
        TsExitChecker.checkPendingSave(activity, onResult)

    /**
     * A stake page's switch back to its parameter tab: true when a measured point is still unsaved;
     * a dialog then asks and onResult gets the answer (true: switch without it), as interceptBack.
     */
    fun confirmTabChange(activity: Activity, onResult: (Boolean) -> Unit): Boolean =
        TsExitChecker.checkPendingSave(activity, onResult)
}
