package slamservice

import android.content.Context
import com.garnovex.daldelin.arouter.ISlamStateServiceProvider
import com.garnovex.daldelin_slam.wq.measure.ClickRecordButtonAction
import com.garnovex.device.slam.wq.SlamSDK4WQ
import com.garnovex.device.slam.zt.SlamSDK4ZT
import com.garnovex.library.configure.ConnectConfigManager
import com.garnovex.utils.ThreadPoolManager

/**
 * The SLAM scanner's state for the survey screens' combined GNSS + SLAM button (route
 * /slam/SlamStateServiceProvider; absent from the first commit, written from its callers). The
 * connection setting's SLAM model says which scanner: 1 = WQ, 0 and 2 = ZT (as the button opens
 * /slam/WqCombineDialogActivity or /slam/ZtCombineDialogActivity).
 */
class SlamStateProvider : ISlamStateServiceProvider {
    override fun init(context: Context?) {}

    private fun isWq(): Boolean =
        ConnectConfigManager.getInstance().config.deviceTypeConfig.slamEquipmentModel == 1

    override fun isSlamInitialized(): Boolean = if (isWq()) SlamSDK4WQ.isInitialized() else SlamSDK4ZT.isInitialized()

    override fun isSlamConnected(): Boolean = if (isWq()) SlamSDK4WQ.isConnected() else SlamSDK4ZT.isConnected()

    override fun isSlamCalibrated(): Boolean = if (isWq()) SlamSDK4WQ.isLocated() else SlamSDK4ZT.isLocated()

    override fun isSlamRunning(): Boolean = if (isWq()) SlamSDK4WQ.isRecording() else SlamSDK4ZT.isRecording()

    override fun stopRecord() {
        if (isWq()) {
            ClickRecordButtonAction.instance.invoke()
        } else {
            ThreadPoolManager.getInstance().execute { runCatching { SlamSDK4ZT.stopRecord().execute() } }
        }
    }
}
