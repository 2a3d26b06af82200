/*
 * Static helpers for RTK settings. isRtkConnectedInRegion first requires an RTK link over
 * Bluetooth or Wi-Fi, then reads the current position from SouthLocation. getUhfFrequency maps
 * channels 0 to 2 to fixed frequencies, and isValidChannel checks that same range.
 */
package com.renvalor.daldelin_general.device.setting;

import androidx.annotation.IntRange;

import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.state.SouthLocation;

class RtkUtils {

    /**
     * 检查是否已连接 RTK，并且当前位置处于经度 116~178、纬度 -47~-34 的范围内
     */
    public static boolean isRtkConnectedInRegion() {
        boolean isConnectedRtk = TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi();
        if (!isConnectedRtk) {
            return false;
        }

        double longitude = SouthLocation.GetInstance().getLongitude();
        double latitude = SouthLocation.GetInstance().getLatitude();
        // All four bounds are inclusive; for example longitude 178 with latitude -34 passes, and
        // longitude 179 fails.
        return longitude >= 116 && longitude <= 178
                && latitude >= -47 && latitude <= -34;
    }

    /**
     * 获取 UHF 频率（MHz）
     *
     * @param channel 通道
     */
    public static double getUhfFrequency(@IntRange(from = 0, to = 2) int channel) {
        switch (channel) {
            case 0:
                return 469.0125d;
            case 1:
                return 469.0375d;
            // Any channel other than 0 or 1, including values outside 0..2, gets the channel 2
            // frequency.
            default:
                return 469.0625d;
        }
    }

    public static boolean isValidChannel(int channel) {
        return channel >= 0 && channel <= 2;
    }


}
