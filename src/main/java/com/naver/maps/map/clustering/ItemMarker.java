/*
 * Binds one `ClusterKey` to a `Marker` taken from the renderer's pool. It can carry an optional
 * coordinate that overrides the key's own position. `updateMap` takes a marker from the pool or
 * returns it, styles it for leaf or group keys, and places it on the map. Position reads fall back
 * to the key whenever no override has been set.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.WebMercatorCoord;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.overlay.Marker;

/**
 * 클러스터 또는 단일 아이템을 나타내는 마커 객체.
 */
@UiThread
class ItemMarker {
    @Nullable
    private WebMercatorCoord coord;
    @Nullable
    private LatLng position;
    @Nullable
    private Marker marker;
    @NonNull
    private final ClusterMarkerUpdater renderer;
    @NonNull
    private final ClusterKey node;

    public ItemMarker(@NonNull ClusterMarkerUpdater renderer, @NonNull ClusterKey node) {
        this.renderer = renderer;
        this.node = node;
    }

    @NonNull
    ClusterKey getNode() {
        return node;
    }

    /**
     * 마커 위치를 변경합니다.
     *
     * @param coord ClusterKey 마커 위치
     */
    void setCoord(@Nullable WebMercatorCoord coord) {
        this.coord = coord;
        // Converts the coordinate to a `LatLng` once here, so `getPosition` does not convert on
        // every call. Passing null clears the override.
        this.position = coord != null ? coord.toLatLng() : null;
        if (marker != null) {
            marker.setPosition(this.getPosition());
        }
    }

    void updateMap(@Nullable NaverMap map) {
        // The marker is on a different map, or the new map is null. It goes back to the pool and
        // is detached, so it never stays attached to two maps.
        if (marker != null && marker.getMap() != map) {
            renderer.getIconProvider().recycle(node, marker);
            marker.setMap(null);
            marker = null;
        }
        // A marker is taken only when there is a map to show it on, so a null map leaves this
        // object without a marker.
        if (marker == null && map != null) {
            marker = renderer.getIconProvider().obtain(node);
        }
        if (marker != null) {
            // Keys that are neither `LeafKey` nor `ClusterGroupSnapshot` get no styling, but are
            // still positioned and added.
            if (node instanceof LeafKey) {
                renderer.getOverlayStyle().updateMarker((LeafKey) node, marker);
            } else if (node instanceof ClusterGroupSnapshot) {
                renderer.getMarkerUpdater().updateMarker((ClusterGroupSnapshot) node, marker);
            }
            marker.setPosition(this.getPosition());
            marker.setMap(map);
        }
    }

    @NonNull
    WebMercatorCoord getCoord() {
        return coord != null ? coord : this.node.getMercatorCoord();
    }

    @NonNull
    LatLng getPosition() {
        return position != null ? position : this.node.getLatLng();
    }
}
