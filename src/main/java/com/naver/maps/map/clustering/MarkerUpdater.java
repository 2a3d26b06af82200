package com.naver.maps.map.clustering;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.naver.maps.map.internal.PublicApi;
import com.naver.maps.map.overlay.Marker;

/**
 * 클러스터 마커 UI.
 * <p>
 * 클러스터 마커 모양 및 탭 리스너는 클러스터 {@link ClusterGroupSnapshot}를 기준으로 구성합니다.
 * <p>
 * <b>Notes: </b> 이 클래스의 메소드들은 UI Thread에서 호출됩니다.
 *
 * @see ClusterGroupSnapshot
 */
@PublicApi
public interface MarkerUpdater {
    /**
     * 클러스터 마커 UI를 설정합니다.
     * <p>
     * 클러스터 마커 모양 및 탭 리스너는 클러스터 {@link ClusterGroupSnapshot}를 기준으로 구성합니다.
     *
     * @param group 클러스터 그룹
     * @param marker 지도에 추가된 클러스터 마커
     */
    @UiThread
    void updateMarker(@NonNull ClusterGroupSnapshot group, @NonNull Marker marker);
}
