/*
 * Shows a live camera stream from a connected device behind AR and CAD overlay views, and keeps
 * the on-screen layout matched to whichever device camera is active. IjkMediaPlayer draws the
 * low-latency stream onto surfaceView. Camera choice comes from two sides: setStakeResult drives
 * adjustCameraByDistance, which asks DeviceParManage for a camera, and the device's status
 * callback and video size changes then settle currentCamera and the layout through
 * setCameraLayoutParams. The shared fields cameraMode, currentCamera, cameraSwitchPending,
 * layoutWidthRef and layoutHeight tie these paths together. The usual call order is resume (stream
 * plus timer), stopTimer, then release; while the timer runs, the subclass refreshView is called
 * every 70 ms.
 */
package com.garnovex.daldelin.map.ar;

import static tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_CODEC;
import static tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_FORMAT;
import static tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.state.ARManager;
import com.garnovex.library.device.gnss.state.DeviceCameraManage;
import com.garnovex.library.util.NetworkUtil;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.CompassView;
import com.garnovex.daldelin.commonview.StakeSidePanel;
import com.garnovex.utils.object.NumberParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.joml.Quaterniond;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Polygon;


import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Subclasses supply refreshView and use the protected scaling helpers, overlayHandler,
 * cameraIntrinsics and azimuth to draw the AR content.
 */
public abstract  class ARFrameLayout extends RelativeLayout {
    public String tagName="ARFrameLayout";

    /**
     * The two values cameraMode and currentCamera can hold once a camera is chosen. They are
     * compared as plain strings, and an empty cameraMode means no camera has been chosen yet.
     */
    public static final String TVM_CAMERA_ID ="0|0|M";
    public static final String AR_CAMERA_ID="1|0|4";

    /**
     * A 640 x 960 reference frame. scaleXToWidth divides by refWidth and scaleXToView divides by
     * refHeight, and onMeasure uses the same 960/640 ratio for the clipping boundary.
     */
    protected final double refWidth = 640;
    protected final double refHeight = 960;
    /**
     * Counts of consecutive distance readings on one side of the near threshold.
     * adjustCameraByDistance switches only after three in a row, so a single noisy reading does
     * not flip the camera.
     */
    private int nearCount = 0;
    private int farCount = 0;
    protected String cameraMode = "";
    /**
     * These start at 1080 x 720 and are overwritten only when the far-camera layout is applied.
     * scaleWidthRef and scaleYToView scale against them.
     */
    private double layoutWidthRef = 1080;
    protected double layoutHeight = 720;

    protected GeometryFactory geometryFactory;
    protected Polygon framePolygon;
    /**
     * A closed outline of the reference-ratio frame, built on the first onMeasure. clipToBoundary
     * intersects segments with it, so it is null until the view has been measured once.
     */
    private LineString boundary;

    /**
     * The two endpoints of the segment that clipToBoundary clips. It rewrites lastX and lastY in
     * place.
     */
    private float currentX = 0.0f;
    private float currentY = 0.0f;
    private float lastX = 0.0f;
    private float lastY = 0.0f;

    /**
     * Set by forced switches to the far camera. In the two-camera near branch of
     * adjustCameraByDistance, it makes the next near reading return to the AR camera at once,
     * without waiting for three readings.
     */
    private boolean switchingCamera = false;
    protected CadOverlayView cadOverlay = null;

    private boolean toolBarVisible = true;

    private ScrollView toolBarScroll ;

    private ImageView toolShowButton;

    public interface DismissListener {
        void onDismiss();
    }
    /**
     * Created lazily by ensurePlayer or startStream. release sets it back to null so it can be
     * recreated.
     */
    private IjkMediaPlayer player;
    protected ImageView settingButton;
    protected ImageView pointButton;
    protected ImageView arButton;
    private SurfaceView surfaceView;
    protected ARSurfaceView arView;
    private DismissListener dismissListener;
    /**
     * A main-looper handler that holds the delayed network change from startStream. release clears
     * it.
     */
    private Handler delayHandler;
    /**
     * Both are created together in startTimer and cancelled and nulled together in stopTimer.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;

    /**
     * While this is null, the timer task skips refreshView.
     */
    protected tagStakeResult stakeResult = null;

    private ToolbarClickListener clickListener = null;
    private boolean showCompass = false;

    protected StakeSidePanel sidePanel;

    /**
     * Read from a boolean resource and passed to CompassView.setLayoutMargin when the compass is
     * shown.
     */
    private boolean updateCompassContainer = false;
    private LinearLayout compassLayout;

    /**
     * currentCameraId is the id reported by the device status callback, and 0 is used when the
     * report is empty. cameraSwitchPending stays true from a mismatching report until the layout
     * is updated. currentCamera records which layout is actually applied.
     */
    protected int currentCameraId = -1;
    protected boolean cameraSwitchPending = false;
    protected String currentCamera = "";

    /**
     * Both stay at -1 until the first onMeasure and are never updated after that. Any scaling done
     * before measurement uses -1.
     */
    int viewWidth = -1;
    int viewHeight = -1;

    /**
     * On a playback error it notifies the dismiss listener first and then hides every view.
     * Returning true reports the error as handled to the player.
     */
    private final IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            hideViews();
            return true;
        }
    };

    /**
     * Every constructor ends in initViews. Field initializers run before the constructor body, so
     * handlers and listeners declared further down, such as compassHandler and statusListener,
     * already exist when initViews uses them.
     */
    public ARFrameLayout(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public ARFrameLayout(@NonNull Context context, @Nullable  AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ARFrameLayout(@NonNull Context context, @Nullable  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public ARFrameLayout(@NonNull Context context, @Nullable  AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * Does nothing when the layout has no CAD overlay view.
     */
    public void setCadBottomCamera(boolean isBottom) {
        if (cadOverlay != null) {
            cadOverlay.setBottomCamera(isBottom);
        }
    }

    /**
     * Reloads fx, fy, u and v from DeviceCameraManage into the existing projector. Use this after
     * the device calibration changes, because the projector built in initViews keeps the values it
     * was given then.
     */
    public void updateCameraIntrinsics() {
        if ( this.cameraIntrinsics != null) {
            this.cameraIntrinsics.loadCalibration(DeviceCameraManage.GetInstance().getCameraFx(),
                    DeviceCameraManage.GetInstance().getCameraFy(), DeviceCameraManage.GetInstance().getCameraU(), DeviceCameraManage.GetInstance().getCameraV());
        }
    }

    /**
     * Mirrors the sign convention. A positive d becomes 360 - d and a negative d becomes -d, so 30
     * gives 330 and -30 gives 30.
     */
    protected double normalizeAngle(float degrees) {
        if (degrees > 0){
            degrees = 360.0f - degrees;
        }else{
            degrees = -degrees;
        }
        return degrees;
    }

    /**
     * 判断点是否落在两点构成的外接矩形内
     */
    protected boolean isPointOnSegment(Coordinate lastPoint, Coordinate nextPoint, Coordinate currPoint) {
        // 叉积结果未参与判断
        double crossProduct = Math.abs((currPoint.x - lastPoint.x) * (nextPoint.y - lastPoint.y));
        double scale = Math.pow(10, 8);
        double crossProduct2 = Math.abs((nextPoint.x - lastPoint.x) * (currPoint.y - lastPoint.y));
        // 检查点是否在线段的边界框内
        return Math.min(lastPoint.x, nextPoint.x) <= currPoint.x && currPoint.x <= Math.max(lastPoint.x, nextPoint.x) &&
                Math.min(lastPoint.y, nextPoint.y) <= currPoint.y && currPoint.y <= Math.max(lastPoint.y, nextPoint.y);
    }


    /**
     * One callback per toolbar button, wired in initViews. A click does nothing while no listener
     * is set.
     */
    public interface ToolbarClickListener {
        void onSettingClick();
        void onPointClick();
        void onLastPointClick();
        void onNextPointClick();

        void onNearPointClick();
        void onLastLineClick();

        void onNextLineClick();
    }

    /**
     * Pauses rendering before hiding and clearing the overlay. It then drops every queued
     * overlayHandler message, so an update posted earlier cannot redraw the overlay after it is
     * hidden.
     */
    private void hideViews() {
        if (cadOverlay != null) {
            cadOverlay.pauseRender();
        }
        setVisibility(GONE);
        arView.setVisibility(GONE);
        surfaceView.setVisibility(GONE);
        sidePanel.setVisibility(GONE);
        if (cadOverlay != null) {
            cadOverlay.clearOverlay();
        }
        overlayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Called from the Timer's background thread, not the main thread, while synchronized on
     * ARFrameLayout.class. Implementations must therefore hand view changes to a main-thread
     * handler such as overlayHandler.
     */
    protected abstract void refreshView();

    /**
     * findViewById calls only work after inflate, so the inflate must come first. setShowCompass
     * must run after sidePanel, compassLayout and surfaceView are found, because it touches all
     * three.
     */
    private void initViews(@NonNull Context context) {
        inflate(context, R.layout.layout_arframe, this);

        surfaceView = findViewById(R.id.surface_view);
        arView = findViewById(R.id.arView);
        cadOverlay = findViewById(R.id.cad_over_lay);

        // Buttons
        arButton = findViewById(R.id.img_ar);
        // Marks the AR button as the active mode from the start. Clicking it calls stop.
        arButton.setActivated(true);
        pointButton = findViewById(R.id.img_point);
        settingButton = findViewById(R.id.img_setting);

        // Clears any background from the layout so the video surface underneath shows through the
        // AR view.
        arView.setBackgroundResource(0);
        arButton.setOnClickListener(this::onArButtonClick);
        findViewById(R.id.img_redraw).setOnClickListener(this::onRedrawClick);
        geometryFactory = new GeometryFactory();

        settingButton.setOnClickListener(this::onSettingClick);
        pointButton.setOnClickListener(this::onPointClick);
        findViewById(R.id.ivLastPoint).setOnClickListener(this::onLastPointClick);
        findViewById(R.id.ivNextPoint).setOnClickListener(this::onNextPointClick);
        findViewById(R.id.ivNearPoint).setOnClickListener(this::onNearPointClick);
        findViewById(R.id.ivLastLine).setOnClickListener(this::onLastLineClick);
        findViewById(R.id.ivNextLine).setOnClickListener(this::onNextLineClick);
        // When the surface appears, a player is created if needed, attached to the new surface and
        // started. The changed and destroyed callbacks do nothing.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
                arButton.setVisibility(VISIBLE);
                if(player == null){
                    ensurePlayer();
                }
                player.setDisplay(surfaceHolder);
                player.start();
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {

            }
        });

        // Asks the device for the AR camera as soon as the view is built.
        DeviceParManage.GetInstance().setARCamera();

        // Either sensor may be null on hardware that lacks it.
        sensorManager = (SensorManager)getContext().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        pointList = new ArrayList<>();
        lineList = new ArrayList<>();

        delayHandler = new Handler(Looper.getMainLooper());

        sidePanel = findViewById(R.id.sidePanelAr);
        sidePanel.setHandler(compassHandler);
        compassLayout = findViewById(R.id.layoutCompass);

        toolBarScroll = findViewById(R.id.scrollViewArBtnBar);
        toolShowButton = findViewById(R.id.buttonShowToolAr);
        toolShowButton.setOnClickListener(v -> toggleToolBar(context, v));

        // When true, showing the compass also moves the compass container through
        // CompassView.setLayoutMargin.
        updateCompassContainer = getResources().getBoolean(R.bool.enable_update_compass_view_container);

        // showCompass is still false here, so this hides the compass layout and shows the
        // right-hand button column.
        setShowCompass(showCompass);

        cameraIntrinsics =
                new CameraProjector(
                        DeviceCameraManage.GetInstance().getCameraFx(),
                        DeviceCameraManage.GetInstance().getCameraFy(),
                        DeviceCameraManage.GetInstance().getCameraU(),
                        DeviceCameraManage.GetInstance().getCameraV()
                );

        // release removes this listener again through clearStatueListener.
        DeviceParManage.GetInstance().setStatueListener(statusListener);

    }

    /**
     * Reacts only to CAMERA.CURRENTID events. On a two-camera device it flags a pending switch
     * when the requested mode differs from the applied camera. It then queues cameraSwitchHandler
     * 600 ms later, and onVideoSizeChanged cancels that message if a frame-size change arrives
     * first.
     */
    private DeviceParManage.onStatueListener statusListener = new DeviceParManage.onStatueListener() {
        @Override
        public void onStatueCallback(String eventName, int status, String curContent) {
            switch (eventName){
                case "CAMERA.CURRENTID":
                    if(curContent.length() > 0){
                        currentCameraId = NumberParser.toInteger(curContent);
                    }else{
                        currentCameraId = 0;
                    }
                    if (DeviceParManage.GetInstance().isTwoCamera){
                        if (!TextUtils.equals(currentCamera, AR_CAMERA_ID) &&  TextUtils.equals(cameraMode, AR_CAMERA_ID)){
                            cameraSwitchPending = true;
                        }else if (!TextUtils.equals(currentCamera, TVM_CAMERA_ID) &&  TextUtils.equals(cameraMode, TVM_CAMERA_ID)){
                            cameraSwitchPending = true;
                        }
                    }
                    cameraSwitchHandler.sendMessageDelayed(Message.obtain(), 600);
                    break;
            }
        }
    };

    /**
     * On H7, H8 and H10 models the accelerometer and magnetometer readings are combined by
     * updateAzimuth. Every other model takes values[0] of the orientation sensor directly as the
     * azimuth in degrees.
     */
    SensorEventListener sensorListener = new SensorEventListener(){
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            if(isSpecialDevice()) {
                if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    accelerometerValues = sensorEvent.values;
                }
                if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                    magneticValues = sensorEvent.values;
                }
                updateAzimuth();
            }else{
                azimuth = sensorEvent.values[0];
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }
    };

    /**
     * One unregisterListener call removes the listener from every sensor it was registered on.
     */
    private void unregisterSensors() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    /**
     * Configures and prepares the stream only when the device is connected over Wi-Fi; otherwise
     * it does nothing. The network is reset before preparing and switched back to mobile data 3
     * seconds later.
     */
    private void startStream() {
        if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS &&
                TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            NetworkUtil.resetNetWork(AppContextHelper.currentActivity);
            if (player == null) {
                player = new IjkMediaPlayer();
            }
            player.setSpeed(0.0f);
            player.setOption(OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            String url = "rtsp://10.1.1.1:8554/south0";
            if (!TextUtils.isEmpty(url)) {
                player.setOption(OPT_CATEGORY_PLAYER, "fast", 1L);
                player.setVolume(1.0f, 1.0f);
                // 硬件解码（默认关闭）
                player.setOption(OPT_CATEGORY_PLAYER, "mediacodec", 0);
                // 自动旋转
                player.setOption(OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
                // 处理分辨率变化
                player.setOption(OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);
                // These format options shorten stream probing and disable input buffering.
                // Together with TCP transport, they trade startup robustness for low latency.
                player.setOption(OPT_CATEGORY_FORMAT, "analyzeduration", 1);
                player.setOption(OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");
                player.setOption(OPT_CATEGORY_FORMAT, "analyzemaxduration", 100);
                player.setOption(OPT_CATEGORY_FORMAT, "flush_packets", 1);
                player.setOption(OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
                player.setOption(OPT_CATEGORY_PLAYER, "fast", 1);
                player.setOption(OPT_CATEGORY_PLAYER, "packet-buffering", 0);
                player.setOption(OPT_CATEGORY_FORMAT, "max-buffer-size", 0);
                player.setOption(OPT_CATEGORY_PLAYER, "min-frames", 2);
                player.setOption(OPT_CATEGORY_PLAYER, "max_cached_duration", 0);
                player.setOption(OPT_CATEGORY_PLAYER, "infbuf", 1);
                player.setOption(OPT_CATEGORY_FORMAT, "fflags", "nobuffer");
                player.setOption(OPT_CATEGORY_FORMAT, "probesize", 200l);
                player.setOption(OPT_CATEGORY_PLAYER, "reconnect", 1);
                player.setOption(OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
                player.setOption(OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
                player.setOption(OPT_CATEGORY_CODEC, "skip_frame", 0);

                // Drops late frames and caps decoding at 10 frames per second, which limits
                // decoder load for a preview stream.
                player.setOption(OPT_CATEGORY_PLAYER, "framedrop", 5);
                player.setOption(OPT_CATEGORY_PLAYER, "max-fps", 10);
                player.setOption(OPT_CATEGORY_PLAYER, "fps", 10);

                // Set after the earlier start-on-prepared values of 0, so playback starts
                // automatically once prepareAsync completes.
                player.setOption(OPT_CATEGORY_PLAYER, "start-on-prepared", 1l);
                player.setOption(OPT_CATEGORY_FORMAT, "probsize", 200);
                player.setOption(OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
                // Disables the audio stream.
                player.setOption(OPT_CATEGORY_PLAYER, "an", 1);
                player.setOption(OPT_CATEGORY_PLAYER, "find_stream_info", 0);
                // A failure to set the source is only printed, and prepareAsync is still called.
                try {
                    player.setDataSource(url);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                player.prepareAsync();
                player.setOnErrorListener(errorListener);
                player.setOnVideoSizeChangedListener(videoSizeListener);
                // Puts mobile data back 3 seconds after the stream was started over the Wi-Fi
                // link.
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NetworkUtil.changeMobileNetWork(AppContextHelper.currentActivity);
                    }
                }, 3000);
            }
        }
    }

    /**
     * A substring test on Build.MODEL, so any model name containing H7, H8 or H10 matches,
     * including one such as H100.
     */
    private boolean isSpecialDevice() {
        if (Build.MODEL.contains("H7") || Build.MODEL.contains("H8") ||
                Build.MODEL.contains("H10")) {
            return true;
        }
        return false;
    }

    /**
     * Returns 1, 0 or -1. NaN fails both comparisons and so yields -1.
     */
    private int signOf(double value){
        return (value > 0.0) ? 1 : ((value == 0.0) ? 0 : -1);
    }

    /**
     * Here test equals half the sine of the pitch. Past about ±0.499, the pitch is within a
     * fraction of a degree of ±90° and roll cannot be separated from yaw. Roll is then fixed at 0
     * and all rotation goes into yaw. The identity quaternion (w = 1) gives test = 0 and all three
     * angles 0.
     */
    public ArAttitude quaternionToEuler(Quaterniond q) {
        ArAttitude attitude = new ArAttitude();

        // 检查万向节锁
        double test = q.w * q.y - q.x * q.z;
        if (test < -0.4990234375 || test > 0.4990234375) {
            int sign = signOf(test);
            attitude.roll = 0;  // 万向节锁时无法确定
            attitude.pitch = sign * (float) Math.PI / 2;
            attitude.yaw = (sign * -2f) * (float) Math.atan2(q.x, q.w);
        } else {
            // 计算欧拉角
            attitude.roll = (float) Math.atan2((q.y * q.z + q.w * q.x) * 2, q.w * q.w - q.x * q.x - q.y * q.y + q.z * q.z);
            attitude.pitch = (float) Math.asin(-2 * (q.x * q.z - q.w * q.y));
            attitude.yaw = (float) Math.atan2((q.x * q.y + q.w * q.z) * 2, q.w * q.w + q.x * q.x - q.y * q.y - q.z * q.z);
        }

        // 57.29578 is 180/π, so all three angles are returned in degrees.
        attitude.roll *= 57.29578f;
        attitude.pitch *= 57.29578f;
        attitude.yaw *= 57.29578f;

        return attitude;
    }

    /**
     * Does nothing if the far camera is already requested. Otherwise it updates the layout first
     * and then sends the device commands. It sets switchingCamera so that a later near reading in
     * adjustCameraByDistance returns to the AR camera immediately.
     */
    public void switchToFarCamera() {
        if (cameraMode.isEmpty() || !cameraMode.equalsIgnoreCase(TVM_CAMERA_ID)) {
            switchingCamera = true;
            cameraMode = TVM_CAMERA_ID;
            setCameraLayoutParams(false);
            DeviceParManage.GetInstance().openTvm(true);
            if (DeviceParManage.GetInstance().isThirdCamera) {
                DeviceParManage.GetInstance().setThirdCamera();
            } else {
                DeviceParManage.GetInstance().setTwoCamera();
            }
        }
    }

    /**
     * Pauses the player without releasing it, so showing the view again can restart the same
     * stream.
     */
    public void stop() {
        if (player != null) {
            player.pause();
        }
        hideViews();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * 两条线段相交的矩形区域裁剪；
     */
    protected boolean clipToBoundary(){
        // Intersects the segment from (lastX, lastY) to (currentX, currentY) with the boundary
        // outline and moves the last point to the first crossing. For example, with a 640-wide
        // frame, the segment (100,100)–(700,100) moves the last point to (640,100). A segment
        // fully inside gives an empty result and nothing changes. Failures are reported only
        // through geometryError; the returned value is false on every path.
        CoordinateList coordinateList=new CoordinateList();
        coordinateList.add(new Coordinate(lastX,lastY));
        coordinateList.add(new Coordinate(currentX,currentY));
        try {
            Geometry lineIntersectBoundaryResult=geometryFactory.createLineString(coordinateList.toCoordinateArray()).intersection(boundary);
            if(lineIntersectBoundaryResult!=null){
                Coordinate[] lineIntersectBoundaryCoordinates=lineIntersectBoundaryResult.getCoordinates();
                if(lineIntersectBoundaryCoordinates.length>0){
                    lastX = (float) lineIntersectBoundaryCoordinates[0].x;
                    lastY = (float) lineIntersectBoundaryCoordinates[0].y;
                }
            }
        } catch (Exception e) {
            geometryError = true;
        }
        return false;
    }

    private void onArButtonClick(View view) {
        stop();
    }

    private void toggleToolBar(Context context, View v) {
        toolBarVisible = !toolBarVisible;
        if (toolBarVisible) {
            toolBarScroll.setVisibility(VISIBLE);
            toolShowButton.setImageDrawable(context.getDrawable(R.drawable.icon_toolbar_fold));
        } else {
            toolBarScroll.setVisibility(GONE);
            toolShowButton.setImageDrawable(context.getDrawable(R.drawable.icon_toolbar_expand));
        }
    }

    /**
     * Assumes the inflated layout contains the CAD overlay.
     */
    private void onRedrawClick(View view) {
        cadOverlay.redraw();
    }

    /**
     * These handlers just forward each toolbar button to the matching ToolbarClickListener method.
     */
    private void onSettingClick(android.view.View view) {
        if (clickListener != null) {
            clickListener.onSettingClick();
        }
    }

    private void onPointClick(View view) {
        if (clickListener != null) {
            clickListener.onPointClick();
        }
    }

    private void onLastPointClick(View view) {
        if (clickListener != null) {
            clickListener.onLastPointClick();
        }
    }

    private void onNextPointClick(View view) {
        if (clickListener != null) {
            clickListener.onNextPointClick();
        }
    }

    private void onNearPointClick(View view) {
        if (clickListener != null) {
            clickListener.onNearPointClick();
        }
    }

    private void onLastLineClick(View view) {
        if (clickListener != null) {
            clickListener.onLastLineClick();
        }
    }

    private void onNextLineClick(View view) {
        if (clickListener != null) {
            clickListener.onNextLineClick();
        }
    }

    /**
     * The new player is created before startStream, so startStream's own null check passes and it
     * configures this same instance.
     */
    private void ensurePlayer() {
        if (player == null) {
            player = new IjkMediaPlayer();
            startStream();
        }
    }

    /**
     * Runs 600 ms after a camera-id report. On a two-camera device, id 0 gets the far layout and
     * any other id gets the AR layout. A single-camera device always gets the AR layout. The
     * projector intrinsics are reset for the new camera.
     */
    private final Handler cameraSwitchHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(DeviceParManage.GetInstance().isTwoCamera) {
                if (currentCameraId == 0) {
                    setCameraLayoutParams(false);
                    currentCamera = TVM_CAMERA_ID;
                }else{
                    setCameraLayoutParams(true);
                    currentCamera = AR_CAMERA_ID;
                }
            }else{
                setCameraLayoutParams(true);
                currentCamera = AR_CAMERA_ID;
            }
            cameraIntrinsics.resetIntrinsics();
            cameraSwitchPending = false;
        }
    };

    /**
     * Frame size from the stream settles the camera directly. Any delayed status-based switch
     * still queued is cancelled, so that message cannot override the choice made here. The AR
     * layout is used when the requested mode is not the far camera and the width is at least
     * sar_num; otherwise the far layout is used.
     */
    private void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den){
        cameraSwitchHandler.removeCallbacksAndMessages(null);
        if (!cameraMode.equalsIgnoreCase(TVM_CAMERA_ID) && width >= sar_num){
            setCameraLayoutParams(true);
            currentCamera = AR_CAMERA_ID;
        }else{
            setCameraLayoutParams(false);
            currentCamera = TVM_CAMERA_ID;
        }
        if (cameraIntrinsics != null) {
            cameraIntrinsics.resetIntrinsics();
        }
        cameraSwitchPending = false;
    }

    private final IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = this::onVideoSizeChanged;

    /**
     * Scales by the measured view height over refHeight. With viewHeight 1920, x = 480 gives 1920
     * * 480 / 960 = 960.
     */
    protected float scaleXToView(double x) {
        return (float) (viewHeight * x / refHeight);
    }

    /**
     * With the default layoutHeight of 720, x = 540 gives 360.
     */
    protected float scaleYToView(double x) {
        return (float) (x * layoutHeight / 1080.0);
    }

    /**
     * Uses the current width against refWidth 640. A 1080-wide view maps x = 320 to 540.
     */
    protected float scaleXToWidth(double x) {
        return (float) (getWidth() * x / refWidth);
    }

    /**
     * With the default layoutWidthRef of 1080, x = 960 gives 540.
     */
    protected float scaleWidthRef(double x) { return (float)(x * layoutWidthRef / 1920.0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first measurement is captured; later size changes do not rebuild boundary or
        // framePolygon.
        if (viewWidth == -1) {
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
            int measuredWidth = getMeasuredWidth();
            // The boundary keeps the 640:960 reference ratio in integer arithmetic, so a 1080-wide
            // view gives a 1620-high boundary. framePolygon uses the real measured height instead.
            int measuredHeight = measuredWidth * 960 / 640;

            CoordinateList coordinateList=new CoordinateList();
            coordinateList.add(new Coordinate(0,0));
            coordinateList.add(new Coordinate(measuredWidth,0));
            coordinateList.add(new Coordinate(measuredWidth,measuredHeight));
            coordinateList.add(new Coordinate(0,measuredHeight));
            coordinateList.add(new Coordinate(0,0));

            boundary = geometryFactory.createLineString(coordinateList.toCoordinateArray());

            framePolygon = geometryFactory.createPolygon(new Coordinate[]{
                    new Coordinate(0, 0),
                    new Coordinate(0, viewHeight),
                    new Coordinate(viewWidth, viewHeight),
                    new Coordinate(viewWidth, 0),
                    new Coordinate(0, 0)
            });
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Visibility changes of ancestors are ignored; only changes to this view start or pause
        // playback.
        if (changedView == this) {
            if (visibility == VISIBLE) {
                if(player == null){
                    ensurePlayer();
                }
                player.start();
                arView.setVisibility(VISIBLE);
                surfaceView.setVisibility(VISIBLE);
                sidePanel.setVisibility(VISIBLE);
                settingButton.setVisibility(VISIBLE);
                pointButton.setVisibility(VISIBLE);
            } else {
                if (player != null) {
                    player.pause();
                }
                surfaceView.setVisibility(GONE);
                arView.setVisibility(GONE);
                sidePanel.setVisibility(GONE);
            }
        }
    }

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
    private float[] accelerometerValues = new float[3];
    private float[] magneticValues = new float[3];
    protected float azimuth;
    protected CameraProjector cameraIntrinsics = null;

    /**
     * getOrientation gives the azimuth in radians in the range -π..π. After conversion, negative
     * values are wrapped, so -90° becomes 270°.
     */
    private void updateAzimuth() {

        float[] rotationMatrix = new float[9];
        float[] values = new float[3];
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, values);

        // 将方位角从弧度转换为度
        values[0] = (float) Math.toDegrees(values[0]); // 方位角（azimuth）
        if (values[0] < 0) {
            values[0] += 360;
        }
        azimuth = values[0];
    }


    /**
     * When set, the provider's distance replaces the configured near distance used by
     * adjustCameraByDistance.
     */
    public interface MeterNearProvider {
        double getNearDistance();
    }

    private MeterNearProvider meterNearProvider = null;

    public void setArMeterNearBuilder(MeterNearProvider builder) {
        this.meterNearProvider = builder;
    }

    /**
     * Message 1 updates and re-renders the CAD overlay; any other message clears it. hideViews
     * empties this queue.
     */
    protected final Handler overlayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (cadOverlay != null) {
                        cadOverlay.updateOverlay();
                        cadOverlay.requestRender();
                    }
                    break;
                default:
                    if (cadOverlay != null) {
                        cadOverlay.clearOverlay();
                    }
                    break;
            }
        }
    };

    /**
     * With the laser on, the far camera is forced. Otherwise, on a two-camera device, the
     * nearCount and farCount counters give hysteresis. With near = 5 and the AR camera active,
     * readings 8, 8, 8 switch to the far camera on the third, while a reading ≤ 5 in between
     * resets the count. A single-camera device returns to the AR camera unless the far camera was
     * requested.
     */
    private void adjustCameraByDistance(double distance) {
        if(ARManager.getInstance().isLaserOpen()){
            if (cameraMode.isEmpty() || cameraMode.equalsIgnoreCase(AR_CAMERA_ID)) {
                switchingCamera = true;
                cameraMode = TVM_CAMERA_ID;
                setCameraLayoutParams(false);
                DeviceParManage.GetInstance().openTvm(true);
                if (DeviceParManage.GetInstance().isThirdCamera){
                    DeviceParManage.GetInstance().setThirdCamera();
                }else{
                    DeviceParManage.GetInstance().setTwoCamera();
                }
            }
        }else{
            if (DeviceParManage.GetInstance().isTwoCamera) {
                double nearDistance = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting().getArMeterNear();
                if (meterNearProvider != null) {
                    nearDistance = meterNearProvider.getNearDistance();
                }
                if (distance > nearDistance) {
                    nearCount++;
                    farCount = 0;
                    // An empty cameraMode means no camera has been chosen yet, so the first
                    // reading switches immediately.
                    if (cameraMode.isEmpty() || (cameraMode.equalsIgnoreCase(AR_CAMERA_ID) && nearCount >= 3)) {
                        cameraMode = TVM_CAMERA_ID;
                        setCameraLayoutParams(false);
                        DeviceParManage.GetInstance().openTvm(true);
                        DeviceParManage.GetInstance().setTwoCamera();
                    }
                } else {
                    farCount++;
                    nearCount = 0;
                    if (cameraMode.isEmpty() || (cameraMode.equalsIgnoreCase(TVM_CAMERA_ID) && farCount >= 3) || switchingCamera) {
                        switchingCamera = false;
                        cameraMode = AR_CAMERA_ID;
                        setCameraLayoutParams(true);
                        DeviceParManage.GetInstance().setARCamera();
                    }
                }
            } else {
                if (!cameraMode.equalsIgnoreCase(TVM_CAMERA_ID)) {
                    switchingCamera = false;
                    cameraMode = AR_CAMERA_ID;
                    DeviceParManage.GetInstance().setARCamera();
                    setCameraLayoutParams(true);
                }
            }
        }

    }

    /**
     * Posted to the view's message queue so the layout change runs on the main thread whichever
     * thread calls it. The AR camera fills the parent. The far camera gets a 16:9 box as wide as
     * the screen, for example 1080 x 607, and records that size for the scaling helpers. The same
     * LayoutParams object is given to both surfaceView and the overlay.
     */
    private void setCameraLayoutParams(boolean isARCamera) {
        post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
                if (isARCamera) {
                    layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                }else{
                    layoutParams.width = ScreenUtils.getScreenWidth();
                    layoutParams.height = ScreenUtils.getScreenWidth() * 1080 / 1920;
                    layoutWidthRef = layoutParams.width;
                    layoutHeight = layoutParams.height;
                }
                surfaceView.setLayoutParams(layoutParams);
                cadOverlay.setLayoutParams(layoutParams);
                arView.setBottomCamera(isARCamera);
                setCadBottomCamera(isARCamera);
            }
        });
    }

    protected boolean geometryError = false;

    /**
     * On H7, H8 and H10 models the accelerometer is sampled at game rate and the magnetometer at
     * UI rate, with no batching latency. Other models use the orientation sensor at the fastest
     * rate.
     */
    private void registerSensors() {
        if (isSpecialDevice()) {
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME, 0);
            sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_UI, 0);
        }else{
            Sensor oriSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            sensorManager.registerListener(sensorListener, oriSensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    List<Coordinate> pointList = null;
    List<Coordinate> lineList = null;

    /**
     * Created without an explicit looper, so it uses the looper of the thread that builds the
     * view. Message 8 from the side panel toggles the compass.
     */
    private Handler compassHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 8:
                    setShowCompass(compassLayout.getVisibility() != VISIBLE);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * An overload taking ToolbarClickListener, not an override. Calls that pass a
     * View.OnClickListener still reach View's own setOnClickListener.
     */
    public void setOnClickListener(ToolbarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectCadObjectId(DbObjectId selectCadObjectId) {
        cadOverlay.setSelectObjectId(selectCadObjectId);
    }


    /**
     * update ar container layout
     */
    public void setShowCompass(boolean showCompass) {
        this.showCompass = showCompass;
        // The white surface background and the hidden right-hand column apply while the compass is
        // shown. The column and compass margins are left untouched in airborne or no-screen mode.
        // AppContextHelper.currentActivity must be set when this runs.
        if (showCompass) {
            if(!(DeviceFlags.Companion.isAirborneOrNoScreensMode())) {
                CompassView.setLayoutMargin(sidePanel, compassLayout, updateCompassContainer);
            }
            compassLayout.setVisibility(VISIBLE);
            surfaceView.setBackgroundColor(AppContextHelper.currentActivity.getColor(R.color.white));
            if(!(DeviceFlags.Companion.isAirborneOrNoScreensMode())) {
                findViewById(R.id.llRightLayout).setVisibility(INVISIBLE);
            }
        } else {
            compassLayout.setVisibility(GONE);
            surfaceView.setBackgroundResource(0);
            if(!(DeviceFlags.Companion.isAirborneOrNoScreensMode())) {
                findViewById(R.id.llRightLayout).setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Treats differences near 360 as small. For example, 10 and 350 differ by 340 and return
     * false, while 10 and 100 differ by 90 and return true. Exactly 45 is not large.
     */
    protected boolean isAngleDifferenceLarge(double angle1, double angle2) {
        double angleDifference = angle2 - angle1;
        return Math.abs(angleDifference) > 45 && Math.abs(angleDifference) < 315;
    }

    /**
     * Cancelling the timer stops future runs; a refreshView already running still finishes.
     * Sensors are unregistered here and registered again by startTimer.
     */
    public void stopTimer() {
        if (arView != null) {
            if (timer != null) {
                timer.cancel();
                timerTask.cancel();
                timer = null;
                timerTask = null;
            }
            unregisterSensors();
        }
        if (cadOverlay != null) {
            cadOverlay.pauseRender();
        }
    }

    /**
     * Schedules refreshView every 70 ms starting at once, but only while a stake result exists and
     * the view is visible. It also copies this view's visibility to the surface, AR view and side
     * panel, so they match after a resume.
     */
    public void startTimer() {
        if (arView != null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (stakeResult != null) {
                        if (getVisibility() == VISIBLE) {
                            synchronized (ARFrameLayout.class) {
                                refreshView();
                            }
                        }
                    }
                }
            };
            timer.schedule(timerTask, 0, 70);
            registerSensors();
            arView.setVisibility(getVisibility());
            surfaceView.setVisibility(getVisibility());
            sidePanel.setVisibility(getVisibility());
            adjustRightLayoutMargin();
        }
        if (cadOverlay != null) {
            cadOverlay.resumeRender();
        }
    }

    /**
     * Centers the right-hand column roughly by taking half the screen height minus 180 dp, clamped
     * at 0. A 2400-pixel screen at density 3 gives 1200 - 540 = 660.
     */
    private void adjustRightLayoutMargin() {
        int screenHeight = ScreenUtils.getScreenHeight();
        int baseMargin = (int) (getResources().getDisplayMetrics().density * 180);

        int calculatedMargin = screenHeight / 2 - baseMargin;

        // 确保margin不为负值
        if (calculatedMargin < 0) {
            calculatedMargin = 0;
        }

        LinearLayout rightLayout = findViewById(R.id.llRightLayout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightLayout.getLayoutParams();

        if (params != null) {
            params.bottomMargin = calculatedMargin;
            rightLayout.setLayoutParams(params);
        }
    }

    /**
     * reset returns the player to its idle state, so startStream must set its options and source
     * again. The display is reattached only when the surface is already valid; otherwise
     * surfaceCreated attaches it.
     */
    public void resume() {
        DeviceParManage.GetInstance().setARCamera();
        if (player != null) {
            player.reset();
            if (surfaceView.getHolder().getSurface().isValid()) {
                player.setDisplay(surfaceView.getHolder());
            }
        }
        startStream();
        startTimer();
    }

    /**
     * Each call feeds one distance reading into adjustCameraByDistance, so the three-reading
     * hysteresis depends on repeated calls. A null result clears the AR view but leaves the camera
     * as it is.
     */
    public void setStakeResult(tagStakeResult result) {
        stakeResult = result;
        arView.setStakeResult(result);
        if (result != null) {
            adjustCameraByDistance(result.getDistance());
        }
        sidePanel.refresh();
        sidePanel.refreshTargetName();
    }

    /**
     * Nulling player lets ensurePlayer build a fresh one later. The queued network switch and
     * camera-switch messages are dropped and the device status listener is removed.
     */
    public void release() {
        if (player != null) {
            player.stop(); // 停止当前流
            player.release(); // 释放资源
            player = null;
            IjkMediaPlayer.native_profileEnd();
        }
        delayHandler.removeCallbacksAndMessages(null);
        if (cadOverlay != null) {
            cadOverlay.releaseOverlay();
        }
        cameraSwitchHandler.removeCallbacksAndMessages(null);
        DeviceParManage.GetInstance().clearStatueListener();
    }

    /**
     * Returns the AR view's azimuth, not the azimuth field updated by sensorListener.
     */
    public double getAzimuth()
    {
        return arView.getAzimuth();
    }
}
