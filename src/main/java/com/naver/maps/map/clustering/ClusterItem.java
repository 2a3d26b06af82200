package com.naver.maps.map.clustering;

import androidx.annotation.NonNull;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.internal.PublicApi;

/**
 * Marker 클러스터링을 위한 아이템입니다.
 * <p>
 * 간단한 용도로 클러스터링 아이템을 사용하려면 이 인터페이스를 구현해야 합니다.
 */
@PublicApi
public interface ClusterItem {
    /**
     * 클러스터에 추가할 아이템의 위치정보를 반환 합니다.
     */
    @NonNull
    LatLng getPosition();
}
