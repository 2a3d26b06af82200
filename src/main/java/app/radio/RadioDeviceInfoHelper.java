/*
 * Returns the radio's own device info, typed as the general DeviceInfo that callers expect.
 */
package app.radio;

import com.garnovex.device.DeviceInfo;

/**
 * 处理RadioDeviceInfo信息的帮助工具类
 */
public final class RadioDeviceInfoHelper {
    /**
     * 获得电台信息
     *
     * @param device 电台
     */
    public static DeviceInfo deviceInfoOf(RadioDevice device) {
        return device.getRadioDeviceInfo();
    }
}
