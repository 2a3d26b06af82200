/*
 * Circular countdown: a ring fills clockwise from the top as elapsed time grows, and the remaining
 * seconds are drawn at its center. run resets elapsed time and schedules a main-thread tick 600 ms
 * later. Each tick consults the optional ProgressListener, then animates elapsed time toward the
 * next whole second over one second with a decelerating curve. It reposts itself one second later
 * until the target is reached. When an animation ends at the target, onFinish fires and elapsed
 * time returns to 0; pause and stop remove the pending tick, and stop also cancels the running
 * animation.
 */
package com.garnovex.customwidget.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.garnovex.customwidget.R;

import java.util.Locale;

/**
 * 倒计时控件
 */

public class CounterDownView extends View {

    /**
     * 间隔时间单位ms
     */
    private final long interval = 1000;
    /**
     * Ticks run on the main looper, so listener callbacks and animations also start on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 轨道画笔
     */
    private final Paint circlePaint;
    /**
     * 文字画笔
     */
    private final Paint textPaint;
    private final Rect mBounds = new Rect();
    private RectF mOval;
    private int mRadius;
    private int mCenter;
    ValueAnimator animation = null;
    private int ringSizeDp = 12;
    /**
     * 轨道背景色
     */
    private int ringBGColor = Color.GRAY;
    private LinearGradient mLinearGradient;
    /**
     * 是否渐变色
     */
    private final boolean isGradintRing = false;
    /**
     * 渐变色组
     */
    private final int[] colorArray = new int[]{Color.parseColor("#2773FF"), Color.GREEN, Color.parseColor("#40C66E")};
    /**
     * 倒计时时间ms
     */
    private long targetTime = 5000;
    /**
     * 已用时间
     */
    private long currentTime = 0;
    private ProgressListener progressListener = null;
    /**
     * 主题色
     */
    private final int mMainColor;
/**
     * 轨道
     */
    @ColorInt
    private final int ringFillColor;

    public CounterDownView(@NonNull Context context) {
        this(context, null);
    }

    public CounterDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CounterDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMainColor = ContextCompat.getColor(context, R.color.color_brand1_10);
        ringFillColor = mMainColor;
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        // Replaced right away by setRingWidth below, which converts the width to density-scaled
        // pixels.
        circlePaint.setStrokeWidth(ringSizeDp);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFakeBoldText(true);
        textPaint.setColor(ringFillColor);
        ringBGColor = ContextCompat.getColor(context, R.color.white);

        setTextSize(25);
        setRingWidth(ringSizeDp);
    }

    /**
     * Uses the system display density rather than the view's resources; it adds 0.5 but returns a
     * float, so the value is not rounded.
     */
    public static float dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (dpValue * scale + 0.5f);
    }

    /**
     * 绘制圆环
     *
     * @param canvas 画布
     * @param center 圆心
     * @param radius 半径
     */
    private void drawCircle(Canvas canvas, int center, int radius) {
        circlePaint.setShader(null);
        //轨道背景
        circlePaint.setColor(ringBGColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center, center, radius, circlePaint);
        // The arc sweeps currentTime / targetTime of a full turn starting at -90 degrees (the
        // top), e.g. 1500 of 5000 ms gives 108 degrees; a targetTime of 0 makes the division
        // non-finite.
        circlePaint.setColor(ringFillColor);
        //得到扫描角度
        float sweepAngle = (currentTime * 360.0f / (targetTime * 1.0f));
        //半径小于width,height所以用mOval
        canvas.drawArc(mOval, -90, sweepAngle, false, circlePaint);
    }

    /**
     * 绘制文字
     */
    private void drawText(Canvas canvas, int center) {
        // Remaining seconds are shown truncated to whole numbers from 1 upward and with one
        // decimal below 1: 3500 ms left gives "3", and 500 ms gives "0.5".
        double time = (targetTime - currentTime) / 1000.;
        String time_value;
        if (time < 1) {
            time_value = String.format(Locale.getDefault(), "%1.1f", time);
        } else {
            time_value = String.valueOf((int) time);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(0);
        textPaint.getTextBounds(time_value, 0, time_value.length(), mBounds);
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // The baseline is shifted so the font's top-to-bottom box is centered vertically on
        // center.
        canvas.drawText(time_value, center, center + (fm.bottom - fm.top) / 2 - fm.bottom, textPaint);
    }

    /**
     * 倒计时重置
     */
    private void rest() {
        currentTime = 0;
    }

    /**
     * 继续倒计时
     */
    public void continueCounter() {
        // Removing first keeps at most one tick queued, so repeated calls do not double the tick
        // rate.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 600);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制大圆
        drawCircle(canvas, mCenter, mRadius);
        //绘制文字
        drawText(canvas, mCenter);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //初始化渐变位图对象
        mLinearGradient = new LinearGradient(ringSizeDp, ringSizeDp, getMeasuredWidth() - ringSizeDp, getMeasuredHeight() - ringSizeDp, colorArray, null, Shader.TileMode.MIRROR);
        // Both circle coordinates use width / 2, so the ring is vertically centered only when
        // height equals width; ringSizeDp is used here as raw pixels, e.g. width 200 gives radius
        // 100 - 6 - 15 = 79.
        mCenter = getWidth() / 2;
        mRadius = mCenter - ringSizeDp / 2 - 15;
        mOval = new RectF(mCenter - mRadius, mCenter - mRadius, mCenter + mRadius, mCenter + mRadius);
    }

    /**
     * 暂停倒计时
     */
    public void pause() {
        // An animation that is already running still advances to the end of its one-second step.
        handler.removeCallbacks(runnable);
    }

    /**
     * 开始倒计时
     *
     * @param targetTime 倒计时时间
     */
    public void run(long targetTime) {
        // Elapsed time is reset and the view redrawn before the first tick, which arrives 600 ms
        // later through continueCounter.
        this.rest();
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
        this.targetTime = targetTime;
        invalidate();
        this.continueCounter();
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    /**
     * 设置圆环宽度
     */
    public void setRingWidth(int ringWidth) {
        this.ringSizeDp = ringWidth;
        circlePaint.setStrokeWidth(dip2px(ringSizeDp));
    }

    /**
     * 设置文字大小
     *
     * @param textSize 文字大小
     */
    public void setTextSize(int textSize) {
        textPaint.setTextSize(dip2px(textSize));
    }

    public void stop() {
        if (animation != null) {
            animation.cancel();
        }
        handler.removeCallbacks(runnable);
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (animation != null) {
                // end() jumps any unfinished step to its final value, so the next step starts from
                // a whole-second boundary.
                animation.end();
            }
            //外部自定义终止
            if (progressListener != null) {
                // Returning true stops the countdown without scheduling more ticks and without
                // calling onFinish.
                boolean end = progressListener.onTick(CounterDownView.this);
                if (end) {
                    return;
                }
            }

            // Each step covers up to 1000 ms, clipped to targetTime; both ends are cast to int.
            animation = ValueAnimator.ofInt((int) currentTime, (int) Math.min(currentTime + 1000, targetTime));
            //动画监听器
            animation.addUpdateListener(animator -> {
                // The animated Integer is read back through its string form into the long field.
                currentTime = Long.parseLong(String.valueOf(animator.getAnimatedValue()));
                postInvalidate();
            });
            //动画结束时回调
            animation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (currentTime >= targetTime) {
                        if (progressListener != null) {
                            progressListener.onFinish(); //倒计时结束时回调
                        }
                        //复位
                        rest();
                    }
                }
            });
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setDuration(interval);
            animation.start();
            // Stops rescheduling once this step reaches the target: for 5000 ms, steps start at 0,
            // 1000, 2000, 3000 and 4000; for 2500 ms, the third step animates 2000 to 2500 and
            // ends the loop.
            if (currentTime + interval >= targetTime) {
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    public interface ProgressListener {
        boolean onTick(CounterDownView view);

        void onFinish();
    }
}
