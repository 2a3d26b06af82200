/*
 * Wraps a Naver MapView as a map engine for the host MapView and turns the host's engine calls
 * into Naver camera and UI-setting calls. The Naver map arrives asynchronously: until the ready
 * callback runs, setters only cache values (move and rotate flags, tile type, a pending bounds
 * zoom) and getters return those cached values or zero. The callback then applies the cache,
 * attaches the map to the shared coordinate converter and announces that the engine is
 * initialized. Host zoom is offset from Naver zoom by deltaZoom2OSM for the current level and by 3
 * for the min and max limits. Host rotation is 360 minus the Naver bearing, and saveEngineStatus
 * and restoreEngineStatus carry view, zoom, rotation, gesture flags and tile type across engine
 * switches.
 */
package com.garnovex.map.navermap;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.CameraPosition;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.NaverMapOptions;
import com.naver.maps.map.OnMapReadyCallback;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.map.utils.ScaleUtils;
import com.garnovex.map.view.EngineFunctions;
import com.garnovex.map.view.MapView.TileSourceType;
import com.garnovex.map.view.MapViewEngine;
import com.garnovex.map.view.MapViewEngine.EngineStatus;
import com.garnovex.map.view.MapViewEngineBase;
import com.garnovex.map.view.PointCoordinateConverter;

import org.locationtech.jts.geom.Coordinate;

public class NaverMapViewEngine extends MapViewEngineBase {
    /**
     * Null until the ready callback runs; every method that touches it checks for null first.
     */
    NaverMap mNaverMap;
    com.naver.maps.map.MapView mNaverMapView;
    NaverMapTransformImp mNaverMapTransformImp;
    TileSourceType mMapType = TileSourceType.TS_NAVER_BASIC;
    boolean mRotateEnabled = false;
    boolean mMoveEnabled = true;
    /**
     * Added to the Naver camera zoom to give the host zoom level and subtracted in zoomTo. For
     * example, host level 15 becomes Naver zoom 12.2.
     */
    double deltaZoom2OSM = 2.8;
    /**
     * A zoomToBounds request made before the map exists; the ready callback applies it once and
     * then clears it.
     */
    Bounds mDelayZoomBounds = null;

    public NaverMapViewEngine(Context context, com.garnovex.map.view.MapView mapView) {
        super(context, mapView);
        init(context);
    }

    private void init(Context context) {
        NaverMapOptions options = new NaverMapOptions();
        // The converter exists from the start with no map, so transform() never returns null even
        // before the map is ready.
        mNaverMapTransformImp  = new NaverMapTransformImp(null);
        mNaverMapView = new com.naver.maps.map.MapView(context, options);
        // onCreate is called at once with no saved state, so the view can load without waiting for
        // the host's lifecycle call.
        mNaverMapView.onCreate(null);
        mNaverMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull NaverMap naverMap) {
                mNaverMap = naverMap;
                // The converter is attached first, so the listeners and the initialized
                // notification below can already convert points.
                mNaverMapTransformImp.setMap(mNaverMap);
                mNaverMap.getUiSettings().setZoomControlEnabled(mMapView.getEngineFunc().getNaverApi().isZoomControlEnabled());
                setMoveEnabled(mMoveEnabled);
                setRotateEnabled(mRotateEnabled);
                // These pass through the 3-level offset and clamps in setMinZoomLevel and
                // setMaxZoomLevel: 0 becomes Naver 3 and 24 becomes Naver 21.
                setMinZoomLevel(0);
                setMaxZoomLevel(24);
                // Applies the tile type cached while the map was null.
                setTileSourceType(mMapType);
                // a zoom requested before the map was ready is applied now
                if(mDelayZoomBounds != null){
                    zoomToBounds(mDelayZoomBounds);
                    mDelayZoomBounds = null;
                }
                mNaverMap.addOnLocationChangeListener(new NaverMap.OnLocationChangeListener() {
                    @Override
                    public void onLocationChange(@NonNull Location location) {
                        new StringBuilder().append("onLocationChange: ").append(location);
                    }
                });
                mNaverMap.addOnMapRenderedListener(new NaverMap.OnMapRenderedListener() {
                    @Override
                    public void onMapRendered(boolean b, boolean b1) {
                    }
                });
                mNaverMap.addOnCameraChangeListener(new NaverMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(int i, boolean b) {
                        // Every camera change, gestures included, is reported to the host as a
                        // change of view bounds.
                        notifyViewBoundsChanged();
                    }
                });
                mNaverMap.addOnOptionChangeListener(new NaverMap.OnOptionChangeListener() {
                    @Override
                    public void onOptionChange() {
                    }
                });

                mNaverMap.addOnLoadListener(new NaverMap.OnLoadListener() {
                    @Override
                    public void onLoad() {
                    }
                });
                mNaverMap.addOnCameraIdleListener(new NaverMap.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle() {
                    }
                });
                // Runs last, after the cached settings and the listeners are in place.
                notifyMapViewEngineInitialized(NaverMapViewEngine.this);
            }
        });
        addView(mNaverMapView);
    }

    @Override
    protected void afterPropertyChange(Object key, EngineFunctions.PropertyEntry entry) {
        super.afterPropertyChange(key, entry);
        // Only the Naver zoom-control property is acted on here; the base class handles the rest.
        if(entry.getKey().equals(EngineFunctions.naverZoomControl)){
            if(mNaverMap != null) {
                mNaverMap.getUiSettings().setZoomControlEnabled(mMapView.getEngineFunc().getNaverApi().isZoomControlEnabled());
            }
        }
    }

    @Override
    public CoordinateReferenceSystem crs() {
        return CoordinateTransformManager.wgs84;
    }

    @Override
    public boolean setCrs(CoordinateReferenceSystem engineCrs) {
        // The CRS is fixed to WGS84, so a change request is refused with false.
        return false;
    }

    @Override
    public MapViewEngine.EngineType engineType() {
        return MapViewEngine.EngineType.NAVER_MAP;
    }

    @Override
    public double getMapScale() {
        DisplayMetrics display = this.getResources().getDisplayMetrics();
        // The scale comes from the current lon/lat view bounds, the horizontal screen DPI and the
        // view width in pixels.
        return ScaleUtils.computeScale(this.viewBounds(), display.xdpi,
                this.getWidth(), null);
    }

    @Override
    public double getMaxZoomLevel() {
        if (mNaverMap == null)
            return 0.0f;
        // Undoes the 3-level shift applied in setMaxZoomLevel, so after the ready callback this
        // returns 21 + 3 = 24.
        return mNaverMap.getMaxZoom() + 3.0;
    }

    @Override
    public double getMinZoomLevel() {
        if (mNaverMap == null)
            return 0.0f;
        return mNaverMap.getMinZoom() + 3.0;
    }

    @Override
    public TileSourceType getTileSourceType() {
        return mMapType;
    }

    @Override
    public double getZoomLevel() {
        if (mNaverMap == null)
            return 0.0f;
        // The same offset that zoomTo subtracts, so zoomTo(15) followed by getZoomLevel() gives 15
        // again.
        return mNaverMap.getCameraPosition().zoom + deltaZoom2OSM;
    }

    @Override
    public int height() {
        return mNaverMapView.getHeight();
    }

    @Override
    public boolean isMoveEnabled() {
        // Once the map exists, the live UI setting is reported rather than the cached flag.
        if(mNaverMap != null)
            return mNaverMap.getUiSettings().isScrollGesturesEnabled();

        return mMoveEnabled;
    }

    @Override
    public boolean isRotateEnabled() {
        if (mNaverMap != null) {
            return mNaverMap.getUiSettings().isRotateGesturesEnabled();
        }

        return mRotateEnabled;
    }

    @Override
    protected void onAfterChangeInto(MapViewEngine fromEngine) {
        super.onAfterChangeInto(fromEngine);

        // Makes the Naver zoom-control function available on the host after it switches into this
        // engine.
        registerFunction(EngineFunctions.naverZoomControlFunc);
    }

    @Override
    protected boolean onBoolFuncCall(String key, Object... objects) {
        // Returns false both for other keys and while the map is not ready.
        if(EngineFunctions.naverZoomControlFunc.equals(key)){
            if(mNaverMap != null) {
                return mNaverMap.getUiSettings().isZoomControlEnabled();
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mNaverMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the Naver view first, then detaches the converter so that later conversions
        // return zero instead of using a dead map's projection.
        mNaverMapView.onDestroy();
        mNaverMapTransformImp.setMap(null);
    }

    @Override
    public void onLowMemory() {
        mNaverMapView.onLowMemory();
    }

    @Override
    public void onPause() {
        mNaverMapView.onPause();
    }

    @Override
    public void onResume() {
        mNaverMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mNaverMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        mNaverMapView.onStart();
    }

    @Override
    public void onStop() {
        mNaverMapView.onStop();
    }

    @Override
    public void refresh() {
        mNaverMapView.postInvalidate();
    }


    @Override
    public void restoreEngineStatus(EngineStatus engineStatus) {
        if(engineStatus != null){
            CoordinateReferenceSystem tarCrs = engineStatus.crs;
            // When the status has no CRS or its moveEnabled flag is set, the host's active CRS is
            // used to read the saved bounds and center.
            if(tarCrs == null  || engineStatus.moveEnabled){
                tarCrs = CoordinateTransformManager.getActiveCrs();
            }

            // For a non-WGS84 source, the host's GL map is invalidated as well.
            if(!tarCrs.equals(CoordinateTransformManager.wgs84)){
                mMapView.glMap().invalidate();
            }

            // The flags come from the fields saveEngineStatus writes them to: autoScale holds move
            // enabling and paused holds rotate enabling.
            this.setMoveEnabled(engineStatus.autoScale);
            this.setRotateEnabled(engineStatus.paused);
            Bounds bounds = new Bounds();
            if(engineStatus.viewBounds != null && !engineStatus.viewBounds.isNull()){
                bounds = CoordinateTransformManager.transformBounds(engineStatus.viewBounds, tarCrs, crs());
            }

            // The saved center is converted into WGS84 because Naver camera targets are lon/lat.
            Coordinate tarC= CoordinateTransformManager.transformCoordinate(new Coordinate(engineStatus.centerX, engineStatus.centerY), tarCrs, crs());

            // With saved bounds and a ready map, zoom is fitted to the bounds and the camera is
            // set with tilt 0 and bearing 360 minus the saved rotation. Otherwise the saved zoom
            // level and rotation are applied through zoomTo and rotate, which do nothing while the
            // map is null.
            if(!bounds.isNull() && mNaverMap != null) {
                LatLng sw = new LatLng(bounds.getMinY(), bounds.getMinX());
                LatLng ne = new LatLng(bounds.getMaxY(), bounds.getMaxX());
                double zoom = com.naver.maps.map.util.CameraUtils.getFittableZoom(mNaverMap, new LatLngBounds(sw, ne));
                mNaverMap.setCameraPosition(new CameraPosition(new LatLng(tarC.y, tarC.x), zoom, 0, 360-engineStatus.rotation));
            }
            else {
                this.zoomTo(engineStatus.zoomLevel);
                this.rotate(engineStatus.rotation);
            }
        }
        // Runs even when engineStatus is null and reads the tile type that saveEngineStatus stored
        // in the Naver API settings.
        setTileSourceType(mMapView.getEngineFunc().getNaverApi().getTileSourceType());
    }

    @Override
    public void rotate(float rotateAngel) {
        if(mNaverMap == null)
            return;
        // Host angles are counter to Naver bearings: rotate(30) sets bearing 330, and rotation()
        // then returns 360 - 330 = 30.
        mNaverMap.setCameraPosition(new CameraPosition(
                mNaverMap.getCameraPosition().target, // 카메라의 새 타겟 위치
                mNaverMap.getCameraPosition().zoom,                     // 카메라의 새 줌 값
                mNaverMap.getCameraPosition().tilt, // 카메라의 새 기울기 각도
                360 - rotateAngel                      // 카메라의 새 베어링 각도
        ));
    }

    @Override
    public float rotation() {
        if(mNaverMap != null)
            return (float)(360-mNaverMap.getCameraPosition().bearing);

        return  0;
    }

    @Override
    public EngineStatus saveEngineStatus(EngineStatus engineStatus) {
        // Fills the base class's shared status object, then copies it into the caller's object, or
        // into a new one when the caller passes null.
        EngineStatus status = mEngineStatus;
        status.crs = CoordinateTransformManager.wgs84;
        status.initialized = true;
        status.rotation = this.rotation();
        // The camera is turned back to bearing 0 before the bounds are read, so the saved bounds
        // and center describe an unrotated view; the rotation was captured just before.
        this.rotate(0);
        status.viewBounds = this.viewBounds();
        status.engineType = this.engineType();
        // Move and rotate flags are stored in autoScale and paused, the fields restoreEngineStatus
        // reads them back from.
        status.autoScale = this.isMoveEnabled();
        status.paused = this.isRotateEnabled();
        status.centerX = status.viewBounds.centre().x;
        status.centerY = status.viewBounds.centre().y;
        status.zoomLevel = this.getZoomLevel();
        if(engineStatus == null){
            engineStatus = new EngineStatus();
        }
        // The current tile type is written into the Naver API settings so that restoreEngineStatus
        // can reapply it.
        mMapView.getEngineFunc().getNaverApi().setTileSourceType(mMapType);
        return engineStatus.copyFrom(status);
    }

    @Override
    public void setMaxZoomLevel(double zoomLevel) {
        if(mNaverMap == null)
            return;

        // Host limits sit 3 levels above Naver's, and the result is capped at Naver 21.
        zoomLevel = zoomLevel - 3.0;
        if(zoomLevel > 21)
            zoomLevel = 21;
        mNaverMap.setMaxZoom(zoomLevel);
    }

    @Override
    public void setMinZoomLevel(double zoomLevel) {
        if(mNaverMap == null)
            return;

        // Shifted down by 3 and floored at Naver 3, so a requested minimum of 0 becomes Naver 3
        // and getMinZoomLevel then reports 6.
        zoomLevel = zoomLevel - 3.0;
        if(zoomLevel < 3)
            zoomLevel = 3;
        mNaverMap.setMinZoom(zoomLevel);
    }

    @Override
    public void setMoveEnabled(boolean enable) {
        if (mNaverMap != null) {
             mNaverMap.getUiSettings().setScrollGesturesEnabled(enable);
        }

        // The flag is cached in every case, so the ready callback can apply it if the map is not
        // there yet.
        mMoveEnabled = enable;
    }

    @Override
    public void setRotateEnabled(boolean enable) {
        if (mNaverMap != null) {
            mNaverMap.getUiSettings().setRotateGesturesEnabled(enable);
        }

        mRotateEnabled = enable;
    }

    @Override
    public void setTileSourceType(TileSourceType tileType) {
        // Unsupported types are ignored and leave the current type unchanged.
        if(!this.supportTileSourceType(tileType))
            return;
        // Before the map is ready, the type is cached and the ready callback applies it.
        if(mNaverMap == null){
            mMapType = tileType;
            return;
        }
        // Each supported type maps to one Naver MapType, and mMapType changes only when a branch
        // matches.
        if(tileType == TileSourceType.TS_NAVER_BASIC){
            mMapType = tileType;
            mNaverMap.setMapType(NaverMap.MapType.Basic);
        }
        else if ( tileType == TileSourceType.TS_NAVER_NAVI) {
            mMapType = tileType;
            mNaverMap.setMapType(NaverMap.MapType.Navi);
        }
        else if(tileType == TileSourceType.TS_BLANK){
            mMapType = tileType;
            mNaverMap.setMapType(NaverMap.MapType.None);
        }
        else if (tileType == TileSourceType.TS_NAVER_TERRAIN) {
            mMapType = tileType;
            mNaverMap.setMapType(NaverMap.MapType.Terrain);
        }
        else if (tileType == TileSourceType.TS_NAVER_SATELLITE) {
            mMapType = tileType;
            mNaverMap.setMapType(NaverMap.MapType.Satellite);
        }
        else if (tileType == TileSourceType.TS_NAVER_HYBRID) {
            mMapType = tileType;
            mNaverMap.setMapType(NaverMap.MapType.Hybrid);
        }
        else if (tileType == TileSourceType.TS_NAVER_NAVI_HYBRID) {
            mMapType = tileType;
            mNaverMap.setMapType(NaverMap.MapType.NaviHybrid);
        }
    }

    @Override
    public String toString() {
        return name();
    }

    @Override
    public String name() {
        return "NaverMapView";
    }

    @Override
    public PointCoordinateConverter transform() {
        // The projection is re-read on every call, so the converter reflects the camera as it is
        // now.
        mNaverMapTransformImp.updateProjection();
        return  mNaverMapTransformImp;
    }

    @Override
    public Bounds viewBounds() {
        if(mNaverMap != null) {
            // Content bounds are turned into west/east/south/north, which is the minX, maxX, minY,
            // maxY order that Bounds uses.
            LatLngBounds latLngBounds = mNaverMap.getContentBounds();
            return new Bounds(latLngBounds.getWestLongitude(), latLngBounds.getEastLongitude(), latLngBounds.getSouthLatitude(), latLngBounds.getNorthLatitude());
        }

        // Returns the shared empty Bounds before the map is ready.
        return Bounds.EMPTY;
    }

    @Override
    public int width() {
        return mNaverMapView.getWidth();
    }

    @Override
    public void zoomAll() {
        // Takes the union of the host's map view bounds and its GL map view bounds.
        Bounds all = mMapView.map().viewBounds();
        all.expandToInclude(mMapView.glMap().viewBounds());
        if(all.isNull()){
            // When both are empty, a fixed lon/lat box is used: longitude 125.5 to 130 and
            // latitude 34 to 38.5.
            all = new Bounds(125.5,130,34,38.5);
        }
        zoomToBounds(all);
    }

    @Override
    public void zoomIn() {
        if(mNaverMap == null)
            return;
        // Steps the Naver zoom by one level and keeps target, tilt and bearing.
        double zoom = mNaverMap.getCameraPosition().zoom + 1;
        mNaverMap.setCameraPosition(new CameraPosition(
                mNaverMap.getCameraPosition().target, // 카메라의 새 타겟 위치
                zoom,                     // 카메라의 새 줌 값
                mNaverMap.getCameraPosition().tilt, // 카메라의 새 기울기 각도
                mNaverMap.getCameraPosition().bearing                      // 카메라의 새 베어링 각도
        ));
    }

    @Override
    public void zoomOut() {
        if(mNaverMap == null)
            return;
        double zoom = mNaverMap.getCameraPosition().zoom - 1;

        mNaverMap.setCameraPosition(new CameraPosition(
                mNaverMap.getCameraPosition().target, // 카메라의 새 타겟 위치
                zoom,                     // 카메라의 새 줌 값
                mNaverMap.getCameraPosition().tilt, // 카메라의 새 기울기 각도
                mNaverMap.getCameraPosition().bearing                      // 카메라의 새 베어링 각도
        ));
    }

    @Override
    public void zoomTo(double zoomLevel) {
        if(mNaverMap == null)
            return;

        // Converts the host level to Naver zoom, for example 15 - 2.8 = 12.2.
        zoomLevel = zoomLevel - deltaZoom2OSM;

        mNaverMap.setCameraPosition(new CameraPosition(
                mNaverMap.getCameraPosition().target, // 카메라의 새 타겟 위치
                zoomLevel,                     // 카메라의 새 줌 값
                mNaverMap.getCameraPosition().tilt, // 카메라의 새 기울기 각도
                mNaverMap.getCameraPosition().bearing                      // 카메라의 새 베어링 각도
        ));
    }

    @Override
    public void zoomToBounds(Bounds bounds) {
        // Before the map is ready, the latest request replaces any earlier one and the ready
        // callback applies it.
        if(mNaverMap ==  null){
            mDelayZoomBounds = bounds;
            return;
        }
        if (bounds != null && !bounds.isNull()) {
            Bounds viewBounds = this.viewBounds();
            double zoom = mNaverMap.getCameraPosition().zoom;
            // each zoom step halves the visible width
            if(viewBounds.getWidth() != 0){
                // For a view 10 degrees wide and bounds 2.5 degrees wide, scale is 0.25 and log2
                // gives -2, so zoom rises by 2.
                double scale = bounds.getWidth()/this.viewBounds().getWidth();
                zoom = zoom - (Math.log(scale)/ Math.log(2));
            }
            // The camera is centred on the bounds' centre. The shorter CameraPosition constructor
            // is used, so tilt and bearing are not carried over from the current camera.
            mNaverMap.setCameraPosition(new CameraPosition(
                   new LatLng(bounds.centre().y, bounds.centre().x),                     // 카메라의 새 타겟 위치
                    zoom                      // 카메라의 새 줌 값
            ));
        }
    }

    @Override
    public void zoomTo(double x, double y){
        if(mNaverMap == null) 
            return;
        // Pans the camera to the lon/lat point and keeps the current zoom, tilt and bearing.
        mNaverMap.setCameraPosition(new CameraPosition(
                new LatLng(y, x),                   // 카메라의 새 타겟 위치
                 mNaverMap.getCameraPosition().zoom,               // 카메라의 새 줌 값
                mNaverMap.getCameraPosition().tilt,                // 카메라의 새 기울기 각도
                mNaverMap.getCameraPosition().bearing              // 카메라의 새 베어링 각도
        ));
    }
}
