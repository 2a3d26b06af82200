package com.garnovex.library.device.gnss.event;

import org.greenrobot.eventbus.EventBus;

/**
 * One helper per APN setting. Each builds a new event from its arguments without checking them and
 * hands it to q on the default EventBus.
 */
public class NetConfigApnNotify {

    public static void eventNetAPN(boolean b, String str) {
        NetConfigApnEvent.DeviceNetAPNEvent event = new NetConfigApnEvent.DeviceNetAPNEvent(
                b, str);
        EventBus.getDefault().post(event);
    }

    public static void eventNetAPNPassword(boolean b, String str) {
        NetConfigApnEvent.DeviceNetAPNPassWordEvent event = new NetConfigApnEvent.DeviceNetAPNPassWordEvent(
                b, str);
        EventBus.getDefault().post(event);
    }

    public static void eventNetAPNUserName(boolean b, String str) {
        NetConfigApnEvent.DeviceNetAPNUserNameEvent event = new NetConfigApnEvent.DeviceNetAPNUserNameEvent(
                b, str);
        EventBus.getDefault().post(event);
    }

    public static void eventNetWorkConnectType(boolean b, String str) {
        NetConfigApnEvent.DeviceNetWorkConnectTypeEvent event = new NetConfigApnEvent.DeviceNetWorkConnectTypeEvent(
                b, str);
        EventBus.getDefault().post(event);
    }

    /**
     * The status array is passed by reference, so changes made after this call show up in the
     * event.
     */
    public static void eventNetAPNConnectStatus(String[] status) {
        NetConfigApnEvent.DeviceNetAPNConnectStatusEvent event = new NetConfigApnEvent.DeviceNetAPNConnectStatusEvent(status);
        EventBus.getDefault().post(event);
    }
}
