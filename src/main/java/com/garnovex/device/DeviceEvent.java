/*
 * Lists the event kinds passed to DeviceListener callbacks. They are parcelled by name rather than
 * ordinal, so reordering the constants does not break parcels that were already written.
 */
package com.garnovex.device;

import android.os.Parcel;
import android.os.Parcelable;

public enum DeviceEvent implements Parcelable {
    INVALID,                //无效事件
    DEVICE_START_CONNECT,   //设备开始连接
    DEVICE_CONNECTED,       //设备已连接
    DEVICE_DISCONNECTED,    //设备已断开连接
    DEVICE_CONNECT_FAILED,  //设备连接失败
    DEVICE_NOT_CONNECTED,   //设备没有连接
    DEVICE_EXCEPTION,       //设备异常
    DEVICE_SIC_EVENT,       //硬件设备事件
    DEVICE_SIC_NOTIFY,       //硬件设备回报
    DEVICE_RTCM_RPOJECT,    //设备RTCM发送
    DEVICE_DEFINED_EVENT,   //用户自定义事件
    DATA_PARSE_FAILED,      //数据解析失败
    DATA_WRITE_FAILED,      //数据发送失败
    UNSUPPORTED_OPERATION,  //不支持的操作
    COMMAND_PARSE_FAILED;   //指令解析失败

    public static final Creator<DeviceEvent> CREATOR = new Creator<DeviceEvent>() {
        @Override
        public DeviceEvent createFromParcel(Parcel in) {
            // valueOf throws for an unknown or null name; either case is caught and yields
            // INVALID.
            DeviceEvent re = INVALID;
            try {
                re = valueOf(in.readString());
            } catch (Exception ignored){}
            return re;
        }

        @Override
        public DeviceEvent[] newArray(int size) {
            return new DeviceEvent[size];
        }
    };
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
    @Override
    public int describeContents() {
        return 0;
    }
}
