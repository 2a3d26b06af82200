/*
 * Resets a marker to the default icon and anchor, an empty black caption with a white halo aligned
 * below, and no custom data. The key is ignored, and a marker reused from a pool keeps nothing set
 * for an earlier key.
 */
package com.naver.maps.map.clustering;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.naver.maps.map.internal.PublicApi;
import com.naver.maps.map.overlay.Align;
import com.naver.maps.map.overlay.Marker;

@PublicApi
public class DefaultMarkerUpdater2 implements MarkerUpdater2 {
    @UiThread
    @Override
    public void updateMarker(@NonNull LeafKey key, @NonNull Marker marker) {
        marker.setIcon(Marker.DEFAULT_ICON);
        marker.setAnchor(Marker.DEFAULT_ANCHOR);

        marker.setCaptionText("");
        marker.setCaptionAligns(Align.Bottom);
        marker.setCaptionColor(Color.BLACK);
        marker.setCaptionHaloColor(Color.WHITE);

        marker.setCustomData(null);
    }
}
