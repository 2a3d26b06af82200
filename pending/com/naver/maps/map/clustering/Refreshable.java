package com.naver.maps.map.clustering;

import androidx.annotation.g1_2;

import com.naver.maps.map.internal.PublicApi;

/**
 * A single no-argument hook. Implementations decide what refreshing covers.
 */
@PublicApi
public interface Refreshable {
    @g1_2
    void refresh();
}
