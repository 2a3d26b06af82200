/*
 * Posts APN and network-connection results as NetConfigApnEvent objects on the default EventBus,
 * with one static method per event class. Each call creates a fresh event and posts it
 * immediately, whether or not a subscriber is registered.
 */
package com.garnovex.library.device.gnss.event;

import org.greenrobot.eventbus.EventBus;

public class NetConfigApnNotify {

    public static void eventNetAPN(boolean success, String apn) {
        NetConfigApnEvent.DeviceNetAPNEvent event = new NetConfigApnEvent.DeviceNetAPNEvent(
                success, apn);
        EventBus.getDefault().post(event);
    }

    public static void eventNetAPNPassword(boolean success, String apnPassword) {
        NetConfigApnEvent.DeviceNetAPNPassWordEvent event = new NetConfigApnEvent.DeviceNetAPNPassWordEvent(
                success, apnPassword);
        EventBus.getDefault().post(event);
    }

    public static void eventNetAPNUserName(boolean success, String apnUserName) {
        NetConfigApnEvent.DeviceNetAPNUserNameEvent event = new NetConfigApnEvent.DeviceNetAPNUserNameEvent(
                success, apnUserName);
        EventBus.getDefault().post(event);
    }

    public static void eventNetWorkConnectType(boolean success, String connectType) {
        NetConfigApnEvent.DeviceNetWorkConnectTypeEvent event = new NetConfigApnEvent.DeviceNetWorkConnectTypeEvent(
                success, connectType);
        EventBus.getDefault().post(event);
    }

    /**
     * The array reaches subscribers uncopied, as the same instance the caller passed.
     */
    public static void eventNetAPNConnectStatus(String[] status) {
        NetConfigApnEvent.DeviceNetAPNConnectStatusEvent event = new NetConfigApnEvent.DeviceNetAPNConnectStatusEvent(status);
        EventBus.getDefault().post(event);
    }
}
