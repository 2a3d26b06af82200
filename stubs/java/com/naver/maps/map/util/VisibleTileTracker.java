package com.naver.maps.map.util;

import com.naver.maps.geometry.MathUtils;
import com.naver.maps.geometry.WebMercatorCoord;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.TileId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Naver Map SDK 3.x (not served by any registry): follows the tiles a map shows and reports the ones that came into and went out of
 * view. The visible area is the map view's size around the camera target (one tile when the map
 * has no view), at the camera zoom clamped to [minZoom, maxZoom).
 */
public class VisibleTileTracker {
    /** Receives the tiles that came into view and those that left it. */
    public interface Listener {
        void onTileChanged(List<Long> tilesToAdd, List<Long> tilesToRemove);
    }

    private int minZoom;
    private int maxZoom = 22;
    private boolean transitionAnimation;
    private Listener listener;
    private NaverMap map;
    private Set<Long> visible = new HashSet<>();
    private final Runnable onCamera = this::update;

    public void setMinZoom(int minZoom) {
        this.minZoom = minZoom;
    }

    public void setMaxZoom(int maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void setTransitionAnimation(boolean transitionAnimation) {
        this.transitionAnimation = transitionAnimation;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMap(NaverMap map) {
        if (this.map != null) this.map.removeOnCameraChangeRunnable(onCamera);
        this.map = map;
        if (map != null) map.addOnCameraChangeRunnable(onCamera);
        update();
    }

    private void update() {
        Set<Long> now = new HashSet<>();
        if (map != null) {
            int zoom = MathUtils.clamp((int) map.getCameraPosition().zoom, minZoom, Math.max(minZoom, maxZoom - 1));
            WebMercatorCoord c = WebMercatorCoord.fromLatLng(map.getCameraPosition().target);
            double mPerPx = 2 * Math.PI * 6378137.0 / (256 * Math.pow(2, map.getCameraPosition().zoom));
            double halfW = map.getViewWidth() / 2.0 * mPerPx, halfH = map.getViewHeight() / 2.0 * mPerPx;
            long a = TileId.from(zoom, new WebMercatorCoord(c.x - halfW, c.y + halfH));
            long b = TileId.from(zoom, new WebMercatorCoord(c.x + halfW, c.y - halfH));
            for (int x = TileId.x(a); x <= TileId.x(b); x++)
                for (int y = TileId.y(a); y <= TileId.y(b); y++) now.add(TileId.from(zoom, x, y));
        }
        List<Long> added = new ArrayList<>(now);
        added.removeAll(visible);
        List<Long> removed = new ArrayList<>(visible);
        removed.removeAll(now);
        visible = now;
        if (listener != null && (!added.isEmpty() || !removed.isEmpty())) listener.onTileChanged(added, removed);
    }
}
