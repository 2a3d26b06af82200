package com.naver.maps.map.clustering;

import androidx.annotation.i1_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.maps.map.internal.PublicApi;

/**
 * Builds data for a group from its parent. Returning null is allowed.
 */
@PublicApi
public interface DataProvider {
    @i1_2
    @Nullable
    Object createData(@NonNull ClusterGroup parent);
}
