/*
 * Wraps an NMEA command and its outcome in an NmeaCommandEvent and posts it on the default
 * EventBus for subscribers of that type.
 */
package com.garnovex.library.device.gnss.event;

import org.greenrobot.eventbus.EventBus;

public class NmeaSettingNotify {

    public static void eventUINotifyNmeaCommandResult(String command, boolean success) {
        NmeaCommandEvent event = new NmeaCommandEvent(command, success);
        EventBus.getDefault().post(event);
    }
}
