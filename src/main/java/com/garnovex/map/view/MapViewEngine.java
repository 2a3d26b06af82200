package com.garnovex.map.view;

import android.os.Bundle;
import android.view.MotionEvent;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;

import java.util.List;

/**
 * 视图引擎接口，用于把每一种引擎的实现封装成独立模块，减少他们之间的耦合
 */
public interface MapViewEngine {
    /**
     * 获取当前视图引擎名称
     * @return 返回视图引擎名称
     */
    String name();

    /**
     * 获取当前视图引擎类型
     * @return 返回视图引擎类型
     */
    EngineType engineType();

    /**
     * 获取当前视图引擎支持的图片类别列表
     * @return  返回当前引擎支持的图片类别列表
     */
    List<MapView.TileSourceType> querySupportTileSourceTypeList();

    /**
     * 设置当前引擎的图片来源类型
     * @param type 引擎的图片来源类型
     */
    void setTileSourceType(MapView.TileSourceType type);

    /**
     * 获取当前引擎的图片来源类型
     * @return 返回当前引擎的图片来源类型
     */
    MapView.TileSourceType getTileSourceType();

    /**
     * 销毁引擎及资源
     */
    void onDestroy();

    /**
     * 视图引擎所在视图的宽度
     * @return 返回视图引擎所在视图的宽度，单位是屏幕像素
     */
    int width();

    /**
     * 视图引擎所在视图的高度
     * @return 返回视图引擎所在视图的高度，单位是屏幕像素
     */
    int height();

    /**
     * 获取视图引擎当前可见区域范围
     * @return 返回视图引擎当前可见区域范围
     */
    Bounds viewBounds();

    /**
     * 设置视图引擎的地理坐标系
     * @param coordinateReferenceSystem 地理坐标系
     * @return 设置成功返回true，否则返回false
     */
    boolean setCrs(CoordinateReferenceSystem coordinateReferenceSystem);

    /**
     * 获取视图引擎的地理坐标系
     * @return 返回视图引擎的地理坐标系
     */
    CoordinateReferenceSystem crs();

    /**
     * 获取视图引擎的转换接口，可用于地理坐标与屏幕坐标的相互转换
     * @return 返回视图引擎的转换接口
     */
    PointCoordinateConverter transform();

    /**
     * Lifecycle hooks forwarded from the host. MapViewEngineBase implements only onPause, onResume
     * and onDestroy, so each engine supplies the rest.
     */
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();

    /**
     * 旋转视图
     * @param radian 旋转角度，单位为角度制
     */
    void rotate(float radian);

    /**
     * 是否允许移动地图
     * @return
     */
    boolean isMoveEnabled();

    /**
     * 设置是否允许移动地图
     * @param moveEnabled
     */
    void setMoveEnabled(boolean moveEnabled);

    boolean isRotateEnabled();

    void setRotateEnabled(boolean rotateEnabled);

    /**
     * 视图引擎旋转角度
     * @return 返回视图旋转角度
     */
    float rotation();

    void onPause();

    void onResume();

    void zoomAll();

    /**
     * 放大
     */
    void zoomIn();

    /**
     * 缩小
     */
    void zoomOut();

    /**
     * 获得引擎所支持的最小缩放级别
     * @return
     */
    double getMinZoomLevel();

    /**
     * 获得引擎所支持的最大缩放级别
     * @return
     */
    double getMaxZoomLevel();

    /**
     * 获取当前地图的缩放级别
     * @return 缩放级别
     */
    double getZoomLevel();

    /**
     * 获取当前地图的比例尺
     * @return 获取当前地图的比例尺
     */
    double getMapScale();

    /**
     * 根据bounds范围进行缩放
     * @param bounds 要缩放的区域
     */
    void zoomToBounds(Bounds bounds);

    /**
     * 根据传入的缩放级别进行缩放
     * @param zoom 缩放的级别
     */
    void zoomTo(double zoom);

    /**
     * 根据传入的缩放级别进行缩放
     * @param zoom 缩放的级别
     */
    void zoomTo(double zoom, double dbinterval);

    /**
     * 设置地图的最小缩放级别
     * @param minZoomLevel 缩放级别
     */
    void setMinZoomLevel(double minZoomLevel);

    /**
     * 设置地图的最大缩放级别
     * @param maxZoomLevel 缩放级别
     */
    void setMaxZoomLevel(double maxZoomLevel);

    void onLowMemory();

    /**
     * 刷新视图
     */
    void refresh();

    /**
     * 是否初始化完成
     * @return
     */
    boolean isInitialized();

    /**
     * 是否销毁
     * @return
     */
    boolean isDestroyed();

    /**
     * 保存引擎参数状态
     * @param status 需要被保存的引擎参数状态对象
     * @return
     */
    EngineStatus saveEngineStatus(EngineStatus status);

    /**
     * 恢复引擎参数状态
     * @param status 需要被恢复的引擎参数状态对象
     */
    void restoreEngineStatus(EngineStatus status);

    /**
     * 视图引擎事件监听接口
     */
    interface MapViewEngineListener {

        /**
         * 切换到当前视图引擎之后的回调
         */
        void onAfterChangeInto(MapViewEngine engine);

        /**
         * 切换到其他引擎之前的回调
         */
        void onBeforeChangeOut(MapViewEngine engine);

        /**
         * 引擎视图被触摸时的回调
         */
        boolean onEngineViewTouch(MotionEvent ev);

        /**
         * 初始化完成之后的回调
         * @param engine
         */
        void onMapViewEngineInitialized(MapViewEngine engine);

        // for notification
        void onViewBoundsChanged();

        // for notification
        void onViewInvalidate();

        /**
         * Notified when a single tap is confirmed.
         *
         * @param e The motion event of the tap
         * @return true if the event is consumed, else false
         */
        boolean onSingleTapConfirmed(MotionEvent e);

        /**
         * Notified when a tap occurs with the up MotionEvent that triggered it.
         *
         * @param e The up motion event that completed the first tap
         * @return true if the event is consumed, else false
         */
        boolean onSingleTapUp(MotionEvent e);

        /**
         * Notified when a double-tap occurs.
         *
         * @param e The down motion event of the first tap of the double-tap.
         * @return true if the event is consumed, else false
         */
        boolean onDoubleTap(MotionEvent e);

        /**
         * Notified when an event within a double-tap gesture occurs, including
         * the down, move, and up events.
         *
         * @param e The motion event that occurred during the double-tap gesture.
         * @return true if the event is consumed, else false
         */
        boolean onDoubleTapEvent(MotionEvent e);

        /**
         * Notified when a tap occurs with the down {@link MotionEvent}
         * that triggered it.
         *
         * @param e The down motion event.
         */
        boolean onDown(MotionEvent e);

        /**
         * The user has performed a down {@link MotionEvent} and not performed
         * a move or up yet.
         *
         * @param e The down motion event
         */
        void onShowPress(MotionEvent e);

        /**
         * Notified when a long press occurs with the initial on down {@link MotionEvent}
         * that trigged it.
         *
         * @param e The initial on down motion event that started the longpress.
         */
        boolean onLongPress(MotionEvent e);

        /**
         * Notified when a scroll occurs with the initial on down {@link MotionEvent} and the
         * current move {@link MotionEvent}.
         *
         * @param e1        The first down motion event that started the scrolling.
         * @param e2        The move motion event that triggered the current onScroll.
         * @param distanceX The distance along the X axis that has been scrolled since the last
         *                  call to onScroll.
         * @param distanceY The distance along the Y axis that has been scrolled since the last
         *                  call to onScroll.
         */
        boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        /**
         * Notified when a fling event occurs.
         *
         * @param e1        The first down motion event that started the fling.
         * @param e2        The move motion event that triggered the current onFling.
         * @param velocityX The velocity of this fling along the x axis.
         * @param velocityY The velocity of this fling along the y axis.
         */
        boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        /**
         * onScale
         *  scalef,为缩放系数
         */
        boolean onScale(float scalef);

    }

    /**
     * Every callback here is a no-op, so a listener overrides only what it needs. Boolean
     * callbacks report the event as not consumed, except onDown.
     */
    abstract class EngineListenerAdapter implements MapViewEngineListener{

        @Override
        public void onAfterChangeInto(MapViewEngine engine) {
        }

        @Override
        public void onBeforeChangeOut(MapViewEngine engine) {
        }

        @Override
        public boolean onEngineViewTouch(MotionEvent ev) {
            return false;
        }

        @Override
        public void onViewBoundsChanged() {
        }

        @Override
        public void onViewInvalidate() {
        }

        @Override
        public void onMapViewEngineInitialized(MapViewEngine engine) {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        /**
         * This is the only default that returns true, so by default the down event is reported as
         * consumed.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onLongPress(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onScale(float scalef) {
            return false;
        }
    }

    /**
     * Snapshot of engine state handed to saveEngineStatus and restoreEngineStatus. Fields are
     * public and are read and written directly.
     */
    class EngineStatus {

        public EngineType engineType;

        public float rotation = 0;

        public double centerX = 0;

        public double centerY = 0;

        public CoordinateReferenceSystem crs;

        public boolean moveEnabled;

        public boolean rotateEnabled;

        public String label;

        public boolean initialized;

        public boolean destroyed;

        public Bounds viewBounds;

        public double zoomLevel;

        public boolean autoScale;

        public boolean paused = false;

        /**
         * autoScale starts true. Every other boolean starts false, rotation, centerX, centerY and
         * zoomLevel start at 0, and object fields start null.
         */
        public EngineStatus() {
            autoScale = true;
        }

        /**
         * Copies every field from other into this and returns this for chaining; other must not be
         * null. Only viewBounds gets its own Bounds instance, so changing one status's bounds
         * leaves the other alone, while crs stays shared with other.
         */
        public EngineStatus copyFrom(EngineStatus other) {
            engineType = other.engineType;
            rotation = other.rotation;
            centerX = other.centerX;
            centerY = other.centerY;
            crs = other.crs;
            moveEnabled = other.moveEnabled;
            rotateEnabled = other.rotateEnabled;
            label = other.label;
            initialized = other.initialized;
            destroyed = other.destroyed;
            // A null viewBounds stays null rather than being copied.
            viewBounds = other.viewBounds == null ? null : new Bounds(other.viewBounds);
            zoomLevel = other.zoomLevel;
            autoScale = other.autoScale;
            paused = other.paused;
            return this;
        }
    }

    /**
     * 引擎类型
     */
    enum EngineType {
        /**
         * MapViewEngineBase passes this value to MapViewImp to look up the supported tile source
         * types.
         */
        BLANK,                  //空白引擎
        OPEN_STREET_MAP,        //在线地图
        NAVER_MAP,
    }
}
