/*
 * Reports whether an event means the device link is gone, either a failed connect or a disconnect.
 */
package app.util;

import com.garnovex.device.DeviceEvent;

public class DeviceEventFilter {
    /**
     * 判断设备连接是否失败
     */
    public static boolean isConnectionLost(DeviceEvent e) {
        boolean connectFailed=e==DeviceEvent.DEVICE_CONNECT_FAILED,disconnected=e==DeviceEvent.DEVICE_DISCONNECTED;

        return connectFailed||disconnected;
    }
}
