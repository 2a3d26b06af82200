/*
 * Shows camera frames in a TextureView and lets the user pinch-zoom, pan and flip the picture
 * through one transform Matrix. Pinch and setScaleFactor change scaleFactor, clamped to the range
 * 1 to 6, then rebuild the matrix from identity as flips followed by a scale about the view
 * centre. A one-finger drag while zoomed adds a translation to the current matrix, and
 * clampTranslation then pulls it back so the scaled content still covers the view. Every touch
 * event is also passed to an optional TouchListener.
 */
package com.peldeno.usbcamera;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;

public class ZoomableTextureView extends TextureView {
    private Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleDetector;

    /**
     * Current zoom; every place that assigns it clamps it to the range minScale to maxScale.
     */
    private float scaleFactor = 1.0f;
    private float minScale = 1.0f;
    private float maxScale = 6.0f;
    /**
     * Position of the tracked pointer at the last event, so each move yields a delta rather than
     * an absolute position.
     */
    private float lastX, lastY;
    private float translateX = 0, translateY = 0;
    private boolean dragging = false;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    private boolean scaleEnabled = false;
    private boolean flipHorizontal = false;
    private boolean flipVertical = false;
    /**
     * Horizontal flip kept apart from flipHorizontal; updateMatrix mirrors only when exactly one
     * of the two is set.
     */
    private boolean flipToggled = false;

    public interface TouchListener {
        void onTouch(MotionEvent event);
    }

    private TouchListener touchListener;

    public ZoomableTextureView(Context context) {
        super(context);
        initScaleDetector();
    }

    public ZoomableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScaleDetector();
    }

    public ZoomableTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScaleDetector();
    }

    private void initScaleDetector() {
        scaleDetector = new ScaleGestureDetector(getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Returning true while disabled still consumes the gesture, so the
                        // detector keeps measuring from its current span.
                        if (!scaleEnabled) return true;
                        scaleFactor *= detector.getScaleFactor();
                        // Example: scaleFactor 5 and a detector factor of 1.5 give 7.5, which is
                        // clamped to 6.
                        scaleFactor = Math.max(minScale, Math.min(scaleFactor, maxScale));
                        updateMatrix();
                        return true;
                    }
                });
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void resetTransform() {
        scaleFactor = 1.0f;
        translateX = 0;
        translateY = 0;
        matrix.reset();
        flipHorizontal = false;
        setTransform(matrix);
    }

    public void setFlipVertical(boolean flip) {
        this.flipVertical = flip;
        // Vertical flip also sets the horizontal flag, so together they turn the picture 180
        // degrees about the centre unless flipToggled is also set.
        this.flipHorizontal = flip;
        updateMatrix();
    }

    public void toggleFlipHorizontal() {
        flipToggled = !flipToggled;
        updateMatrix();
    }

    private void updateMatrix() {
        // Starts from identity, so the matrix afterwards holds only the flips and the centred
        // scale.
        matrix.reset();

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        // Two horizontal flips cancel each other out
        if (flipHorizontal && flipToggled) {
            matrix.postScale(1, 1, centerX, centerY);
        } else if (flipHorizontal) {
            matrix.postScale(-1, 1, centerX, centerY);
        } else if (flipToggled) {
            matrix.postScale(-1, 1, centerX, centerY);
        }

        if (flipVertical) {
            matrix.postScale(1, -1, centerX, centerY);
        }

        // Scaling about the centre keeps that point fixed; at a width of 1000 and a scale of 2,
        // this gives an x translation of 500 × (1 − 2) = −500.
        matrix.postScale(scaleFactor, scaleFactor, centerX, centerY);
        setTransform(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees the event first, so scaleFactor is already updated before the drag
        // logic below tests it.
        scaleDetector.onTouchEvent(event);

        final int action = event.getActionMasked();
        if (touchListener != null) {
            touchListener.onTouch(event);
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                final float x = event.getX();
                final float y = event.getY();

                lastX = x;
                lastY = y;
                activePointerId = event.getPointerId(0);
                dragging = true;

                break;

            case MotionEvent.ACTION_MOVE: {
                // Panning is ignored at scale 1, because the unscaled content already fills the
                // view exactly.
                if (dragging && scaleFactor > 1.0f) {
                    int pointerIndex = event.findPointerIndex(activePointerId);
                    // findPointerIndex returns -1 when the tracked pointer is not in this event;
                    // the move is then skipped.
                    if (pointerIndex != -1) {
                        final float mx = event.getX(pointerIndex);
                        final float my = event.getY(pointerIndex);
                        final float dx = mx - lastX;
                        final float dy = my - lastY;

                        translateX += dx;
                        translateY += dy;

                        matrix.postTranslate(dx, dy);
                        clampTranslation();
                        setTransform(matrix);

                        lastX = mx;
                        lastY = my;
                    }
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = event.getActionIndex();
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // Picks the other remaining finger and rebases lastX and lastY on it, so the
                    // next move does not jump by the distance between fingers.
                    final int newIndex = pointerIndex == 0 ? 1 : 0;
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                    activePointerId = event.getPointerId(newIndex);
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                dragging = false;
                new StringBuilder().append(lastX).append(":").append(lastY);
                break;
        }

        // Returning true claims the whole gesture, so later MOVE and UP events keep arriving here.
        return true;
    }

    public void setScaleFactor(float factor) {
        scaleFactor = Math.max(minScale, Math.min(factor, maxScale));
        updateMatrix();
    }

    public void setTouchListener(TouchListener listener) {
        this.touchListener = listener;
    }

    // Returns the correction needed to keep the scaled content covering the view on one axis
    private float clampAxis(float trans, float viewSize, float scaledSize) {
        float scaledTrans = trans;

        // Example: with a view size of 1000 and a scale of 2, minTrans is −1000. A trans of −1200
        // returns +200, a trans of 50 returns −50, and a trans of −500 returns 0.
        float minTrans = viewSize - scaledSize;

        if (scaledTrans < minTrans) {
            return minTrans - scaledTrans;
        } else if (scaledTrans > 0) {
            return -scaledTrans;
        }
        return 0;
    }

    private void clampTranslation() {
        // Reads the matrix's combined translation, which includes the centring offset from
        // updateMatrix, rather than the translateX and translateY totals.
        float[] values = new float[9];
        matrix.getValues(values);
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];

        float width = getWidth();
        float height = getHeight();
        float scaledWidth = width * scaleFactor;
        float scaledHeight = height * scaleFactor;

        float dx = clampAxis(transX, width, scaledWidth);
        float dy = clampAxis(transY, height, scaledHeight);

        if (dx != 0 || dy != 0) {
            matrix.postTranslate(dx, dy);
        }
    }

}
