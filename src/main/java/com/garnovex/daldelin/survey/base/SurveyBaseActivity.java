/*
 * Shared base activity that routes hardware keys, laser auto-measurement and map taps to one
 * collect action, doCollecting, which does nothing unless a subclass overrides it. It also sizes
 * the laser AR view, feeds device orientation to a float ball and offers to reopen the last CAD
 * file. onCreate builds the auto-measure checker and, when custom keys are enabled, the robot key
 * listener. onResume arms auto-collection; onPause disarms it and unregisters any orientation
 * sensors. A tap on the attached map is turned into plane coordinates and either opens the
 * add-point screen, whose result returns through onActivityResult with request 1001, or goes to
 * the distance listener.
 */
package com.garnovex.daldelin.survey.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.garnovex.cadx.ScFunction;
import com.garnovex.customwidget.widget.CounterDownView;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.datalink.DemoTopIO;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.gnss.util.DeviceUtil;
import com.garnovex.library.features.ISurveyGraphHelper;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.map.view.MapViewEngine;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.collect.AutoMeasureChecker;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.map.ar.LaserARFrameLayout;
import com.garnovex.daldelin.map.view.OnMapViewAttachListener;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.oda.utils.CadHistoryRepository;
import com.garnovex.daldelin.oda.utils.SurveyManager;
import com.garnovex.daldelin.bradeLio.bottom.RobotSteeringHelper;

import java.io.File;

/**
 * 测量、工程放样基类抽取
 */
public abstract class SurveyBaseActivity extends BaseActivity implements OnMapViewAttachListener {
    public static final String TAG = SurveyBaseActivity.class.getSimpleName();
    /**
     * Checked on every tap: when true, the tapped position is sent to the add-point screen. It is
     * set through isAddScreenPoint(boolean).
     */
    private boolean isAddScreenPoint = false;
    private boolean mIsDistanceMeasure = false;
    /**
     * Receives tapped positions while distance measuring is on; when it is null, such taps do
     * nothing beyond the coordinate conversion.
     */
    private DistanceMeasureListener mDistanceMeasureListener = null;
    /**
     * Pending task that restores the distance-notify setting and the demo location flag after a
     * demo tap; null when none is scheduled.
     */
    private Runnable mRestoreNotifyRunnable = null;
    /**
     * Read only when the map attaches: false means no tap listener is installed at all, unlike
     * isAddScreenPoint, which is checked on each tap.
     */
    protected boolean mAddScreenPoint = true; //激光地图取点标识
    /**
     * Set in onResume and cleared in onPause, so auto-measurement can fire only while the activity
     * is resumed.
     */
    protected boolean isLaserAutoCollectActive = false; //是否需要激活自动测量激光
    /**
     * While true, onLaserAutoCollectDataUpdate resets the checker instead of collecting.
     */
    protected boolean isLaserIntersectSaving = false;  //激光相交建点标识

    //链接传感器
    private SensorManager mSensorManager;
    //注册加速器
    private OrientationSensorListener mSensorListener;

    /**
     * Latest accelerometer and magnetometer readings, kept between events because each event
     * carries only one sensor. mRote holds the 3x3 rotation matrix, and mValuesXYZ holds the three
     * orientation angles in radians.
     */
    private float[] mAccValues = new float[3];
    private float[] mMagValues = new float[3];
    private float[] mRote = new float[9];
    private float[] mValuesXYZ = new float[3];

    @Nullable
    private ISurveyGraphHelper surveyGraphHelper;

    /**
     * Created in onCreate and reset whenever a guard in onLaserAutoCollectDataUpdate fails or a
     * collect is triggered.
     */
    private AutoMeasureChecker autoCollectManager;

    /**
     * Height is a quarter of ScreenUtils.getScreenHeight(), or half on wide screens. Width keeps the camera ratio:
     * 640:480 with a third camera, 960:540 otherwise. Multiplying before dividing keeps integer
     * precision, so height 300 gives width 400 or 533.
     */
    private void handleConstraintLayoutParams(ConstraintLayout.LayoutParams layoutParams) {
        int height;
        int width;
        if (!DeviceFlags.Companion.isLargeScreen()) {
            height = ScreenUtils.getScreenHeight() / 4;
            if (DeviceParManage.GetInstance().isThirdCamera) {
                width = height * 640 / 480;
            } else {
                width = height * 960 / 540;
            }
            layoutParams.height = height;
            layoutParams.width = width;
        } else {
            height = ScreenUtils.getScreenHeight() / 2;
            if (DeviceParManage.GetInstance().isThirdCamera) {
                width = height * 640 / 480;
            } else {
                width = height * 960 / 540;
            }
            layoutParams.height = height;
            layoutParams.width = width;
        }
        // The 50-pixel top margin applies on both screen sizes.
        layoutParams.topMargin = 50;
    }

    /**
     * On non-wide screens only the height is set, from ScreenUtils.getScreenWidth() scaled by the inverse ratio, so
     * 1080 gives 810 or 607. The width stays as it was. The wide-screen branch matches the
     * ConstraintLayout one.
     */
    private void handleRelativeLayoutParams(RelativeLayout.LayoutParams layoutParams) {
        int width;
        if (!DeviceFlags.Companion.isLargeScreen()) {
            if (DeviceParManage.GetInstance().isThirdCamera) {
                width = ScreenUtils.getScreenWidth() * 480 / 640;
            } else {
                width = ScreenUtils.getScreenWidth() * 540 / 960;
            }
            layoutParams.height = width;
        } else {
            int height;
            height = ScreenUtils.getScreenHeight() / 2;
            if (DeviceParManage.GetInstance().isThirdCamera) {
                width = height * 640 / 480;
            } else {
                width = height * 960 / 540;
            }
            layoutParams.height = height;
            layoutParams.width = width;
        }
        layoutParams.topMargin = 50;
    }

    private void initLaser() {
        autoCollectManager = new AutoMeasureChecker();
    }

    /**
     * Only NaN is rejected; infinite values pass.
     */
    private boolean isLaserDataValid(double north, double east, double height, double slopeAngle) {
        return !Double.isNaN(north) && !Double.isNaN(east) && !Double.isNaN(height) && !Double.isNaN(slopeAngle);
    }

    /**
     * The lowercased path is searched with contains, so ".xml" or ".ifc" anywhere in it rejects
     * the file, as in "plan.xml.dwg". An empty path or a file that does not exist also fails.
     */
    protected boolean checkCadFilePath(String cadFilePath) {
        //TODO 格式后缀不支持
        return !TextUtils.isEmpty(cadFilePath) && new File(cadFilePath).exists() && !cadFilePath.toLowerCase().contains(".xml") && !cadFilePath.toLowerCase().contains(".ifc");
    }

    /**
     * 延迟测量
     */
    public void delayExecuteWithDialogForTopography(@NonNull CounterDownView.ProgressListener listener) {
        // Only topography saves wait; any other save type runs onFinish at once with no dialog.
        if (SavePointType.getCurrentSaveType() != SavePointType.SaveType.Topography) {
            listener.onFinish();
            return;
        }
        // The delay is the survey delay configured in the save-limit settings, handed to the
        // inherited delayExecuteWithDialog.
        delayExecuteWithDialog(listener, SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().getSurveyDelaySecondsTime());
    }

    //硬件按键触发采集
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On H7 devices, key code 137 starts a collect on key down and is consumed. Its up event
        // matches neither branch and reaches the default handling.
        if (DeviceUtil.isH7() && event.getKeyCode() == 137) {
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                    doCollecting();
                    return true;
            }
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two other pairs, key code 132 with scan code 184 and key code 66 with scan code 183,
            // also collect on key down. The same key code with a different scan code reaches the
            // default handling.
            if (event.getKeyCode() == 132 && event.getScanCode() == 184) {
                doCollecting();
                return true;
            } else if (event.getKeyCode() == 66 && event.getScanCode() == 183) {
                doCollecting();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Nullable
    public ISurveyGraphHelper getSurveyGraphHelper() {
        return surveyGraphHelper;
    }

    public boolean isAddScreenPoint() {
        return isAddScreenPoint;
    }

    public void isAddScreenPoint(boolean addScreenPoint) {
        isAddScreenPoint = addScreenPoint;
    }

    public boolean isDistanceMeasure() {
        return mIsDistanceMeasure;
    }

    /**
     * 是否开启距离测量
     */
    public void isDistanceMeasure(boolean mDistanceMeasure) {
        mIsDistanceMeasure = mDistanceMeasure;
    }

    protected boolean isLaserAvailable() {
        if (TextUtils.isEmpty(SouthLocation.GetInstance().laserType)
        ) {
            return false;
        }

        // Needs a non-empty laser type ending in 2, 4 or C, plus a non-zero distance and a
        // non-zero module latitude; type "X4" with distance 0, for example, is unavailable.
        return SouthLocation.GetInstance().laserDistance != 0 &&
                SouthLocation.GetInstance().laserModuleLat != 0
                && (SouthLocation.GetInstance().laserType.endsWith("2")
                || SouthLocation.GetInstance().laserType.endsWith("4")
                || SouthLocation.GetInstance().laserType.endsWith("C")
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 1001 is the request code used when a map tap opens /app/AddPointActivity, so the
            // coordinate that screen returns is stored in the database here.
            case 1001:
                if (data != null) {
                    Coordinate coordinates = (Coordinate) data.getSerializableExtra("temCoordinate");

                    if (coordinates != null) {
                        GreenDaoManager.getInstance().insertPointData(coordinates);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        useRobotSteeringControl();
        // The checker must exist before onResume, which resets it without a null check.
        initLaser();
    }

    protected void onLaserAutoCollectDataUpdate() {
        // Each early return resets the checker, so any interruption (a collect in progress,
        // auto-measure off, the activity paused, intersect saving, laser unavailable or NaN data)
        // makes readiness start over.
        if (CollectManager.getInstance().isCollecting()) {
            autoCollectManager.reset();
            return;
        }

        boolean autoMeasure = SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().isAutoMeasure();
        if (!autoMeasure || !isLaserAutoCollectActive) {
            autoCollectManager.reset();
            return;
        }

        if (isLaserIntersectSaving || !isLaserAvailable()) {
            autoCollectManager.reset();
            return;
        }

        double north = SouthLocation.GetInstance().getNorth();
        double east =  SouthLocation.GetInstance().getEast();
        double hight = SouthLocation.GetInstance().getHight();
        // The slope comes from the device roll and pitch angles.
        double slopeAngle = CalculateUtil.getSlopeAngle(SouthLocation.GetInstance().mdRollAngle, SouthLocation.GetInstance().mdPitchAngle);

        if (!isLaserDataValid(north, east, hight, slopeAngle)) {
            autoCollectManager.reset();
            return;
        }

        // Collecting is checked again just before doCollecting, and the checker is then reset, so
        // the next automatic collect needs a new ready state.
        if (autoCollectManager.isReadyToMeasure(north, east, hight, slopeAngle)) {
            if (!CollectManager.getInstance().isCollecting()) {
                doCollecting();
                autoCollectManager.reset();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onMapViewAttach(@NonNull SurvMapView mapView) {
        // mAddScreenPoint is read only here, so changing it later neither adds nor removes the
        // listener.
        if (mAddScreenPoint) {
            mapView.addMapViewEngineListener(new MapViewEngine.EngineListenerAdapter() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning false leaves the tap unconsumed. With screen-line catching on, the
                    // tap is consumed even when neither mode is active.
                    if (isAddScreenPoint == false && mIsDistanceMeasure == false) {
                        boolean catchScreenLine = SurveyConfigManager.getInstance().getConfig().getLineStakeSetting().isCatchScreenLine();
                        if (!catchScreenLine) {
                            return false;
                        }
                    }
                    int x = (int) e.getX();
                    int y = (int) e.getY();
                    Point point = new Point(x, y);
                    org.locationtech.jts.geom.Coordinate coordinateBL = mapView.transform().toCoordinate(point, null);
                    // The coordinate's Y is passed as B and its X as L.
                    double bl[] = {coordinateBL.getY(), coordinateBL.getX()};
                    // Only with the demo data link does an add-point tap also move the simulated
                    // position.
                    if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
                        if (isAddScreenPoint) {
                            // A restore still pending from an earlier tap runs now, so the setting
                            // read next is the real value and not the false left by that earlier
                            // tap.
                            if (mRestoreNotifyRunnable != null) {
                                handler.removeCallbacks(mRestoreNotifyRunnable);
                                mRestoreNotifyRunnable.run();
                            }
                            final boolean notifyDistanceChangeEnable = SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().isNotifyDistanceChangeEnable();
                            // Distance-change notifications stay off while the demo location
                            // jumps. They are restored 1500 ms later, when the change flag is also
                            // cleared.
                            SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setNotifyDistanceChangeEnable(false);
                            DemoTopIO.getInstance().setB(bl[0]);
                            DemoTopIO.getInstance().setL(bl[1]);
                            DemoTopIO.getInstance().setChangeLocation(true);
                            mRestoreNotifyRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setNotifyDistanceChangeEnable(notifyDistanceChangeEnable);
                                    DemoTopIO.getInstance().setChangeLocation(false);
                                    mRestoreNotifyRunnable = null;
                                }
                            };
                            handler.postDelayed(mRestoreNotifyRunnable, 1500);
                        }
                    }
                    // Height 0 is passed; neh[0] and neh[1] are sent on as north and east.
                    double neh[] = CoordTransformManager.getInstance().blh2nehArray(bl[0], bl[1], 0);
                    if (isAddScreenPoint) {
                        // Without a graph helper the add-point screen always opens; with one,
                        // checkSurveyIfUseGraph decides.
                        if (surveyGraphHelper == null || surveyGraphHelper.checkSurveyIfUseGraph()) {
                            ARouter.getInstance().build("/app/AddPointActivity")
                                    .withDouble("n", neh[0])
                                    .withDouble("e", neh[1])
                                    .withBoolean("directAddPoint", true)
                                    .withBoolean("isAddScreenPoint", true)
                                    .navigation(SurveyBaseActivity.this, 1001, null);
                        }
                    } else if (mIsDistanceMeasure && mDistanceMeasureListener != null) {
                        // The listener gets the screen pixels and the plane coordinates with
                        // height 0, and the map is then redrawn.
                        mDistanceMeasureListener.onMeasured(x, y, neh[0], neh[1], 0);
                        mapView.postInvalidate();
                    }
                    return true;
                }
            });
        }
        // The map view is resumed whenever this activity's lifecycle reaches the resumed state.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                mapView.resumeMapView();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sensors registered by refreshSensor stop here, and only another refreshSensor call
        // registers them again.
        if (mSensorListener != null && mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorListener);
        }
        isLaserAutoCollectActive = false;
    }

    protected void onResetLaserAutoCollectState() {
        if (autoCollectManager != null) {
            autoCollectManager.reset();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isLaserAutoCollectActive = true;
        // Returning to the foreground arms auto-collection with a fresh checker state.
        autoCollectManager.reset();
    }

    protected void reInitLaserARFrameLayout(LaserARFrameLayout mLaserARFrameLayout) {
        if (mLaserARFrameLayout == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mLaserARFrameLayout.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // Other layout parameter types keep their values but are still set again on the view.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            handleRelativeLayoutParams((RelativeLayout.LayoutParams) layoutParams);
        } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            handleConstraintLayoutParams((ConstraintLayout.LayoutParams) layoutParams);
        }
        mLaserARFrameLayout.setLayoutParams(layoutParams);
    }

    protected void refreshSensor(FloatBallView mFloatBallView) {
        // The manager and listener are made only once, so the FloatBallView passed on that first
        // call stays bound and views passed later are not used.
        if (mSensorManager == null || mSensorListener == null) {
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mSensorListener = new OrientationSensorListener(mFloatBallView);
        }
        Sensor aSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // Both sensors are registered because the rotation matrix combines accelerometer and
        // magnetic field readings.
        mSensorManager.registerListener(mSensorListener, aSensor, SensorManager.SENSOR_DELAY_GAME);
        mSensorManager.registerListener(mSensorListener, mSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void registerOverTimeTip() {
        // Confirming the dialog opens the software registration screen.
        CustomTipDialog.showTipDialog(this, R.string.RegisterDialogNoRegister, () -> {
            ARouter.getInstance().build("/app/SoftwareRegisterActivityV2").navigation();
        });
    }

    public void setDistanceMeasureListener(DistanceMeasureListener distanceMeasureListener) {
        mDistanceMeasureListener = distanceMeasureListener;
    }

    public void setSurveyGraphHelper(@Nullable ISurveyGraphHelper surveyGraphHelper) {
        this.surveyGraphHelper = surveyGraphHelper;
    }

    protected void tipOpenLastCadFile() {
        String cadFilePath = SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath();
        // An invalid saved path is cleared from the CAD config, so it is not offered again.
        if (!checkCadFilePath(cadFilePath)) {
            CadHistoryRepository.INSTANCE.clearCadConfigFile();
            return;
        }
        // When SurveyManager.flagSet is true the file reopens without asking; otherwise the user
        // confirms, and declining clears the saved path. Both opening paths open the file
        // asynchronously, record it in the history and mark the survey manager ready.
        if (SurveyManager.flagSet) {
            ScFunction.asyncOpenFile(cadFilePath);
            CadHistoryRepository.INSTANCE.addFilePath(cadFilePath);
            SurveyManager.getInstance().setReady(true);
        } else {
            CustomTipDialog.showConfirmDialog(this, R.string.open_cad_draw_tip, () -> {
                ScFunction.asyncOpenFile(cadFilePath);
                CadHistoryRepository.INSTANCE.addFilePath(cadFilePath);
                SurveyManager.getInstance().setReady(true);
            }, () -> {
                CadHistoryRepository.INSTANCE.clearCadConfigFile();
            });
        }
    }

    protected void useRobotSteeringControl() {
        RobotSteeringHelper robotSteeringHelper = new RobotSteeringHelper(this);
        // The custom key listener is passed on only when custom keys are enabled.
        if (robotSteeringHelper.getKeyEventListener().isCustomKeyEnabled()) {
            onFindCustomKeyEventListener(robotSteeringHelper.getKeyEventListener());
        }
    }

    public interface DistanceMeasureListener {
        /**
         * When called from this class, h is always 0.
         */
        void onMeasured(int x, int y, double n, double e, double h);
    }

    //方位传感器状态监听
    private class OrientationSensorListener implements SensorEventListener {
        /**
         * Bound at construction. If it is null, angles are still computed but not shown.
         */
        FloatBallView floatBallView;

        OrientationSensorListener(FloatBallView _floatBallView) {
            floatBallView = _floatBallView;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            double xLineRadO = 0.0;
            double yLineRadO = 0.0;
            double zLineRadO = 0.0;
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // clone keeps a copy of the values, so each reading lasts until the next event
                    // from the same sensor.
                    mAccValues = event.values.clone();
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    mMagValues = event.values.clone();
                    break;
            }
            SensorManager.getRotationMatrix(mRote, null, mAccValues, mMagValues);//计算旋转矩阵
            SensorManager.getOrientation(mRote, mValuesXYZ);
            //依次计算得到的是Z轴，X轴，Y轴方向的旋转角度
            xLineRadO = Math.toDegrees(mValuesXYZ[0]);
            yLineRadO = Math.toDegrees(mValuesXYZ[1]);
            zLineRadO = Math.toDegrees(mValuesXYZ[2]);
            // The angles reach the ball view only with the demo data link, INS tilt in use and
            // attitudeFlag equal to -1.
            if (floatBallView != null
                    && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO
                    && SouthLocation.GetInstance().mbUseINSTilt && SouthLocation.GetInstance().attitudeFlag == -1) {
                floatBallView.updateLevelAndDistance(xLineRadO, yLineRadO, zLineRadO);
            }
        }
    }

    //开始测量
    public void doCollecting() {

    }
}
