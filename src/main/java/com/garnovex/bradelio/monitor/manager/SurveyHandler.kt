/*
 * Runs the step sequence of a monitoring survey on a looper: each message's `what` is the ordinal
 * of a `MonitorSurveyOperationType`, and each step either drives the instrument or posts the next
 * step. State shared with `ReSurveyLearnPointHelper` (the last operation, the operation start
 * time, the bubble retry count and the last distance time) carries results from one step to the
 * next. Rotation, aiming and measuring record a start time, and the `TIME_OUT` step compares
 * against that time to decide whether to re-measure the point.
 */
package com.garnovex.bradelio.monitor.manager

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.garnovex.device.bradelio.bean.BradeLioEnum
import app.survey2.DeviceSettings as NTSDeviceContent
import app.bradelio.BaseDevice as CustomBradeLioDevice
import com.garnovex.device.bradelio.imp.surveymodel.DirectionalRotateModel
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel
import com.garnovex.bradelio.R
import app.device2.DeviceManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The looper must be non-null, because `!!` throws before the handler exists; messages then run
 * one at a time on that looper's thread.
 */
class SurveyHandler(looper: Looper?, private val helper: ReSurveyLearnPointHelper) :
    Handler(looper!!) {
    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        // Only non-negative codes are handled, and nothing runs once the view model reports that
        // monitoring has stopped.
        if (message.what < 0) return
        if (!helper.viewmodel.isMonitoring) return
        val nowOperation = MonitorSurveyOperationType.entries[message.what]
        // Stored before dispatch, except for bubble checks and timeouts, which read the previous
        // operation from `lastOperation`.
        if (nowOperation != MonitorSurveyOperationType.BUBBLE_CHECK && nowOperation != MonitorSurveyOperationType.TIME_OUT) helper.lastOperation = nowOperation
        // `NONE` is still stored as the last operation, so a later `TIME_OUT` sees `NONE` and
        // returns without re-measuring.
        if (nowOperation == MonitorSurveyOperationType.NONE) return
        when (nowOperation) {
            MonitorSurveyOperationType.ROTATE_2_ANGLE_LEFT, MonitorSurveyOperationType.ROTATE_2_ANGLE_RIGHT -> {
                helper.callback?.refreshLoadingMsg(true,helper.returnString(R.string.rotating))
                helper.startOperationTime = System.currentTimeMillis()
                helper.manager.artRetestIng = false
                val device = DeviceManager.device as CustomBradeLioDevice
                val content = device.content as NTSDeviceContent
                DirectionalRotateModel(
                    device,
                    content,
                    DirectionalRotateModel.RotateTypeEnum.ROTATE_ANGLE
                ).apply {
                    // `oriHa` and `oriVa` are the target angles; LEFT maps to clockwise and RIGHT
                    // to counterclockwise, with the shortest-path option as the last argument.
                    setAngles(
                        helper.oriHa, helper.oriVa,
                        if (nowOperation == MonitorSurveyOperationType.ROTATE_2_ANGLE_LEFT)
                            DirectionalRotateModel.directionEnum.clockwise
                        else
                            DirectionalRotateModel.directionEnum.counterclockwise,
                        DirectionalRotateModel.directionEnum.shortest_path
                    )
                }.startObserving()
            }
            MonitorSurveyOperationType.ROTATE_2_DEFAULT_CLICK, MonitorSurveyOperationType.ROTATE_2_DEFAULT_COMPLETE, MonitorSurveyOperationType.ROTATE_2_DEFAULT_LIMIT -> {
                helper.callback?.refreshLoadingMsg(true ,helper.returnString(R.string.rotating))
                helper.startOperationTime = System.currentTimeMillis()
                // The horizontal offset is the first learn point's `ha`, or 0.0 when there are no
                // learn points; the vertical value is fixed at 270.0.
                val corx = if (helper.viewmodel.learnPoints.isNotEmpty()) helper.viewmodel.learnPoints[0].ha else 0.0
                BradeLioDeviceHelper.getInstance().bradeLioFacade.setCoordinateOffset(corx, 270.0)
                // Queues a timeout check straight away, measured from the start time set just
                // above.
                sendEmptyMessage(MonitorSurveyOperationType.TIME_OUT.ordinal)
            }
            MonitorSurveyOperationType.BUBBLE_CHECK -> {
                helper.callback?.refreshLoadingMsg(true ,helper.returnString(R.string.wait_for_bulb_stable))
                // A true result from `checkBubbleLimit(240)` is treated as not yet level. The
                // count is only raised here, so on the tenth such result monitoring stops; before
                // that a recheck is posted every 1000 ms.
                if (helper.manager.checkBubbleLimit(240)) {
                    helper.bubbleCheckRemain++
                    if (helper.bubbleCheckRemain >= 10) {
                        helper.callback?.addMonitorMsg(helper.returnString(R.string.compensatorStillNotLevel), 0)
                        helper.manager.finishLoopAndStopMonitor()
                    } else {
                        // Delays run in the activity's lifecycle scope, so pending re-posts are
                        // cancelled when that scope ends.
                        helper.activity.lifecycleScope.launch {
                            delay(1000)
                            sendEmptyMessage(MonitorSurveyOperationType.BUBBLE_CHECK.ordinal)
                        }
                    }
                } else {
                    // `lastOperation` still holds the step before the bubble check. After a
                    // rotation or an aim on an ATR-capable instrument, aiming follows after 100
                    // ms; any other case goes to distance measurement after 1000 ms.
                    if ((helper.lastOperation == MonitorSurveyOperationType.ROTATE_2_ANGLE_LEFT
                                || helper.lastOperation == MonitorSurveyOperationType.ROTATE_2_ANGLE_RIGHT
                                || helper.lastOperation == MonitorSurveyOperationType.ATR_SEARCH)
                        && TSDataObserveHelper.getInstance().isAtrRobot
                    ) {
                        helper.activity.lifecycleScope.launch {
                            delay(100)
                            sendEmptyMessage(MonitorSurveyOperationType.ATR_SEARCH.ordinal)
                        }
                    } else {
                        helper.activity.lifecycleScope.launch {
                            delay(1000)
                            sendEmptyMessage(MonitorSurveyOperationType.MEAS_DISTANCE.ordinal)
                        }
                    }
                }
            }

            MonitorSurveyOperationType.ATR_SEARCH -> {
                helper.callback?.let {
                    it.refreshLoadingMsg(true ,helper.returnString(R.string.monitorAiming))
                    // `currentPoint` must be set before this step, because `!!` throws on null.
                    it.addMonitorMsg(String.format(helper.returnString(R.string.aimAtPointN), helper.currentPoint!!.name), 0)
                }
                helper.startOperationTime =System.currentTimeMillis()
                val bradeLioFacade = BradeLioDeviceHelper.getInstance().bradeLioFacade
                // In reflector mode the EDM type and both offsets are sent together; any other
                // mode sends only the angle offsets.
                if (InstViewModel.getInstance().edmTypeState.get() == InstViewModel.edmType.reflector) bradeLioFacade.setEdm(
                    BradeLioEnum.edmTypeEnum.reflector,
                    StationSettings.unitConfig.offset1,
                    StationSettings.unitConfig.offset2
                )
                else bradeLioFacade.setAngleOffset(
                    StationSettings.unitConfig.offset1,
                    StationSettings.unitConfig.offset2
                )
            }

            MonitorSurveyOperationType.MEAS_DISTANCE -> {
                helper.lastOperation = MonitorSurveyOperationType.MEAS_DISTANCE
                // Debounces repeated measure requests. For example, with a previous run at t=1000
                // a request at t=1400 is dropped, while one at t=1600 proceeds and becomes the new
                // reference.
                if (System.currentTimeMillis() - helper.timeDistance <= 500L) return
                helper.timeDistance =  System.currentTimeMillis()
                helper.callback?.let {
                    it.refreshLoadingMsg(true ,helper.returnString(R.string.surveying))
                    it.addMonitorMsg(String.format(helper.activity.getString(R.string.measuringAimPoint), helper.currentPoint!!.name), 0)
                }
                helper.startOperationTime =  System.currentTimeMillis()
                // Starts the distance reading and then queues a timeout check against the start
                // time set above.
                helper.manager.startGetDistance()
                sendEmptyMessage(MonitorSurveyOperationType.TIME_OUT.ordinal)
            }

            MonitorSurveyOperationType.TIME_OUT -> {
                if (helper.lastOperation == MonitorSurveyOperationType.NONE) return
                val nowTime =  System.currentTimeMillis()
                // Clears any further queued timeout messages so that checks do not pile up.
                removeMessages(MonitorSurveyOperationType.TIME_OUT.ordinal)
                // The elapsed time in milliseconds is compared with `timeOut`. For example, with
                // `timeOut` = 30000, a start at 0 and now at 31000 after an ATR search, the point
                // is re-measured with reason "atrTimeOut". A rotation gives "rotateTimeOut", and
                // any other operation gives "measTimeOut".
                if (abs(nowTime - helper.startOperationTime).toDouble() > helper.timeOut) {
                    helper.reMeasPoint(true, if (helper.lastOperation == MonitorSurveyOperationType.ROTATE_2_ANGLE_LEFT
                            || helper.lastOperation == MonitorSurveyOperationType.ROTATE_2_ANGLE_RIGHT) "rotateTimeOut"
                    else if (helper.lastOperation == MonitorSurveyOperationType.ATR_SEARCH) "atrTimeOut"
                    else "measTimeOut")
                }
            }

            else -> {
            }
        }
    }
}
