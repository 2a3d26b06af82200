/*
 * A single shared instance decides whether to open the device connection screen, reached through
 * the ARouter path "/tserverapp/TsDeviceConnectActivity", with the "AutoConnect" extra set to
 * true. A pending flag in BradeLioConfig goes straight to navigation. Otherwise the
 * autoConnectEnabled setting must be on and the current connection mode must have usable config.
 * Navigation happens only when that screen is not already on top, and the returned boolean tells
 * whether it was requested.
 */
package com.garnovex.bradelio.manager

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.garnovex.daldelin.bradeLio.utils.BradeLioConfig
import com.garnovex.daldelin.bradeLio.utils.StationSettings

/**
 * 设备自动连接管理器
 * 负责处理全站仪设备的自动连接逻辑
 */
class DeviceAutoConnectManager {

    companion object {
        /**
         * Volatile makes a newly assigned instance visible to other threads before they enter the
         * lock.
         */
        @Volatile
        private var instance: DeviceAutoConnectManager? = null

        fun getInstance(): DeviceAutoConnectManager {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            return instance ?: synchronized(this) {
                instance ?: DeviceAutoConnectManager().also { instance = it }
            }
        }
    }

    /**
     * 处理自动连接逻辑
     * 检查配置并尝试自动连接设备
     * @return 是否执行了页面跳转，如果已在设备连接页面或不满足条件，则返回false
     */
    fun handleAutoConnect(): Boolean {
        // A pending auto-connect skips the enabled setting and the mode checks, but still returns
        // false when the target screen is already on top.
        if(com.garnovex.daldelin.bradeLio.utils.BradeLioConfig.isAutoConnectPending()){
            return navigateToDeviceConnectActivity()
        }
        // 检查是否需要自动连接
        if (!shouldHandleAutoConnect()) {
            return false
        }
        // 检查是否可以进入自动连接流程
        if (!canEnterAutoConnect()) {
            return false
        }

        //导航到设备连接页面
        return navigateToDeviceConnectActivity()
    }

    /**
     * 判断是否需要处理自动连接
     * 基于 StationSettings.autoConnectEnabled 配置
     */
    private fun shouldHandleAutoConnect(): Boolean {
        return StationSettings.autoConnectEnabled
    }

    /**
     * 检查是否可以进入自动连接流程
     * 根据当前连接模式检查配置是否有效
     * - 蓝牙模式：检查蓝牙配置是否有效
     * - zigbee模式：检查zigbee配置信息是否为空
     * - 其他模式：返回false
     */
    private fun canEnterAutoConnect(): Boolean {
        // Mode 0 needs bluetooth to be configured and mode 1 needs a non-empty zigbee config; any
        // other mode value turns auto-connect off.
        return when (BradeLioConfig.getConnectionMode()) {
            0 -> isBluetoothModeValid()  // 蓝牙模式
            1 -> isZigbeeConfigValid()   // zigbee模式 - 检查zigbee配置
            else -> false                 // 其他模式 - 不支持自动连接
        }
    }

    /**
     * 导航到设备连接页面
     * 如果不在目标页面，则执行页面跳转
     * @return 是否成功导航到目标页面
     */
    private fun navigateToDeviceConnectActivity(): Boolean {
        return if (!isInTargetActivity()) {
            ARouter.getInstance()
                .build("/tserverapp/TsDeviceConnectActivity")
                .withBoolean("AutoConnect", true)
                .navigation()
            // True means the navigation call was made, not that the screen was confirmed open.
            true
        } else {
            false
        }
    }

    /**
     * 检查当前是否在目标Activity中
     * @return 是否在目标Activity中
     */
    private fun isInTargetActivity(): Boolean {
        // Only the simple class name is compared, so any top activity with that name matches,
        // whatever its package.
        return TextUtils.equals("TsDeviceConnectActivity", ActivityUtils.getTopActivity().javaClass.simpleName)
    }

    /**
     * 检查蓝牙模式配置是否有效
     * @return 蓝牙配置是否有效
     */
    private fun isBluetoothModeValid(): Boolean{
        return BradeLioConfig.isBluetoothConfigured()
    }

    /**
     * 检查zigbee模式配置是否有效
     * @return zigbee配置是否不为空
     */
    private fun isZigbeeConfigValid(): Boolean{
        val zigbeePoint = BradeLioConfig.zigbeeConfig()
        // TextUtils.isEmpty treats both null and "" as empty, so either one makes zigbee mode
        // ineligible.
        return (!TextUtils.isEmpty(zigbeePoint))
    }
}
