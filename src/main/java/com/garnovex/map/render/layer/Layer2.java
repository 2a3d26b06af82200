/*
 * Declares what the map engine can ask of a render layer: keyed rendering listeners, drawing into
 * a RendererContext, lifecycle callbacks, and gesture, touch, trackball and key events, each
 * paired with the MapView. In the shown implementations, the boolean event methods return false
 * when the layer leaves an event alone, as BaseLayer's defaults and a hidden GroupLayer do.
 */
package com.garnovex.map.render.layer;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.garnovex.map.render.RendererContext;
import com.garnovex.map.view.MapView;

public interface Layer2 {
    /**
     * In BaseLayer, registering under a key already in use replaces the earlier listener.
     */
    void registerLayerRendererListener(String key, LayerRendererListener listener);
    void unRegisterLayerRendererListener(String key);
    /**
     * Draw layer output
     * @param output
     *            Render output
     */
    public void draw(final RendererContext output);

    /**
     * BaseLayer leaves this empty; GroupLayer uses it to pass the view on to its children and then
     * release them.
     */
    public void onDetach(final MapView view);

    public void onDestroy();

    public void onPause();

    public void onResume();

    public boolean onDown(final MotionEvent e, final MapView view);

    public void onShowPress(final MotionEvent e, final MapView view);

    public boolean onSingleTapUp(final MotionEvent e, final MapView view);

    public boolean onScroll(final MotionEvent e1, final MotionEvent e2,
                            final float distanceX, final float distanceY,
                            final MapView view);

    public boolean onLongPress(final MotionEvent e, final MapView view);

    public boolean onFling(final MotionEvent e1, final MotionEvent e2,
                           final float velocityX, final float velocityY,
                           final MapView view);

    public boolean onTouchEvent(final MotionEvent e, final MapView view);

    public boolean onDoubleTap(final MotionEvent e, final MapView view);

    public boolean onDoubleTapEvent(final MotionEvent e, final MapView view);

    public boolean onSingleTapConfirmed(final MotionEvent e, final MapView view);

    public boolean onScale(final float scaleFactor, final MapView view);

    public boolean onTrackballEvent(final MotionEvent e, final MapView view);

    public boolean onKeyDown(final int keyCode, final KeyEvent e, final MapView view);

    public boolean onKeyUp(final int keyCode, final KeyEvent e, final MapView view);
}
