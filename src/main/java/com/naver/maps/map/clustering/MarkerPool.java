/*
 * Hands out and takes back Marker objects for cluster keys on the UI thread. obtain may return
 * null, and recycle receives the marker together with its key.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.naver.maps.map.internal.PublicApi;
import com.naver.maps.map.overlay.Marker;

@PublicApi
public interface MarkerPool {
    @UiThread
    @Nullable
    Marker obtain(@NonNull ClusterKey key);

    @UiThread
    void recycle(@NonNull ClusterKey key, @NonNull Marker marker);
}
