package com.naver.maps.map;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): receives the NaverMap of a MapView once it is ready. */
public interface OnMapReadyCallback {
    void onMapReady(NaverMap naverMap);
}
