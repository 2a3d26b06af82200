package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.Overlay;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Naver Map SDK 3.x (not served by any registry): the map model behind a MapView. It holds the camera and the overlays put on it; MapView
 * draws them.
 */
public class NaverMap {
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    final List<Overlay> overlays = new ArrayList<>();
    private final List<Runnable> cameraChange = new ArrayList<>();
    MapView view;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target, update.zoom);
        for (Runnable r : new ArrayList<>(cameraChange)) r.run();
        invalidate();
    }

    /** Hooks the SDK's own trackers (VisibleTileTracker) to camera moves. */
    public void addOnCameraChangeRunnable(Runnable r) {
        cameraChange.add(r);
    }

    public void removeOnCameraChangeRunnable(Runnable r) {
        cameraChange.remove(r);
    }

    public int getViewWidth() {
        return view == null ? 0 : view.getWidth();
    }

    public int getViewHeight() {
        return view == null ? 0 : view.getHeight();
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    /** Called by Overlay.setMap. */
    public void addOverlay(Overlay overlay) {
        if (!overlays.contains(overlay)) overlays.add(overlay);
        invalidate();
    }

    public void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        invalidate();
    }

    void invalidate() {
        if (view != null) view.postInvalidate();
    }
}
