/*
 * Remembers the horizontal angle at which an APF run started, and tells registered listeners when
 * a run starts. On first use the object subscribes to the device's motor status, so the stored
 * angle is cleared when the run ends.
 */
package com.garnovex.daldelin.bradeLio.utils

import com.garnovex.device.bradelio.bean.BradeLioEnum.RobotMotorStatue
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object APFTool {
    const val TAG = ""

    /**
     * Weak references let listeners be collected; collected entries are skipped but never removed.
     */
    private val apfStartListener : MutableList<WeakReference<BradeLioListener>> = mutableListOf()

    init {
        val bradeLioDeviceData = BradeLioDeviceHelper.getInstance().facadeData

        bradeLioDeviceData.robotMotorStatue.observeForever {
            onMotorStatueChanged(it)
        }
    }

    @JvmStatic
    var startApfHAngle : Double? = null
        private set

    // The APF run is over once the target search ends or the motor stops.
    private fun onMotorStatueChanged(robotMotorStatue: RobotMotorStatue?) {
        if (robotMotorStatue == RobotMotorStatue.search_target_success
                || robotMotorStatue == RobotMotorStatue.search_target_fail
                || robotMotorStatue == RobotMotorStatue.motor_stop_success)
            startApfHAngle = null
    }

    @JvmStatic
    fun addApfStartListener(lis : BradeLioListener) {
        apfStartListener.add(WeakReference(lis))
    }

    @JvmStatic
    fun hasStartApfHAngle() = startApfHAngle != null

    @JvmStatic
    @JvmOverloads
    fun startAPF(direction : Int = 0, isWithWindow : Boolean = StationSettings.unitConfig.windowMode != 0, delayTime: Long = 0, notifyCallback : Boolean = true) {
        GlobalScope.launch {
            // The angle is read after the delay, so it reflects the start time rather than the
            // call time.
            delay(delayTime)
            startApfHAngle = TSDataObserveHelper.getInstance().angles[0]

            if (notifyCallback) {
                // Listeners run on the coroutine's background thread, before setPrismMode is sent.
                apfStartListener.forEach { it.get()?.onStateChanged() }
            }

            BradeLioDeviceHelper.getInstance().bradeLioFacade?.setPrismMode(direction, isWithWindow)
        }
    }
}
