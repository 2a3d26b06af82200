package com.naver.maps.map.clustering;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.g1_2;

import com.naver.maps.map.internal.PublicApi;
import com.naver.maps.map.overlay.Marker;

/**
 * Supplies and takes back markers per key. obtain may return null.
 */
@PublicApi
public interface MarkerPool {
    @g1_2
    @Nullable
    Marker obtain(@NonNull ClusterKey key);

    @g1_2
    void recycle(@NonNull ClusterKey key, @NonNull Marker marker);
}
