/*
 * Builds a map view on an osmdroid MapView by stacking three children in this FrameLayout: the
 * osmdroid map for raster tiles, a see-through GLTextureView driven by an AbstractMapRenderer, and
 * a software-drawn BaseMapView for canvas layers. Touches reach a rotation overlay inside the
 * osmdroid map, which forwards each event to both layer managers' touch listeners; scroll and zoom
 * events re-render the GL frame and invalidate the canvas view. Picking a tile source type swaps
 * the osmdroid base tile source and, for the tianDiTu types only, turns on a second annotation
 * TilesOverlay with its own tile provider. Tile-service tokens are static fields shared by all
 * instances; init can replace two of them from manifest metadata before any tiles load. Lifecycle
 * calls go to the osmdroid map and the GL renderer, and the hasDetach flag records teardown.
 */
package com.garnovex.map.openstreetmap;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.opengl.EGLConfig;
import android.opengl.GLES30;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.garnovex.core.data.DataLayer;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.map.AbstractMapRenderer;
import com.garnovex.map.BaseLayerManager;
import com.garnovex.map.MapLayerManager;
import com.garnovex.map.layer.MapLayer;
import com.garnovex.map.render.opengl.DrawParams;
import com.garnovex.map.render.opengl.GLTextureView;
import com.garnovex.map.utils.BoundsUtils;
import com.garnovex.map.utils.ScaleUtils;
import com.garnovex.map.utils.ViewPropertyStore;
import com.garnovex.map.view.EngineFunctions;
import com.garnovex.map.view.MapView;
import com.garnovex.map.view.MapViewEngine;
import com.garnovex.map.view.MapViewImp;
import com.garnovex.map.view.PointCoordinateConverter;
import org.joor.Reflect;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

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
import org.osmdroid.views.overlay.TilesOverlay;
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay;

/**
 * Children are added in init in a fixed order (osmdroid map, then GL texture view, then
 * BaseMapView), so each later child is drawn above the earlier ones.
 */
public class OSMMapViewImp extends FrameLayout implements MapView {

    /**
     * Returned as the maximum zoom by all four tianDiTu sources, which replaces the 22 passed to
     * their constructors. It is static and not final, so a change would affect every instance.
     */
    private static int OSM_MAX_LEVEL = 18;
    GLTextureView textureView;
    AbstractMapRenderer glMap;
    BaseLayerManager baseMap;
    /**
     * Top child. Its onDraw paints the GL overlay, then the GL manager's canvas layers, then the
     * base manager's layers.
     */
    BaseMapView mBaseMapView;
    org.osmdroid.views.MapView mOSMMapView;
    /**
     * Second tile layer inside the osmdroid map, drawn above the base tiles. setTileSource enables
     * it only for the tianDiTu vector and image types.
     */
    TilesOverlay mAnnoTileOverlay;
    /**
     * Feeds mAnnoTileOverlay. Its source is swapped in setTileSource, and it is detached in
     * onDestroy.
     */
    MapTileProviderBase mAnnoTileProvider;
    /**
     * Single converter instance. transform() refreshes it before every return.
     */
    OsmCoordinateConverter mTransform;
    /**
     * Read on every touch by the rotation overlay, so a change takes effect on the next event
     * without rebuilding anything.
     */
    boolean mIsRotateEnabled = true;
    boolean mIsMoveEnabled = true;

    /**
     * Written from the osmdroid map's bounding box on each touch, scroll and zoom event, and once
     * at the end of init.
     */
    private BoundingBox mViewBounds = new BoundingBox();
    /**
     * Holds a box requested by zoomToBounds before the map's first layout. The first-layout
     * listener applies it once and clears it. Only the last request made before layout survives,
     * because each call overwrites it.
     */
    private BoundingBox mDelayZoomBounds = null;
    
    /**
     * Set by the osmdroid map's onDetach, by the GL renderer's destroy and by onDestroy. Nothing
     * here resets it to false.
     */
    private boolean hasDetach = false;

    /**
     * jOOR wrapper around the osmdroid Projection class. viewBounds uses it to construct a
     * Projection from the map view when one cannot be obtained off the main thread.
     */
    Reflect projectionClazz = Reflect.on(Projection.class);
    
    /**
     * Base tiles for TS_TIANDITU_IMAGE. The arguments are the name, min zoom 1, max zoom 22,
     * 256-pixel tiles, an empty file extension and six base URLs; getBaseUrl returns one of these
     * listed URLs.
     */
    protected OnlineTileSourceBase tianDiTuImgTileSource = new OnlineTileSourceBase("TianDiTuImg", 1, 22, 256, "",
            new String[] {"http://t1.tianditu.gov.cn/DataServer?T=img_w",
                    "http://t2.tianditu.gov.cn/DataServer?T=img_w",
                    "http://t3.tianditu.gov.cn/DataServer?T=img_w",
                    "http://t4.tianditu.gov.cn/DataServer?T=img_w",
                    "http://t5.tianditu.gov.cn/DataServer?T=img_w",
                    "http://t6.tianditu.gov.cn/DataServer?T=img_w" }) {
        @Override
        public int getMaximumZoomLevel() {
            return OSM_MAX_LEVEL;
        }

        // Unpacks x, y and zoom from osmdroid's packed long tile index and appends them as X, Y
        // and L, followed by the shared token. For example, tile x=5, y=3 at zoom 4 becomes the
        // base URL + "&X=5&Y=3&L=4&tk=" + TianDiTuToken.
        @Override
        public String getTileURLString(final long pMapTileIndex) {
            int x = MapTileIndex.getX(pMapTileIndex);
            int y = MapTileIndex.getY(pMapTileIndex);
            int zoom = MapTileIndex.getZoom(pMapTileIndex);
            System.out.println("&X=" + x + "&Y=" + y + "&L=" + zoom);
            return getBaseUrl() + "&X=" + x + "&Y=" + y + "&L=" + zoom + "&tk=" + TianDiTuToken;
        }
    };

    /**
     * Annotation source paired with the image base. setTileSource loads it into mAnnoTileProvider
     * for TS_TIANDITU_IMAGE. Its URL scheme matches the image source.
     */
    protected OnlineTileSourceBase tianDiTuCiaTileSource = new OnlineTileSourceBase("TianDiTuCia", 1, 22, 256, "",
            new String[] {"http://t1.tianditu.gov.cn/DataServer?T=cia_w",
                    "http://t2.tianditu.gov.cn/DataServer?T=cia_w",
                    "http://t3.tianditu.gov.cn/DataServer?T=cia_w",
                    "http://t4.tianditu.gov.cn/DataServer?T=cia_w",
                    "http://t5.tianditu.gov.cn/DataServer?T=cia_w",
                    "http://t6.tianditu.gov.cn/DataServer?T=cia_w" }) {
        @Override
        public int getMaximumZoomLevel() {
            return OSM_MAX_LEVEL;
        }

        @Override
        public String getTileURLString(final long pMapTileIndex) {
            int x = MapTileIndex.getX(pMapTileIndex);
            int y = MapTileIndex.getY(pMapTileIndex);
            int zoom = MapTileIndex.getZoom(pMapTileIndex);
            System.out.println("&X=" + x + "&Y=" + y + "&L=" + zoom);
            return getBaseUrl() + "&X=" + x + "&Y=" + y + "&L=" + zoom + "&tk=" + TianDiTuToken;
        }
    };

    // 天地图矢量瓦片服务
    protected OnlineTileSourceBase tianDiTuVecTileSource = new OnlineTileSourceBase("TianDiTuVec", 1, 22, 256, "",
            new String[] {"http://t1.tianditu.gov.cn/DataServer?T=vec_w",
                    "http://t2.tianditu.gov.cn/DataServer?T=vec_w",
                    "http://t3.tianditu.gov.cn/DataServer?T=vec_w",
                    "http://t4.tianditu.gov.cn/DataServer?T=vec_w",
                    "http://t5.tianditu.gov.cn/DataServer?T=vec_w",
                    "http://t6.tianditu.gov.cn/DataServer?T=vec_w" }) {
        @Override
        public int getMaximumZoomLevel() {
            return OSM_MAX_LEVEL;
        }

        @Override
        public String getTileURLString(final long pMapTileIndex) {
            int x = MapTileIndex.getX(pMapTileIndex);
            int y = MapTileIndex.getY(pMapTileIndex);
            int zoom = MapTileIndex.getZoom(pMapTileIndex);
            System.out.println("&X=" + x + "&Y=" + y + "&L=" + zoom);
            return getBaseUrl() + "&X=" + x + "&Y=" + y + "&L=" + zoom + "&tk=" + TianDiTuToken;
        }
    };

    /**
     * Annotation source paired with the vector base, and the initial source of mAnnoTileProvider.
     * It is the only tianDiTu source built with an explicit TileSourcePolicy, which osmdroid
     * applies to its downloads.
     */
    protected OnlineTileSourceBase tianDiTuCvaTileSource = new OnlineTileSourceBase("TianDiTuCva", 1, 22, 256, "",
            new String[] {"http://t1.tianditu.gov.cn/DataServer?T=cva_w",
                    "http://t2.tianditu.gov.cn/DataServer?T=cva_w",
                    "http://t3.tianditu.gov.cn/DataServer?T=cva_w",
                    "http://t4.tianditu.gov.cn/DataServer?T=cva_w",
                    "http://t5.tianditu.gov.cn/DataServer?T=cva_w",
                    "http://t6.tianditu.gov.cn/DataServer?T=cva_w" }, "", new TileSourcePolicy(2, 15)) {
        @Override
        public int getMaximumZoomLevel() {
            return OSM_MAX_LEVEL;
        }

        @Override
        public String getTileURLString(final long pMapTileIndex) {
            int x = MapTileIndex.getX(pMapTileIndex);
            int y = MapTileIndex.getY(pMapTileIndex);
            int zoom = MapTileIndex.getZoom(pMapTileIndex);
            System.out.println("&X=" + x + "&Y=" + y + "&L=" + zoom);
            return getBaseUrl() + "&X=" + x + "&Y=" + y + "&L=" + zoom + "&tk=" + TianDiTuToken;
        }
    };

    /**
     * Unlike the tianDiTu sources, it starts at zoom 0 and does not override the maximum zoom, so
     * the 22 passed to the constructor stands.
     */
    protected XYTileSource googleImageTileSource = new XYTileSource("GoogleImageMap", 0, 22, 256, "",
            new String[]{"http://mt0.google.com/vt/lyrs=y@126&hl=x-local&src=app&s=G",
                    "http://mt1.google.com/vt/lyrs=y@126&hl=x-local&src=app&s=G",
                    "http://mt2.google.com/vt/lyrs=y@126&hl=x-local&src=app&s=G",
                    "http://mt3.google.com/vt/lyrs=y@126&hl=x-local&src=app&s=G"}) {
        // Appends lowercase x, y and z parameters to the chosen base URL. The result does not
        // include a token.
        @Override
        public String getTileURLString(final long pMapTileIndex) {
            int x = MapTileIndex.getX(pMapTileIndex);
            int y = MapTileIndex.getY(pMapTileIndex);
            int zoom = MapTileIndex.getZoom(pMapTileIndex);
            return getBaseUrl()+"&x=" +x+ "&y=" + y + "&z=" + zoom;
        }
    };

    /**
     * Same URL scheme as the image source, but with three base URLs instead of four.
     */
    protected XYTileSource googleVectorTileSource = new XYTileSource("GoogleVectorMap", 0, 22, 256, "",
            new String[]{"http://mt1.google.com/vt/lyrs=m@209712068&hl=x-local&src=app&s=G",
                    "http://mt2.google.com/vt/lyrs=m@209712068&hl=x-local&src=app&s=G",
                    "http://mt3.google.com/vt/lyrs=m@209712068&hl=x-local&src=app&s=G"}) {
        @Override
        public String getTileURLString(final long pMapTileIndex) {
            int x = MapTileIndex.getX(pMapTileIndex);
            int y = MapTileIndex.getY(pMapTileIndex);
            int zoom = MapTileIndex.getZoom(pMapTileIndex);
            return getBaseUrl()+"&x=" +x+ "&y=" + y + "&z=" + zoom;
        }
    };

    /**
     * The two Bing sources differ only in the style that setTileSource assigns just before each is
     * used. The key is set globally through the static setBingKey, not per source.
     */
    protected BingMapTileSource bingRoadTileSource = new BingMapTileSource(null);
    protected BingMapTileSource bingImageTileSource = new BingMapTileSource(null);

    /**
     * The three Naver sources each have a single base URL. Their tile URLs carry the tile's
     * geographic center and a level from getNaverPosition instead of x and y, plus the key
     * parameters from getNaverKey.
     */
    protected XYTileSource naverBasicTileSource = new XYTileSource("NaverBasicMap", 1, 22, 256,"",
            new String[]{"https://naveropenapi.apigw.ntruss.com/map-static/v2/raster?w=256&h=256&maptype=basic"}){
        @Override
        public String getTileURLString(final long pMapTileIndex) {
            return getBaseUrl() + getNaverPosition(pMapTileIndex) + getNaverKey();
        }
    };

    protected XYTileSource naverTerrainTileSource = new XYTileSource("NaverTerrainMap", 1, 22, 256,"",
            new String[]{"https://naveropenapi.apigw.ntruss.com/map-static/v2/raster?w=256&h=256&maptype=terrain"}){
        @Override
        public String getTileURLString(final long pMapTileIndex) {
            return getBaseUrl() + getNaverPosition(pMapTileIndex) + getNaverKey();
        }
    };

    protected XYTileSource naverSatelliteTileSource = new XYTileSource("NaverSatelliteMap", 1, 22, 256,"",
            new String[]{"https://naveropenapi.apigw.ntruss.com/map-static/v2/raster?w=256&h=256&maptype=satellite"}){
        @Override
        public String getTileURLString(final long pMapTileIndex) {
            return getBaseUrl() + getNaverPosition(pMapTileIndex) + getNaverKey();
        }
    };



    /**
     * Starts as TS_OSM_VECTOR. Because setTileSource returns early when the type is unchanged, the
     * setTileSourceType(TS_OSM_VECTOR) call at the end of init changes nothing, and osmdroid's own
     * default tile source stays in place.
     */
    MapView.TileSourceType tileSource = TileSourceType.TS_OSM_VECTOR;

    /**
     * Builds the two key query parameters from the static id and key split out of the default
     * Naver token.
     */
    private String getNaverKey(){
        return "&X-NCP-APIGW-API-KEY-ID=" + NAVER_KEY_ID + "&X-NCP-APIGW-API-KEY=" + NAVER_KEY;
    }

    /**
     * Converts a tile index to the tile's center in degrees. The tile's top-left Mercator pixel
     * plus 128 (half of a 256-pixel tile) gives its center pixel; that pixel is normalized by the
     * map size, then converted to longitude and latitude. For example, zoom 1, x=0, y=0: map size
     * 512, center pixel 128, normalized 0.25 on both axes, giving longitude -90, latitude about
     * 66.5, and level 0.
     */
    private String getNaverPosition(final long pMapTileIndex){
        int x = MapTileIndex.getX(pMapTileIndex);
        int y = MapTileIndex.getY(pMapTileIndex);
        int zoom = MapTileIndex.getZoom(pMapTileIndex);

        TileSystem tileSystem = org.osmdroid.views.MapView.getTileSystem();
        long mercatorXOfTile = TileSystem.getMercatorFromTile(x,TileSystem.getTileSize(zoom))+128L;
        long mercatorYOfTile = TileSystem.getMercatorFromTile(y,TileSystem.getTileSize(zoom))+128L;
        // The true argument lets the normalization wrap values that fall outside the map.
        double lon01 = tileSystem.getXY01FromMercator(mercatorXOfTile,TileSystem.MapSize(zoom),true);
        double lat01 = tileSystem.getXY01FromMercator(mercatorYOfTile,TileSystem.MapSize(zoom),true);
        double lon = tileSystem.getLongitudeFromX01(lon01);
        double lat = tileSystem.getLatitudeFromY01(lat01);

        // The level sent is one less than the osmdroid zoom.
        return "&center=" + lon + "," + lat + "&level=" + (zoom - 1);
    }

    /**
     * Static defaults read once when the class loads. init can replace the tianDiTu and Bing
     * values with non-empty manifest metadata, and because these fields are static the replacement
     * applies to every instance.
     */
    private static String TianDiTuToken = EngineFunctions.getDefaultTianDiTuToken();
    private static String BingMapKey = EngineFunctions.getDefaultBingMapToken();
    /**
     * The default Naver token holds the id and the key joined by "&". Index 0 becomes the id and
     * index 1 the key.
     */
    private static String NAVER_KEY_ID = EngineFunctions.getDefaultNaverMapToken().split("&")[0];
    private static String NAVER_KEY = EngineFunctions.getDefaultNaverMapToken().split("&")[1];

    /**
     * All three constructors call init once, after the FrameLayout super constructor.
     */
    public OSMMapViewImp(Context context) {
        super(context);
        init(context);
    }

    public OSMMapViewImp(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OSMMapViewImp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Reads token overrides, builds the three stacked children and the annotation overlay, wires
     * touch, scroll, zoom and first-layout callbacks, and then sets the initial zoom and limits.
     */
    private void init(Context context) {
        ApplicationInfo appInfo = null;
        // If the package lookup fails, the exception is printed and the defaults stay, because the
        // metadata branch is skipped while appInfo is null.
        try {
            appInfo = context.getPackageManager().
                  getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if(appInfo!=null && appInfo.metaData!=null){
            String tiandituMetaKey="com.garnovex.map.tianditutoken";
            String tiandituToken = (String)appInfo.metaData.get(tiandituMetaKey);
            // Empty or missing metadata values leave the current static token unchanged.
            if(!TextUtils.isEmpty(tiandituToken)){
                TianDiTuToken = tiandituToken;
            }

            String bingMapMetaKey = "com.garnovex.map.bingmapkey";
            String bingMapToken = (String)appInfo.metaData.get(bingMapMetaKey);
            if(!TextUtils.isEmpty(bingMapToken)) {
                BingMapKey = bingMapToken;
            }
        }
        // Applied whether or not metadata supplied a key. setTileSource applies it again before
        // each Bing switch.
        BingMapTileSource.setBingKey(BingMapKey);

        // osmdroid sends this user agent with its tile requests; here it is the app's package
        // name.
        Configuration.getInstance().setUserAgentValue(context.getPackageName());

        // Anonymous osmdroid MapView. Detaching marks this view as destroyed, and the two
        // repetition setters copy the wrap flags to the annotation overlay so it wraps the same
        // way as the base tiles.
        mOSMMapView = new org.osmdroid.views.MapView(context){

        	@Override
        	public void onDetach() {
        		super.onDetach();
        		hasDetach = true;
        	}
        	
        	@Override
        	public void setHorizontalMapRepetitionEnabled(boolean value) {
        		super.setHorizontalMapRepetitionEnabled(value);
        		mAnnoTileOverlay.setHorizontalWrapEnabled(value);
        	}

            @Override
            public void setVerticalMapRepetitionEnabled(boolean value) {
                super.setVerticalMapRepetitionEnabled(value);
                mAnnoTileOverlay.setVerticalWrapEnabled(value);
            }
        };
        // First child added, so it is the bottom of the stack.
        addView(mOSMMapView);

        // setOpaque(false) lets the osmdroid tiles below show through the GL surface.
        // setContinuous(false) means frames are drawn only when requested, which the renderer's
        // prepare does through requestRender.
        textureView = new GLTextureView(context, true);
        textureView.setOpaque(false);
        textureView.setContinuous(false);
        textureView.setRenderer(new GLTextureView.Renderer() {
            @Override
            public void onSurfaceCreated(EGLConfig egl) {
            }

            @Override
            public void onSurfaceChanged(int width, int height) {
            }

            // After each GL frame, schedules a redraw of the canvas view so its onDraw can paint
            // textureView's overlay and the canvas layers over the new frame.
            @Override
            public void onFrameRendered(DrawParams frame) {
                mBaseMapView.postInvalidate();
            }

            @Override
            public DrawParams onDrawFrame(DrawParams frame) {

                // The clear color comes from the global property, packed as ARGB. The default 0
                // gives transparent black, so the map tiles stay visible. For example, 0xFF336699
                // clears with r 0.2, g 0.4, b 0.6 and alpha 1.0, which would hide the tiles
                // underneath.
                int color = ViewPropertyStore.getGlobalPropertyOr("colorIntBackGroundColor", 0).intValue();
                GLES30.glClearColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, Color.alpha(color) / 255f);
                GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT | GLES30.GL_DEPTH_BUFFER_BIT);

                // When called without a frame, builds a new one from glMap. The frame that was
                // used is returned to GLTextureView.
                if(frame == null) {
                    frame = glMap.buildRenderFrame();
                }

                // Layers are updated with the frame before they are drawn with it.
                glMap.getGlRenderer().updateLayers(frame);
                glMap.getGlRenderer().drawLayers(frame);

                return frame;
            }
        });
        addView(textureView);
        // Ties the renderer's lifecycle to the texture view. destroy also tears down the surface
        // and marks the view destroyed, pause and resume stop and restart GL rendering, and
        // prepare requests a render, which is what triggers drawing on the non-continuous surface.
        glMap = new AbstractMapRenderer(this, new com.garnovex.map.render.opengl.LayerRenderer() {
        	@Override
        	public void destroy() {
        		super.destroy();
        		textureView.destroy();
        		hasDetach = true;
        	}

            @Override
            public void pause() {
                super.pause();
                textureView.pauseRendering();
            }

            @Override
            public void resume() {
                super.resume();
                textureView.resumeRendering();
            }

            @Override
            public void prepare(DrawParams frame) {
                super.prepare(frame);
                textureView.requestRender();
            }
        }){};
        // software-rendered view that draws the map layers on top of the GL surface
        mBaseMapView = new BaseMapView(context);
        // Forces software rendering for this view, so its canvas drawing does not go through
        // hardware acceleration.
        mBaseMapView.setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Third and top child.
        addView(mBaseMapView);

        // The application context is passed to the provider. The invalidation handler redraws the
        // osmdroid map each time an annotation tile finishes loading.
        mAnnoTileProvider = new MapTileProviderBasic(context.getApplicationContext(), tianDiTuCvaTileSource);
        mAnnoTileProvider.getTileRequestCompleteHandlers().add(new SimpleInvalidationHandler(mOSMMapView));
        // The wrap flags are copied from the map's settings at creation time; the overridden
        // repetition setters keep them in sync afterward.
        mAnnoTileOverlay = new TilesOverlay(mAnnoTileProvider, context, mOSMMapView.isHorizontalMapRepetitionEnabled(), mOSMMapView.isVerticalMapRepetitionEnabled());
        // A transparent loading background keeps annotation tiles that are not yet loaded from
        // covering the base tiles.
        mAnnoTileOverlay.setLoadingBackgroundColor(Color.TRANSPARENT);
        // Stays disabled until a tianDiTu type is selected.
        mAnnoTileOverlay.setEnabled(false);
        mOSMMapView.getOverlayManager().add(mAnnoTileOverlay);

        // Used only to intercept touches; its draw does nothing. Every event refreshes
        // mViewBounds, runs the rotation gesture only while rotation is enabled, goes to both
        // layer managers' listeners and invalidates the canvas view. Returning true when moving is
        // disabled consumes the event, so osmdroid does not pan or zoom, while the listeners still
        // receive it.
        mOSMMapView.getOverlayManager().add(new RotationGestureOverlay(mOSMMapView){
            @Override
            public boolean onTouchEvent(final MotionEvent event, final org.osmdroid.views.MapView mapView) {
                mViewBounds = mOSMMapView.getBoundingBox();
                if(mIsRotateEnabled){
                    super.onTouchEvent(event,mapView);
                }

                // baseMap is assigned later in init, but touches arrive only after init has
                // finished.
                MapLayerManager.MapTouchListener listener = baseMap.getListener();
                if(listener!=null)
                    listener.onTouch(event);

                listener = glMap.getListener();
                if(listener!=null)
                    listener.onTouch(event);

                mBaseMapView.postInvalidate();
                return !mIsMoveEnabled;
            }

            @Override
            public void draw(final Canvas c, final org.osmdroid.views.MapView osmv, final boolean shadow) {
            }
        });

        // Built after all overlays are in place, and refreshed on every transform() call.
        mTransform = new OsmCoordinateConverter(mOSMMapView);
        baseMap = new BaseLayerManager(this) {
        };

        mOSMMapView.setDrawingCacheEnabled(true);
        // Enables pinch zoom and hides osmdroid's built-in zoom buttons.
        mOSMMapView.setMultiTouchControls(true);
        mOSMMapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);

        // Starts at zoom 15.5, then limits zoom to 4 to 29. Scrolling is limited to latitudes -85
        // to 85 and longitudes -180 to 180, with no extra pixel margin.
        mOSMMapView.getController().setZoom(15.5);
        mOSMMapView.setMinZoomLevel(4d);
        mOSMMapView.setMaxZoomLevel(29d);
        mOSMMapView.setScrollableAreaLimitLatitude(85.0,-85.0,0);
        mOSMMapView.setScrollableAreaLimitLongitude(-180.0,180.0,0);
        // Both scroll and zoom refresh the cached bounds, re-render the GL frame and invalidate
        // the canvas view, so all three layers follow the map.
        mOSMMapView.addMapListener(new MapListener() {
            @Override
            public boolean onScroll(ScrollEvent event) {
                mViewBounds = mOSMMapView.getBoundingBox();
                glMap.renderCurrentFrame();
                mBaseMapView.postInvalidate();
                return false;
            }

            @Override
            public boolean onZoom(ZoomEvent event) {
                mViewBounds = mOSMMapView.getBoundingBox();
                glMap.renderCurrentFrame();
                mBaseMapView.postInvalidate();
                return false;
            }
        });
        mViewBounds = mOSMMapView.getBoundingBox();
        // Applies a zoom that zoomToBounds deferred because the map had no layout yet. The field
        // is cleared before zooming so the deferred zoom runs once.
        mOSMMapView.addOnFirstLayoutListener(new org.osmdroid.views.MapView.OnFirstLayoutListener() {
            @Override
            public void onFirstLayout(View v, int left, int top, int right, int bottom) {
                if(mDelayZoomBounds!=null){
                    BoundingBox zoomBounds = mDelayZoomBounds;
                    mDelayZoomBounds = null;
                    mOSMMapView.zoomToBoundingBox(zoomBounds,false);
                }
            }
        });

        // Has no effect here, because tileSource already equals TS_OSM_VECTOR and setTileSource
        // returns early.
        setTileSourceType(TileSourceType.TS_OSM_VECTOR);
    }

    /**
     * Always WGS84. setCrs rejects every change by returning false.
     */
    @Override
    public CoordinateReferenceSystem crs() {
        return CoordinateTransformManager.wgs84;
    }

    @Override
    public boolean setCrs(CoordinateReferenceSystem crs) {
        return false;
    }

    @Override
    public double getMapScale() {
        // Scale is computed from the current view bounds, the screen's horizontal dpi and the view
        // width in pixels.
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        return ScaleUtils.computeScale(viewBounds(), metrics.xdpi, getWidth(), null);
    }

    /**
     * The engine-related members return empty lists or null, and setEngineType and
     * removeMapViewEngineListener do nothing. Callers must handle null from getEngineType,
     * getMapViewEngine, addMapViewEngineListener and getEngineFunc.
     */
    @Override
    public List<MapViewEngine.EngineType> getValidEngineList() {
        return Collections.emptyList();
    }

    @Override
    public List<MapViewEngine.EngineType> queryEngineTypeByTileSourceType(TileSourceType type) {
        return Collections.emptyList();
    }

    @Override
    public void setEngineType(MapViewEngine.EngineType type) {

    }

    @Override
    public MapViewEngine.EngineType getEngineType() {
        return null;
    }

    @Override
    public MapViewEngine getMapViewEngine() {
        return null;
    }

    @Override
    public List<MapViewEngine.MapViewEngineListener> getMapViewEngineListeners() {
        return Collections.emptyList();
    }

    @Override
    public MapViewEngine.MapViewEngineListener addMapViewEngineListener(MapViewEngine.MapViewEngineListener listener) {
        return null;
    }

    @Override
    public void removeMapViewEngineListener(MapViewEngine.MapViewEngineListener listener) {
    }

    @Override
    public EngineFunctions getEngineFunc() {
        return null;
    }

    @Override
    public double getMaxZoomLevel() {
        return mOSMMapView.getMaxZoomLevel();
    }

    @Override
    public double getMinZoomLevel() {
        return mOSMMapView.getMinZoomLevel();
    }

    /**
     * Gives direct access to the osmdroid map. A tile source set there does not update tileSource
     * or the annotation overlay.
     */
    public org.osmdroid.views.MapView getOSMMapView(){
        return this.mOSMMapView;
    }

    /**
     * Returns the same field as getTileSourceType.
     */
    public MapView.TileSourceType getTileSource() {
        return tileSource;
    }

    @Override
    public TileSourceType getTileSourceType() {
        return tileSource;
    }

    @Override
    public double getZoomLevel() {
        return mOSMMapView.getZoomLevelDouble();
    }

    @Override
    public AbstractMapRenderer glMap() {
        return glMap;
    }

    @Override
    public int height() {
        return mOSMMapView.getHeight();
    }

    /**
     * True after any one of the three events that set hasDetach.
     */
    @Override
    public boolean isDestroyed() {
        return hasDetach;
    }

	public boolean isDetach(){
		return hasDetach;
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
    public MapLayerManager map() {
        return baseMap;
    }

    /**
     * onCreate, onLowMemory, onSaveInstanceState, onStart and onStop do nothing, so zoom, center
     * and tile type are not saved in instance state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    /**
     * Marks the view destroyed, stops the annotation provider, and then destroys the GL side.
     */
    @Override
    public void onDestroy() {
        hasDetach = true;

        mAnnoTileProvider.detach();
        glMap.onDestroy();
    }

    @Override
    public void onLowMemory() {

    }

    /**
     * Pauses and resumes the osmdroid map before the GL renderer.
     */
    @Override
    public void onPause() {
        mOSMMapView.onPause();
        glMap.onPause();
    }

    @Override
    public void onResume() {
        mOSMMapView.onResume();
        glMap.onResume();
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

    /**
     * Refreshes all three layers: the osmdroid tiles, the canvas view and the GL frame.
     */
    @Override
    public void postInvalidateX() {
        mOSMMapView.postInvalidate();
        mBaseMapView.postInvalidate();
        glMap.renderCurrentFrame();
    }

    @Override
    public void refresh() {
        // Only the canvas layer manager is asked to redraw, and it is passed null instead of a
        // specific layer.
        baseMap.requestRedrawFor(null);
    }

    @Override
    public void rotate(float azimuth) {
        // Rotation is osmdroid's map orientation in degrees, and rotation() reads the same value
        // back.
        mOSMMapView.setMapOrientation(azimuth);
    }

    @Override
    public float rotation() {
        return mOSMMapView.getMapOrientation();
    }

    public void setGLRenderDuration(int millisecond) {
        // Ignored if the texture view has not been created.
        if (textureView != null) {
            textureView.setRenderDurationTime(millisecond);
        }
    }

    @Override
    public void setMaxZoomLevel(double maxZoom) {
        mOSMMapView.setMaxZoomLevel(maxZoom);
    }

    @Override
    public void setMinZoomLevel(double minZoom) {
        mOSMMapView.setMinZoomLevel(minZoom);
    }
    @Override
    public void setMoveEnabled(boolean moveble) {
        mIsMoveEnabled = moveble;
    }

    @Override
    public void setRotateEnabled(boolean rotateble) {
        this.mIsRotateEnabled = rotateble;
    }

    /**
     * Types outside the OpenStreetMap engine's support list are ignored. The eleven listed types
     * go to setTileSource; any other type, TS_LOCAL included, falls to default and is dropped here
     * even though setTileSource has a TS_LOCAL branch.
     */
    @Override
    public void setTileSourceType(TileSourceType tiletype) {
        if (!supportTileSourceType(tiletype)) {
            return;
        }
        switch (tiletype) {
            case TS_OSM_VECTOR:
            case TS_TIANDITU_IMAGE:
            case TS_TIANDITU_VECTOR:
            case TS_GOOGLE_IMAGE:
            case TS_GOOGLE_VECTOR:
            case TS_BLANK:
            case TS_BING_IMAGE:
            case TS_BING_VECTOR:
            case TS_NAVER_BASIC:
            case TS_NAVER_TERRAIN:
            case TS_NAVER_SATELLITE:
                setTileSource(tiletype);
                break;
            default:
                break;
        }
    }

    /**
     * Support is decided by MapViewImp's list for the OPEN_STREET_MAP engine type.
     */
    public boolean supportTileSourceType(TileSourceType type){
        return MapViewImp.querySupportTileSourceTypeList(MapViewEngine.EngineType.OPEN_STREET_MAP).contains(type);
    }

    /**
     * Public and not checked against the support list. Each branch turns the annotation overlay on
     * only for the tianDiTu types and sets the base source. Each branch that sets a source also
     * re-enables the main tiles overlay, which the fallback branch may have turned off.
     */
    public void setTileSource(TileSourceType tile) {

        if(tileSource == tile){
            return;
        }

        if (tile == TileSourceType.TS_OSM_VECTOR) {//OpenStreetMap背景地图
            mAnnoTileOverlay.setEnabled(false);
            mOSMMapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tile == TileSourceType.TS_TIANDITU_VECTOR) {//天地图矢量地图
            mAnnoTileOverlay.setEnabled(true);
            mAnnoTileProvider.setTileSource(tianDiTuCvaTileSource);
            // Calls osmdroid MapView's updateTileSizeForDensity with the new annotation source.
            // jOOR looks the method up by name at run time, so it must exist under that name in
            // the osmdroid version in use.
            Reflect.on(mOSMMapView).call("updateTileSizeForDensity",tianDiTuCvaTileSource);
            mOSMMapView.setTileSource(tianDiTuVecTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tile == TileSourceType.TS_TIANDITU_IMAGE) {//天地图影像地图
            mAnnoTileOverlay.setEnabled(true);
            mAnnoTileProvider.setTileSource(tianDiTuCiaTileSource);
            Reflect.on(mOSMMapView).call("updateTileSizeForDensity",tianDiTuCiaTileSource);
            mOSMMapView.setTileSource(tianDiTuImgTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tile == TileSourceType.TS_GOOGLE_VECTOR) {
            mAnnoTileOverlay.setEnabled(false);
            mOSMMapView.setTileSource(googleVectorTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tile == TileSourceType.TS_GOOGLE_IMAGE) {
            mAnnoTileOverlay.setEnabled(false);
            mOSMMapView.setTileSource(googleImageTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tile == TileSourceType.TS_BING_VECTOR) {
            // The static key is set again before each Bing switch, and each Bing type sets its own
            // style ("Road" or "AerialWithLabels") on its own source instance.
            BingMapTileSource.setBingKey(BingMapKey);
            mAnnoTileOverlay.setEnabled(false);
            bingRoadTileSource.setStyle("Road");
            mOSMMapView.setTileSource(bingRoadTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tile == TileSourceType.TS_BING_IMAGE) {
            BingMapTileSource.setBingKey(BingMapKey);
            mAnnoTileOverlay.setEnabled(false);
            bingImageTileSource.setStyle("AerialWithLabels");
            mOSMMapView.setTileSource(bingImageTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tile == TileSourceType.TS_NAVER_BASIC) {
            mAnnoTileOverlay.setEnabled(false);
            mOSMMapView.setTileSource(naverBasicTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tile == TileSourceType.TS_NAVER_TERRAIN) {
            mAnnoTileOverlay.setEnabled(false);
            mOSMMapView.setTileSource(naverTerrainTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        }else if (tile == TileSourceType.TS_NAVER_SATELLITE) {
            mAnnoTileOverlay.setEnabled(false);
            mOSMMapView.setTileSource(naverSatelliteTileSource);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        } else if (tile == TileSourceType.TS_LOCAL) {

            // For TS_LOCAL, only the annotation overlay is turned off; the base tile source and
            // main tiles overlay are left as they were.
            mAnnoTileOverlay.setEnabled(false);
        } else {
            // Reached by TS_BLANK and any other type with no branch. Both tile layers are hidden
            // and a redraw is posted, leaving the GL and canvas layers over an empty map.
            mAnnoTileOverlay.setEnabled(false);
            mOSMMapView.getOverlayManager().getTilesOverlay().setEnabled(false);
            mOSMMapView.postInvalidate();
        }

        // Recorded after the switch so that the equality check at the top catches the next request
        // for the same type.
        this.tileSource = tile;
    }

    @Override
    public String toString() {
        return name();
    }

    @Override
    public String name() {
        return "OSMMapView";
    }

    @Override
    public PointCoordinateConverter transform() {
        // Returns the same converter instance every time, after calling refreshProjection on it.
        mTransform.refreshProjection();
        return mTransform;
    }

    @Override
    public Bounds viewBounds() {
        //如果在主线程
        BoundingBox box = null;
        // On the main thread, the bounds are read directly from the map.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            box = mOSMMapView.getBoundingBox();
        } else {
            Projection project = null;
            // Off the main thread, getProjection may throw, in which case it is treated like a
            // null projection.
            try{
                project = mOSMMapView.getProjection();
            }catch (Exception e){
                project = null;
            }

            if (project == null) {
                // With no projection available, a new Projection is built reflectively from the
                // map view and its bounding box is used.
                project = (Projection) projectionClazz.create(mOSMMapView).get();
                box = project.getBoundingBox();
            } else {
                BoundingBox tempBox = project.getBoundingBox();
                // Copies the projection's bounding box into a new BoundingBox instead of using the
                // projection's object directly.
                box = new BoundingBox(tempBox.getLatNorth(), tempBox.getLonEast(),
                        tempBox.getLatSouth(), tempBox.getLonWest());
            }
        }
        // osmdroid orders the box north, east, south, west, while Bounds takes west, east, south,
        // north.
        return new Bounds(box.getLonWest(), box.getLonEast(), box.getLatSouth(), box.getLatNorth());
    }

    @Override
    public int width() {
        return mOSMMapView.getWidth();
    }

    /**
     * Takes the union of the WGS84 bounds of every layer's data source from both managers,
     * skipping layers with no data source. Unlike zoomToBounds, it zooms immediately, without
     * waiting for layout.
     */
    @Override
    public void zoomAll() {
        Iterator<MapLayer> layers = this.baseMap.layerIterator();
        Bounds outbounds = new Bounds();
        while (layers.hasNext()) {
            DataLayer dataSource = layers.next().getDataSource();
            if (dataSource != null) {
                outbounds.include(BoundsUtils.getBounds(dataSource, this.crs()));
            }
        }

        Iterator<MapLayer> layers2 = this.glMap.layerIterator();
        while (layers2.hasNext()) {
            DataLayer dataSource = layers2.next().getDataSource();
            if (dataSource != null) {
                outbounds.include(BoundsUtils.getBounds(dataSource, this.crs()));
            }
        }
        // With no data, zooms to the whole scrollable world, latitudes -85 to 85 and longitudes
        // -180 to 180.
        if (outbounds.isEmpty()) {
            BoundingBox box = new BoundingBox(85.0, 180.0, -85.0, -180.0);
            mOSMMapView.zoomToBoundingBox(box, false);
        } else {
            TileSystem sys = org.osmdroid.views.MapView.getTileSystem();
            // Invalid coordinates are replaced by the tile system's limits. For example, a north
            // of 90 is outside osmdroid's valid latitude range and becomes getMaxLatitude, about
            // 85.05.
            double nor = sys.isValidLatitude(outbounds.getNorth()) ? outbounds.getNorth() : sys.getMaxLatitude();
            double wst = sys.isValidLongitude(outbounds.getWest()) ? outbounds.getWest() : sys.getMinLongitude();
            double sth = sys.isValidLatitude(outbounds.getSouth()) ? outbounds.getSouth() : sys.getMinLatitude();
            double est = sys.isValidLongitude(outbounds.getEast()) ? outbounds.getEast() : sys.getMaxLongitude();
            BoundingBox box = new BoundingBox(nor,est,sth,wst);
            mOSMMapView.zoomToBoundingBox(box, false);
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

    /**
     * Null or empty bounds are ignored. Coordinates are clamped the same way as in zoomAll, and
     * before the first layout the box is stored for the first-layout listener instead of being
     * applied.
     */
    @Override
    public void zoomToBounds(Bounds bounds) {
        if (bounds!=null && !bounds.isEmpty()) {
            TileSystem sys = org.osmdroid.views.MapView.getTileSystem();
            double nor = sys.isValidLatitude(bounds.getNorth()) ? bounds.getNorth() : sys.getMaxLatitude();
            double wst = sys.isValidLongitude(bounds.getWest()) ? bounds.getWest() : sys.getMinLongitude();
            double sth = sys.isValidLatitude(bounds.getSouth()) ? bounds.getSouth() : sys.getMinLatitude();
            double est = sys.isValidLongitude(bounds.getEast()) ? bounds.getEast() : sys.getMaxLongitude();
            BoundingBox box = new BoundingBox(nor,est,sth,wst);
            if (!mOSMMapView.isLayoutOccurred()) {//如果还没有显示
                mDelayZoomBounds = box;
            }else{
                mOSMMapView.zoomToBoundingBox(box, false);
            }
        }
    }

    @Override
    public void zoomTo(double longitude, double latitude) {
        // GeoPoint takes latitude first, so the arguments are swapped here. Only the center
        // changes; the zoom level is kept.
        GeoPoint point = new GeoPoint(latitude, longitude);
        mOSMMapView.getController().setCenter(point);
    }

    /**
     * Canvas view at the top of the stack. It draws nothing of its own apart from the overlay and
     * the layers painted in onDraw.
     */
    class BaseMapView extends View {
        public BaseMapView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(final Canvas canvas) {
            super.onDraw(canvas);
            // Drawn in order, so each later call paints above the earlier ones. transform()
            // refreshes the converter's projection on every draw.
            textureView.drawOverlay(transform(), canvas);
            glMap.drawLayers(canvas, getContext());
            baseMap.drawLayers(canvas, getContext());
        }
    }
}
