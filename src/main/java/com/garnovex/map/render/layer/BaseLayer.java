/*
 * Gives every Layer2 implementation a keyed set of rendering listeners plus no-op defaults for the
 * lifecycle and input callbacks, so subclasses override only draw and the events they handle.
 * Subclasses call the notifyListener overloads from draw to report progress. The overload is
 * chosen by whether the context state should change before or after listeners run. The input
 * defaults report the event as unhandled, except onDown, which claims it.
 */
package com.garnovex.map.render.layer;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.garnovex.map.render.RendererContext;
import com.garnovex.map.view.MapView;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class BaseLayer implements Layer2 {
    /**
     * Keyed by a caller-chosen string; registering again under the same key replaces the listener
     * but keeps its original insertion position.
     */
    protected Map<String, LayerRendererListener> mRenderListener = new LinkedHashMap<>();

    protected void notifyListener(RendererContext context) {
        // Copying into a set means a listener registered under two keys runs once, and listeners
        // may register or unregister during the loop without touching the map being iterated.
        Set<LayerRendererListener> listeners = new LinkedHashSet<>();
        listeners.addAll(mRenderListener.values());

        for(LayerRendererListener listener : listeners) {
            listener.render(context);
        }

        listeners.clear();
    }

    @Override
    public void registerLayerRendererListener(String key, LayerRendererListener listener) {
        mRenderListener.put(key, listener);
    }

    @Override
    public void unRegisterLayerRendererListener(String key) {
        mRenderListener.remove(key);
    }

    /**
     * State first: listeners already see the new state, e.g. START before any drawing happens.
     */
    protected void notifyListener(RendererContext.RendererState state, RendererContext context) {
        context.setState(state);
        notifyListener(context);
    }

    /**
     * Listeners see the current state; the given state is applied only afterwards, so the next
     * check or notification sees it.
     */
    protected void notifyListener(RendererContext context, RendererContext.RendererState state) {
        notifyListener(context);
        context.setState(state);
    }

    /**
     * Listeners run between two state changes: they see state1, and state2 is left in the context
     * afterwards.
     */
    protected void notifyListener(
            RendererContext.RendererState state1,
            RendererContext context,
            RendererContext.RendererState state2) {
        context.setState(state1);
        notifyListener(context);
        context.setState(state2);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
    @Override
    public void onDetach( final MapView view) {
    }
    @Override
    public void onDestroy() {
    }

    @Override
    public boolean onDown(MotionEvent event, final MapView mapView) {
        // Returning true claims the down event; the other gesture defaults here return false.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e, final MapView mapView) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e, final MapView mapView) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,
                            final MapView mapView) {return false ; }

    @Override
    public boolean onLongPress(MotionEvent event, final MapView mapView) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY,
                           final MapView mapView) {
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event, final MapView mapView) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event, final MapView mapView) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event, final MapView mapView) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event, final MapView mapView) {
        return false;
    }


    @Override
    public boolean onScale(float scaleFactor, final MapView mapView) {
        return false;
    }


    @Override
    public boolean onTrackballEvent(MotionEvent event, final MapView mapView) {
        return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event, final MapView mapView) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event, final MapView mapView) {
        return false;
    }
}
