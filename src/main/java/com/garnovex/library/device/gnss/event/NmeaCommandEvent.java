/*
 * Immutable result of an NMEA command, pairing the command string with whether it succeeded;
 * NmeaSettingNotify posts it.
 */
package com.garnovex.library.device.gnss.event;

import androidx.annotation.NonNull;

public class NmeaCommandEvent {
    public final String mCommand;
    public final boolean mSuccess;

    public NmeaCommandEvent(String command, boolean success) {
        mCommand = command;
        mSuccess = success;
    }

    @NonNull
    @Override
    public String toString() {
        // For command "abc" and success true this yields NmeaCommandEvent{mCommand='abc',
        // mSuccess=true}.
        return "NmeaCommandEvent{" +
                "mCommand='" + mCommand + '\'' +
                ", mSuccess=" + mSuccess +
                '}';
    }
}
