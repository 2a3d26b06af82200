/*
 * Draws a transparent overlay for an AR stake-out screen on top of a camera preview. It shows a
 * direction line between two screen points, a distance label, chevron arrows, a scaled target
 * icon, a bottom banner with the target name and distance, and an optional tilt warning. A
 * background thread started in surfaceCreated redraws the whole frame about every 70 ms and is
 * stopped and joined in surfaceDestroyed. All inputs arrive through setters as plain fields, and
 * the render loop reads them with no locking. A frame can therefore mix values from before and
 * after a batch of setter calls.
 */
package com.garnovex.daldelin.map.ar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;

public class ARSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    private static final String TAG = "ARSurfaceView";
    private SurfaceHolder holder;
    /**
     * Cleared by surfaceDestroyed to end the loop in run; volatile so the render thread sees the
     * change.
     */
    private volatile boolean running;//开始绘制开关
    private Thread renderThread;
    /**
     * (cx1, cy1) is the pivot for the azimuth rotation and the anchor for the arrows; (cx, cy) is
     * where the target icon is centred. The blue direction line joins the two points.
     */
    private float cx1 = 0;
    private float cy1 = 0;
    private float cx = 0;
    private float cy = 0;
    private Paint linePaint;
    private Path path;
    /**
     * Ends of the red segment: the start pair is used when overTop is set, the end pair otherwise,
     * each joined to (cx, cy).
     */
    private float lineStartCx = 0;
    private float lineStartCy = 0;
    private float lineEndCx = 0;
    private float lineEndCy = 0;
    private boolean overMileage;
    private boolean overTop;
    private Bitmap targetBitmap = null;
    private Bitmap currentBitmap = null;
    private boolean drawTargetLine = false;
    private Paint tempPaint;
    /**
     * Segment lists for Canvas.drawLines, four floats (x0, y0, x1, y1) per segment, drawn only
     * while bottomCamera is set.
     */
    private float[] lineDrawPointTemps;
    private float[] cadDrawPointTemps;
    boolean drawTarget = true;
    /**
     * Pixel length compared with the label width to choose between placing the label along the
     * line and beside the target.
     */
    double lintStrDistance = 0;
    private tagStakeResult stakeResult;
    int viewWidth;
    int viewHeight;
    private TextPaint textPaint;
    /**
     * Degrees, since it is passed straight to Canvas.rotate.
     */
    double azimuth = 0;
    /**
     * Only stored and returned; no drawing reads it.
     */
    private double slopeAngle;
    double calculateDistance;
    private boolean paused;
    private Context context = null;
    private boolean bottomCamera = false;
    /**
     * While true, each frame is cleared but nothing is drawn.
     */
    private boolean cameraChanging = false;
    private ThresholdProvider thresholdProvider = null;
    private boolean misaligned;

    /**
     * Supplies the near-distance threshold in metres, consulted every frame in place of the
     * configured value.
     */
    public interface ThresholdProvider {
        double getThreshold();
    }

    public ARSurfaceView(Context context) {
        super(context);
        initView(context);
    }

    public ARSurfaceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ARSurfaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs once from each constructor. linePaint keeps its dash effect for the life of the view,
     * while drawOverlay rewrites its width, colour and style every frame. The two icons are
     * decoded once here, and the holder callback ties the render thread to the surface lifecycle.
     */
    private void initView(Context context) {
        this.context = context;
        path = new Path();
        linePaint = new Paint();
        tempPaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);

        tempPaint.setAntiAlias(true);
        tempPaint.setStrokeWidth(10);
        tempPaint.setColor(Color.RED);
        tempPaint.setStyle(Paint.Style.STROKE);

        DashPathEffect effect = new DashPathEffect(new float[]{10, 10}, 1);
        linePaint.setPathEffect(effect);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textPaint.setColor(Color.BLUE);
        textPaint.setStrokeWidth(4);
        textPaint.setTextSize(dipToPx(context, 18));

        targetBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_camera_target);

        currentBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_camera_current);

        holder = getHolder();
        holder.addCallback(this);
    }

    /**
     * Scales by display density; at density 2.75, 18 dip gives 49.5 px.
     */
    public static float dipToPx(Context context, float dip) {
        return dip * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounds half up by adding 0.5 before truncating; at scaledDensity 3, 16 sp gives (int) 48.5 =
     * 48.
     */
    public static int spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // The flag is set before start so the new thread's first check of running passes.
        running = true;
        renderThread = new Thread(this);
        renderThread.start();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Clearing the flag and then joining keeps the thread from locking the canvas after the
        // surface is gone. An interrupt during the wait is re-asserted on the calling thread.
        running = false;
        if (renderThread != null) {
            try {
                renderThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            renderThread = null;
        }
    }

    @Override
    public void run() {
        while (running) {

            try {
                // lockCanvas can return null while the surface is not ready, in which case the
                // frame is skipped.
                Canvas canvas = holder.lockCanvas(null);
                if (canvas != null) {
                    try {
                        // CLEAR wipes the previous frame to full transparency, so the camera
                        // preview shows through everywhere nothing is drawn.
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        if (!cameraChanging) {
                            drawOverlay(canvas);
                        }
                    } finally {
                        // In finally, so the canvas is posted and released even if drawing throws
                        // part way.
                        holder.unlockCanvasAndPost(canvas);
                    }
                }
            } catch (Exception exception) {

            }
            // Limits the loop to at most about 14 frames per second.
            SystemClock.sleep(70);//稍微延时
        }
    }

    /**
     * Draws in a fixed order: lines, rotated distance label and arrows, target icon, current icon,
     * banner, then the tilt tip. Later items paint over earlier ones.
     */
    private void drawOverlay(Canvas canvas) {
        //画方向
        linePaint.setStrokeWidth(10);
        linePaint.setColor(0xFF0186FC);
        linePaint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        path.moveTo(cx, cy);
        path.lineTo(cx1, cy1);
        canvas.drawPath(path, linePaint);
        // The red segment needs both drawTargetLine and overMileage; overTop only picks which end
        // it starts from.
        if (drawTargetLine && overMileage) {
            linePaint.setColor(Color.RED);
            if (overTop) {
                Path path1 = new Path();
                path1.moveTo(lineStartCx, lineStartCy);
                path1.lineTo(cx, cy);
                canvas.drawPath(path1, linePaint);
            } else {
                Path path1 = new Path();
                path1.moveTo(lineEndCx, lineEndCy);
                path1.lineTo(cx, cy);
                canvas.drawPath(path1, linePaint);
            }
        }
        linePaint.setColor(0xFF0186FC);
        if (bottomCamera) {
            if (lineDrawPointTemps != null && lineDrawPointTemps.length != 0) {
                canvas.drawLines(lineDrawPointTemps, tempPaint);
            }

            if (cadDrawPointTemps != null && cadDrawPointTemps.length != 0) {
                canvas.drawLines(cadDrawPointTemps, tempPaint);
            }
        }

        // Matched by the restore after the label branches, undoing the azimuth rotation before the
        // icons and banner are drawn.
        canvas.save();

        // For example 1.23456 becomes "1.235 m". textWidth is the measured text plus 55 dp of
        // padding (30 + 15 + 5 + 5). textPaint's size is whatever the previous frame left: 18 dip
        // on the first frame, then 16 sp, or 15 dip after the tilt tip.
        String desc = String.format("%.3f m", calculateDistance);
        float textWidth = textPaint.measureText(desc) + SizeUtils.dp2px(30) + SizeUtils.dp2px(15) + SizeUtils.dp2px(5) + SizeUtils.dp2px(5);
        // Below 5 cm the other branch draws the arrival circle instead of label and arrows.
        if (calculateDistance >= 0.05) {
            textPaint.setColor(0xFFF6F6F6);
            canvas.rotate((float) azimuth, cx1, cy1);
            // Spare line length in dp divided by 60, capped at 3 arrows, with integer division. At
            // density 2, 500 px of line and a 200 px label give (500 - 200 + 90) px = 195 dp, /60
            // = 3. A negative result draws no arrows.
            int count = Math.min(SizeUtils.px2dp((float) (lintStrDistance - textWidth + SizeUtils.dp2px(45))) / 60, 3);
            if (lintStrDistance > textWidth) {
                canvas.save();
                // A further 90° turn so the label runs along the direction line, measured back
                // from the pivot by lintStrDistance.
                canvas.rotate(90, cx1, cy1);
                linePaint.setStyle(Paint.Style.FILL);//设置填满
                linePaint.setColor(0x800186FC);
                // The configured near distance is the default; a registered provider replaces it.
                double ThresholdDistance = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting().getArMeterNear();
                if (thresholdProvider != null) {
                    ThresholdDistance = thresholdProvider.getThreshold();
                }
                // At or beyond the threshold, the label sits near the far end of the line. Closer
                // in, it sits just past the arrows.
                if (calculateDistance >= ThresholdDistance) {
                    canvas.drawRoundRect(new RectF(cx1 - (float) lintStrDistance + SizeUtils.dp2px(15), cy1 - 30, cx1 - (float) lintStrDistance + textWidth - SizeUtils.dp2px(10), cy1 + 30), 20, 20, linePaint);
                    canvas.drawText(desc, cx1 - (float) lintStrDistance + SizeUtils.dp2px(20), cy1 + 15, textPaint);
                } else {
                    // Raw pixels, not dp: with count 2 and textWidth 200 this is 4*40 + 48 + 200 =
                    // 408 px from the pivot.
                    float move = (count + 2) * 40 + 48 + (int) textWidth;
                    canvas.drawRoundRect(new RectF(cx1 - move + SizeUtils.dp2px(15), cy1 - 30, cx1 - move + textWidth - SizeUtils.dp2px(10), cy1 + 30), 20, 20, linePaint);
                    canvas.drawText(desc, cx1 - move + SizeUtils.dp2px(25), cy1 + 15, textPaint);
                }
                canvas.restore();
            } else {

                canvas.save();
                // Rotating by -azimuth about the same pivot cancels the outer rotation, so this
                // label is drawn upright beside (cx, cy). It goes to the right when cx <= cx1 and
                // to the left otherwise.
                canvas.rotate((float) -azimuth, cx1, cy1);
                linePaint.setStyle(Paint.Style.FILL);//设置填满
                linePaint.setColor(0x800186FC);
                if (cx <= cx1) {
                    canvas.drawRoundRect(new RectF(cx + SizeUtils.dp2px(25), cy - SizeUtils.dp2px(10), cx + textWidth - SizeUtils.dp2px(20), cy + SizeUtils.dp2px(10)), 20, 20, linePaint);
                    canvas.drawText(desc, cx + SizeUtils.dp2px(30), cy + SizeUtils.dp2px(5), textPaint);
                } else {
                    canvas.drawRoundRect(new RectF(cx - SizeUtils.dp2px(25) - textWidth + SizeUtils.dp2px(45), cy - SizeUtils.dp2px(10), cx - SizeUtils.dp2px(25), cy + SizeUtils.dp2px(10)), 20, 20, linePaint);
                    canvas.drawText(desc, cx - SizeUtils.dp2px(30) - textWidth + SizeUtils.dp2px(55), cy + SizeUtils.dp2px(5), textPaint);
                }
                canvas.restore();
            }

            // Drawn in the azimuth-rotated canvas, so the stack of arrows turns with the
            // direction.
            for (int x = 0; x < count; x++) {
                drawArrowHead(canvas, cx1, cy1, x);
            }
        } else {
            // Arrival view: a translucent green 30 dp circle at the target with an upright label
            // centred above it. The box is the text width plus 10 dp (textWidth minus 45 dp).
            linePaint.setColor(0x6A00FF00);
            linePaint.setStyle(Paint.Style.FILL);//设置填满
            linePaint.setAntiAlias(true);
            canvas.drawCircle(cx, cy, SizeUtils.dp2px(30), linePaint);
            linePaint.setStyle(Paint.Style.FILL);//设置填满
            linePaint.setAntiAlias(true);
            linePaint.setColor(0x800186FC);
            canvas.save();
            canvas.rotate((float) -azimuth, cx1, cy1);
            textPaint.setColor(0xFFF6F6F6);
            canvas.drawRoundRect(new RectF(cx - (textWidth - SizeUtils.dp2px(45)) / 2, cy - SizeUtils.dp2px(55), cx + (textWidth - SizeUtils.dp2px(45)) / 2, cy - SizeUtils.dp2px(35)), 20, 20, linePaint);
            canvas.drawText(desc, cx - ((textWidth - SizeUtils.dp2px(45)) / 2 - SizeUtils.dp2px(5)), cy - SizeUtils.dp2px(39), textPaint);
            canvas.restore();
        }
        canvas.restore();
        // textPaint is left blue for the banner text below.
        textPaint.setColor(Color.BLUE);
        if (drawTarget) {
            Matrix matrix = getBitmapMatrix();
            // A new scaled copy of the icon is created every frame from getBitmapMatrix and
            // centred on (cx, cy).
            Bitmap targetBitmapAdjust = Bitmap.createBitmap(targetBitmap, 0, 0, targetBitmap.getWidth(), targetBitmap.getHeight(), matrix, true);
            canvas.drawBitmap(targetBitmapAdjust, cx - targetBitmapAdjust.getWidth() / 2, cy - targetBitmapAdjust.getHeight() / 2, null);
        }

        if (bottomCamera) {
            // Centred horizontally on cx1 with its top edge at cy1, so the icon hangs below the
            // point.
            canvas.drawBitmap(currentBitmap, cx1 - currentBitmap.getWidth() / 2, cy1
                    , new Paint());
        }
        // The four carriage returns pad the name from the distance on one line. stakeResult must
        // be set before the first frame, or this throws and the frame ends here.
        String targetDistance = String.format(context.getString(R.string.visual_loft_target_and_distance), abbreviateName(stakeResult.getName()) + "\r\r\r\r", ConverterUtils.getLengthFromMeterWithUnit(stakeResult.getDistance()));
        textPaint.setTextSize(spToPx(context, 16));
        float distanceTextWidth = textPaint.measureText(targetDistance);
        linePaint.setColor(0x800186FC);
        linePaint.setStyle(Paint.Style.FILL);//设置填满
        float filletWidth = distanceTextWidth + SizeUtils.dp2px(80);
        float filletHeight = SizeUtils.dp2px(44);
        // The box is 80 dp wider than the text, centred horizontally and 20 dp above the bottom
        // edge.
        float filletLeft = (viewWidth - filletWidth) / 2;
        float filletTop = viewHeight - filletHeight - SizeUtils.dp2px(20);
        // Baseline at the box's vertical middle plus the font descent.
        float distanceTextHeight = filletTop + filletHeight / 2 + textPaint.descent();
        // Text too wide for the view: break the line after the name
        if (distanceTextWidth > viewWidth - SizeUtils.dp2px(60)) {
            targetDistance = String.format(context.getString(R.string.visual_loft_target_and_distance), abbreviateName(stakeResult.getName()) + "\n", ConverterUtils.getLengthFromMeterWithUnit(stakeResult.getDistance()));
            distanceTextWidth = viewWidth - SizeUtils.dp2px(80);
            filletWidth = viewWidth - SizeUtils.dp2px(60);
            filletLeft = (viewWidth - filletWidth) / 2;
        }
        canvas.drawRoundRect(filletLeft, filletTop, filletLeft + filletWidth, filletTop + filletHeight, 20, 20, linePaint);
        String[] targetLines = targetDistance.split("\n");
        float lineSpacing = textPaint.getFontSpacing();
        // Centres the lines vertically: with two lines and 50 px spacing, the first baseline is 25
        // px above the single-line baseline and the second 25 px below.
        float firstBaseline = distanceTextHeight - (targetLines.length - 1) * lineSpacing / 2;
        for (int i = 0; i < targetLines.length; i++) {
            canvas.drawText(targetLines[i], (viewWidth - distanceTextWidth) / 2, firstBaseline + i * lineSpacing, textPaint);
        }

        // The red tip is centred horizontally with its baseline 150 dp from the top.
        if (misaligned) {
            textPaint.setTextSize(dipToPx(context, 15));
            String tips = getContext().getString(R.string.keep_degree_for_device);
            float textWidth1 = textPaint.measureText(tips);
            textPaint.setColor(Color.RED);
            canvas.drawText(tips, (viewWidth - textWidth1) / 2, SizeUtils.dp2px(150), textPaint);

        }
    }

    /**
     * Names of 11 or more characters keep their first 10 plus "...", so "ABCDEFGHIJK" becomes
     * "ABCDEFGHIJ..."; a 10-character name is unchanged.
     */
    private String abbreviateName(String originName) {
        if (originName.length() >= 11) {
            StringBuilder stringBuilder = new StringBuilder(originName.substring(0, 10));
            stringBuilder.append("...");
            return stringBuilder.toString();
        }
        return originName;
    }

    /**
     * Draws one chevron pointing toward negative y, with its tip 48 dp above the anchor, shifted a
     * further 40 dp per index. A white outer shape is drawn first, then a slightly inset blue one
     * over it, leaving a white rim. Reuses the shared path field, so it must only run on the
     * render thread.
     */
    private void drawArrowHead(Canvas canvas, float placeX, float placeY, int count) {
        int countMove = count * SizeUtils.dp2px(40);
        Paint arrowHeadPaint = new Paint();
        arrowHeadPaint.setStyle(Paint.Style.FILL);
        arrowHeadPaint.setStrokeWidth(2);
        arrowHeadPaint.setAntiAlias(true);
        arrowHeadPaint.setColor(0xFFF6F6F6);
        arrowHeadPaint.setPathEffect(new CornerPathEffect(4));
        path.reset();
        path.moveTo(placeX, placeY - SizeUtils.dp2px(48) - countMove);
        path.lineTo(placeX - SizeUtils.dp2px(36), placeY - SizeUtils.dp2px(12) - countMove);
        path.lineTo(placeX - SizeUtils.dp2px(24), placeY - SizeUtils.dp2px(12) - countMove);
        path.lineTo(placeX, placeY - SizeUtils.dp2px(36) - countMove);
        path.lineTo(placeX + SizeUtils.dp2px(24), placeY - SizeUtils.dp2px(12) - countMove);
        path.lineTo(placeX + SizeUtils.dp2px(36), placeY - SizeUtils.dp2px(12) - countMove);
        path.close();
        canvas.drawPath(path, arrowHeadPaint);
        path.reset();
        path.moveTo(placeX, placeY - SizeUtils.dp2px(46.5f) - countMove);
        path.lineTo(placeX - SizeUtils.dp2px(33.5f), placeY - SizeUtils.dp2px(13.5f) - countMove);
        path.lineTo(placeX - SizeUtils.dp2px(24.5f), placeY - SizeUtils.dp2px(13.5f) - countMove);
        path.lineTo(placeX, placeY - SizeUtils.dp2px(37.5f) - countMove);
        path.lineTo(placeX + SizeUtils.dp2px(24.5f), placeY - SizeUtils.dp2px(13.5f) - countMove);
        path.lineTo(placeX + SizeUtils.dp2px(33.5f), placeY - SizeUtils.dp2px(13.5f) - countMove);
        path.close();
        arrowHeadPaint.setColor(0xFF0186FC);
        canvas.drawPath(path, arrowHeadPaint);
    }

    /**
     * Scale is 0.4 below 5 cm and 0.6 above 0.5 m, linear between; at 0.25 m it is 0.4 + 0.5 * 0.2
     * = 0.5.
     */
    @NonNull
    private Matrix getBitmapMatrix() {
        Matrix matrix = new Matrix();
        double scale = 0.4;
        if (calculateDistance > 0.5) {
            scale = 0.6;
        } else if (calculateDistance <= 0.5 && calculateDistance >= 0.05) {
            scale = 0.4 + ((calculateDistance / 0.5) * (0.6 - 0.4));
        }
        matrix.postScale((float) scale, (float) scale);
        return matrix;
    }

    @Override
    protected void onAttachedToWindow() {
        // Media-overlay ordering puts this surface above another SurfaceView, such as a camera
        // preview. The translucent format lets the cleared pixels show it.
        setZOrderMediaOverlay(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        setZOrderMediaOverlay(false);
        super.onDetachedFromWindow();
    }

    /**
     * Cached for the banner and tip layout; both stay 0 until the first measure pass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public boolean isOverTop() {
        return overTop;
    }

    public double getAzimuth() {
        return azimuth;
    }

    public double getSlopeAngle() {
        return slopeAngle;
    }


    public void setBottomCamera(boolean bottomCamera) {
        this.bottomCamera = bottomCamera;
    }

    public void setMisaligned(boolean misaligned) {
        this.misaligned = misaligned;
    }

    /**
     * Passing null goes back to the configured near distance.
     */
    public void setArMeterNearBuilder(ThresholdProvider thresholdProvider) {
        this.thresholdProvider = thresholdProvider;
    }

    public void setOverMileage(boolean overMileage) {
        this.overMileage = overMileage;
    }

    /**
     * The array is kept by reference and read every frame, so changes to it after this call show
     * on later frames.
     */
    public void setCadDrawPointTemps(float[] cadDrawPointTemps) {
        this.cadDrawPointTemps = cadDrawPointTemps;
    }

    /**
     * These setters are plain field writes read by the render thread on its next frame.
     */
    public void setCx1(float cx1) {
        this.cx1 = cx1;
    }

    public void setCalculateDistance(double calculateDistance) {
        this.calculateDistance = calculateDistance;
    }

    public void setCy1(float cy1) {
        this.cy1 = cy1;
    }

    public void setOverTop(boolean overTop) {
        this.overTop = overTop;
    }

    public void setCy(float cy) {
        this.cy = cy;
    }

    public void setCx(float cx) {
        this.cx = cx;
    }

    public void setLineStartCx(float lineStartCx) {
        this.lineStartCx = lineStartCx;
    }

    public void setLineStartCy(float lineStartCy) {
        this.lineStartCy = lineStartCy;
    }

    public void setLineEndCx(float lineEndCx) {
        this.lineEndCx = lineEndCx;
    }

    public void setLineEndCy(float lineEndCy) {
        this.lineEndCy = lineEndCy;
    }

    public void setAzimuth(double azimuth) {
        this.azimuth = azimuth;
    }

    public void setSlopeAngle(double slopeAngle) {
        this.slopeAngle = slopeAngle;
    }

    public void setDrawTarget(boolean drawTarget) {
        this.drawTarget = drawTarget;
    }

    public void setDrawTargetLine(boolean drawTargetLine) {
        this.drawTargetLine = drawTargetLine;
    }

    public void setLineDrawPointTemps(float[] lineDrawPointTemps) {
        this.lineDrawPointTemps = lineDrawPointTemps;
    }

    public void setCameraChanging(boolean cameraChanging) {
        this.cameraChanging = cameraChanging;
    }

    /**
     * The banner reads this result's name and distance.
     */
    public void setStakeResult(tagStakeResult stakeResult) {
        this.stakeResult = stakeResult;
    }

    /**
     * Pixels, since drawOverlay compares it directly with the label width.
     */
    public void setLintStrDistance(double lintStrDistance) {
        this.lintStrDistance = lintStrDistance;
    }

}
