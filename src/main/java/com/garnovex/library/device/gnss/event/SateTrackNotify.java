/*
 * One static method per system, each wrapping a success flag and a tracking string in the matching
 * SateTrackEvent type and posting it on the default EventBus. The method called chooses the event
 * class and so the subscribers reached. No state is held between calls.
 */
package com.garnovex.library.device.gnss.event;

import org.greenrobot.eventbus.EventBus;

public class SateTrackNotify {
    public static void eventSatelliteTrackBds(boolean bSuccess, String strSatTrack) {
        SateTrackEvent.DeviceTrackBdsEvent event = new SateTrackEvent.DeviceTrackBdsEvent(bSuccess, strSatTrack);
        EventBus.getDefault().post(event);
    }

    public static void eventSatelliteTrackGalileo(boolean bSuccess, String strSatTrack) {
        SateTrackEvent.DeviceTrackGalileoEvent event = new SateTrackEvent.DeviceTrackGalileoEvent(bSuccess, strSatTrack);
        EventBus.getDefault().post(event);
    }

    public static void eventSatelliteTrackGlonass(boolean bSuccess, String strSatTrack) {
        SateTrackEvent.DeviceTrackGlonassEvent event = new SateTrackEvent.DeviceTrackGlonassEvent(bSuccess, strSatTrack);
        EventBus.getDefault().post(event);
    }

    public static void eventSatelliteTrackGps(boolean bSuccess, String strSatTrack) {
        SateTrackEvent.DeviceTrackGpsEvent event = new SateTrackEvent.DeviceTrackGpsEvent(bSuccess, strSatTrack);
        EventBus.getDefault().post(event);
    }
    public static void eventSatelliteTrackQzss(boolean bSuccess, String strSatTrack) {
        SateTrackEvent.DeviceTrackQzssEvent event = new SateTrackEvent.DeviceTrackQzssEvent(bSuccess, strSatTrack);
        EventBus.getDefault().post(event);
    }
    /**
     * Posts the RTX type, so only handlers for that class receive this result.
     */
    public static void eventSatelliteTrackRtx(boolean bSuccess, String strSatTrack) {
        SateTrackEvent.DeviceTrackRtxEvent event = new SateTrackEvent.DeviceTrackRtxEvent(bSuccess, strSatTrack);
        EventBus.getDefault().post(event);
    }

    public static void eventSatelliteTrackSbas(boolean bSuccess, String strSatTrack) {
        SateTrackEvent.DeviceTrackSbasEvent event = new SateTrackEvent.DeviceTrackSbasEvent(bSuccess, strSatTrack);
        EventBus.getDefault().post(event);
    }

}
