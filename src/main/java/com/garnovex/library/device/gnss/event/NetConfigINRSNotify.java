/*
 * Static helpers that wrap a device result, usually with a success flag, in one of the nested
 * event types of NetConfigINRSEvent and post it on the process-wide default EventBus. Every method
 * builds a new event from its arguments and posts it at once, and the class keeps no state of its
 * own. Subscribers get a result by registering a handler whose parameter type matches the nested
 * class, so the class a method picks decides who hears it. Which thread runs the handler depends
 * on the subscriber's thread mode, not on this code.
 */
package com.garnovex.library.device.gnss.event;

import org.greenrobot.eventbus.EventBus;

public class NetConfigINRSNotify {

    /**
     * Handlers in POSTING thread mode run on the caller's thread before this post returns, so a
     * slow handler delays the caller.
     */
    public static void eventNetConfigINRSRadioRepeater(boolean bSuccess) {
        NetConfigINRSEvent.DeviceRadioRepeaterEvent event = new NetConfigINRSEvent.DeviceRadioRepeaterEvent(bSuccess);
        EventBus.getDefault().post(event);
    }
    public static void eventNetConfigINRSCurChannels(boolean bSuccess, int nCurhannels) {
        NetConfigINRSEvent.DeviceCurChannelsEvent event = new NetConfigINRSEvent.DeviceCurChannelsEvent(bSuccess, nCurhannels);
        EventBus.getDefault().post(event);
    }
    public static void eventNetConfigINRSCurProtocol(boolean bSuccess, String strCurProtocol) {
        NetConfigINRSEvent.DeviceCurProtocolEvent event = new NetConfigINRSEvent.DeviceCurProtocolEvent(bSuccess, strCurProtocol);
        EventBus.getDefault().post(event);
    }
    /**
     * Protocol and channel index travel in one event, so a subscriber receives both values of the
     * route together.
     */
    public static void eventNetConfigINRSRadioRoute(boolean bSuccess, String strProtocol,int nChannelIndex) {
        NetConfigINRSEvent.DeviceRadioRouteEvent event = new NetConfigINRSEvent.DeviceRadioRouteEvent(bSuccess, strProtocol,nChannelIndex);
        EventBus.getDefault().post(event);
    }
    public static void eventNetConfigINRSPower(boolean bSuccess, String strPower) {
        NetConfigINRSEvent.DevicePowerEvent event = new NetConfigINRSEvent.DevicePowerEvent(bSuccess, strPower);
        EventBus.getDefault().post(event);
    }
    public static void eventNetConfigINRSAirBaud(boolean bSuccess, int nBaudrateAir) {
        NetConfigINRSEvent.DeviceAirBaudEvent event = new NetConfigINRSEvent.DeviceAirBaudEvent(bSuccess, nBaudrateAir);
        EventBus.getDefault().post(event);
    }
    public static void eventNetConfigINRSModel(boolean bSuccess, String strMode) {
        NetConfigINRSEvent.DeviceModelEvent event = new NetConfigINRSEvent.DeviceModelEvent(bSuccess, strMode);
        EventBus.getDefault().post(event);
    }

    public static void eventNetConfigINRSPerformanceMode(boolean bSuccess, String strCurMode) {
        NetConfigINRSEvent.DevicePerformanceModeEvent event = new NetConfigINRSEvent.DevicePerformanceModeEvent(bSuccess, strCurMode);
        EventBus.getDefault().post(event);
    }
    public static void eventNetConfigINRSWifiAutoMode(boolean bSuccess, String strEnable) {
        NetConfigINRSEvent.DeviceWifiAutoModeEvent event = new NetConfigINRSEvent.DeviceWifiAutoModeEvent(bSuccess, strEnable);
        EventBus.getDefault().post(event);
    }
}
