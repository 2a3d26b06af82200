/*
 * When a marker is tapped, animates the camera to the node's position, one level above the node's
 * maximum zoom.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.NonNull;

import com.naver.maps.map.CameraAnimation;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.internal.PublicApi;
import com.naver.maps.map.overlay.Overlay;

@PublicApi
public class ZoomOnTapListener implements Overlay.OnClickListener {
    @NonNull
    private final ClusterKey node;

    public ZoomOnTapListener(@NonNull ClusterKey node) {
        this.node = node;
    }

    @Override
    public boolean onClick(@NonNull Overlay o) {
        NaverMap nm = o.getMap();
        // A marker that is not on any map moves no camera, yet the tap is still consumed.
        if (nm != null) {
            CameraUpdate cameraUpdate = CameraUpdate.scrollAndZoomTo(node.getLatLng(), node.getMaxZoom() + 1)
                    .animate(CameraAnimation.Easing);
            nm.moveCamera(cameraUpdate);
        }
        // Returning true consumes the tap, so it does not pass through to the map.
        return true;
    }
}
