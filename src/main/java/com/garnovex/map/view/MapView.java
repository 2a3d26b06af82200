package com.garnovex.map.view;

import android.os.Bundle;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.map.AbstractMapRenderer;
import com.garnovex.map.MapLayerManager;

import java.util.List;

/**
 * Common contract for map views whatever engine draws the tiles. Coordinates passed in and out are
 * in crs().
 */
public interface MapView {
    String AMAP_VIEW_NAME="AMapView";
    String BAIDU_MAP_VIEW_NAME="BaiduMapView";
    String NAVER_MAP_VIEW_NAME="NaverMapView";
    /**
     * Returned by the blank view's name() and toString().
     */
    String BLANK_MAP_VIEW_NAME = "BlankMapView";
    String GOOGLE_MAP_VIEW_NAME = "GoogleMapView";
    String MXDRAW_MAP_VIEW_NAME = "MxDrawMapView";
    String OSM_MAP_VIEW_NAME="OSMMapView";
    String TIANDITU_TOKEN_KEY = "com.garnovex.map.tianditutoken";
    String BING_MAP_KEY_KEY = "com.garnovex.map.bingmapkey";

    /**
     * Tile sources a view can show. The blank view always reports TS_BLANK and ignores
     * setTileSourceType.
     */
    enum TileSourceType {
        TS_BLANK,TS_OSM_VECTOR,TS_TIANDITU_VECTOR,TS_TIANDITU_IMAGE,
        TS_GOOGLE_VECTOR,TS_GOOGLE_IMAGE,TS_BING_VECTOR,TS_BING_IMAGE,
        TS_BAIDU_VECTOR,TS_BAIDU_IMAGE,TS_AMAP_VECTOR,TS_AMAP_IMAGE,
        TS_NAVER_BASIC,TS_NAVER_TERRAIN,TS_NAVER_SATELLITE,TS_NAVER_NAVI,TS_NAVER_HYBRID, TS_NAVER_NAVI_HYBRID,
        TS_WMS,TS_WMTS, // OGC standard
        TS_XYZ,  TS_LOCAL,  // self define
    };

    /**
     * The blank view returns empty lists here and in getValidEngineList, and null for the engine,
     * its functions and the engine type.
     */
    List<MapViewEngine.EngineType> queryEngineTypeByTileSourceType(TileSourceType tileSourceType);
    List<MapViewEngine.EngineType> getValidEngineList();
    MapViewEngine getMapViewEngine();
    EngineFunctions getEngineFunc();
    void setEngineType(MapViewEngine.EngineType engineType);
    MapViewEngine.EngineType getEngineType();
    void setTileSourceType(TileSourceType tileSourceType);
    TileSourceType getTileSourceType();


    /**
     * The blank view keeps no listeners: add returns null and the list is always empty.
     */
    MapViewEngine.MapViewEngineListener addMapViewEngineListener(MapViewEngine.MapViewEngineListener callback);
    void removeMapViewEngineListener(MapViewEngine.MapViewEngineListener listener);
    List<MapViewEngine.MapViewEngineListener> getMapViewEngineListeners();

    /**
     * In the blank view these layers are drawn above the glMap() layers, and zoomAll includes both
     * sets.
     */
    MapLayerManager map();
    boolean isRotateEnabled();
    void setRotateEnabled(boolean enabled);
    boolean isMoveEnabled();
    void setMoveEnabled(boolean enabled);

    // Must add below life cycle methods to
    // #Activity:
    // onCreate,onStart,onResume,onPause,onStop,onDestroy,onLowMemory,onSaveInstanceState
    // #Fragment:
    // onStart,onResume,onPause,onStop,onDestroy,onLowMemory
    void onCreate(Bundle p0);



    /**
     * 当地图需要始终处在活动状态时，调用该方法。
     * 调用这个方法后，用户可以使用MapView定位、使用地图等。
     *
     * 等价于 onActivityResume
     *
     * When the map always need to active, the function can be called.
     * when the function used, the user can make a location, use the map etc.
     *
     * Equivalent to onActivityResume
     */
    void onResume();

    /**
     * 当地图需要暂停活动时，调用该方法。
     * 调用这个方法后，用户不能使用MapView定位、使用地图等。
     *
     * 等价于  onActivityPause
     *
     * When the map needs to pause activity, the function can be called.
     * When the function used, the user cannot make a location, use the map etc.
     *
     * Equivalent to  onActivityPause
     */
    void onPause();

    void onLowMemory();

    void onDestroy();
    /**
     * True once onDestroy has run. In the blank view it is also set when the renderer destroys
     * itself.
     */
    boolean isDestroyed();

    void onSaveInstanceState(Bundle p0);

    void onStart();
    void onStop();


    String name();

    /**
     * 重新绘地图
     * <p>
     * Redraw the map
     * </p>
     */
    void postInvalidateX();
    /**
     * In the blank view this reloads layers through the layer manager, while postInvalidateX only
     * redraws.
     */
    void refresh();

    /**
     * 返回地图视图宽度
     * <p>
     * 返回地图视图的像素宽度。
     *</p>
     *@return MapView的宽度在像素的宽度。
     */
    int width();

    /**
     * 返回地图视图高度
     * <p>
     * 返回地图视图的像素高度。
     *</p>
     *@return 一个在像素上MapView的高度。
     */
    int height();

    /**
     * 返回地图视图当前使用的坐标参考系统，
     * 由{@link #setCrs(CoordinateReferenceSystem)} 方法设置
     *
     * <p>
     * Return the current coordinate reference system used by the map view.
     *</p>
     * @return the coordinate reference system set by {@link #setCrs(CoordinateReferenceSystem)}
     */
    CoordinateReferenceSystem crs();

    /**
     * 返回地图视图的边界。
     * <p>
     * 注意，如果旋转则边界范围将扩大到能覆盖旋转后的范围，
     * 可使用 {@link MapView#rotation()} 获取旋转角度
     * </p>
     *@return  一个坐标对向量，里面依次是最小x,最大x,最小y,最大y
     */
    Bounds viewBounds();


    /**
     * 缩放地图，让图层内所有数据恰好刚好占满地图视图，同时保持所有数据可见。
     *
     * Zoom the map to make all the data in the fully display on the map view.
     */
    void zoomAll();

    /**
     * 地图放大到参数指定的zoomLevel等级，如果需要制定地图中心点，使用
     * {@link #zoomTo(double, double)}
     * @param zoomLevel 放大的等级
     */
    void zoomTo(double zoomLevel);

    /**
     * 地图以参数指定的坐标点为中心。
     * <p>
     * 注意参数中的坐标系必须和地图视图所在的坐标系一致
     * </p>
     * @param X x坐标.
     * @param Y y坐标.
     */
    void zoomTo(double X, double Y);

    /**
     * 放大地图
     */
    void zoomIn();

    /**
     * 缩小地图
     */
    void zoomOut();

    /**
     * 设置最小缩放比例尺等级
     * @param zoomLevel  最小等级，取值范围由实现的地图引擎决定
     */
    void setMinZoomLevel(double zoomLevel);

    /**
     * 获取最小缩放比例尺等级
     *
     * @return zoomLevel 最小等级
     */
    double getMinZoomLevel();

    /**
     * 设置最大缩放比例尺等级
     * @param zoomLevel  最大等级，取值范围由实现的地图引擎决定
     */
    void setMaxZoomLevel(double zoomLevel);

    /**
     * 获取最大缩放比例尺等级
     *
     * @return zoomLevel 最大等级
     */
    double getMaxZoomLevel();

    /**
     *
     * @return zoomLevel 当前等级
     */
    double getZoomLevel();

    /**
     * 获取当前地图的缩放比例尺，用户可以此需要展示比例尺，如缩放字样的 1:100000
     *
     * @return mapScale 当前比例尺
     */
    double getMapScale();
    /**
     * Rotate the map.
     * @param angle the rotation angle, in unit of degree.
     */
    void rotate(float angle);
    /**
     * In degrees, as last set by rotate() or by a two-finger gesture. Gestures keep it within
     * (-360, 360); rotate() stores any value unchanged.
     */
    float rotation();

    /**
     * 设置地图的坐标参考系统
     * @param  crs 和地图坐标系相兼容的CRS
     * @return crs 为 null 时返回 false
     */
    boolean setCrs(CoordinateReferenceSystem crs);


    /**
     * 获取地理位置到本地图所在投影坐标系的转换类
     * @return  coordinateTransform
     * 返回地理位置到当前地图投影坐标系的转换类
     */
    PointCoordinateConverter transform();

    AbstractMapRenderer glMap();

    void zoomToBounds(Bounds bounds);

}
