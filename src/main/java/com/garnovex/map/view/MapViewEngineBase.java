/*
 * Abstract view base that every map engine extends, holding status, lifecycle flags and a link to
 * the owning MapView. The constructor builds three adapters: an engine listener forwarding
 * switch-in/out, touch, bounds and invalidate events to protected hooks; a property listener
 * forwarding before/after changes; and a function invoker that routes calls by return type to
 * typed hooks. Switching in adds the property listener to the MapView's engine function table, and
 * switching out removes it along with every function name this engine registered. The notify
 * methods broadcast events to the MapView's listeners, most of them only after
 * notifyMapViewEngineInitialized has set the initialised flag.
 */
package com.garnovex.map.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 视图引擎基类，每一种引擎的实现类都应该继承它
 */
public abstract class MapViewEngineBase extends FrameLayout implements MapViewEngine {

    /**
     * Owner whose engine function table and listener list this base reads; set once in the
     * constructor.
     */
    protected MapView mMapView;

    protected boolean mIsDestroyed = false;

    /**
     * Built in the constructor; only five callbacks reach this engine's hooks, and the rest keep
     * adapter defaults (onDown returns true, the other boolean callbacks false).
     */
    protected MapViewEngine.MapViewEngineListener mMapViewEngineListener;

    /**
     * Names this engine has registered, kept so onBeforeChangeOut can remove each from the
     * MapView's table; the wrapper makes single add/remove calls synchronized.
     */
    protected Set<String> mRegisteredFunctions = Collections.synchronizedSet(new HashSet<>());

    protected MapViewEngine.EngineStatus mEngineStatus;

    protected boolean mIsInitialized = false;

    /**
     * Set by onPause and cleared by onResume; repeated calls leave it unchanged.
     */
    protected boolean mIsPausing;

    protected EngineFunctions.PropertyListener mPropertyListener;

    /**
     * Passed to the MapView for every registered name, so all of this engine's functions share one
     * dispatcher.
     */
    protected EngineFunctions.FunctionInvoker mFunctionCallback;

    /**
     * 构造函数
     * @param context 引擎应用的上下文环境
     * @param mapView 引擎所属的地图视图
     */
    public MapViewEngineBase(Context context, MapView mapView) {
        super(context);
        mEngineStatus = new EngineStatus();
        mIsPausing = false;
        mMapView = mapView;
        mMapViewEngineListener = new EngineListenerAdapter() {
            @Override
            public void onAfterChangeInto(MapViewEngine engine) {
                MapViewEngineBase.this.onAfterChangeInto(engine);
            }

            @Override
            public void onBeforeChangeOut(MapViewEngine engine) {
                MapViewEngineBase.this.onBeforeChangeOut(engine);
            }

            @Override
            public boolean onEngineViewTouch(MotionEvent ev) {
                return MapViewEngineBase.this.onEngineViewTouch(ev);
            }

            @Override
            public void onViewBoundsChanged() {
                MapViewEngineBase.this.onViewBoundsChanged();
            }

            @Override
            public void onViewInvalidate() {
                MapViewEngineBase.this.onViewInvalidate();
            }
        };

        mPropertyListener = new EngineFunctions.PropertyListener() {
            @Override
            public void onBeforeChange(EngineFunctions.PropertyEntry prop) {
                MapViewEngineBase.this.beforePropertyChange(prop);
            }

            @Override
            public void onAfterChange(Object value, EngineFunctions.PropertyEntry prop) {
                MapViewEngineBase.this.afterPropertyChange(value, prop);
            }
        };

        // 按返回类型分发到对应的函数回调
        mFunctionCallback = new EngineFunctions.FunctionInvoker() {
            @Override
            public Object invoke(String functionName, Class<?> clz, Object... args) {
                // Matching is by identity against primitive classes, so a boxed type such as
                // Integer.class falls through to onObjectFuncCall; primitive results are boxed on
                // return.
                if (clz == void.class) {
                    MapViewEngineBase.this.onVoidFuncCall(functionName, args);
                    return null;
                } else if (clz == int.class) {
                    return MapViewEngineBase.this.onIntFuncCall(functionName, args);
                } else if (clz == boolean.class) {
                    return MapViewEngineBase.this.onBoolFuncCall(functionName, args);
                } else if (clz == double.class) {
                    return MapViewEngineBase.this.onDoubleFuncCall(functionName, args);
                } else if (clz == float.class) {
                    return MapViewEngineBase.this.onFloatFuncCall(functionName, args);
                } else if (clz == String.class) {
                    return MapViewEngineBase.this.onStringFuncCall(functionName, args);
                } else {
                    return MapViewEngineBase.this.onObjectFuncCall(functionName, args);
                }
            }
        };
    }

    @Override
    public boolean isDestroyed() {
        return mIsDestroyed;
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * 返回引擎自身的事件监听
     * @return 转发到本引擎回调的监听接口
     */
    public MapViewEngine.MapViewEngineListener listener() {
        return mMapViewEngineListener;
    }

    /**
     * 切换到当前引擎之后，注册属性监听
     * @param engine 切换后的引擎
     */
    protected void onAfterChangeInto(MapViewEngine engine) {
        // Paired with the removal in onBeforeChangeOut so the property listener is attached only
        // while this engine is switched in.
        mMapView.getEngineFunc().addListener(mPropertyListener);   //添加自定义属性监听
    }

    /**
     * 切换出当前引擎之前，注销已注册的函数和属性监听
     * @param engine 切换前的引擎
     */
    protected void onBeforeChangeOut(MapViewEngine engine) {
        // Iterates over a copy because unRegisterFunction removes names from the set during the
        // loop; the set is empty afterwards.
        List<String> copyList = new ArrayList<>(mRegisteredFunctions);
        for (String copy : copyList) {
            unRegisterFunction(copy);
        }
        mRegisteredFunctions.clear();

        mMapView.getEngineFunc().removeListener(mPropertyListener);
    }

    protected void onViewBoundsChanged() {
    }

    protected void onViewInvalidate() {
    }

    /**
     * 视图引擎初始化完成后的回调
     * @param engine 引擎对象
     */
    protected void onMapViewEngineInitialized(MapViewEngine engine) {
        // do nothing
    }

    /**
     * 当前控件被触摸的事件回调接口
     * @param ev 触摸事件的状态参数
     * @return 事件是否被本身吸收
     */
    protected boolean onEngineViewTouch(MotionEvent ev) {
        return false;
    }

    @Override
    public void onDestroy() {
        // Only sets the flag; subclasses release their own resources.
        mIsDestroyed = true;
    }

    @Override
    public void onPause() {
        if (!mIsPausing) {
            mIsPausing = true;
        }
    }

    @Override
    public void onResume() {
        if (mIsPausing) {
            mIsPausing = false;
        }
    }

    @Override
    public List<MapView.TileSourceType> querySupportTileSourceTypeList() {
        // Support depends only on engineType(), so two engines of one type report the same list.
        return MapViewImp.querySupportTileSourceTypeList(engineType());
    }

    public void registerFunction(String functionName) {
        // Null or empty names are skipped; the set keeps a repeated name once, while the MapView
        // is asked to register it again.
        if (!TextUtils.isEmpty(functionName)) {
            mRegisteredFunctions.add(functionName);
            mMapView.getEngineFunc().registerFunction(functionName, mFunctionCallback);
        }
    }

    /**
     * Rebuilds the list on each call through querySupportTileSourceTypeList.
     */
    public boolean supportTileSourceType(MapView.TileSourceType tileSourceType) {
        return querySupportTileSourceTypeList().contains(tileSourceType);
    }

    public void unRegisterFunction(String functionName) {
        // Removes the name from the MapView whether or not this engine registered it.
        mMapView.getEngineFunc().removeFunction(functionName);
        mRegisteredFunctions.remove(functionName);
    }

    protected void afterPropertyChange(Object value, EngineFunctions.PropertyEntry entry) {
        // do nothing
    }

    protected void beforePropertyChange(EngineFunctions.PropertyEntry entry) {
        // do nothing
    }

    /**
     * Typed defaults for functions a subclass does not handle: false, 0, null, an empty string, or
     * nothing for void.
     */
    protected boolean onBoolFuncCall(String functionName, Object... args) {
        return false;
    }

    protected double onDoubleFuncCall(String functionName, Object... args) {
        return 0;
    }

    protected float onFloatFuncCall(String functionName, Object... args) {
        return 0;
    }

    protected int onIntFuncCall(String functionName, Object... args) {
        return 0;
    }

    protected Object onObjectFuncCall(String functionName, Object... args) {
        return null;
    }

    protected String onStringFuncCall(String functionName, Object... args) {
        return "";
    }

    protected void onVoidFuncCall(String functionName, Object... args) {

    }

    /**
     * Unlike the event notifiers below, switch notifications are sent even before initialisation.
     */
    protected void notifyAfterChangeInto(MapViewEngine engine) {
        for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
            listener.onAfterChangeInto(engine);
        }
    }

    protected void notifyBeforeChangeOut(MapViewEngine engine) {
        for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
            listener.onBeforeChangeOut(engine);
        }
    }

    /**
     * Dropped entirely until isInitialized() is true, so bounds changes during start-up reach no
     * listener.
     */
    protected void notifyViewBoundsChanged() {
        if (isInitialized()) {
            for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
                listener.onViewBoundsChanged();
            }
        }
    }

    protected void notifyViewInvalidate() {
        if (isInitialized()) {
            for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
                listener.onViewInvalidate();
            }
        }
    }

    protected void notifyOnDown(MotionEvent e) {
        if (isInitialized()) {
            for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
                // Each listener is called whatever the earlier ones return; boolean results are
                // ignored here and in the other gesture notifiers.
                listener.onDown(e);
            }
        }
    }

    protected void notifyOnLongPress(MotionEvent e) {
        if (isInitialized()) {
            for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
                listener.onLongPress(e);
            }
        }
    }
    protected void notifyOnShowPress(MotionEvent e) {
        if (isInitialized()) {
            for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
                listener.onShowPress(e);
            }
        }
    }
    protected void notifyOnFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (isInitialized()) {
            for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
                listener.onFling(e1, e2, velocityX, velocityY);
            }
        }
    }
    protected void notifyOnScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (isInitialized()) {
            for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
                listener.onScroll(e1, e2, distanceX, distanceY);
            }
        }
    }
    /**
     * scaleFactor is passed to each listener unchanged.
     */
    protected void notifyOnScale(float scaleFactor) {
        if (isInitialized()) {
            for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
                listener.onScale(scaleFactor);
            }
        }
    }
    protected void notifyOnSingleTapConfirmed(MotionEvent e) {
        if (isInitialized()) {
            for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
                listener.onSingleTapConfirmed(e);
            }
        }
    }
    protected void notifyOnSingleTapUp(MotionEvent e) {
        if (isInitialized()) {
            for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
                listener.onSingleTapUp(e);
            }
        }
    }
    protected void notifyOnDoubleTap(MotionEvent e) {
        if (isInitialized()) {
            for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
                listener.onDoubleTap(e);
            }
        }
    }
    protected void notifyOnDoubleTapEvent(MotionEvent e) {
        if (isInitialized()) {
            for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
                listener.onDoubleTapEvent(e);
            }
        }
    }
    /**
     * Every listener is notified; none can mark the touch as consumed through this method.
     */
    protected void notifyEngineViewTouch(MotionEvent e) {
        if (isInitialized()) {
            for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
                listener.onEngineViewTouch(e);
            }
        }
    }

    /**
     * 初始化完成之后的回调
     */
    protected void notifyMapViewEngineInitialized(MapViewEngine engine) {
        // The subclass hook runs first, then each listener, and the flag is set last, so during
        // these callbacks isInitialized() is still false and the gated notifiers send nothing.
        onMapViewEngineInitialized(engine);
        for (MapViewEngine.MapViewEngineListener listener : mMapView.getMapViewEngineListeners()) {
            listener.onMapViewEngineInitialized(engine);
        }
        mIsInitialized = true;
    }
}
