package com.garnovex.daldelin.map.mapselectpoint;

import androidx.annotation.Nullable;

/**
 * Carries the pick screen's result to its caller outside the result Intent (the Intent carries no
 * extras). One slot: publishing replaces an unread result, and taking empties the slot.
 */
public final class MapSelectResultHolder {
    @Nullable
    private static MapSelectResult pending;

    private MapSelectResultHolder() {
    }

    public static synchronized void publish(@Nullable MapSelectResult result) {
        pending = result;
    }

    @Nullable
    public static synchronized MapSelectResult take() {
        MapSelectResult result = pending;
        pending = null;
        return result;
    }
}
