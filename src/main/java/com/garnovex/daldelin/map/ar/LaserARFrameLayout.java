/*
 * Plays a camera video stream on a SurfaceView created on demand, lays an AR view over it, and
 * moves a target marker to the laser point reported by the location singleton. Showing the layout
 * binds and starts the shared player, starts a 70 ms tick timer and the orientation sensors, and
 * creates the surface. surfaceCreated then starts a 33 ms poll that converts camera coordinates to
 * surface pixels, using the size stored by surfaceChanged, and posts the marker move to the main
 * thread. Pinch gestures and the zoom buttons resize the surface and AR view together. The close
 * buttons, a player error or hideView stop polling, the timer and the sensors, and hide the
 * layout.
 */
package com.garnovex.daldelin.map.ar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.state.ARManager;
import com.garnovex.library.device.gnss.state.DeviceCameraManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.daldelin.R;
import com.garnovex.utils.object.NumberParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.joml.Quaterniond;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Polygon;


import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class LaserARFrameLayout extends RelativeLayout implements ArFrameCallback {
    private final String logTag = "LaserARFrameLayout";

    /**
     * Non-null only between startUpdates and stopUpdates. Together with running, it stops a second
     * poll loop from being scheduled.
     */
    private ScheduledExecutorService scheduler;  // 定时器
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written on the main thread and read by the poll thread on every tick, so it is volatile.
     * updateLaserPoint and refreshLaserPoint do nothing once it is false.
     */
    private volatile boolean running = false; // 控制循环开关
    protected ARDataView arView;



    private DismissListener dismissListener;
    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }



    public void setTextTip(String tip) {
        if (tipText != null) {
            tipText.setText(tip);
        }
    }


    public void setLaserClickListener(LaserClickListener listener) {
        this.laserClickListener = listener;
    }



    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Stores the result, then posts a layout pass so the camera and AR views are sized again for
     * the current zoom.
     */
    public void setLaserResult(LaserArResult laserResult) {
        this.laserResult = laserResult;
        requestLayoutRefresh();
    }

    protected SurfaceView cameraView = null;
    private SurfaceHolder surfaceHolder;
    private Surface surface;
    private ImageView arImage;
    private ImageView enlargeView;
    private ImageView reduceView;
    private ImageView returnView;
    private ImageView closeView;
    private ImageView thumbnailView;
    private ImageView calculateView;
    private ScaleGestureDetector scaleDetector;
    private ImageView targetImage;
    private TextView tipText;
    private LaserClickListener laserClickListener = null;
    public interface LaserClickListener {
        void onLaserClick();
    }
    /**
     * Default frame size of the video in pixels, replaced by setVideoSize. It is the divisor when
     * laser camera coordinates are converted to surface pixels.
     */
    public int videoWidth = 960;
    public int videoHeight= 540;

    private void initScaleDetector() {
        // The detector is created only once the camera SurfaceView exists, because only that view
        // forwards touches to it.
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector deliver onScale events for this gesture.
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                // The factor is relative to the previous scale event, so zoom multiplies it into
                // the running zoomScale instead of replacing it.
                float gestureScaleFactor = scaleGestureDetector.getScaleFactor();

                zoom(gestureScaleFactor);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        });
    }
    /**
     * Scales the camera surface and the AR overlay by a factor applied to the current zoomScale,
     * clamped to the range 1 to 5. The point under the pivot stays fixed on screen.
     */
    private void zoom(float gestureScaleFactor) {
        // Calls that arrive while the previous zoom is still settling, or before onMeasure has set
        // the target size, are dropped.
        if (zooming || cameraView == null|| targetVideoWidth == 0 ||targetVideoHeight == 0) return;
        // Example: zoomScale 4.5 and factor 1.25 gives 5.625, which is clamped to 5. Asking for
        // 1.25 again at 5 gives 5 again, so the next check returns.
        float FirstscaleFactor = Math.max(1.0f, Math.min(zoomScale * gestureScaleFactor, 5.0f));
        float previousScale = zoomScale;

        if (FirstscaleFactor == previousScale) return;
        zooming = true;
        zoomScale = FirstscaleFactor;

        // 缩放中心取激光点，没有激光点时取画面中心
        float pivotX = (float) laserScreenX; // 缩放中心X
        float pivotY = (float) laserScreenY; // 缩放中心Y
        // A laser coordinate of zero means no laser point has been read yet, so the centre of the
        // surface is used as the pivot.
        if (pivotX == 0 || pivotY == 0) {
            pivotX = cameraView.getWidth() / 2f;
            pivotY = cameraView.getHeight() / 2f;
        }


        // At scale 1 the views go back to the video size at the origin, so any earlier pan offset
        // is dropped.
        if (zoomScale <= 1.0f) {
            // 缩放倍数不大于1时，恢复默认布局
            resetCameraLayout();
        } else {
            // 放大时动态计算尺寸
            int newWidth = Math.round(targetVideoWidth * zoomScale);
            int newHeight = Math.round(targetVideoHeight * zoomScale);

            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) cameraView.getLayoutParams();
            layoutParams.width = newWidth;
            layoutParams.height = newHeight;
            layoutParams.gravity =  Gravity.LEFT | Gravity.TOP;
            cameraView.setLayoutParams(layoutParams);

            float realScale = zoomScale;
            // 计算缩放后的偏移量
            float scaleRatio = realScale/previousScale;
            // Shifting by pivot times (1 - ratio) keeps the pivot still. Example: pivot x 540,
            // going from 1.0 to 1.25 moves the surface left by 135 px.
            cameraView.setX(cameraView.getX() + pivotX * (1 - scaleRatio));
            cameraView.setY(cameraView.getY() + pivotY * (1 - scaleRatio));

            // The AR view copies the size and position of the surface so that its drawing stays
            // over the same video pixels.
            if (arView != null) {
                FrameLayout.LayoutParams arLayoutParams =
                        (FrameLayout.LayoutParams) arView.getLayoutParams();
                arLayoutParams.width = newWidth;
                arLayoutParams.height = newHeight;
                arLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                arView.setLayoutParams(arLayoutParams);
                arView.setX(cameraView.getX());
                arView.setY(cameraView.getY());
            }
        }


        // 延迟清除缩放标志
        mainHandler.postDelayed(()->{
            clearZoomingFlag();
        }, 100);
    }

    private void clearZoomingFlag() {
        zooming = false;
    }

    private FrameLayout frameContainer;

    /**
     * Running zoom, from 1 to 5. It is read by requestLayoutRefresh to re-apply the size after a
     * layout change.
     */
    private float zoomScale = 1.0f;
    private boolean zooming = false;
    /**
     * Surface size at zoom 1. The width is the first measured width and the height keeps the video
     * aspect ratio. Both stay 0 until the first onMeasure, which keeps zoom inactive until then.
     */
    private int targetVideoWidth;
    private int targetVideoHeight;

    /**
     * Built from the full measured size of the layout, unlike borderLine, which uses the height
     * matched to the video aspect ratio.
     */
    protected Polygon borderPolygon; // 多边形
    protected LaserArResult laserResult;


    /**
     * Closed rectangle outline of the video area. intersectLine clips the line end against it.
     */
    private LineString borderLine;
    protected GeometryFactory geometryFactory ;

    List<Coordinate> intersectionPoints = null;
    /**
     * Set when the geometry intersection throws. Nothing in this class clears it.
     */
    protected boolean intersectionFailed = false;

    /**
     * Width used by scaleToReferenceWidth to map a 1920-wide coordinate space onto this width.
     */
    private double referenceWidth = 1080;
    protected double referenceHeight = 720;

    /**
     * Endpoints of a line in view pixels. intersectLine moves the end point onto the video border.
     */
    private float lineStartX = 0, lineStartY = 0, lineEndX = 0, lineEndY = 0;

    /**
     * Heading in degrees, written by the sensor listener on the sensor callback thread.
     */
    protected float azimuth;

    /**
     * Camera id last reported by the device status listener. It stays -1 until the first report.
     */
    protected int cameraId = -1;


    /**
     * Called on the timer thread every 70 ms while the timer runs. It is empty here so that
     * subclasses supply the per-tick work, and that work must post to the main thread before
     * touching views.
     */
    protected  void onTimerTick(){
    }
    private Timer timer = null;
    private TimerTask timerTask = null;




    /**
     * 停止激光点更新，隐藏视图并重置相机画面尺寸
     */
    private void hideView() {
        // Polling and the timer are stopped before the layout is hidden, so no tick or posted
        // refresh works against a view that is being torn down.
        stopUpdates();
        stopTimer();
        this.setVisibility(GONE);
        resetCameraSize();
    }


    /**
     * Inclusive bounding-box test. Example: with p1 (0,0) and p2 (10,5), the point (10,5) is
     * inside and (11,5) is not.
     */
    protected boolean isWithinBounds(Coordinate p1, Coordinate p2, Coordinate intersection) {
        return Math.min(p1.x, p2.x) <= intersection.x && intersection.x <= Math.max(p1.x, p2.x)
                && Math.min(p1.y, p2.y) <= intersection.y && intersection.y <= Math.max(p1.y, p2.y);
    }

    public LaserARFrameLayout(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public LaserARFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LaserARFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Mirrors an angle across north. Example: 30 gives 330, -30 gives 30 and 0 gives 0.
     */
    protected double reverseAngle(float angle) {
        if (angle > 0) {
            return 360 - angle;
        }
        return -angle;
    }

    /**
     * True when the raw difference lies strictly between 45 and 315 degrees, so differences near 0
     * or near a full turn count as aligned. Example: 10 and 350 differ by 340, which is not
     * opposed, while 0 and 90 are opposed.
     */
    protected boolean isAngleOpposed(double angle1, double angle2) {
        double angleDiff = angle2 - angle1;
        return Math.abs(angleDiff) > 45 && Math.abs(angleDiff) < 360 - 45;
    }

    /**
     * Builds a segment from the stored end point to the start point and intersects it with the
     * video border. If they touch, the end point is moved onto the first coordinate of the
     * intersection.
     */
    protected  boolean  intersectLine() {
        // 创建线段和交点计算
        CoordinateList coords = new CoordinateList();
        coords.add(new Coordinate(lineEndX, lineEndY));
        coords.add(new Coordinate(lineStartX, lineStartY));

        try {
            LineString endLine = geometryFactory.createLineString(coords.toCoordinateArray());
            Geometry intersection = endLine.intersection(borderLine);
            if (intersection != null) {
                Coordinate[] intersectionPoint = intersection.getCoordinates();
                // An empty intersection leaves the end point unchanged, for example when the
                // segment lies entirely inside the border.
                if (intersectionPoint.length > 0) {
                    lineEndX = (float) intersectionPoint[0].x;
                    lineEndY = (float) intersectionPoint[0].y;
                }
            }
        } catch (Exception e) {
            // Failure is reported to callers through intersectionFailed. The return value is false
            // on both paths.
            intersectionFailed = true;
            return  false;
        }
        return  false;
    }

    private void initViews(Context context) {
        // Inflates the shared layout into this view, so every findViewById below depends on the
        // IDs in that layout resource.
        RelativeLayout.inflate(context, R.layout.layout_laser_arframe, this);
        arView = findViewById(R.id.arView);
        arView.setBackgroundResource(0);
        arImage = findViewById(R.id.img_ar);
        enlargeView = findViewById(R.id.img_laser_enlarge);
        reduceView = findViewById(R.id.img_laser_reduce);
        returnView = findViewById(R.id.img_laser_return);
        closeView = findViewById(R.id.img_laser_close);
        thumbnailView = findViewById(R.id.img_thumbnail);
        calculateView = findViewById(R.id.img_calculate);
        tipText = findViewById(R.id.tvTip);
        arImage.setOnClickListener(this::onArClick);
        geometryFactory = new GeometryFactory();
        returnView.setOnClickListener(this::onReturnClick);
        closeView.setOnClickListener(this::onCloseClick);
        enlargeView.setOnClickListener(this::onEnlargeClick);
        reduceView.setOnClickListener(this::onReduceClick);
        frameContainer = findViewById(R.id.frame_ijk);
        targetImage = findViewById(R.id.img_laser_target);
        findViewById(R.id.img_calculate).setOnClickListener(this::onCalculateClick);

        // getDefaultSensor returns null on devices that lack the sensor.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // Seeds the projector with the current camera focal lengths and principal point.
        // onVisibilityChanged sets them again on every show.
        cameraIntrinsics = new CameraProjector(
                DeviceCameraManage.GetInstance().getCameraFx(),
                DeviceCameraManage.GetInstance().getCameraFy(),
                DeviceCameraManage.GetInstance().getCameraU(),
                DeviceCameraManage.GetInstance().getCameraV());

        intersectionPoints = new ArrayList<Coordinate>();
        // Registers for device status callbacks so that cameraId tracks the active camera.
        DeviceParManage.GetInstance().setStatueListener(statusListener);
    }

    /**
     * The AR, return and close buttons share the same exit path: hide and stop, clear the laser AR
     * open flag, then notify the dismiss listener.
     */
    private void onArClick(View view) {
        hideView();
        ARManager.getInstance().setLaserArOpen(false);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private void onReturnClick(View view) {
        hideView();
        ARManager.getInstance().setLaserArOpen(false);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private void onCloseClick(View view) {
        hideView();
        ARManager.getInstance().setLaserArOpen(false);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private void onEnlargeClick(View view) {
        // 1.25 and 0.8 are reciprocals, so one enlarge followed by one reduce returns to the same
        // scale, unless a clamp intervened.
        zoom(1.25F);
    }

    private void onReduceClick(View view) {
        zoom(0.8F);
    }

    private void onCalculateClick(View view) {
        if (laserClickListener != null) {
            laserClickListener.onLaserClick();
        }
    }

    private Bitmap snapshotBitmap;

    int measuredWidth = -1;
    int measuredHeight = -1;
    /**
     * @param widthMeasureSpec  水平方向上包括填充(padding)在内的对象测量要求
     * @param heightMeasureSpec 垂直方向上包括填充(padding)在内的对象测量要求
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The geometry is built only on the first measurement, guarded by measuredWidth still
        // being -1. Later size changes keep the first values.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (measuredWidth == -1) {
            //获取视图上一次进行测量后的测量宽度，只有在onMeasure调用之后，该值才会有效，也因此不能在View构造方法中获得该值
            measuredWidth = getMeasuredWidth();
            measuredHeight = getMeasuredHeight();
            targetVideoWidth = measuredWidth;
            // Integer arithmetic. Example: a width of 1080 with 960x540 video gives 1080*540/960 =
            // 607.5, truncated to 607.
            targetVideoHeight = targetVideoWidth * videoHeight / videoWidth;

            CoordinateList coordinateList = new CoordinateList();
            coordinateList.add(new Coordinate(0, 0));
            coordinateList.add(new Coordinate(targetVideoWidth, 0));
            coordinateList.add(new Coordinate(targetVideoWidth, targetVideoHeight));
            coordinateList.add(new Coordinate(0, targetVideoHeight));
            coordinateList.add(new Coordinate(0, 0));
            // 创建线段
            borderLine = geometryFactory.createLineString(coordinateList.toCoordinateArray());

            // The ring is closed by repeating the first corner, which the polygon constructor
            // requires.
            borderPolygon = geometryFactory.createPolygon(new Coordinate[]{
                    new Coordinate(0, 0),
                    new Coordinate(0, measuredHeight),
                    new Coordinate(measuredWidth, measuredHeight),
                    new Coordinate(measuredWidth, 0),
                    new Coordinate(0, 0)});
        }

    }

    protected  float scaleToReferenceWidth(double x) {
        // Example: 1920 maps to 1080 and 960 maps to 540 with the default reference width.
        return (float)(x * referenceWidth / 1920);
    }

    protected  float scaleToReferenceHeight(double y) {
        // Example: 1080 maps to 720 and 540 maps to 360 with the default reference height.
        return (float)(y * referenceHeight / 1080);
    }

    protected  float scaleXToSurface(double x) {
        // Same conversion that updateLaserPoint applies to the laser point. Example: x 480 with
        // 960-wide video and a 1080-wide surface gives 540.
        return (float)(x * surfaceWidth/ videoWidth);
    }

    protected  float scaleYToSurface(double y) {
        return (float)(y * surfaceHeight / videoHeight);
    }


    /**
     * 读取激光点在相机画面中的坐标并换算到界面坐标
     */
    private void updateLaserPoint() {
        // Runs on the scheduler thread. Until surfaceChanged reports a non-zero size there is
        // nothing to convert, and a zero size would place the marker at the origin.
        if (!running || !ARManager.getInstance().isLaserOpen() ||
                cameraView == null || surfaceWidth == 0 || surfaceHeight == 0) {
            return;
        }
        SouthLocation southLocation = SouthLocation.GetInstance();
        // An x of zero is taken to mean that no laser point is available, so the previous marker
        // position is kept.
        if (southLocation.laserPointXInCamera == 0) {
            return;
        }
        // The reported point is multiplied by its multiplier to get pixels in the video frame.
        cameraPointX = southLocation.laserPointXInCamera * southLocation.laserPointMultipleInCamera;
        cameraPointY = southLocation.laserPointYInCamera * southLocation.laserPointMultipleInCamera;

        // Example: camera point (480,270) with 960x540 video on a 1080x607 surface gives screen
        // point (540,303.5).
        laserScreenX = cameraPointX * surfaceWidth / videoWidth;
        laserScreenY = cameraPointY * surfaceHeight / videoHeight;

        // Views may only be changed on the main thread, so the marker move is posted there.
        mainHandler.post(() -> {
            refreshLaserPoint();
        });
    }
    double cameraPointX = 0;
    double cameraPointY = 0;
    double laserScreenX = 0;
    double laserScreenY = 0;

    private void refreshLaserPoint() {

        // Checked again because polling may have stopped between the post and this run.
        if (!running || cameraView == null) return;
        // 转换为界面坐标
        moveTargetTo(laserScreenX, laserScreenY);
        arView.postInvalidate();

    }


    /**
     * Centres the target image on a point given in surface coordinates, offset by the surface
     * position, and keeps the image inside its parent.
     */
    private void moveTargetTo(double x, double y) {

        if (cameraView == null || targetImage == null) {
            return;
        }

        // 获取相机画面的位置
        float imgCameraX = cameraView.getX();
        float imgCameraY = cameraView.getY();

        View parentLayout = (View) targetImage.getParent();
        if (parentLayout == null) {
            return;
        }
        // 计算目标 ImageView 的新位置
        float centerX = (float) x - targetImage.getWidth() / 2f;
        float centerY = (float) y - targetImage.getHeight() / 2f;

        // 限制位置，确保目标 ImageView 不会超出父布局的边界
        float newX = Math.max(0, Math.min(imgCameraX + centerX, parentLayout.getWidth() - targetImage.getWidth()));
        float newY = Math.max(0, Math.min(imgCameraY + centerY, parentLayout.getHeight() - targetImage.getHeight()));

        // 设置目标 ImageView 的新位置
        targetImage.setX(newX);
        targetImage.setY(newY);

        // 更新目标 ImageView 的布局参数
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) targetImage.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        // Top-left gravity makes the setX and setY values absolute positions within the parent.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        targetImage.setLayoutParams(layoutParams);
    }

    private void startUpdates() {
        // Guards against a second scheduler when the surface is created again while polling is
        // already running.
        if (running || scheduler != null) return;
        running = true;
        // 创建调度器
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // A single thread at a fixed 33 ms rate runs updateLaserPoint, starting immediately.
        scheduler.scheduleAtFixedRate(
                this::updateLaserPoint,
                0,
                33, // 33ms间隔（30FPS）
                TimeUnit.MILLISECONDS
        );
    }

    private void stopUpdates() {
        if (!running || scheduler == null) return;

        running = false;
        scheduler.shutdown();
        try {
            // Waits up to 100 ms for an in-flight tick to finish before forcing shutdown. The
            // field is cleared afterwards so startUpdates can run again.
            if (!scheduler.awaitTermination(100, TimeUnit.MILLISECONDS)) {
                scheduler.shutdownNow();
            }
        } catch (InterruptedException e) {
            scheduler.shutdownNow();
        }
        scheduler = null;
    }



    /**
     * 响应播放器的播放错误
     */
    private final IMediaPlayer.OnErrorListener playerErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            hideView();
            // Returning true marks the error as handled by this listener.
            return true;
        }
    };

    /**
     * Puts the surface and AR view back at video size at the origin. Nothing is done if the
     * surface already has video size.
     */
    private void resetCameraLayout() {
        FrameLayout.LayoutParams cameraLayoutParams =
                (FrameLayout.LayoutParams) cameraView.getLayoutParams();
        // Size alone decides: a surface at video size but panned away from the origin is left
        // where it is.
        if (cameraLayoutParams.width != videoWidth || cameraLayoutParams.height != videoHeight) {
            cameraLayoutParams.width = videoWidth;
            cameraLayoutParams.height = videoHeight;
            cameraLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            cameraLayoutParams.leftMargin = 0;
            cameraLayoutParams.topMargin  = 0;
            cameraView.setLayoutParams(cameraLayoutParams);
            // 重置位置
            cameraView.setX(0);
            cameraView.setY(0);

            if (arView != null) {
                FrameLayout.LayoutParams arLayoutParams =
                        (FrameLayout.LayoutParams) arView.getLayoutParams();
                arLayoutParams.width = videoWidth;
                arLayoutParams.height = videoHeight;
                arLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                arLayoutParams.leftMargin = 0;
                arLayoutParams.topMargin  = 0;
                arView.setLayoutParams(arLayoutParams);
                arView.setX(0);
                arView.setY(0);
                arView.setScaleX(1.0f);
                arView.setScaleY(1.0f);
            }
        }
    }
    private int surfaceWidth = 0;
    private int surfaceHeight = 0 ;

    private boolean onCameraTouch(View v, MotionEvent event) {
        // Stops parent views from taking the touch stream mid-gesture, so a pinch reaches the
        // scale detector. Returning true consumes the event.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        scaleDetector.onTouchEvent(event);
        return true;
    }

    private void requestLayoutRefresh() {
        // Posted so it runs on the main thread after pending layout. It re-attaches the surface if
        // it is detached, then re-applies the size for the current zoom.
        post(new Runnable() {
            @Override
            public void run() {
                if (cameraView != null && frameContainer != null) {
                    if (frameContainer.indexOfChild(cameraView) == -1) {
                        frameContainer.addView(cameraView);
                    }
                    // Only an exact zoom of 1.0 resets to the video size. Any other zoom keeps its
                    // scaled size and the current surface position.
                    if (zoomScale == 1.0f) {
                        resetCameraLayout();
                    } else {
                        int newWidth = Math.round(targetVideoWidth * zoomScale);
                        int newHeight = Math.round(targetVideoHeight * zoomScale);

                        FrameLayout.LayoutParams cameraLayoutParams =
                                (FrameLayout.LayoutParams) cameraView.getLayoutParams();
                        cameraLayoutParams.width = newWidth;
                        cameraLayoutParams.height = newHeight;

                        cameraLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                        cameraView.setLayoutParams(cameraLayoutParams);

                        FrameLayout.LayoutParams arLayoutParams =
                                (FrameLayout.LayoutParams) arView.getLayoutParams();
                        arLayoutParams.width = newWidth;
                        arLayoutParams.height = newHeight;
                        arLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                        arView.setLayoutParams(arLayoutParams);
                        arView.setX(cameraView.getX());
                        arView.setY(cameraView.getY());
                    }
                }
            }
        });
    }

    /**
     * Produces the azimuth. On devices matched by isSpecialDevice it fuses accelerometer and
     * magnetometer readings. On other devices it takes values[0] of the orientation sensor
     * directly.
     */
    SensorEventListener sensorListener = new SensorEventListener() {
        private float[] accelValues = new float[3];
        private float[] magneticValues = new float[3];

        @Override
        public void onSensorChanged(SensorEvent event) {
            if(isSpecialDevice()){
                if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    accelValues = event.values;
                }
                if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                    magneticValues = event.values;
                }
                // Recomputed on every event of either type, using the latest reading of the other
                // sensor.
                updateAzimuth();
            }else{
                azimuth = event.values[0];
            }

        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {}

        private void updateAzimuth() {
            float[] R = new float[9];
            float[] orientation = new float[3];

            // The inclination matrix argument is null because only the rotation matrix is needed.
            SensorManager.getRotationMatrix(R, null, accelValues, magneticValues);
            SensorManager.getOrientation(R, orientation);
            azimuth = (float) Math.toDegrees(orientation[0]);
            // Maps the range -180 to 180 onto 0 to 360. Example: -90 becomes 270.
            if(azimuth < 0){
                azimuth = 360 + azimuth;
            }
        }
    };

    /**
     * Example: 0.6 gives 1, 0 gives 0 and -0.2 gives -1.
     */
    private int signOf(double x) {
        return x > 0 ? 1 : (x == 0 ? 0 : -1);
    }

    protected CameraProjector cameraIntrinsics = null;

    private void  registerSensors() {
        if(isSpecialDevice()){
            // The extra 0 is the maximum report latency, so events are delivered without batching.
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME, 0);
            // 注册磁力计监听器
            sensorManager.registerListener(sensorListener, magneticSensor, SensorManager.SENSOR_DELAY_UI, 0);
        }else{
            // Other devices use the orientation sensor, whose first value is already a heading in
            // degrees.
            Sensor orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            sensorManager.registerListener(sensorListener, orientationSensor, SensorManager.SENSOR_DELAY_FASTEST);
        }

    }

    private void unregisterSensors() {
        if(sensorManager != null)
            sensorManager.unregisterListener(sensorListener);
    }

    @Override
    public void onPause() {

    }

    /**
     * Unregisters the sensor listener. Nothing happens when the AR view is absent.
     */
    public void pauseSensors() {
        if(arView != null) {
            unregisterSensors();
        }
    }

    private SensorManager sensorManager;
    private Sensor magneticSensor ,accelerometer ;

    /**
     * Cancels the tick timer and also unregisters the sensors, so the two are always stopped
     * together.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timerTask = null;
        unregisterSensors();
    }

    /**
     * Restarts the 70 ms tick timer and the sensors. The button that starts the intersection
     * calculation is hidden when the configured intersection mode is 0.
     */
    public void startTimer() {
        if(arView != null) {
            // Stopping first cancels any earlier timer and unregisters the sensors, so repeated
            // starts never leave two timers or duplicate registrations.
            stopTimer();
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // task to run goes here
                    synchronized (ARFrameLayout.class) {
                        onTimerTick();
                    }
                }
            };
            // First tick at once, then every 70 ms on the timer thread.
            timer.schedule(timerTask, 0, 70);
            registerSensors();
        }

        if (SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode() == 0){
            calculateView.setVisibility(View.GONE);
        }else{
            calculateView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Chooses the accelerometer and magnetometer path when the device model string contains any of
     * the listed markers.
     */
    private boolean isSpecialDevice(){
        String model = Build.MODEL;
        return  (model.contains("H7") || model.contains("H8")  || model.contains("H10"));
    }

    /**
     * Like hideAndRecycle, but it also stops the shared player before hiding.
     */
    public void stopAndRecycle () {
        ArPlayerController.instance.stop(true);
        hideView();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        // Recycled after the dismiss listener has run. The field is then cleared so the bitmap is
        // not recycled twice.
        if (snapshotBitmap != null) {
            snapshotBitmap.recycle();
        }
        snapshotBitmap = null;
    }

    public void hideAndRecycle () {

        hideView();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (snapshotBitmap != null) {
            snapshotBitmap.recycle();
        }
        snapshotBitmap = null;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;

        requestLayoutRefresh();
    }

    public double getCameraPointX() {
        return cameraPointX;
    }

    public double getCameraPointY() {
        return cameraPointY;
    }

    public int getSurfaceHeight() {
        return surfaceHeight;
    }

    public int getSurfaceWidth() {
        return surfaceWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }


    /**
     * Converts a quaternion to yaw, pitch and roll in degrees. Near pitch ±90 yaw cannot be
     * separated from roll, so yaw is fixed at 0.
     */
    public ArAttitude  quaternionToEuler(Quaterniond q) {
        ArAttitude euler = new ArAttitude();
        double pitch,roll,yaw;
        // Check for the singularity condition  奇点条件
        double singularityConditionValue = q.w * q.y - q.x * q.z;
        double singularityThreshold = 0.4990234375;
        boolean isSingularUp = (singularityConditionValue > singularityThreshold);  // 北极，yaw不可推算
        boolean isSingularDown = (singularityConditionValue < -singularityThreshold);  // 南极，yaw不可推算
        // Beyond the threshold, the pole formula is used and pitch is set to exactly ±90 degrees.
        if (isSingularUp || isSingularDown) { // Singularity at a pole
            int sign = signOf(singularityConditionValue);
            roll = (float) (sign * -2) * (float) Math.atan2(q.x, q.w);
            pitch = (sign*Math.PI / 2) ;
            yaw = 0;
        } else { // Standard case
            // Example: the identity quaternion (w 1, x y z 0) gives atan2(0,1), asin(0) and
            // atan2(0,1), so all three angles are 0.
            yaw = (float) Math.atan2(2 * (q.y * q.z + q.w * q.x), (q.w * q.w - q.x * q.x - q.y * q.y + q.z * q.z));
            pitch = (float) Math.asin(-2 * (q.x * q.z - q.w * q.y));
            roll = (float) Math.atan2(2*(q.x * q.y + q.w * q.z), (q.w * q.w + q.x * q.x - q.y * q.y - q.z * q.z));
        }

        // Example at a pole: w = y = √0.5 gives a condition value of 0.5, so pitch is 90, roll is
        // -2·atan2(0,0.707) = 0 and yaw is 0.
        euler.yaw = (float)yaw * (float)(180 / Math.PI);
        euler.pitch = (float)pitch  * (float)(180 / Math.PI);
        euler.roll = (float)roll  * (float)(180 / Math.PI);
        return euler;
    }


    public void startCameraAr(){
        // Switches the device to the AR camera before binding this view to the shared player and
        // starting playback.
        DeviceParManage.GetInstance().setARCamera();
        ArPlayerController instance = ArPlayerController.instance;
        instance.bindView(this);
        instance.startPlayback();
        resetCameraSize();
        startTimer();
    }


    public void  refreshCameraIntrinsics() {
        // Reloads the calibration from the camera manager into the existing projector. Nothing is
        // done if the projector was never created.
        if( cameraIntrinsics != null) {
            final DeviceCameraManage cameraManager = DeviceCameraManage.GetInstance();
            if (cameraManager != null) {
                cameraIntrinsics.loadCalibration(
                        cameraManager.getCameraFx(),
                        cameraManager.getCameraFy(),
                        cameraManager.getCameraU(),
                        cameraManager.getCameraV());
            }
        }

    }

    /**
     * Re-applies the layout and enables the device stream. The camera is switched only when the
     * current id differs from the one expected for the device: 2 with a third camera, 0 with two.
     */
    public void onCameraReady() {
        requestLayoutRefresh();
        DeviceParManage.GetInstance().openTvm(true);
        if (DeviceParManage.GetInstance().isThirdCamera) {
            if(cameraId != 2) {
                DeviceParManage.GetInstance().setThirdCamera();
            }
        } else if (DeviceParManage.GetInstance().isTwoCamera) {
            if(cameraId != 0)
            {
                DeviceParManage.GetInstance().setTwoCamera();
            }
        }

    }

    private DeviceParManage.onStatueListener statusListener = new DeviceParManage.onStatueListener()
    {
        public void onStatueCallback(String key, int statue, String value)
        {
            switch (key) {

                case "CAMERA.CURRENTID":
                    // An empty value is treated as camera 0. Keys other than the current camera id
                    // are ignored.
                    cameraId = value.length() > 0 ? NumberParser.toInteger(value): 0;
                    break;
            }
        }
    };

    public void resetCameraSize() {
        // Clears the zoom and lets the surface fill its container. The surface position is not
        // changed here.
        zoomScale = 1.0f;

        if (cameraView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cameraView.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            cameraView.setLayoutParams( layoutParams);
        }
    }



    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Comparing changedView with this ignores visibility changes of ancestor views. Only this
        // layout being shown or hidden starts or stops the player.
        if (visibility == View.VISIBLE && changedView == LaserARFrameLayout.this) {
            if (SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode() == 0){
                calculateView.setVisibility(View.GONE);
            }else{
                calculateView.setVisibility(View.VISIBLE);
            }

            ArPlayerController instance = ArPlayerController.instance;
            instance.bindView(this);
            instance.startPlayback();
            // hideView stops the timer and sensors, so showing the view starts them again.
            startTimer();
            // 创建Surface 视频播放器界面
            if( cameraView == null){
                // The surface is created on first show and again after each hide, because hiding
                // removes it. Index 0 puts it behind the other children of the container.
                cameraView = new SurfaceView(getContext());
                frameContainer.addView(cameraView, 0);
                // 获取 SurfaceHolder 用于渲染
                surfaceHolder = cameraView.getHolder();
                // A translucent format lets the surface be combined with views that overlap it.
                surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
                // 添加 Surface 生命周期回调
                surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(@NonNull SurfaceHolder holder) {
                        // The player can only render once the surface exists, so the display,
                        // error listener, start and laser polling are all set up here.
                        surface = holder.getSurface();
                        IjkMediaPlayer player = ArPlayerController.instance.getPlayer();
                        player.setDisplay(holder);
                        player.setOnErrorListener(playerErrorListener);
                        arImage.setVisibility(VISIBLE);
                        if (!player.isPlaying()) {
                            player.start();
                        }
                        startUpdates();
                    }

                    @Override
                    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int surfaceWidth, int surfaceHeight) {
                        // Stored for the camera-to-screen conversion. Polling skips its work until
                        // these are non-zero.
                        LaserARFrameLayout.this.surfaceWidth = surfaceWidth;
                        LaserARFrameLayout.this.surfaceHeight = surfaceHeight;

                        ArPlayerController.instance.onSurfaceChanged();
                    }

                    @Override
                    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                        // Only the surface reference is cleared here. Polling is stopped by
                        // hideView.
                        surface = null;
                    }
                });

                // Touches on the surface feed the pinch detector created here.
                initScaleDetector();
                // 添加触摸事件监听器
                cameraView.setOnTouchListener((v, event) -> onCameraTouch(v, event));
            }

            final DeviceCameraManage cameraManager = DeviceCameraManage.GetInstance();
            // Refreshes the intrinsics on every show, so a camera switched while hidden is picked
            // up.
            if( cameraIntrinsics != null) {
                cameraIntrinsics.setIntrinsics(
                        cameraManager.getCameraFx(),
                        cameraManager.getCameraFy(),
                        cameraManager.getCameraU(),
                        cameraManager.getCameraV());
            }
        }else if(changedView == LaserARFrameLayout.this) {
            // 停止视频播放
            ArPlayerController.instance.stop(true);
            // Removing and nulling the surface makes the next show build a fresh one along with
            // its callbacks.
            if (cameraView != null) {
                frameContainer.removeView(cameraView);
                cameraView = null;
            }

            // The thumbnail is cleared before the bitmap it may show is recycled.
            if (thumbnailView != null) {
                thumbnailView.setImageBitmap(null);
            }
            if (snapshotBitmap != null) {
                snapshotBitmap.recycle();
            }
        }
    }



}
