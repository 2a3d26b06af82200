package com.naver.maps.map;

import android.graphics.PointF;
import android.location.Location;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.geometry.MathUtils;
import com.naver.maps.map.overlay.Overlay;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Naver Map SDK 3.x (not served by any registry): the map model behind a MapView. It holds the camera (clamped to the zoom limits), the map
 * type, the UI settings and the overlays put on it, and tells its listeners when the camera
 * moves; MapView draws it. No tiles are loaded.
 */
public class NaverMap {
    /** Camera moves made by the app itself. */
    public static final int REASON_DEVELOPER = 0;

    /** What the base map shows. */
    public enum MapType {
        Basic, Navi, Satellite, Hybrid, NaviHybrid, Terrain, None
    }

    public interface OnCameraChangeListener {
        void onCameraChange(int reason, boolean animated);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnLoadListener {
        void onLoad();
    }

    public interface OnLocationChangeListener {
        void onLocationChange(Location location);
    }

    public interface OnMapRenderedListener {
        void onMapRendered(boolean fully, boolean fullyRendered);
    }

    public interface OnOptionChangeListener {
        void onOptionChange();
    }

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private double minZoom = 0;
    private double maxZoom = 21;
    private MapType mapType = MapType.Basic;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    final List<Overlay> overlays = new ArrayList<>();
    private final List<Runnable> cameraChange = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<OnLoadListener> loadListeners = new ArrayList<>();
    private final List<OnLocationChangeListener> locationChangeListeners = new ArrayList<>();
    private final List<OnMapRenderedListener> mapRenderedListeners = new ArrayList<>();
    private final List<OnOptionChangeListener> optionChangeListeners = new ArrayList<>();
    MapView view;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition position) {
        cameraPosition = new CameraPosition(position.target, MathUtils.clamp(position.zoom, minZoom, maxZoom),
                position.tilt, position.bearing);
        for (Runnable r : new ArrayList<>(cameraChange)) r.run();
        // The animated flag is always false here, because the stub applies every move at once and
        // ignores the CameraUpdate's animation. The SDK instead reports true for an animated move
        // and calls the idle listeners only when that animation ends.
        for (OnCameraChangeListener l : new ArrayList<>(cameraChangeListeners)) l.onCameraChange(REASON_DEVELOPER, false);
        for (OnCameraIdleListener l : new ArrayList<>(cameraIdleListeners)) l.onCameraIdle();
        invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        setCameraPosition(new CameraPosition(update.target, update.zoom, cameraPosition.tilt, cameraPosition.bearing));
    }

    public double getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(double zoom) {
        minZoom = zoom;
        optionChanged();
    }

    public double getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(double zoom) {
        maxZoom = zoom;
        optionChanged();
    }

    public MapType getMapType() {
        return mapType;
    }

    public void setMapType(MapType type) {
        mapType = type;
        optionChanged();
        invalidate();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    /** The area the view shows now (corners of the unrotated view). */
    public LatLngBounds getContentBounds() {
        LatLng a = projection.fromScreenLocation(new PointF(0, getViewHeight()));
        LatLng b = projection.fromScreenLocation(new PointF(getViewWidth(), 0));
        return new LatLngBounds(new LatLng(Math.min(a.latitude, b.latitude), Math.min(a.longitude, b.longitude)),
                new LatLng(Math.max(a.latitude, b.latitude), Math.max(a.longitude, b.longitude)));
    }

    public void addOnCameraChangeListener(OnCameraChangeListener l) {
        cameraChangeListeners.add(l);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener l) {
        cameraIdleListeners.add(l);
    }

    public void addOnLoadListener(OnLoadListener l) {
        loadListeners.add(l);
    }

    public void addOnLocationChangeListener(OnLocationChangeListener l) {
        locationChangeListeners.add(l);
    }

    public void addOnMapRenderedListener(OnMapRenderedListener l) {
        mapRenderedListeners.add(l);
    }

    public void addOnOptionChangeListener(OnOptionChangeListener l) {
        optionChangeListeners.add(l);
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

    void loaded() {
        for (OnLoadListener l : new ArrayList<>(loadListeners)) l.onLoad();
    }

    void rendered() {
        for (OnMapRenderedListener l : new ArrayList<>(mapRenderedListeners)) l.onMapRendered(true, true);
    }

    private void optionChanged() {
        for (OnOptionChangeListener l : new ArrayList<>(optionChangeListeners)) l.onOptionChange();
    }

    void invalidate() {
        if (view != null) view.postInvalidate();
    }
}
