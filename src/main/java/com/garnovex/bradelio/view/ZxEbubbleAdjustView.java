package com.garnovex.bradelio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The electronic bubble of the tilt-compensation screen: a ring with the bubble drawn off its
 * centre by the two compensator readings (horizontal to the right, vertical upwards). A reading at
 * the correction limit (AngleCorrectionViewModel.distanceLimit, 2400) or beyond puts it on the ring.
 */
public class ZxEbubbleAdjustView extends View {
    private static final float FULL_SCALE = 2400f;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float horizontal;
    private float vertical;

    public ZxEbubbleAdjustView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4f);
        ringPaint.setColor(Color.DKGRAY);
        bubblePaint.setColor(Color.rgb(0x2e, 0x7d, 0x32));
    }

    public void setPosition(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - 4f;
        float bubble = radius / 5f;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        float reach = radius - bubble;
        float dx = Math.max(-1f, Math.min(1f, horizontal / FULL_SCALE)) * reach;
        float dy = Math.max(-1f, Math.min(1f, vertical / FULL_SCALE)) * reach;
        canvas.drawCircle(cx + dx, cy - dy, bubble, bubblePaint);
    }
}
