/*
 * Immutable pair of a success flag and an enabled state for the satellite view mode, with a static
 * helper that builds one and posts it on the default EventBus.
 */
package com.garnovex.library.device.gnss.event;

import org.greenrobot.eventbus.EventBus;

public final class SatelliteViewModeEvent {
    public final boolean mSuccess;
    public final boolean mEnabled;

    public SatelliteViewModeEvent(boolean success, boolean enabled) {
        mSuccess = success;
        mEnabled = enabled;
    }

    /**
     * Construction and posting sit together here, so callers need no separate notify class.
     */
    public static void notifySatelliteViewModeEvent(boolean success, boolean enabled) {
        SatelliteViewModeEvent event = new SatelliteViewModeEvent(success, enabled);
        EventBus.getDefault().post(event);
    }
}
