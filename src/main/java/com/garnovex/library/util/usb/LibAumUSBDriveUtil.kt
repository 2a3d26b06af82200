/*
 * Finds an attached USB mass-storage device and opens the file system on its first partition
 * through libaums. It also forwards listener registration and permission requests to the
 * UsbPermissionManager instance obtained for the given context. getRoot is the main path: it takes
 * the given device or falls back to getUsbDevice, then matches it by device id against libaums'
 * MassStorageDevice list. It initialises the match and returns the root directory of partition 0.
 * hasUsbDriver is only a null check on the same lookup.
 */
package com.garnovex.library.util.usb

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.util.Log
import java.io.IOException
import me.jahnen.libaums.core.fs.UsbFile
import me.jahnen.libaums.core.MassStorageDevice

/**
 *说明: me.jahnen.libaums读取u盘的工具类
 */
object LibAumUSBDriveUtil {

    /**
     * 判断是否插入了u盘设备
     */
    @JvmStatic
    fun hasUsbDriver(context: Context): Boolean {
        return getUsbDevice(context) != null
    }

    /**
     * 注册状态监听广播
     */
    @JvmStatic
    fun registerUsbStateChangeListener(
        context: Context,
        listener: UsbPermissionManager.UsbStateChangeListener
    ) {
        UsbPermissionManager.getInstance(context).registerusbStateChangeListener(listener)
    }

    /**
     * 注册usb授权广播
     */
    @JvmStatic
    fun registerUsbPermissionRequestListener(
        context: Context,
        listener: UsbPermissionManager.UsbPermissionRequestListener
    ) {
        UsbPermissionManager.getInstance(context).registerUsbPermissionRequestListener(listener)
    }

    /**
     *  申请USB设备访问权限
     */
    @JvmStatic
    fun requestUsbPermission(context: Context) {
        UsbPermissionManager.getInstance(context).requestUsbPermission()
    }

    /**
     *  获取第一个usb存储设备
     */
    @JvmStatic
    fun getUsbDevice(context: Context): UsbDevice? {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager

        // Returns the first device, in the map's iteration order, that has any interface of
        // mass-storage class, so a composite device with other interfaces also matches.
        val usbDevice = usbManager.deviceList.values.find {
            // 检查设备是否具有大容量存储类的接口
            (0 until it.interfaceCount).any { index ->
                val iface = it.getInterface(index)
                iface.interfaceClass == UsbConstants.USB_CLASS_MASS_STORAGE
            }
        }

        return usbDevice
    }

    /**
     *  获取Usb硬盘根目录
     */
    @JvmStatic
    @JvmOverloads
    fun getRoot(context: Context, device: UsbDevice? = null): UsbFile? {
        // An explicit device wins; with none given and no storage device attached, null is
        // returned before libaums is queried.
        val usbDevice = device ?: getUsbDevice(context) ?: return null
        val devices = MassStorageDevice.getMassStorageDevices(context)
        //首先验证有没有该u盘
        for (d in devices) {
            // Devices are matched by deviceId, not by object identity.
            if (d.usbDevice.deviceId == usbDevice.deviceId) {
                try {
                    //初始化u盘
                    d.init();
                    // Only partition 0 is read; a device with no partitions throws here and ends
                    // in the catch.
                    val msDevice = d.partitions.get(0)
                    return msDevice.fileSystem.rootDirectory
                } catch (e: Exception) {
                    // Errors are logged, not rethrown, so the loop continues and the method
                    // returns null.
                    Log.e("LibAumUSBDriveUtil", "USB 初始化异常: ${e.message}", e)
                }
            }
        }
        return null
    }

    /**
     *  获取文件夹 或 文件
     */
    @Throws(IOException::class)
    fun listFiles(path: UsbFile): List<UsbFile> {
        // IOException from listFiles propagates to the caller.
        return path.listFiles().toList()
    }
}
