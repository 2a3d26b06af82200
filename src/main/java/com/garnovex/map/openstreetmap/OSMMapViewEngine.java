/*
 * Wraps an osmdroid map view so the shared MapView can drive a raster tile map through the common
 * engine interface. init builds the osmdroid view, a second transparent tiles overlay for label
 * tiles, a touch overlay that gates rotation and panning, and listeners that keep mViewBounds
 * current and report bound changes. setTileSource then switches the base and label layers among
 * the tile-source fields by type. Coordinates are fixed to WGS84; saveEngineStatus and
 * restoreEngineStatus carry bounds, rotation and flags in an EngineStatus. Extra osmdroid
 * operations are exposed as named functions registered in onAfterChangeInto and answered by the
 * four on...FuncCall handlers.
 */
package com.garnovex.map.openstreetmap;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.map.utils.ScaleUtils;
import com.garnovex.map.view.EngineFunctions;
import com.garnovex.map.view.MapView;
import com.garnovex.map.view.MapViewEngine;
import com.garnovex.map.view.MapViewEngineBase;
import com.garnovex.map.view.PointCoordinateConverter;
import org.joor.Reflect;

import java.util.Arrays;

import org.locationtech.jts.geom.Coordinate;
import org.osmdroid.config.Configuration;
import org.osmdroid.events.MapListener;
import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;
import org.osmdroid.tileprovider.MapTileProviderBase;
import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.tileprovider.tilesource.TileSourcePolicy;
import org.osmdroid.tileprovider.tilesource.XYTileSource;
import org.osmdroid.tileprovider.tilesource.bing.BingMapTileSource;
import org.osmdroid.tileprovider.util.SimpleInvalidationHandler;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.MapTileIndex;
import org.osmdroid.util.TileSystem;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.TilesOverlay;
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay;

public class OSMMapViewEngine extends MapViewEngineBase {

    /**
     * Maximum zoom reported by the four tianDiTu tile sources, overriding the 22 passed to their
     * constructors; it is static and not final, so a change reaches every instance.
     */
    private static int OSM_MAX_LEVEL = 18;
    /**
     * Renders everything; created in init and added as this engine's only child, and every other
     * member assumes it exists.
     */
    org.osmdroid.views.MapView mOSMMapView;
    /**
     * Label layer stacked above the base tiles; it is enabled only for the two tianDiTu types, and
     * its provider swaps between the cva and cia sources.
     */
    TilesOverlay mAnnoTileOverlay;
    MapTileProviderBase mAnnoTileProvider;
    /**
     * Bound to mOSMMapView; transform() refreshes its projection before handing it out.
     */
    OsmCoordinateConverter mTransform;
    /**
     * Both flags are only stored by their setters and take effect on the next touch, when the
     * rotation overlay reads them.
     */
    boolean mIsRotateEnabled = true;
    boolean mIsMoveEnabled = true;
    /**
     * Last known visible box, refreshed on every touch, scroll and zoom event; viewBounds() reads
     * the map directly instead of this field.
     */
    private BoundingBox mViewBounds = new BoundingBox();
    /**
     * Bounds asked for by zoomToBounds before the first layout; a later request replaces an
     * earlier one, and the first-layout listener applies and clears it.
     */
    private BoundingBox mDelayZoomBounds = null;

    /**
     * Appended to each tianDiTu tile URL at request time; the EngineFunctions default is replaced
     * by manifest metadata in init and by afterPropertyChange.
     */
    private String TianDiTuToken = EngineFunctions.getDefaultTianDiTuToken();
    private String BingMapKey = EngineFunctions.getDefaultBingMapToken();
    /**
     * The token holds two parts separated by '&': text before the first '&' is the key id, text
     * after it the key, and any further parts are dropped; a token without '&' makes index 1 throw
     * while the engine is being constructed.
     */
    private String NAVER_KEY_ID = EngineFunctions.getDefaultNaverMapToken().split("&")[0];
    private String NAVER_KEY = EngineFunctions.getDefaultNaverMapToken().split("&")[1];

    /**
     * jOOR handle that viewBounds uses to construct a Projection from the map view when
     * getProjection gives none off the main thread.
     */
    Reflect projectionClazz = Reflect.onClass(Projection.class);

    /**
     * Creates the OpenStreetMap based view engine.
     */
    public OSMMapViewEngine(final Context context, MapView mapView) {
        // init runs after the base constructor returns, by which point the field initialisers,
        // including the tile-source fields init uses, have already run.
        super(context, mapView);
        init(context);
    }

    /**
     * Both key parts are read on each call, so a change made by afterPropertyChange reaches the
     * next tile request.
     */
    private String getNaverKey() {

        return "&X-NCP-APIGW-API-KEY-ID=" +
                NAVER_KEY_ID
                + "&X-NCP-APIGW-API-KEY="
                + NAVER_KEY;
    }

    // The Naver static map API takes the tile's centre point and a level instead of tile indices.
    private String getNaverPosition(long pMapTileIndex) {
        // aZoom holds the tile column and aTileY the row; only aZoomLevel is the zoom.
        int aZoom = MapTileIndex.getX(pMapTileIndex);
        int aTileY = MapTileIndex.getY(pMapTileIndex);
        int aZoomLevel = MapTileIndex.getZoom(pMapTileIndex);
        TileSystem aTileSystem = org.osmdroid.views.MapView.getTileSystem();
        // Tile index times tile size gives the tile's left or top pixel, and 128 more reaches its
        // centre for 256-pixel tiles; column 3 at zoom 2 gives 3 * 256 + 128 = 896.
        long aPixelX = TileSystem.getMercatorFromTile(aZoom, TileSystem.getTileSize(aZoomLevel)) + 128l;
        long aPixelY = TileSystem.getMercatorFromTile(aTileY, TileSystem.getTileSize(aZoomLevel)) + 128l;
        // Dividing by the map size gives a 0..1 position: 896 / 1024 = 0.875, which
        // getLongitudeFromX01 turns into 0.875 * 360 - 180 = 135 degrees.
        double aPositionX = aTileSystem.getXY01FromMercator(aPixelX, TileSystem.MapSize(aZoomLevel * 1.0), true);
        double aPositionY = aTileSystem.getXY01FromMercator(aPixelY, TileSystem.MapSize(aZoomLevel * 1.0), true);

        double aLongitude = aTileSystem.getLongitudeFromX01(aPositionX);
        double aLatitude = aTileSystem.getLatitudeFromY01(aPositionY);
        // Longitude comes first in the centre value, and the level sent is one below the tile's
        // zoom.
        return "&center=" + aLongitude + "," + aLatitude + "&level=" + (aZoomLevel - 1);
    }

    /**
     * Runs once from the constructor; the label overlay and rotation overlay are added in that
     * order, and the listeners are attached before the initial bounds are captured.
     */
    private void init(final Context context) {

        // A missing package only logs the exception and keeps the default tokens.
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appInfo = null;
        }
        if (appInfo != null && appInfo.metaData != null) {
            // The cast expects string metadata; an absent or empty value keeps the default.
            String aToken = (String) appInfo.metaData.get("com.garnovex.map.tianditutoken");
            if (!TextUtils.isEmpty(aToken))
                TianDiTuToken = aToken;

            String aKey = (String) appInfo.metaData.get("com.garnovex.map.bingmapkey");
            if (!TextUtils.isEmpty(aKey))
                BingMapKey = aKey;
        }

        // The key is static on BingMapTileSource, so it applies to every Bing source in the
        // process.
        BingMapTileSource.setBingKey(BingMapKey);

        // osmdroid sends this value as the HTTP User-Agent on its tile downloads.
        Configuration.getInstance().setUserAgentValue(context.getPackageName());

        // The subclass marks the engine destroyed when osmdroid detaches the view, and mirrors any
        // change to map repetition into the label overlay's wrap flags.
        this.addView(mOSMMapView = new org.osmdroid.views.MapView(context) {

            @Override
            public void onDetach() {
                super.onDetach();
                OSMMapViewEngine.this.mIsDestroyed = true;
            }

            // Keeps the annotation overlay's horizontal wrapping in step with the map.
            @Override
            public void setHorizontalMapRepetitionEnabled(boolean horizontalMapRepetitionEnabled) {
                super.setHorizontalMapRepetitionEnabled(horizontalMapRepetitionEnabled);
                mAnnoTileOverlay.setHorizontalWrapEnabled(horizontalMapRepetitionEnabled);
            }

            // Keeps the annotation overlay's vertical wrapping in step with the map.
            @Override
            public void setVerticalMapRepetitionEnabled(boolean verticalMapRepetitionEnabled) {
                super.setVerticalMapRepetitionEnabled(verticalMapRepetitionEnabled);
                mAnnoTileOverlay.setVerticalWrapEnabled(verticalMapRepetitionEnabled);
            }
        });
        // Starts on the cva source; setTileSource swaps in the cia source for the image type. The
        // application context keeps the provider from holding the calling context.
        mAnnoTileProvider = new MapTileProviderBasic(context.getApplicationContext(),tianDiTuCvaTileSource);
        // Each finished label tile invalidates the map view, so it shows up without waiting for
        // some other redraw.
        mAnnoTileProvider.getTileRequestCompleteHandlers().add(new SimpleInvalidationHandler(mOSMMapView));

        // Copies the map's current wrap settings so both layers repeat alike from the start.
        mAnnoTileOverlay = new TilesOverlay(mAnnoTileProvider, context, mOSMMapView.isHorizontalMapRepetitionEnabled(), mOSMMapView.isVerticalMapRepetitionEnabled());
        // A transparent loading background lets base tiles show through wherever a label tile is
        // missing or still loading.
        mAnnoTileOverlay.setLoadingBackgroundColor(Color.TRANSPARENT);
        mOSMMapView.getOverlayManager().add(mAnnoTileOverlay);

        // Used as a touch gate: every touch first records the visible box, and rotation is
        // forwarded to the gesture detector only while enabled.
        RotationGestureOverlay aRotateGestureOverlay = new RotationGestureOverlay(mOSMMapView
        ) {
            @Override
            public boolean onTouchEvent(final MotionEvent event, final org.osmdroid.views.MapView pMapView) {

                mViewBounds = mOSMMapView.getBoundingBox();
                if (mIsRotateEnabled) {
                    super.onTouchEvent(event, pMapView);
                }
                // consuming the event blocks panning while moving is disabled
                return !mIsMoveEnabled;
            }

            // Left empty because the overlay has nothing to draw.
            @Override
            public void draw(final Canvas c, final org.osmdroid.views.MapView osmv, final boolean shadow) {
            }
        };
        mOSMMapView.getOverlayManager().add(aRotateGestureOverlay);

        mTransform = new OsmCoordinateConverter(mOSMMapView);
        mOSMMapView.setUseDataConnection(true);
        mOSMMapView.setDrawingCacheEnabled(true);
        mOSMMapView.setMultiTouchControls(true);

        // The built-in zoom buttons stay hidden; zooming goes through gestures or zoomIn, zoomOut
        // and zoomTo.
        mOSMMapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);

        mOSMMapView.getController().setZoom(15.5);
        mOSMMapView.setMinZoomLevel(4.0);
        mOSMMapView.setMaxZoomLevel(29.0);
        // Scrolling stops at 85 degrees north and south and spans the full longitude range, with
        // no extra pixel margin.
        mOSMMapView.setScrollableAreaLimitLatitude(85.0, -85.0, 0);
        mOSMMapView.setScrollableAreaLimitLongitude(-180, 180, 0);
        // Each event refreshes mViewBounds before notifying, so listeners that read it see the new
        // view.
        mOSMMapView.addMapListener(new MapListener() {
            @Override
            public boolean onScroll(ScrollEvent event) {
                mViewBounds = mOSMMapView.getBoundingBox();
                notifyViewBoundsChanged();
                return false;
            }

            @Override
            public boolean onZoom(ZoomEvent event) {
                mViewBounds = mOSMMapView.getBoundingBox();
                notifyViewBoundsChanged();
                return false;
            }
        });
        // Gives the field a value before any scroll, zoom or touch event arrives.
        mViewBounds = mOSMMapView.getBoundingBox();
        // Applies a zoomToBounds request made before the view had a size; the field is cleared
        // before zooming, so the request runs once.
        mOSMMapView.addOnFirstLayoutListener(new org.osmdroid.views.MapView.OnFirstLayoutListener() {
            @Override
            public void onFirstLayout(View v, int left, int top, int right, int bottom) {
                if (mDelayZoomBounds != null) {
                    BoundingBox aBounds = mDelayZoomBounds;
                    mDelayZoomBounds = null;
                    mOSMMapView.zoomToBoundingBox(aBounds, false);
                }
            }
        });

        // mMapType already starts as TS_OSM_VECTOR, so the setTileSourceType call below returns at
        // setTileSource's first check; the label overlay is therefore disabled here, and the base
        // layer keeps osmdroid's default source.
        mAnnoTileOverlay.setEnabled(false);
        setTileSourceType(MapView.TileSourceType.TS_OSM_VECTOR);
        // Posted so listeners are notified on a later pass of the UI message queue, after the
        // constructor has returned.
        post(new Runnable() {
            @Override
            public void run() {
                notifyMapViewEngineInitialized(OSMMapViewEngine.this);
            }
        });
    }

    @Override
    protected void afterPropertyChange(Object value, EngineFunctions.PropertyEntry property) {
        super.afterPropertyChange(value, property);
        if (property.getKey().equals(EngineFunctions.osmNaverMapToken)) {
            // Same '&' split rule as the field initialisers: a token without '&' throws here.
            NAVER_KEY_ID = mMapView.getEngineFunc().getOsmProperties().getNaverMapToken().split("&")[0];
            NAVER_KEY = mMapView.getEngineFunc().getOsmProperties().getNaverMapToken().split("&")[1];
        }
        if (property.getKey().equals(EngineFunctions.osmBingMapToken)) {
            BingMapKey = mMapView.getEngineFunc().getOsmProperties().getBingMapToken();
            // Pushed to the static setting as well, since BingMapTileSource reads the key from
            // there.
            BingMapTileSource.setBingKey(BingMapKey);
        }
        if (property.getKey().equals(EngineFunctions.osmTianDiTuToken)) {
            TianDiTuToken = mMapView.getEngineFunc().getOsmProperties().getTianDiTuToken();
        }
    }

    /**
     * setTileSource compares against this to skip repeats and assigns it at the end for every
     * type, unknown ones included.
     */
    MapView.TileSourceType mMapType = MapView.TileSourceType.TS_OSM_VECTOR;

    @Override
    public CoordinateReferenceSystem crs() {
        // Always WGS84; setCrs refuses any change.
        return CoordinateTransformManager.wgs84;
    }

    @Override
    public MapViewEngine.EngineType engineType() {
        return MapViewEngine.EngineType.OPEN_STREET_MAP;
    }

    @Override
    public double getMapScale() {
        // Derives the scale from the visible bounds, the screen's horizontal dpi and the view's
        // pixel width.
        DisplayMetrics aMetric = getResources().getDisplayMetrics();
        return ScaleUtils.computeScale(viewBounds(), aMetric.xdpi, getWidth(), null);
    }

    @Override
    public double getMaxZoomLevel() {
        return mOSMMapView.getMaxZoomLevel();
    }

    @Override
    public double getMinZoomLevel() {
        return mOSMMapView.getMinZoomLevel();
    }

    @Override
    public String name() {
        return "OSMMapView";
    }

    public org.osmdroid.views.MapView getOSMMapView() {
        return mOSMMapView;
    }

    public MapView.TileSourceType getTileSource() {
        // Same value as getTileSourceType.
        return mMapType;
    }

    @Override
    public MapView.TileSourceType getTileSourceType() {
        return mMapType;
    }

    @Override
    public double getZoomLevel() {
        return mOSMMapView.getZoomLevelDouble();
    }

    @Override
    public int height() {
        return mOSMMapView.getHeight();
    }

    @Override
    public boolean isMoveEnabled() {
        return mIsMoveEnabled;
    }

    @Override
    public boolean isRotateEnabled() {
        return mIsRotateEnabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    protected void onAfterChangeInto(MapViewEngine lastMapViewEngine) {
        // Each name registered here is answered by exactly one of the four on...FuncCall handlers
        // below; a new name needs a matching branch, or its handler falls through to false, 0 or
        // null.
        super.onAfterChangeInto(lastMapViewEngine);
        registerFunction(EngineFunctions.osmCallMapViewFunction);
        registerFunction(EngineFunctions.osmGetMapView);

        registerFunction(EngineFunctions.osmCallMapViewFunctionAlias);

        registerFunction(EngineFunctions.osmOverlayManagerAdd);
        registerFunction(EngineFunctions.osmOverlayManagerAddByIndex);

        registerFunction(EngineFunctions.osmOverlayManagerSize);
        registerFunction(EngineFunctions.osmOverlayManagerContains);
        registerFunction(EngineFunctions.osmOverlayManagerSet);

        registerFunction(EngineFunctions.osmOverlayManagerClear);
        registerFunction(EngineFunctions.osmOverlayManagerIsEmpty);

        registerFunction(EngineFunctions.osmOverlayManagerRemoveByIndex);
        registerFunction(EngineFunctions.osmOverlayManagerRemove);

        registerFunction(EngineFunctions.osmTilesOverlaySetBackgroundColor);
        registerFunction(EngineFunctions.osmTilesOverlayGetBackgroundColor);
        registerFunction(EngineFunctions.osmTilesOverlayGetEnabled);
        registerFunction(EngineFunctions.osmTilesOverlaySetEnabled);
    }

    @Override
    protected boolean onBoolFuncCall(String name, Object... params) {
        // The base handler runs first but its result is discarded, and unknown names return false.
        // The tiles-overlay names act on the overlay manager's base tiles overlay, not on
        // mAnnoTileOverlay.
        super.onBoolFuncCall(name, params);
        if (EngineFunctions.osmTilesOverlayGetEnabled.equals(name)) {
            return mOSMMapView.getOverlayManager().getTilesOverlay().isEnabled();
        } else if (EngineFunctions.osmOverlayManagerContains.equals(name)) {
            // params[0] must be an Overlay; any other type throws ClassCastException.
            return mOSMMapView.getOverlayManager().contains((Overlay) params[0]);
        } else if (EngineFunctions.osmOverlayManagerIsEmpty.equals(name)) {
            return mOSMMapView.getOverlayManager().isEmpty();
        } else if (EngineFunctions.osmOverlayManagerRemove.equals(name)) {
            return mOSMMapView.getOverlayManager().remove((Overlay) params[0]);
        }
        return false;
    }

    @Override
    protected int onIntFuncCall(String name, Object... params) {
        // Unknown names return 0.
        super.onIntFuncCall(name, params);
        if (EngineFunctions.osmOverlayManagerSize.equals(name)) {
            return mOSMMapView.getOverlayManager().size();
        } else if (EngineFunctions.osmTilesOverlayGetBackgroundColor.equals(name)) {
            // Returns the base tiles overlay's loading colour as an ARGB int.
            return mOSMMapView.getOverlayManager().getTilesOverlay().getLoadingBackgroundColor();
        }
        return 0;
    }

    @Override
    protected Object onObjectFuncCall(String name, Object... params) {
        // Unknown names return null.
        super.onObjectFuncCall(name, params);
        if (EngineFunctions.osmOverlayManagerSet.equals(name)) {
            // params[0] must be an Integer index and params[1] an Overlay; the overlay previously
            // at that index is returned.
            return mOSMMapView.getOverlayManager().set((Integer) params[0], (Overlay) params[1]);
        } else if (EngineFunctions.osmOverlayManagerRemoveByIndex.equals(name)) {
            return mOSMMapView.getOverlayManager().remove(((Integer) params[0]).intValue());
        } else if (EngineFunctions.osmCallMapViewFunction.equals(name)) {
            // params[0] names the method and the rest are its arguments: {"setMinZoomLevel", 3.0}
            // calls setMinZoomLevel(3.0). The result is the jOOR Reflect wrapper, not the raw
            // return value.
            return Reflect.on(mOSMMapView).call((String) params[0], Arrays.copyOfRange(params, 1, params.length));
        } else if (EngineFunctions.osmCallMapViewFunctionAlias.equals(name)) {
            // Same scheme, but the method is looked up on the overlay manager.
            return Reflect.on(mOSMMapView.getOverlayManager()).call((String) params[0], Arrays.copyOfRange(params, 1, params.length));
        } else if (EngineFunctions.osmGetMapView.equals(name)) {
            return mOSMMapView;
        }
        return null;
    }

    @Override
    protected void onVoidFuncCall(String name, Object... params) {
        // The base handler runs first; unknown names do nothing.
        super.onVoidFuncCall(name, params);
        if (EngineFunctions.osmOverlayManagerAdd.equals(name)) {
            mOSMMapView.getOverlayManager().add((Overlay) params[0]);
        } else if (EngineFunctions.osmOverlayManagerAddByIndex.equals(name)) {
            // Inserts at params[0], which must be an Integer.
            mOSMMapView.getOverlayManager().add((Integer) params[0], (Overlay) params[1]);
        } else if (EngineFunctions.osmTilesOverlaySetEnabled.equals(name)) {
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled((Boolean) params[0]);
        } else if (EngineFunctions.osmTilesOverlaySetBackgroundColor.equals(name)) {
            mOSMMapView.getOverlayManager().getTilesOverlay().setLoadingBackgroundColor((Integer) params[0]);
        } else if (EngineFunctions.osmOverlayManagerClear.equals(name)) {
            mOSMMapView.getOverlayManager().clear();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the label tile provider created in init.
        mAnnoTileProvider.detach();
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onPause() {
        // Forwards lifecycle calls so osmdroid can pause and resume its own work.
        mOSMMapView.onPause();
    }

    @Override
    public void onResume() {
        mOSMMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void refresh() {
        // postInvalidate is usable from any thread.
        mOSMMapView.postInvalidate();
    }

    @Override
    public void restoreEngineStatus(MapViewEngine.EngineStatus status) {
        // A null status skips all view restoration; only the tile type below is applied.
        if (status != null) {
            CoordinateReferenceSystem aCrs = status.crs;
            if (aCrs == null || status.moveEnabled) {
                aCrs = CoordinateTransformManager.getActiveCrs();
            }
            // A source CRS other than WGS84 also invalidates the GL map.
            if (!aCrs.equals(CoordinateTransformManager.wgs84))
                mMapView.glMap().invalidate();
            // saveEngineStatus stores the move flag in autoScale and the rotate flag in paused,
            // and they are read back from the same fields here; keep both methods in step.
            setMoveEnabled(status.autoScale);
            setRotateEnabled(status.paused);
            Bounds aViewBounds = new Bounds();
            // Saved bounds are moved into WGS84; absent or empty bounds leave a null Bounds.
            if (status.viewBounds != null && !status.viewBounds.isNull()) {
                aViewBounds = CoordinateTransformManager.transformBounds(status.viewBounds, aCrs, crs());
            }
            Coordinate aCenter = CoordinateTransformManager.transformCoordinate(new Coordinate(status.centerX, status.centerY), aCrs, crs());

            // Bounds take precedence: centre and zoom level are used only when no bounds were
            // saved. Rotation is applied last, after the view is placed.
            if (!aViewBounds.isNull()) {
                zoomToBounds(aViewBounds);
            } else {
                zoomTo(aCenter.x, aCenter.y);
                zoomTo(status.zoomLevel);
            }
            rotate(status.rotation);
        }
        // The type that saveEngineStatus stored in the osm properties; it is applied even when
        // status is null.
        setTileSourceType(mMapView.getEngineFunc().getOsmProperties().getSavedTileSourceType());
    }

    @Override
    public void rotate(float rotation) {
        // resetProjection is called through reflection so that bounds read right after a rotation
        // reflect it; any exception from that call is ignored and the orientation still stands.
        mOSMMapView.setMapOrientation(rotation);
        try {
            Reflect.on(mOSMMapView).call("resetProjection");
        } catch (Exception e) {
        }
    }

    @Override
    public float rotation() {
        return mOSMMapView.getMapOrientation();
    }

    @Override
    public boolean setCrs(CoordinateReferenceSystem crs) {
        // The CRS stays fixed at WGS84.
        return false;
    }

    @Override
    public void setMaxZoomLevel(double zoomLevel) {
        mOSMMapView.setMaxZoomLevel(zoomLevel);
    }

    @Override
    public void setMinZoomLevel(double zoomLevel) {
        mOSMMapView.setMinZoomLevel(zoomLevel);
    }

    @Override
    public void setMoveEnabled(boolean enable) {
        mIsMoveEnabled = enable;
    }

    @Override
    public void setRotateEnabled(boolean enable) {
        mIsRotateEnabled = enable;
    }

    @Override
    public MapViewEngine.EngineStatus saveEngineStatus(MapViewEngine.EngineStatus status) {
        // Fills the shared mEngineStatus, then copies it into the caller's status, or into a new
        // one when null, and returns that copy.
        MapViewEngine.EngineStatus aStatus = mEngineStatus;
        aStatus.crs = CoordinateTransformManager.wgs84;
        aStatus.initialized = true;
        aStatus.rotation = rotation();
        // The map is turned to 0 degrees just long enough to read an unrotated box, then turned
        // back to the saved rotation.
        rotate(0);
        aStatus.viewBounds = viewBounds();
        rotate(aStatus.rotation);
        aStatus.engineType = engineType();
        aStatus.autoScale = isMoveEnabled();
        aStatus.paused = isRotateEnabled();
        // The saved centre is derived from that unrotated box rather than read from the map.
        aStatus.centerX = aStatus.viewBounds.centre().x;
        aStatus.centerY = aStatus.viewBounds.centre().y;
        aStatus.zoomLevel = getZoomLevel();
        if (status == null) {
            status = new MapViewEngine.EngineStatus();
        }
        // Stored so restoreEngineStatus can reapply the same tile type.
        mMapView.getEngineFunc().getOsmProperties().setSavedTileSourceType(mMapType);
        return status.copyFrom(mEngineStatus);
    }

    @Override
    public PointCoordinateConverter transform() {
        // Refreshed before each return so conversions use the current view.
        mTransform.refreshProjection();
        return mTransform;
    }

    @Override
    public Bounds viewBounds() {
        BoundingBox bounds = null;
        // On the main thread osmdroid's bounding box is read directly; other threads go through a
        // projection instead.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            bounds = mOSMMapView.getBoundingBox();
        } else {
            Projection projection = null;
            // A failing getProjection is handled the same way as a null one.
            try {
                projection = mOSMMapView.getProjection();
            } catch (Exception e) {
            }
            if (projection == null) {
                // Builds a fresh Projection from the map view through reflection.
                projection = projectionClazz.create(mOSMMapView).get();
                bounds = projection.getBoundingBox();
            } else {
                BoundingBox boundingBox = projection.getBoundingBox();
                // Copied into a new box so the result does not share the projection's object.
                bounds = new BoundingBox(boundingBox.getLatNorth(), boundingBox.getLonEast(), boundingBox.getLatSouth(), boundingBox.getLonWest());
            }
        }

        // Arguments go west, east, south, north: a box north 40, east 120, south 30, west 110
        // becomes Bounds(110, 120, 30, 40).
        return new Bounds(bounds.getLonWest(), bounds.getLonEast(), bounds.getLatSouth(), bounds.getLatNorth());
    }

    @Override
    public int width() {
        return mOSMMapView.getWidth();
    }

    @Override
    public void zoomAll() {
        // Covers both the map's and the GL map's visible extents.
        Bounds aBounds = mMapView.map().viewBounds();
        aBounds.expandToInclude(mMapView.glMap().viewBounds());
        if (aBounds.isNull()) {
            // With nothing to show, the whole range allowed by the scroll limits is used.
            mOSMMapView.zoomToBoundingBox(new BoundingBox(85, 180, -85, -180), false);
        } else {
            TileSystem aTileSystem = org.osmdroid.views.MapView.getTileSystem();
            // Each edge outside the tile system's valid range is replaced by that range's limit: a
            // max y of 89 becomes the Web Mercator maximum latitude, while 60 is kept.
            double north = aTileSystem.isValidLatitude(aBounds.getMaxY()) ? aBounds.getMaxY() : aTileSystem.getMaxLatitude();
            double west = aTileSystem.isValidLongitude(aBounds.getMinX()) ? aBounds.getMinX() : aTileSystem.getMinLongitude();
            double south = aTileSystem.isValidLatitude(aBounds.getMinY()) ? aBounds.getMinY() : aTileSystem.getMinLatitude();
            double east = aTileSystem.isValidLongitude(aBounds.getMaxX()) ? aBounds.getMaxX() : aTileSystem.getMaxLongitude();
            BoundingBox boundingBox = new BoundingBox(north, east, south, west);
            mOSMMapView.zoomToBoundingBox(boundingBox, false);
        }
    }

    @Override
    public void zoomIn() {
        mOSMMapView.getController().zoomIn();
    }

    @Override
    public void zoomOut() {
        mOSMMapView.getController().zoomOut();
    }

    @Override
    public void zoomTo(double level) {
        mOSMMapView.getController().zoomTo(level);
    }

    @Override
    public void zoomToBounds(Bounds bounds) {
        // Null or empty bounds are ignored; edges are clamped as in zoomAll.
        if (bounds != null && !bounds.isNull()) {
            TileSystem aTileSystem = org.osmdroid.views.MapView.getTileSystem();
            double north = aTileSystem.isValidLatitude(bounds.getMaxY()) ? bounds.getMaxY() : aTileSystem.getMaxLatitude();
            double west = aTileSystem.isValidLongitude(bounds.getMinX()) ? bounds.getMinX() : aTileSystem.getMinLongitude();
            double south = aTileSystem.isValidLatitude(bounds.getMinY()) ? bounds.getMinY() : aTileSystem.getMinLatitude();
            double east = aTileSystem.isValidLongitude(bounds.getMaxX()) ? bounds.getMaxX() : aTileSystem.getMaxLongitude();
            BoundingBox boundingBox = new BoundingBox(north, east, south, west);

            // before the first layout the zoom is deferred to the first-layout listener
            if (!mOSMMapView.isLayoutOccurred()) {
                mDelayZoomBounds = boundingBox;
            } else {
                mOSMMapView.zoomToBoundingBox(boundingBox, false);
            }

        }
    }

    @Override
    public void zoomTo(double x, double y) {
        // GeoPoint takes latitude first, so y goes before x; the zoom level is unchanged.
        GeoPoint point = new GeoPoint(y, x);
        mOSMMapView.getController().setCenter(point);
    }

    /**
     * The four tianDiTu sources share one layout: a list of base URLs and a URL builder that
     * appends X, Y, L and the current token to one of them.
     */
    protected OnlineTileSourceBase tianDiTuImgTileSource = new OnlineTileSourceBase("TianDiTuImg", 1, 22, 256, "",
            new String[]{
                    "http://t1.tianditu.gov.cn/DataServer?T=img_w",
                    "http://t2.tianditu.gov.cn/DataServer?T=img_w",
                    "http://t3.tianditu.gov.cn/DataServer?T=img_w",
                    "http://t4.tianditu.gov.cn/DataServer?T=img_w",
                    "http://t5.tianditu.gov.cn/DataServer?T=img_w",
                    "http://t6.tianditu.gov.cn/DataServer?T=img_w"
            }) {
        @Override
        public int getMaximumZoomLevel() {
            return OSM_MAX_LEVEL;
        }

        @Override
        public String getTileURLString(long pMapTileIndex) {
            // Here too aZoom holds the tile column, not the zoom.
            int aZoom = MapTileIndex.getX(pMapTileIndex);
            int aTileY = MapTileIndex.getY(pMapTileIndex);
            int aZoomLevel = MapTileIndex.getZoom(pMapTileIndex);
            System.out.println("&X=" + aZoom + "&Y=" + aTileY + "&L=" + aZoomLevel);
            return getBaseUrl() + "&X=" + aZoom + "&Y=" + aTileY + "&L=" + aZoomLevel + "&tk=" + TianDiTuToken;
        }
    };


    /**
     * Label layer shown above tianDiTuImgTileSource for the image type.
     */
    protected OnlineTileSourceBase tianDiTuCiaTileSource = new OnlineTileSourceBase("TianDiTuCia", 1, 22, 256, "",
            new String[]{
                    "http://t1.tianditu.gov.cn/DataServer?T=cia_w",
                    "http://t2.tianditu.gov.cn/DataServer?T=cia_w",
                    "http://t3.tianditu.gov.cn/DataServer?T=cia_w",
                    "http://t4.tianditu.gov.cn/DataServer?T=cia_w",
                    "http://t5.tianditu.gov.cn/DataServer?T=cia_w",
                    "http://t6.tianditu.gov.cn/DataServer?T=cia_w"
            }) {
        @Override
        public int getMaximumZoomLevel() {
            return OSM_MAX_LEVEL;
        }

        @Override
        public String getTileURLString(long pMapTileIndex) {
            int aZoom = MapTileIndex.getX(pMapTileIndex);
            int aTileY = MapTileIndex.getY(pMapTileIndex);
            int aZoomLevel = MapTileIndex.getZoom(pMapTileIndex);
            System.out.println("&X=" + aZoom + "&Y=" + aTileY + "&L=" + aZoomLevel);
            return getBaseUrl() + "&X=" + aZoom + "&Y=" + aTileY + "&L=" + aZoomLevel + "&tk=" + TianDiTuToken;
        }
    };

    /**
     * Base layer for the vector type, under tianDiTuCvaTileSource.
     */
    protected OnlineTileSourceBase tianDiTuVecTileSource = new OnlineTileSourceBase("TianDiTuVec", 1, 22, 256, "",
            new String[]{
                    "http://t1.tianditu.gov.cn/DataServer?T=vec_w",
                    "http://t2.tianditu.gov.cn/DataServer?T=vec_w",
                    "http://t3.tianditu.gov.cn/DataServer?T=vec_w",
                    "http://t4.tianditu.gov.cn/DataServer?T=vec_w",
                    "http://t5.tianditu.gov.cn/DataServer?T=vec_w",
                    "http://t6.tianditu.gov.cn/DataServer?T=vec_w"
            }) {
        @Override
        public int getMaximumZoomLevel() {
            return OSM_MAX_LEVEL;
        }

        @Override
        public String getTileURLString(long pMapTileIndex) {
            int aZoom = MapTileIndex.getX(pMapTileIndex);
            int aTileY = MapTileIndex.getY(pMapTileIndex);
            int aZoomLevel = MapTileIndex.getZoom(pMapTileIndex);
            System.out.println("&X=" + aZoom + "&Y=" + aTileY + "&L=" + aZoomLevel);
            return getBaseUrl() + "&X=" + aZoom + "&Y=" + aTileY + "&L=" + aZoomLevel + "&tk=" + TianDiTuToken;
        }
    };

    /**
     * Label layer for the vector type and the provider's starting source in init.
     */
    protected OnlineTileSourceBase tianDiTuCvaTileSource = new OnlineTileSourceBase("TianDiTuCva", 1, 22, 256, "",
            new String[]{
                    "http://t1.tianditu.gov.cn/DataServer?T=cva_w",
                    "http://t2.tianditu.gov.cn/DataServer?T=cva_w",
                    "http://t3.tianditu.gov.cn/DataServer?T=cva_w",
                    "http://t4.tianditu.gov.cn/DataServer?T=cva_w",
                    "http://t5.tianditu.gov.cn/DataServer?T=cva_w",
                    "http://t6.tianditu.gov.cn/DataServer?T=cva_w"
            }, "", new TileSourcePolicy(2, 15)) {
        @Override
        public int getMaximumZoomLevel() {
            return OSM_MAX_LEVEL;
        }

        @Override
        public String getTileURLString(long pMapTileIndex) {
            int aZoom = MapTileIndex.getX(pMapTileIndex);
            int aTileY = MapTileIndex.getY(pMapTileIndex);
            int aZoomLevel = MapTileIndex.getZoom(pMapTileIndex);
            System.out.println("&X=" + aZoom + "&Y=" + aTileY + "&L=" + aZoomLevel);
            return getBaseUrl() + "&X=" + aZoom + "&Y=" + aTileY + "&L=" + aZoomLevel + "&tk=" + TianDiTuToken;
        }
    };

    /**
     * Appends x, y and z query values to a base URL; zoom runs from 0 to 22.
     */
    protected XYTileSource googleImageTileSource = new XYTileSource("GoogleImageMap", 0, 22, 256, "",
            new String[]{"http://mt0.google.com/vt/lyrs=y@126&hl=x-local&src=app&s=G",
                    "http://mt1.google.com/vt/lyrs=y@126&hl=x-local&src=app&s=G",
                    "http://mt2.google.com/vt/lyrs=y@126&hl=x-local&src=app&s=G",
                    "http://mt3.google.com/vt/lyrs=y@126&hl=x-local&src=app&s=G"
            }) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            int aZoom = MapTileIndex.getX(pMapTileIndex);
            int aTileY = MapTileIndex.getY(pMapTileIndex);
            int aZoomLevel = MapTileIndex.getZoom(pMapTileIndex);
            return getBaseUrl() + "&x=" + aZoom + "&y=" + aTileY + "&z=" + aZoomLevel;
        }
    };

    protected XYTileSource googleVectorTileSource = new XYTileSource("GoogleVectorMap", 0, 22, 256, "",
            new String[]{
                    "http://mt1.google.com/vt/lyrs=m@209712068&hl=x-local&src=app&s=G",
                    "http://mt2.google.com/vt/lyrs=m@209712068&hl=x-local&src=app&s=G",
                    "http://mt3.google.com/vt/lyrs=m@209712068&hl=x-local&src=app&s=G",
            }) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            int aZoom = MapTileIndex.getX(pMapTileIndex);
            int aTileY = MapTileIndex.getY(pMapTileIndex);
            int aZoomLevel = MapTileIndex.getZoom(pMapTileIndex);
            return getBaseUrl() + "&x=" + aZoom + "&y=" + aTileY + "&z=" + aZoomLevel;
        }
    };
    /**
     * The style is set in setTileSource each time the source is chosen; any exception while
     * building a URL yields an empty string instead of propagating.
     */
    protected BingMapTileSource bingRoadTileSource = new BingMapTileSource(null) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            try {
                return super.getTileURLString(pMapTileIndex);
            } catch (Exception e) {
                return "";
            }
        }
    };

    protected BingMapTileSource bingImageTileSource = new BingMapTileSource(null) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            try {
                return super.getTileURLString(pMapTileIndex);
            } catch (Exception e) {
                return "";
            }
        }
    };

    /**
     * These sources send a centre and level from getNaverPosition rather than tile indices, plus
     * the key query; w and h of 256 match the 256-pixel tile size.
     */
    protected XYTileSource naverBasicTileSource = new XYTileSource("NaverBasicMap", 1, 22, 256, "",
            new String[]{
                    "https://naveropenapi.apigw.ntruss.com/map-static/v2/raster?w=256&h=256&maptype=basic",
            }) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            return getBaseUrl() + getNaverPosition(pMapTileIndex) + getNaverKey();
        }
    };

    protected XYTileSource naverTerrainTileSource = new XYTileSource("NaverTerrainMap", 1, 22, 256, "",
            new String[]{
                    "https://naveropenapi.apigw.ntruss.com/map-static/v2/raster?w=256&h=256&maptype=terrain",
            }) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            return getBaseUrl() + getNaverPosition(pMapTileIndex) + getNaverKey();
        }
    };

    protected XYTileSource naverSatelliteTileSource = new XYTileSource("NaverSatelliteMap", 1, 22, 256, "",
            new String[]{
                    "https://naveropenapi.apigw.ntruss.com/map-static/v2/raster?w=256&h=256&maptype=satellite",
            }) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            return getBaseUrl() + getNaverPosition(pMapTileIndex) + getNaverKey();
        }
    };

    public void setTileSource(MapView.TileSourceType tileSource) {
        // Asking for the current type changes nothing.
        if (mMapType == tileSource) {
            return;
        }

        // Each branch sets the label overlay, the base tile source and the base overlay's
        // visibility; the label overlay is enabled only in the two tianDiTu branches.
        if (tileSource == MapView.TileSourceType.TS_OSM_VECTOR) {
            mAnnoTileOverlay.setEnabled(false);
            mOSMMapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tileSource == MapView.TileSourceType.TS_TIANDITU_VECTOR) {
            mAnnoTileOverlay.setEnabled(true);
            mAnnoTileProvider.setTileSource(tianDiTuCvaTileSource);
            // The private osmdroid method is called through reflection with the label source
            // before the base source is set.
            Reflect.on(mOSMMapView).call("updateTileSizeForDensity", tianDiTuCvaTileSource);
            mOSMMapView.setTileSource(tianDiTuVecTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tileSource == MapView.TileSourceType.TS_TIANDITU_IMAGE) {
            mAnnoTileOverlay.setEnabled(true);
            mAnnoTileProvider.setTileSource(tianDiTuCiaTileSource);
            Reflect.on(mOSMMapView).call("updateTileSizeForDensity", tianDiTuCiaTileSource);
            mOSMMapView.setTileSource(tianDiTuImgTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tileSource == MapView.TileSourceType.TS_GOOGLE_VECTOR) {
            mAnnoTileOverlay.setEnabled(false);
            mOSMMapView.setTileSource(googleVectorTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tileSource == MapView.TileSourceType.TS_GOOGLE_IMAGE) {
            mAnnoTileOverlay.setEnabled(false);
            mOSMMapView.setTileSource(googleImageTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tileSource == MapView.TileSourceType.TS_BING_VECTOR) {
            // The static key is re-applied from BingMapKey before the source is switched.
            BingMapTileSource.setBingKey(BingMapKey);
            mAnnoTileOverlay.setEnabled(false);
            bingRoadTileSource.setStyle("Road");
            mOSMMapView.setTileSource(bingRoadTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tileSource == MapView.TileSourceType.TS_BING_IMAGE) {
            BingMapTileSource.setBingKey(BingMapKey);
            mAnnoTileOverlay.setEnabled(false);
            bingImageTileSource.setStyle("AerialWithLabels");
            mOSMMapView.setTileSource(bingImageTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tileSource == MapView.TileSourceType.TS_NAVER_BASIC) {
            mAnnoTileOverlay.setEnabled(false);
            mOSMMapView.setTileSource(naverBasicTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tileSource == MapView.TileSourceType.TS_NAVER_TERRAIN) {
            mAnnoTileOverlay.setEnabled(false);
            mOSMMapView.setTileSource(naverTerrainTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tileSource == MapView.TileSourceType.TS_NAVER_SATELLITE) {
            mAnnoTileOverlay.setEnabled(false);
            mOSMMapView.setTileSource(naverSatelliteTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tileSource == MapView.TileSourceType.TS_LOCAL || tileSource == MapView.TileSourceType.TS_WMS
                || tileSource == MapView.TileSourceType.TS_WMTS || tileSource == MapView.TileSourceType.TS_XYZ) {
            // For these types only the label overlay is turned off; the base source is left as it
            // is here.
            mAnnoTileOverlay.setEnabled(false);
        } else {
            // Unknown types hide both tile layers and request a redraw, so the map shows no tiles.
            mAnnoTileOverlay.setEnabled(false);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(false);
            mOSMMapView.postInvalidate();
        }


        // Recorded for every type that reaches here, unknown ones included.
        mMapType = tileSource;

    }

    @Override
    public void setTileSourceType(MapView.TileSourceType type) {
        // Unsupported types are ignored silently and mMapType keeps its value.
        if (!supportTileSourceType(type))
            return;
        setTileSource(type);
    }
}
