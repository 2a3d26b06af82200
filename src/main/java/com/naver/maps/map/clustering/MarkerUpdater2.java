/*
 * Applies the look for one leaf item, given by its LeafKey, to a Marker on the UI thread.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.naver.maps.map.internal.PublicApi;
import com.naver.maps.map.overlay.Marker;

@PublicApi
public interface MarkerUpdater2 {
    @UiThread
    void updateMarker(@NonNull LeafKey key, @NonNull Marker marker);
}
