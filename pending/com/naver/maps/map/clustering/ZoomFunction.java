package com.naver.maps.map.clustering;

import androidx.annotation.IntRange;
import androidx.annotation.i1_2;

import com.naver.maps.map.internal.PublicApi;

/**
 * Maps a zoom level from 0 to 21 to a numeric value.
 */
@PublicApi
public interface ZoomFunction {
    @i1_2
    double getValue(@IntRange(from = 0, to = 21) int zoom);
}
