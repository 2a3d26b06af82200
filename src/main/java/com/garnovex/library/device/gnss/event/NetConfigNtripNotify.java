/*
 * Static entry points that turn NTRIP results into the event types of NetConfigNtripEvent and post
 * them on the default EventBus. Every method builds a fresh event from its arguments and posts it
 * right away, with no state kept between calls. Subscribers choose the results they want by the
 * event class they handle.
 */
package com.garnovex.library.device.gnss.event;

import com.garnovex.library.device.gnss.cors.point.AccessPoint;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NetConfigNtripNotify {

    public static void eventNTRIPWorkPara(boolean bSuccess, String strMode, String strIP,int port,String strUserName,String strPassWord,String strAcceptPoint) {
        NetConfigNtripEvent.DeviceNTRIPWorkParaEvent event = new NetConfigNtripEvent.DeviceNTRIPWorkParaEvent(bSuccess, strMode,strIP,port,strUserName,strPassWord,strAcceptPoint);
        EventBus.getDefault().post(event);
    }
    /**
     * The list goes into the event without copying, so changes the caller makes to it afterwards
     * reach subscribers that still hold the event.
     */
    public static void eventNetAcceptPoint(boolean bSuccess,boolean bEnd, ArrayList<AccessPoint> list_src) {
        NetConfigNtripEvent.DeviceNTRIPAcceptPointEvent event = new NetConfigNtripEvent.DeviceNTRIPAcceptPointEvent(bSuccess,bEnd, list_src);
        EventBus.getDefault().post(event);
    }
    public static void eventNTRIPNetConnectResult(boolean bSuccess) {
        NetConfigNtripEvent.DeviceNTRIPConnectEvent event = new NetConfigNtripEvent.DeviceNTRIPConnectEvent(bSuccess);
        EventBus.getDefault().post(event);
    }
    public static void eventNTRIPNetDisConnectResult(boolean bSuccess) {
        NetConfigNtripEvent.DeviceNTRIPDisConnectEvent event = new NetConfigNtripEvent.DeviceNTRIPDisConnectEvent(bSuccess);
        EventBus.getDefault().post(event);
    }
    public static void eventNTRIPNetLogInResult(boolean bSuccess) {
        NetConfigNtripEvent.DeviceNTRIPLogInEvent event = new NetConfigNtripEvent.DeviceNTRIPLogInEvent(bSuccess);
        EventBus.getDefault().post(event);
    }
    /**
     * Unlike the other methods, the result here is an int, returned unchanged by the event's
     * getStatus.
     */
    public static void eventDeviceCMCCResult(int nSuccess) {
        NetConfigNtripEvent.DeviceCMCCEvent event = new NetConfigNtripEvent.DeviceCMCCEvent(nSuccess);
        EventBus.getDefault().post(event);
    }

}
