/*
 * Animates expanding, fading circles. A self-reposting Runnable appends start times to
 * circleStarts while running is set, and onDraw draws each circle from its age and drops those
 * past duration. Each draw that still has circles schedules another about 10 ms later, so the
 * animation keeps itself going. It ends on its own once stop() has halted creation and the last
 * circle expires. All of this runs on the view's UI thread through post and invalidate.
 */
package com.garnovex.daldelin.voicecopilot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ripple shown while the voice copilot listens: circles start at a third of the view's radius,
 * grow to its edge over duration ms (paced by the interpolator) and fade out as they grow; a new
 * circle starts every speed ms while running. stop() lets the circles already out finish.
 */
public class VoiceWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> circleStarts = new ArrayList<>();
    private long duration = 2000;
    private long speed = 500;
    private long lastCreate;
    private boolean running;
    private Interpolator interpolator = new LinearInterpolator();

    private final Runnable creator = new Runnable() {
        @Override
        public void run() {
            if (running) {
                newCircle();
                // Reposts itself, so a circle comes every speed ms until stop() clears running and
                // removes the pending post.
                postDelayed(this, speed);
            }
        }
    };

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void start() {
        if (!running) {
            running = true;
            // Runs the creator at once, so the first circle appears without waiting speed ms.
            creator.run();
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(creator);
    }

    public boolean isRunning() {
        return running;
    }

    private void newCircle() {
        long now = SystemClock.uptimeMillis();
        // Keeps circles at least speed ms apart. For example, with speed 500, calling stop() and
        // then start() 200 ms after a circle skips this one, and the next circle comes from the
        // repost 500 ms later.
        if (now - lastCreate < speed) {
            return;
        }
        circleStarts.add(now);
        lastCreate = now;
        invalidate();
    }

    /** Fraction 0..1 of a circle's life at time now (after the interpolator). */
    float progress(long start, long now) {
        float t = Math.min(1f, Math.max(0f, (now - start) / (float) duration));
        return interpolator.getInterpolation(t);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float initialRadius = maxRadius / 3f;
        // Each circle's alpha replaces the paint's own, fading from 255 to 0 whatever alpha
        // setColor gave. The original alpha is saved here and restored after the loop.
        int baseAlpha = paint.getAlpha();
        Iterator<Long> it = circleStarts.iterator();
        while (it.hasNext()) {
            long start = it.next();
            if (now - start >= duration) {
                it.remove();
                continue;
            }
            float p = progress(start, now);
            paint.setAlpha((int) (255 * (1f - p)));
            // For example, in a 300×200 view the max radius is 100 and the initial radius about
            // 33.3; at progress 0.25 the radius is 50 and the alpha 191.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, initialRadius + (maxRadius - initialRadius) * p, paint);
        }
        paint.setAlpha(baseAlpha);
        if (!circleStarts.isEmpty()) {
            postInvalidateDelayed(10);
        }
    }
}
