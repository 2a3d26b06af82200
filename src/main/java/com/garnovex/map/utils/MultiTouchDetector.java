package com.garnovex.map.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Detects two-finger gestures (pinch): the span between the pointers, their focus, and the scale
 * factor since the last reported event. A gesture begins once the span reaches the minimum span.
 */
public class MultiTouchDetector {

    /** Receives the phases of a multi-touch gesture. */
    public interface MultiTouchListener {
        boolean onMultiTouch(MultiTouchDetector detector);

        boolean onMultiTouchBegin(MultiTouchDetector detector);

        void onMultiTouchEnd(MultiTouchDetector detector);
    }

    private final MultiTouchListener listener;
    private final PinchTracker tracker;

    public MultiTouchDetector(Context context, MultiTouchListener listener) {
        this.listener = listener;
        this.tracker = new PinchTracker(ViewConfiguration.get(context).getScaledTouchSlop() * 2);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (tracker.track(event)) {
            case PinchTracker.BEGIN:
                tracker.inProgress = listener.onMultiTouchBegin(this);
                return true;
            case PinchTracker.MOVE:
                if (listener.onMultiTouch(this)) tracker.accept();
                return true;
            case PinchTracker.END:
                listener.onMultiTouchEnd(this);
                return true;
            default:
                return tracker.inProgress;
        }
    }

    public boolean isInProgress() {
        return tracker.inProgress;
    }

    public void setQuickScaleEnabled(boolean enabled) {
        tracker.quickScaleEnabled = enabled;
    }

    public boolean isQuickScaleEnabled() {
        return tracker.quickScaleEnabled;
    }

    public void setMinSpan(int span) {
        tracker.minSpan = span;
    }

    /** Span changes smaller than the slop are not reported as a move. */
    public void setSpanSlop(int slop) {
        tracker.spanSlop = slop;
    }

    public void setMaxSpan(int span) {
        tracker.maxSpan = span;
    }

    public float getScaleFactor() {
        return tracker.scaleFactor();
    }

    public float getFocusX() {
        return tracker.focusX;
    }

    public float getFocusY() {
        return tracker.focusY;
    }

    public float getCurrentSpan() {
        return tracker.span;
    }

    /** The pointer bookkeeping shared by the phases: focus, span and the span last accepted. */
    static final class PinchTracker {
        static final int NONE = 0, BEGIN = 1, MOVE = 2, END = 3;
        int minSpan;
        int maxSpan = Integer.MAX_VALUE;
        int spanSlop;
        boolean quickScaleEnabled = true;
        boolean inProgress;
        float focusX, focusY, span, prevSpan;

        PinchTracker(int minSpan) {
            this.minSpan = minSpan;
        }

        int track(MotionEvent e) {
            int action = e.getActionMasked();
            int skip = action == MotionEvent.ACTION_POINTER_UP ? e.getActionIndex() : -1;
            int n = 0;
            float sx = 0, sy = 0;
            for (int i = 0; i < e.getPointerCount(); i++) {
                if (i == skip) continue;
                sx += e.getX(i);
                sy += e.getY(i);
                n++;
            }
            boolean ending = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || n < 2;
            if (ending) {
                boolean was = inProgress;
                inProgress = false;
                return was ? END : NONE;
            }
            focusX = sx / n;
            focusY = sy / n;
            float dev = 0;
            for (int i = 0; i < e.getPointerCount(); i++) {
                if (i != skip) dev += (float) Math.hypot(e.getX(i) - focusX, e.getY(i) - focusY);
            }
            float s = Math.min(2 * dev / n, maxSpan);
            if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
                span = prevSpan = s;
                return NONE;
            }
            if (!inProgress) {
                if (s < minSpan) return NONE;
                span = prevSpan = s;
                return BEGIN;
            }
            span = s;
            return action == MotionEvent.ACTION_MOVE && Math.abs(span - prevSpan) >= spanSlop ? MOVE : NONE;
        }

        void accept() {
            prevSpan = span;
        }

        float scaleFactor() {
            return prevSpan > 0 ? span / prevSpan : 1f;
        }
    }
}
