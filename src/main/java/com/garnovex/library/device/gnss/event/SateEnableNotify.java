/*
 * One static method per satellite system, each wrapping a success flag and an enable string in the
 * matching SateEnableEvent type and posting it on the default EventBus. The method chosen decides
 * the event class, and with it which subscribers are called. No state is kept between calls.
 */
package com.garnovex.library.device.gnss.event;

import org.greenrobot.eventbus.EventBus;

public class SateEnableNotify {
    /**
     * Sending a BDS result through another system's method would reach that system's subscribers
     * instead, since the event class alone routes it.
     */
    public static void eventSatelliteEnableBds(boolean bSuccess, String strSatEnable) {
        SateEnableEvent.DeviceSatelliteEnableBdsEvent event = new SateEnableEvent.DeviceSatelliteEnableBdsEvent(bSuccess, strSatEnable);
        EventBus.getDefault().post(event);
    }

    public static void eventSatelliteEnableGalileo(boolean bSuccess, String strSatEnable) {
        SateEnableEvent.DeviceSatelliteEnableGalileoEvent event = new SateEnableEvent.DeviceSatelliteEnableGalileoEvent(bSuccess, strSatEnable);
        EventBus.getDefault().post(event);
    }

    public static void eventSatelliteEnableGlonass(boolean bSuccess, String strSatEnable) {
        SateEnableEvent.DeviceSatelliteEnableGlonassEvent event = new SateEnableEvent.DeviceSatelliteEnableGlonassEvent(bSuccess, strSatEnable);
        EventBus.getDefault().post(event);
    }

    public static void eventSatelliteEnableGps(boolean bSuccess, String strSatEnable) {
        SateEnableEvent.DeviceSatelliteEnableGpsEvent event = new SateEnableEvent.DeviceSatelliteEnableGpsEvent(bSuccess, strSatEnable);
        EventBus.getDefault().post(event);
    }

    public static void eventSatelliteEnableQzss(boolean bSuccess, String strSatEnable) {
        SateEnableEvent.DeviceSatelliteEnableQzssEvent event = new SateEnableEvent.DeviceSatelliteEnableQzssEvent(bSuccess, strSatEnable);
        EventBus.getDefault().post(event);
    }

    public static void eventSatelliteEnableSbas(boolean bSuccess, String strSatEnable) {
        SateEnableEvent.DeviceSatelliteEnableSbasEvent event = new SateEnableEvent.DeviceSatelliteEnableSbasEvent(bSuccess, strSatEnable);
        EventBus.getDefault().post(event);
    }

}
