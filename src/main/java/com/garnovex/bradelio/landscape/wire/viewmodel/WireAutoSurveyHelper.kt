/*
 * Chooses the next wire-survey target and face, then turns the instrument toward it. runAutoSurvey
 * either opens a new round through the view model or hands off to nextRound. Both paths pick a
 * point type with chooseNextPointType or selectRightPointType and then call rotateDeviceToAngles.
 * The point type and the target angles are kept in fields between calls. isStartSurvey gates the
 * chain: a call without isStart does nothing while it is false.
 */
package com.garnovex.bradelio.landscape.wire.viewmodel

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.bradelio.BaseDevice
import app.survey2.DeviceSettings
import com.garnovex.device.bradelio.imp.surveymodel.DirectionalRotateModel
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.bradelio.R
import com.garnovex.bradelio.manager.wire.WireConst
import com.garnovex.bradelio.manager.wire.WireSurveyType
import app.device2.DeviceManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WireAutoSurveyHelper(
    val activity: BaseActivity,
    private val wireSurveyViewModel: WireSurveyViewModel
) {
    private  val tag = "WireAutoSurveyHelper"

    /**
     * Horizontal angle and elevation from the horizon sent at the last rotation; they keep their
     * values when no source reading is found.
     */
    private var oriHa: Double = 0.0
    private var oriVa: Double = 0.0

    /**
     * Target picked by the last selection; it stays unchanged when both faces of the round are
     * already surveyed.
     */
    var lastPointType = WireSurveyType.NONE

    /**
     * Set only by a call with isStart true that reaches a target choice; cleared when no further
     * round can be opened, which halts later delayed calls.
     */
    var isStartSurvey = false


    /**
     * Stops the survey when the view model no longer reports surveying; otherwise aims at the next
     * target of the current round, opening a new round first when the view model allows it.
     */
    private fun nextRound(isStart:Boolean) {
        if (!wireSurveyViewModel.isSurveying()) {
            wireSurveyViewModel.stopSurvey()
            return
        }

        // a side of the round still to measure: the next target; the round measured: the next round
        if (wireSurveyViewModel.hasUnsurveyedSide()) {
            if (!wireSurveyViewModel.isAllRoundsDone() && wireSurveyViewModel.canStartNewRound()) {
                // When the round opens, the choice and the rotation run in a coroutine after short
                // pauses, so this method returns before the target is chosen.
                if (wireSurveyViewModel.tryNextRound()) {
                    activity.lifecycleScope.launch { // 使用 activity 协程作用域
                        if(isStart){
                            isStartSurvey = true
                        }
                        delay(100)
                        chooseNextPointType()
                        delay(100)
                        rotateDeviceToAngles(false)
                    }
                } else {
                    isStartSurvey = false
                    activity.showTipsInfo(
                        activity.getString(R.string.current_measurement_round_been_completed)
                    )
                }
            } else {

                if(isStart){
                    isStartSurvey = true
                }
                chooseNextPointType()
                rotateDeviceToAngles(false)
            }

        } else {
            // Every side of this round is surveyed, so after opening the next round the method
            // calls itself to check that round; it stops with a tip once no round can be opened.
            if (wireSurveyViewModel.tryNextRound()) {
                nextRound(isStart)
            } else {
                isStartSurvey = false
                activity.showTipsInfo(
                    activity.getString(R.string.current_measurement_round_been_completed)
                )
            }
        }
    }

    /**
     * With isStart false this only continues a chain that an earlier call with isStart true began.
     * Once the left face is done and the point index is 0, the right face comes next, unless a new
     * round can be opened first.
     */
    public fun runAutoSurvey(isStart:Boolean=false) {

        if (!isStart && !isStartSurvey) {
            return
        }
        val left = wireSurveyViewModel.currentRoundSurvey().leftSurveyed()
        if (left  && wireSurveyViewModel.getPointIndex() == 0 ) {
            if (!wireSurveyViewModel.isAllRoundsDone() && wireSurveyViewModel.canStartNewRound()) {
                if (wireSurveyViewModel.tryNextRound()) {
                    nextRound(isStart)
                } else {
                    isStartSurvey = false
                    activity.showTipsInfo(
                        activity.getString(R.string.current_measurement_round_been_completed)
                    )
                    return
                }
            } else {
                // The right face is aimed from this round's own left-face readings, so the
                // rotation runs with isFirst true.
                selectRightPointType()  // 选择右侧类型
                if (isStart) {
                    isStartSurvey = true
                }
                rotateDeviceToAngles(true)
            }

        } else {
            nextRound(isStart)
        }
    }

    /**
     * The left face comes first, back target before front; once the left face is complete,
     * selectRightPointType decides the right-face order.
     */
    private fun chooseNextPointType() {
        if (!wireSurveyViewModel.currentRoundSurvey().leftSurveyed()) {
            Log.d(
                tag,
                "leftSurvey ${wireSurveyViewModel.currentRoundSurvey().leftWirePointSurvey.backPointSurveyed()} ${
                    wireSurveyViewModel.currentRoundSurvey().leftWirePointSurvey.frontPointSurveyed()
                }"
            )

            if (wireSurveyViewModel.currentRoundSurvey().leftWirePointSurvey.backPointSurveyed()) {
                lastPointType = WireSurveyType.POINT_LEFT_FRONT
            } else {
                lastPointType = WireSurveyType.POINT_LEFT_BACK
            }

        } else if (!wireSurveyViewModel.currentRoundSurvey().rightSurveyed()) {
            selectRightPointType()

        }
    }

    /**
     * With MEASURE_ORDER_1 the right face goes front then back; with any other order it goes back
     * then front, each time picking whichever target is not yet surveyed.
     */
    private fun selectRightPointType() {
        val measureOrder = wireSurveyViewModel.measureOrderValue()
        lastPointType = if (measureOrder == WireConst.MEASURE_ORDER_1) {
            Log.d(
                tag,
                "rightSurvey ${wireSurveyViewModel.currentRoundSurvey().rightWirePointSurvey.frontPointSurveyed()} ${wireSurveyViewModel.currentRoundSurvey().rightWirePointSurvey.backPointSurveyed()}"
            )
            if (wireSurveyViewModel.currentRoundSurvey().rightWirePointSurvey.frontPointSurveyed()) {
                WireSurveyType.POINT_RIGHT_BACK
            } else {
                WireSurveyType.POINT_RIGHT_FRONT
            }
        } else {
            Log.d(
                tag,
                "rightSurvey ${wireSurveyViewModel.currentRoundSurvey().rightWirePointSurvey.frontPointSurveyed()} ${wireSurveyViewModel.currentRoundSurvey().rightWirePointSurvey.backPointSurveyed()}"
            )
            if (wireSurveyViewModel.currentRoundSurvey().rightWirePointSurvey.backPointSurveyed()) {
                WireSurveyType.POINT_RIGHT_FRONT
            } else {
                WireSurveyType.POINT_RIGHT_BACK
            }
        }
    }

    private fun rotateDeviceToAngles(isFirst:Boolean) {
        Log.d(tag, "lastPointType ${lastPointType.name}")
        // For later rotations the angles come from the left face of the first round survey of the
        // last station. Its vertical angle is the zenith angle read; the turn takes it from the horizon.
        val lastRoundSurvey = wireSurveyViewModel.currentWireSurvey().lastStationSurvey.roundSurveys.firstOrNull()
        // Example for a right-face back target: left back readings of H 200 and V 85 give 200 and
        // 5. Adding 180 gives 380, wrapped to 20, and the elevation becomes 175. Any other point
        // type leaves the previous angles.
        when (lastPointType) {
            WireSurveyType.POINT_LEFT_BACK, WireSurveyType.POINT_RIGHT_BACK -> {
                // isFirst takes the angles from the current round; otherwise they come from the
                // last station's first round, and with no such round the previous angles are kept.
                if(isFirst){
                    oriHa = wireSurveyViewModel.currentRoundSurvey().leftWirePointSurvey.backSideHAngle
                    oriVa = 90 - wireSurveyViewModel.currentRoundSurvey().leftWirePointSurvey.backSideVAngle
                } else if (lastRoundSurvey != null) {
                    oriHa = lastRoundSurvey.leftWirePointSurvey.backSideHAngle
                    oriVa = 90 - lastRoundSurvey.leftWirePointSurvey.backSideVAngle
                }
                if (lastPointType == WireSurveyType.POINT_RIGHT_BACK) {
                    oriHa += 180
                    if (oriHa > 360) oriHa -= 360
                    oriVa = 180 - oriVa
                    if (oriVa < 0) oriVa += 360
                }
            }

            WireSurveyType.POINT_LEFT_FRONT, WireSurveyType.POINT_RIGHT_FRONT -> {
                if(isFirst){
                    oriHa = wireSurveyViewModel.currentRoundSurvey().leftWirePointSurvey.frontSideHAngle
                    oriVa = 90 - wireSurveyViewModel.currentRoundSurvey().leftWirePointSurvey.frontSideVAngle
                }else  if (lastRoundSurvey != null) {
                    oriHa = lastRoundSurvey.leftWirePointSurvey.frontSideHAngle
                    oriVa = 90 - lastRoundSurvey.leftWirePointSurvey.frontSideVAngle
                }
                if (lastPointType == WireSurveyType.POINT_RIGHT_FRONT) {
                    oriHa += 180
                    if (oriHa > 360) oriHa -= 360
                    oriVa = 180 - oriVa
                    if (oriVa < 0) oriVa += 360
                }
            }

            else -> {
            }
        }
        val device = DeviceManager.device
        // Throws ClassCastException unless the connected device is a BaseDevice with
        // DeviceSettings.
        val content = (device as BaseDevice).getContent() as DeviceSettings
        // A new rotation model is built for each turn in angle mode, with both axes set to the
        // shortest path.
        val baseDevice = DirectionalRotateModel(
            device,
            content,
            DirectionalRotateModel.RotateTypeEnum.ROTATE_ANGLE
        )
        baseDevice.setAngles(oriHa,oriVa, DirectionalRotateModel.directionEnum.shortest_path,DirectionalRotateModel.directionEnum.shortest_path)
        baseDevice.startObserving()
    }

    /** A measurement finished: the chain goes on to the next target after a short pause. */
    fun measureFinish() {
        // The delayed step calls the model's helper with isStart false, so the chain goes on only
        // while isStartSurvey is still true; the pause runs in the activity's lifecycle scope.
        activity.lifecycleScope.launch { autoSurveyAfterDelay(wireSurveyViewModel) }
    }

    fun release() {
    }
}
