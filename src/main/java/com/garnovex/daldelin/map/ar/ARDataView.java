/*
 * Draws a transparent overlay placed above media layers. It shows a dashed guide from a start
 * point to a target point, an optional red segment toward a line start or end, and a set of solid
 * segments. Callers push screen coordinates and flags through the setters, which only store them.
 * A background thread started in surfaceCreated clears and redraws the surface about every 70 ms,
 * and it stops after surfaceDestroyed clears running. While drawTargetLine is false, each frame is
 * only cleared.
 */
package com.garnovex.daldelin.map.ar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ARDataView extends SurfaceView implements SurfaceHolder.Callback, Runnable{

    private float cx1 = 0;
    private float cy1 = 0;

    /**
     * -1 means no start point is set, and drawOverlay then skips both guide lines.
     */
    private float cx = -1;
    private float cy = -1;

    private float lineStartCx = 0;
    private float lineStartCy = 0;
    private float lineEndCx = 0;
    private float lineEndCy = 0;

    //桩超出里程标志
    private boolean overMileage;
    //桩在线上或线下
    private boolean overTop;

    //站心坐标系数据
    private float[] lineDrawPoints;

    private SurfaceHolder holder;
    private Paint linePaint;
    private Paint targetPaint;

    private TextPaint textPaint;

    /**
     * drawTargetLine gates the whole overlay in run and is checked again inside drawOverlay for
     * the red segment.
     */
    private boolean running,drawTargetLine=false;

    /**
     * Each surfaceCreated replaces this reference, and a run loop whose thread no longer matches
     * it exits at its next check.
     */
    private volatile Thread drawThread;


    public ARDataView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ARDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ARDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void drawOverlay(Canvas canvas) {

        if (cx != -1) {
            // linePaint keeps the dash effect set in init, so the guide and the red segment are
            // both dashed; the width and style set here are not restored afterwards.
            linePaint.setStrokeWidth(10);
            linePaint.setColor(0xFF0186FC);
            linePaint.setStyle(Paint.Style.STROKE);

            //画起点到轨道导航线
            Path path = new Path();
            path.moveTo(cx, cy);
            path.lineTo(cx1, cy1);
            canvas.drawPath(path, linePaint);

            if (drawTargetLine) {
                // The red segment runs from the current point to the line start when overTop is
                // true, and to the line end otherwise.
                if (overMileage) {
                    linePaint.setColor(0xffff0000);
                    if (overTop) {
                        path = new Path();
                        path.moveTo(lineStartCx, lineStartCy);
                        path.lineTo(cx, cy);
                        canvas.drawPath(path, linePaint);

                    } else {
                        path = new Path();
                        path.moveTo(lineEndCx, lineEndCy);
                        path.lineTo(cx, cy);
                        canvas.drawPath(path, linePaint);

                    }
                }
            }
        }
        linePaint.setColor(0xFF0186FC);
        if (lineDrawPoints != null) {
            if (lineDrawPoints.length != 0) {
                // drawLines treats the array as groups of four floats (x0, y0, x1, y1), one
                // segment per group, drawn with the solid red targetPaint.
                canvas.drawLines(lineDrawPoints, targetPaint);
            }
        }
        canvas.save();

    }



    private void init(Context context) {
        linePaint = new Paint();
        targetPaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(0xff000000);
        linePaint.setStyle(Paint.Style.STROKE);

        targetPaint.setAntiAlias(true);
        targetPaint.setStrokeWidth(10);
        targetPaint.setColor(0xffff0000);
        targetPaint.setStyle(Paint.Style.STROKE);
        // Dashes are 10 px on and 10 px off, starting 1 px into the pattern.
        DashPathEffect df = new DashPathEffect(new float[]{10, 10}, 1);
        linePaint.setPathEffect(df);

        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.LINEAR_TEXT_FLAG);
        textPaint.setColor(0xFF0000FF);
        textPaint.setStrokeWidth(4);
        textPaint.setTextSize(dpToPx(context, 18));


        // Registering this view as the holder callback ties surfaceCreated and surfaceDestroyed to
        // starting and stopping the draw thread.
        holder = getHolder();
        holder.addCallback(this);
        //透明
        holder.setFormat(PixelFormat.TRANSPARENT);
    }

    public static float dpToPx(Context context, float dp) {
        // For example, 18 dp on a density-3 display gives 54 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onAttachedToWindow() {
        //置于媒体层之上
        setZOrderMediaOverlay(true);
        // The layer order is set before super.onAttachedToWindow, so it is in place when the
        // window attaches and the surface is created.
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        setZOrderMediaOverlay(false);
        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // A new draw thread is started for every created surface.
        running = true;
        drawThread = new Thread(this);
        drawThread.start();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The loop sees this only at its next check, so a frame already in progress may still
        // finish.
        running = false;
    }

    public void setCx(float cx) {
        this.cx = cx;
    }

    public void setCx1(float cx1) {
        this.cx1 = cx1;
    }

    public void setCy(float cy) {
        this.cy = cy;
    }

    public void setCy1(float cy1) {
        this.cy1 = cy1;
    }

    public void setDrawTargetLine(boolean drawTargetLine) {
        this.drawTargetLine = drawTargetLine;
    }


    public void setLineDrawPointTemps(float[] lineDrawPoints) {
        // The array is kept by reference, so later changes made to it by the caller appear on the
        // next frame.
        this.lineDrawPoints = lineDrawPoints;
    }

    public void setLineEndCx(float lineEndCx) {
        this.lineEndCx = lineEndCx;
    }

    public void setLineEndCy(float lineEndCy) {
        this.lineEndCy = lineEndCy;
    }

    public void setLineStartCx(float lineStartCx) {
        this.lineStartCx = lineStartCx;
    }

    public void setLineStartCy(float lineStartCy) {
        this.lineStartCy = lineStartCy;
    }

    public void setOverMileage(boolean overMileage) {
        this.overMileage = overMileage;
    }

    public void setOverTop(boolean overTop) {
        this.overTop = overTop;
    }

    @Override
    public void run() {
        while (running && Thread.currentThread() == drawThread) {
            // Any exception from locking, drawing or posting is caught and ignored, and the loop
            // keeps running.
            try {
                // lockCanvas returns null while the surface is not ready, and that frame is
                // skipped.
                Canvas canvas = holder.lockCanvas(null);
                if (canvas != null) {
                    // CLEAR mode wipes the previous frame to fully transparent, so old lines do
                    // not remain.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    if(drawTargetLine) {
                        drawOverlay(canvas);
                    }
                    holder.unlockCanvasAndPost(canvas);
                }
            } catch (Exception e) {

            }
            // The 70 ms pause per pass caps drawing at roughly 14 frames per second.
            SystemClock.sleep(70);
        }
    }
}
