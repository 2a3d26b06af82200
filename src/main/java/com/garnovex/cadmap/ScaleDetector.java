package com.garnovex.cadmap;

import android.content.Context;
import android.view.MotionEvent;
import com.garnovex.map.utils.MultiTouchDetector;

/**
 * Detects pinch scaling for the CAD map: the scale factor since the last accepted event and the
 * focus between the fingers. A gesture begins once the span reaches the minimum span; spans are
 * capped at the maximum span.
 */
public class ScaleDetector {

    /** Receives the phases of a scale gesture. */
    public interface ScaleListener {
        boolean onScale(ScaleDetector detector);

        boolean onScaleBegin(ScaleDetector detector);

        void onScaleEnd(ScaleDetector detector);
    }

    private final ScaleListener listener;
    private final MultiTouchDetector pinch;

    public ScaleDetector(Context context, ScaleListener listener) {
        this.listener = listener;
        this.pinch = new MultiTouchDetector(context, new MultiTouchDetector.MultiTouchListener() {
            @Override
            public boolean onMultiTouch(MultiTouchDetector d) {
                return ScaleDetector.this.listener.onScale(ScaleDetector.this);
            }

            @Override
            public boolean onMultiTouchBegin(MultiTouchDetector d) {
                return ScaleDetector.this.listener.onScaleBegin(ScaleDetector.this);
            }

            @Override
            public void onMultiTouchEnd(MultiTouchDetector d) {
                ScaleDetector.this.listener.onScaleEnd(ScaleDetector.this);
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        return pinch.onTouchEvent(event);
    }

    public boolean isInProgress() {
        return pinch.isInProgress();
    }

    public void setQuickScaleEnabled(boolean enabled) {
        pinch.setQuickScaleEnabled(enabled);
    }

    public void setMinSpan(int minSpan) {
        pinch.setMinSpan(minSpan);
    }

    public void setMaxSpan(int maxSpan) {
        pinch.setMaxSpan(maxSpan);
    }

    public float getScaleFactor() {
        return pinch.getScaleFactor();
    }

    public float getFocusX() {
        return pinch.getFocusX();
    }

    public float getFocusY() {
        return pinch.getFocusY();
    }
}
