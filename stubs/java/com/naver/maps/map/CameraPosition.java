package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): where the camera looks (target) and at what zoom. */
public final class CameraPosition {
    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
