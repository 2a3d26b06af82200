package com.naver.maps.map.clustering;

import androidx.annotation.i1_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.maps.map.internal.PublicApi;

/**
 * Returns null for every group, so groups built with it carry no data.
 */
@PublicApi
public class NullDataProvider implements DataProvider {
    @i1_2
    @Nullable
    @Override
    public Object createData(@NonNull ClusterGroup parent) {
        return null;
    }
}
