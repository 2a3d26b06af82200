/*
 * Routes raw MotionEvents to a scale detector and to an Android GestureDetector, sending every
 * detector callback through an inner wrapper. The wrapper adds scroll begin/end and touch-up
 * events to the standard gesture callbacks. It shares the handler's scrollEnabled flag, which
 * decides whether scrolling may go on once a pinch has begun. Callers pass each touch event to
 * handleTouch, and the remaining public methods tune the detectors. GestureAdapter gives no-op
 * defaults for listener implementations.
 */
package com.garnovex.cadmap;

import android.content.Context;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class MapTouchHandler {

    private final GestureDetector gestureDetector;
    private final ScaleDetector scaleDetector;
    private final MapTouchHandler.GestureListener gestureListener;
    /**
     * Read by ScrollTrackingListener.onScroll. When false, scroll callbacks are dropped once a
     * scale has begun, until the next down.
     */
    private boolean scrollEnabled = true;

    public MapTouchHandler(Context context, MapTouchHandler.GestureListener gestureListener) {
        // Wrapping the listener before either detector is built makes every detector callback pass
        // through scroll tracking first.
        this.gestureListener = new MapTouchHandler.ScrollTrackingListener(gestureListener);
        this.gestureDetector = new GestureDetector(context, this.gestureListener);
        // GestureDetector reports double taps only once it has a double-tap listener, and here the
        // same wrapper receives them.
        this.gestureDetector.setOnDoubleTapListener(this.gestureListener);
        this.scaleDetector = new ScaleDetector(context, this.gestureListener);
        // Quick scale is turned off only on SDK 19 and above; on older devices this call is
        // skipped.
        if (Build.VERSION.SDK_INT >= 19) {
            this.scaleDetector.setQuickScaleEnabled(false);
        }
    }

    public boolean isLongPressEnabled() {
        return this.gestureDetector.isLongpressEnabled();
    }

    public boolean isScrollEnabled() {
        return this.scrollEnabled;
    }

    /**
     * Simply pass a MotionEvent to this handler, that dispatches it to the appropriate listener.
     *
     * @param event the event that should be handled
     * @return {@code true} if the listener consumed the event, {@code false} otherwise
     */
    public boolean handleTouch(MotionEvent event) {
        // Touch-up is reported before either detector sees the event. As a result, the delegate's
        // onTouchUp and any onScrollEnd come ahead of callbacks such as onSingleTapUp or onFling
        // raised by this same up event.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            gestureListener.onTouchUp(event);
        }
        // The scale detector sees every event. The gesture detector is skipped while a scale is in
        // progress, so no scroll, tap or long press fires mid-pinch. The result is true if either
        // detector consumed the event.
        boolean handled = this.scaleDetector.onTouchEvent(event);
        if (!this.scaleDetector.isInProgress()) {
            handled |= this.gestureDetector.onTouchEvent(event);
        }
        return handled;
    }

    /**
     * Enables or disables the handling of long press events.
     *
     * @param enable {@code true} to enable the handling, {@code false} to disable it
     */
    public void setLongPressEnabled(boolean enable) {
        this.gestureDetector.setIsLongpressEnabled(enable);
    }

    /**
     * Allows or blocks scrolling once a scale gesture has begun.
     *
     * @param enable {@code true} to keep scrolling during scaling, {@code false} otherwise
     */
    public void setScrollEnabled(boolean enable) {
        this.scrollEnabled = enable;
    }

    /**
     * Sets the minimum span of the scale detector.
     *
     * @param minSpan the minimum span between two touches in pixels
     */
    public void setMinSpan(int minSpan) {
        this.scaleDetector.setMinSpan(minSpan);
    }

    /**
     * Sets the maximum span of the scale detector.
     *
     * @param maxSpan the maximum span between two touches in pixels
     */
    public void setMaxSpan(int maxSpan) {
        this.scaleDetector.setMaxSpan(maxSpan);
    }

    /**
     * Abstract base whose callbacks do nothing and return false, so a listener subclass overrides
     * only what it needs.
     */
    public abstract static class GestureAdapter implements MapTouchHandler.GestureListener {
        @Override
        public void onTouchUp(MotionEvent e) {

        }

        @Override
        public boolean onDown(MotionEvent e) {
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

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            return false;
        }

        @Override
        public void onScrollEnd(MotionEvent e) {

        }

        @Override
        public void onScrollBegin(MotionEvent e) {

        }


        @Override
        public void onShowPress(MotionEvent e) {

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
        public boolean onScale(ScaleDetector detector) {
            return false;
        }

        @Override
        public void onScaleEnd(ScaleDetector detector) {

        }

        @Override
        public boolean onScaleBegin(ScaleDetector detector) {
            return false;
        }
    }

    /**
     * Interface which summarizes {@link GestureDetector.OnGestureListener},
     * {@link GestureDetector.OnDoubleTapListener} and {@link ScaleDetector.ScaleListener} in one super listener
     * that can be used for a {@link MapTouchHandler}.
     */
    public interface GestureListener extends GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, ScaleDetector.ScaleListener {
        /**
         * Raised from handleTouch for up, cancel and outside actions.
         */
        void onTouchUp(MotionEvent e);

        /**
         * Raised by the wrapper when an open scroll ends, either at touch-up or when a scale
         * begins.
         */
        void onScrollEnd(MotionEvent e);

        /**
         * Raised by the wrapper once, before the first onScroll of a scroll run.
         */
        void onScrollBegin(MotionEvent e);
    }

    /**
     * Forwards every callback to the delegate while tracking scroll and scale state for the
     * current touch sequence. From that state it produces the onScrollBegin and onScrollEnd
     * events.
     */
    private class ScrollTrackingListener implements MapTouchHandler.GestureListener {

        /**
         * Private copy of the latest scroll event, made with MotionEvent.obtain and recycled when
         * replaced or at touch-up. It lets onScaleBegin end the scroll with a real event after the
         * detector has moved on.
         */
        private MotionEvent lastScrollEvent;
        private MapTouchHandler.GestureListener delegate;
        private boolean scrolling = false;
        private boolean scaling = false;

        public ScrollTrackingListener(MapTouchHandler.GestureListener delegate) {
            this.delegate = delegate;
        }


        @Override
        public void onTouchUp(MotionEvent e) {
            delegate.onTouchUp(e);
            // Only a scroll still open at touch-up ends here. One already closed by onScaleBegin
            // has scrolling false, so it does not end twice.
            if (scrolling) {
                scrolling = false;
                if (lastScrollEvent != null) {
                    lastScrollEvent.recycle();
                }
                lastScrollEvent = null;
                // The up event is passed, since the stored copy has just been released.
                onScrollEnd(e);
            }
        }

        @Override
        public void onScrollEnd(MotionEvent e) {
            delegate.onScrollEnd(e);
        }

        @Override
        public void onScrollBegin(MotionEvent e) {
            delegate.onScrollBegin(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Each down starts a fresh sequence, so a scale from an earlier gesture no longer
            // blocks scrolling.
            scaling = false;
            scrolling = false;
            return delegate.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return delegate.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return delegate.onDoubleTapEvent(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return delegate.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            delegate.onLongPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // With scrolling disabled, once a scale has begun in this sequence every later scroll
            // returns false and is not forwarded.
            if (!scrollEnabled && scaling) {
                scrolling = false;
                return false;
            }

            // Example: down, move, move gives one onScrollBegin with e1, the gesture's down event,
            // followed by two forwarded onScroll calls.
            if (!scrolling) {
                scrolling = true;
                onScrollBegin(e1);
            }

            if (lastScrollEvent != null) {
                lastScrollEvent.recycle();
            }
            // e2 is copied because the detector owns it and may reuse it after this callback
            // returns.
            lastScrollEvent = MotionEvent.obtain(e2);
            return delegate.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            delegate.onShowPress(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return delegate.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return delegate.onSingleTapUp(e);
        }

        @Override
        public boolean onScale(ScaleDetector detector) {
            return delegate.onScale(detector);
        }

        @Override
        public void onScaleEnd(ScaleDetector detector) {
            delegate.onScaleEnd(detector);
        }

        @Override
        public boolean onScaleBegin(ScaleDetector detector) {
            // An open scroll is closed with the last move copy before scale begin is forwarded.
            // Since scrolling is now false, a later scroll (allowed only when scrollEnabled)
            // starts a new begin.
            scaling = true;
            if (scrolling) {
                scrolling = false;
                onScrollEnd(lastScrollEvent);
            }
            return delegate.onScaleBegin(detector);
        }
    }

}
