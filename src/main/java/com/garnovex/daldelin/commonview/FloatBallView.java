/*
 * Implements a draggable floating ball that shows a level indicator, a status text and a laser
 * distance line, and encodes the current survey or tilt status as the drawable level of its
 * container background. Touch drags move the view within bounds, and near-motionless releases
 * become clicks. When the host is a SurveyBaseActivity, the position is kept per activity class in
 * a shared ViewModel: saved on stop and restored once on the first start. While attached, the view
 * listens on EventBus for device switches. Status setters all go through applyLevel, which, while
 * the work device is TS and tilt is active, remembers that state in activationState and restores
 * it when the device switches back.
 */
package com.garnovex.daldelin.commonview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import config.AppConfig;

import com.garnovex.customwidget.widget.LevelView;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatBallView extends LinearLayout {
    public static final String TAG = "FloatBallView";
    protected TextView tvFloatText;
    protected FrameLayout frameContainer;
    protected TextView tvLaserDistance;
    private LevelView levelView;
    /**
     * Starts at construction time, so text updates in updateLevelAndDistance within the first 300
     * ms after creation are skipped.
     */
    private long lastUpdateTime = SystemClock.elapsedRealtime();
    //父布局宽高
    private Pair<Integer, Integer> parentSize;
    //activity name
    private String activityName;
    //float view model
    private FloatBallViewLocationViewModel locationViewModel;
    /**
     * tiltShown tracks the level-view layout, activated tracks the container's activated state,
     * and activationState remembers tilt activation across a TS device switch.
     */
    private boolean tiltShown = false;
    /**
     * Cleared on the first successful onStart, so the saved position is restored only once per
     * view instance.
     */
    private boolean pendingRestore = true;
    private boolean activated = false;
    private final ActivationState activationState = new ActivationState();
    /**
     * Added in attachToActivity after a post. The lifecycle replays onStart to an observer added
     * while the activity is already started, so the restore still runs.
     */
    private final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            // Both guards return without clearing pendingRestore, so a later onStart can still
            // restore once the ViewModel and activity name are set.
            if (!(pendingRestore)) return;
            if(locationViewModel == null || TextUtils.isEmpty(activityName)) return;
            pendingRestore = false;
            // Posting defers the restore until the view has been laid out, so getWidth and
            // getHeight are valid.
            post(this::scheduleRestore);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            // Saves on every stop, so the stored position tracks the last place the user dragged
            // the ball.
            savePosition();
        }

        private void scheduleRestore() {
            restorePosition();
        }
    };

    /**
     * Each axis is restored independently, and only if the whole view fits in the parent size
     * captured at attach time. Example: with a parent 1080 wide, a view 120 wide and a saved x of
     * 1000, 1000+120 exceeds 1080, so x keeps its layout value while y may still be restored.
     */
    private void restorePosition() {
        if (locationViewModel != null && !TextUtils.isEmpty(activityName)) {
            Pair<Float, Float> position = locationViewModel.getPosition(activityName);
            if(position != null && parentSize != null){
                if(position.first >= 0 && position.first + getWidth() <= parentSize.first){
                    setX(position.first);
                }
                if(position.second >= 0 && position.second + getHeight() <= parentSize.second){
                    setY(position.second);
                }
            }
        }
    }

    /**
     * 激光相关的状态
     */
    public enum TileStatus {
        //开启倾斜 但是没开始量测
        TileEnable(0),
        //倾斜激光模式，但是状态有异常，不可量测
        LaserDisable(1),
        //倾斜激光模式，状态正常，差
        LaserGood(2),
        //倾斜激光模式，状态正常 好
        LaserExcellent(3),
        //未开启量测倾斜功能
        TileDisable(4),
        //倾斜激光的绿灯
        LaserTileDisable(5);
        /**
         * Used as the container drawable level. TileEnable shares level 0 with
         * SurveyStatus.SurveyEnable.
         */
        private final int mLevel;

        private TileStatus(int level) {
            mLevel = level;
        }

        public int getLevel() {
            return mLevel;
        }
    }


    /**
     * 非激光相关的状态
     */
    public enum SurveyStatus {
        //普通量测模式
        SurveyEnable(0),
        //禁用量测
        SurveyDisable(1);

        /**
         * Used as the container drawable level, in the same level space as TileStatus.
         */
        private final int mLevel;

        private SurveyStatus(int level) {
            mLevel = level;
        }

        public int getLevel() {
            return mLevel;
        }
    }

    public FloatBallView(Context context) {
        this(context, null);
    }

    public FloatBallView(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as the default style attribute rather than 0.
        this(context, attrs, -1);
    }


    public FloatBallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    protected void init(Context context) {
        // Attaches the inflated layout directly to this LinearLayout, so the child lookups below
        // find their views.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_floatball_view, this, true);
        levelView = findViewById(R.id.LevelView);
        frameContainer = findViewById(R.id.imageViewContainer);
        tvFloatText = findViewById(R.id.floatTextViewLevelView);
        tvLaserDistance = findViewById(R.id.tv_laser_distance);
        setOnTouchListener(new OnTouchListener() {
            // lastX and lastY hold the previous move position for deltas; touchDownX and
            // touchDownY hold the press position for click detection.
            private float lastX, lastY, touchDownX, touchDownY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw screen coordinates are used, so deltas are unaffected by the view's own
                // movement under the finger.
                float x = event.getRawX();
                float y = event.getRawY();
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Gives the container a pressed state while the finger is down; it is
                        // cleared on both UP and CANCEL.
                        frameContainer.setPressed(true);
                        touchDownX = x;
                        touchDownY = y;
                        lastX = x;
                        lastY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float deltaX = x - lastX;
                        float newX = FloatBallView.this.getX() + deltaX;
                        // X is clamped to [0, screen width minus view width]. Example: on a 1080
                        // px wide screen with a 120 px view, x stays within 0..960.
                        newX = Math.max(0, Math.min(getResources().getDisplayMetrics().widthPixels - FloatBallView.this.getWidth(), newX));

                        float deltaY = y - lastY;
                        float newY = FloatBallView.this.getY() + deltaY;
                        // Y is clamped against the parent's height rather than the screen height.
                        // This assumes the parent is a ViewGroup.
                        newY = Math.max(0, Math.min(((ViewGroup) (FloatBallView.this.getParent())).getHeight() - FloatBallView.this.getHeight(), newY));

                        FloatBallView.this.setX(newX);
                        FloatBallView.this.setY(newY);
                        lastX = x;
                        lastY = y;
                        break;
                    case MotionEvent.ACTION_UP:
                        //检测否是点击原位
                        if (Math.abs(x - touchDownX) < 5 && Math.abs(y - touchDownY) < 5) {
                            v.performClick();
                        }
                        frameContainer.setPressed(false);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        frameContainer.setPressed(false);
                }
                // Always consumes the event, so the view receives the whole gesture.
                return true;
            }
        });


        if (!isInEditMode()) {
            // Deferred until after the first layout so the parent sizes read in attachToActivity
            // are non-zero. It is skipped in the layout editor.
            post(() -> attachToActivity(context));
        }


    }

    private void attachToActivity(Context context) {
        //获取父布局宽高
        parentSize = getParentSize(this);
        if (context instanceof  SurveyBaseActivity) {
           ComponentActivity activity= (SurveyBaseActivity) context;
            // The activity class name is the key, so all instances of one activity class share one
            // saved position.
            this.activityName = activity.getClass().getName();
            // Scoped to the activity, so the stored positions persist across configuration changes
            // of that activity.
            this.locationViewModel = new ViewModelProvider(activity).get(FloatBallViewLocationViewModel.class);
            //activity Lifecycle Save view location when activity stop, recovery view location when activity start
            activity.getLifecycle().addObserver(lifecycleObserver);

        }

    }

    //重置量测状态
    private void updateSurveyStatus() {
        // Re-evaluates the global survey-disabled flag. setSurveyStatus also drops tilt
        // activation.
        if (AppConfig.INSTANCE.isSurveyDisabled()) setSurveyStatus(SurveyStatus.SurveyDisable);
        else setSurveyStatus(SurveyStatus.SurveyEnable);
    }

    public boolean isTiltShown() {
        return tiltShown;
    }

    public boolean isTileActivated() {
        return activated;
    }

    private void savePosition() {
        if (locationViewModel == null || TextUtils.isEmpty(activityName)) return;
        float x = getX(), y = getY();
        // Skips saving when the view lies outside the captured parent bounds, so an off-screen
        // position is never stored.
        if(x >= 0 && x <= parentSize.first && y >= 0 && y <= parentSize.second){
            locationViewModel.savePosition(activityName,  getX(), getY());
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with onDetachedFromWindow, so events arrive only while the view
        // is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can touch views directly. It acts only for combined
     * TS-and-RTK devices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceSwitchEvent event) {
        if (event == null) return;

        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
            if (ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.TS) {
                // Switching to TS returns to plain survey mode and clears activation.
                setSurveyStatus(SurveyStatus.SurveyEnable);
            } else {
                // Switching away from TS: if applyLevel recorded active tilt during TS work, the
                // flag is consumed, tilt is reactivated, and the last tileStatus level is shown
                // again; otherwise the last surveyStatus level is shown.
                if (activationState.active) {
                    activationState.active = false;
                    setTileActivated(true);
                    applyLevel(tileStatus.getLevel());
                } else {
                    setTileActivated(false);
                    applyLevel(surveyStatus.getLevel());
                }
            }
        }
    }


    private void applyLevel(@IntRange(from = 0, to = 10000) int level) {
        // While TS is the work device and tilt is active, the requested level is not shown. The
        // activation is remembered and the level-0 survey background is shown instead.
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk() && ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.TS && isTileActivated()) {
            //全站仪工作时记住倾斜激活态，切回RTK时恢复
            activationState.active = true;
            setBackgroundLevel(SurveyStatus.SurveyEnable.getLevel());
            return;
        }
        setBackgroundLevel(level);
    }

    private void setBackgroundLevel(@IntRange(from = 0, to = 10000)int level) {
        // Quietly does nothing before inflation, or when the container has no background drawable.
        if (frameContainer == null) return;
        final Drawable backdrop = frameContainer.getBackground();
        if (backdrop == null) return;
        backdrop.setLevel(level);
    }

    public void setSurveyStatus(final @NonNull SurveyStatus surveyStatus) {
        // Must run before applyLevel, so isTileActivated is already false and the TS override does
        // not apply.
        this.setTileActivated(false);
        this.surveyStatus = surveyStatus;
        applyLevel(surveyStatus.getLevel());
    }

    private SurveyStatus surveyStatus = SurveyStatus.SurveyEnable;
    private TileStatus tileStatus = TileStatus.TileEnable;

    private static class ActivationState {
        /**
         * Mutable holder so the final field can be updated from applyLevel, onEventMainThread and
         * exitTiltMode.
         */
        boolean active;
    }


    //设置倾斜状态
    public void setTileStatus(final @NonNull TileStatus tileStatus) {
        // Activation is set first so applyLevel sees the active tilt state. setTileActivated
        // itself applies level 0, which the next applyLevel then overrides.
        this.setTileActivated(true);
        this.tileStatus = tileStatus;
        applyLevel(tileStatus.getLevel());
    }

    public void updateLevelAndDistance(double slopeDistance, double correctX, double correctY) {
        if (levelView != null) levelView.onChangeXY2(slopeDistance, correctX, correctY);
        // The level view updates on every call, but the text updates at most once every 300 ms.
        if (SystemClock.elapsedRealtime() - lastUpdateTime < 300) return;
        lastUpdateTime = SystemClock.elapsedRealtime();
        // Index 0 of the result (a length) is shown with units. Index 1 is replaced by the slope
        // angle from getSlopeAngle before display.
        double[] antennaHigh = CalculateUtil.getSlopeDistAngle(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh(), correctX, correctY);
        antennaHigh[1] = CalculateUtil.getSlopeAngle(correctX, correctY);
        if (tvFloatText != null)
            tvFloatText.setText(String.format(Locale.ENGLISH, "%s\n%1.3f", ConverterUtils.getLengthFromMeterWithUnit(antennaHigh[0]), antennaHigh[1]));

    }

    public void setLaserDistanceAndAngle(double laserDistance, double tiltAngle) {
        String distance = ConverterUtils.getTSLengthFromMeterWithUnit(laserDistance, 3);
        new StringBuilder().append("setLaserDistanceAndAngle: laserDistance = ").append(distance);
        // Shows the distance and the tilt angle with five decimals, using the English locale so
        // the decimal point does not vary with the device language.
        tvLaserDistance.setText(String.format(Locale.ENGLISH,
                "%s: %s\n%s: %.5f°",
                getResources().getString(R.string.laser_range),
                distance,
                getResources().getString(R.string.tilt_angle),
                tiltAngle));
    }

    /**
     * 区分提示激光模块异常主要见激光模块类型即可
     *
     * @param slopeAngle 斜距角 目前未使用
     * @param laserType  含有激光模块信息与惯导初始化状态信息
     */
    public void setSlopeAngleAndLaserType(double slopeAngle, String laserType) {
        new StringBuilder().append("setSlopeAngleAndLaserType: slopeAngle = ").append(slopeAngle);
        new StringBuilder().append("setSlopeAngleAndLaserType: laserType = ").append(laserType);
        // Strings shorter than two characters are ignored. The second character drives the
        // inertial tip and the tilt status, and the last character decides whether the laser is
        // usable.
        if (TextUtils.isEmpty(laserType)) return;
        if (!TextUtils.isEmpty(laserType) && laserType.length()>= 2) {
            StringBuilder statusTip = new StringBuilder();
            boolean tipLight = true;
            String tileStatusByLaser =  laserType.substring(1, 2);
            new StringBuilder().append("setSlopeAngleAndLaserType: tileStatusByLaser = ").append(tileStatusByLaser);
            // Codes 2, 4 and C in the second position produce no inertial tip. Example: for "05",
            // the second character is "5", so getInertialStatusText returns an empty tip and
            // nothing visible is added.
            if (!(TextUtils.equals(tileStatusByLaser, "2") || TextUtils.equals(tileStatusByLaser, "4") ||
                    TextUtils.equals(tileStatusByLaser, "C"))) {
                //惯导状态提示
                String inertialStatusText = getInertialStatusText(tileStatusByLaser);
                if(statusTip.length() > 0) {
                    statusTip.append("\n");
                }
                statusTip.append(inertialStatusText);
            }

            //不是激光查准问题， 激光异常
            if (!(laserType.endsWith("2") || laserType.endsWith("4") || laserType.endsWith("C"))) {
                tipLight = false;
                if(statusTip.length() > 0) {
                    statusTip.append("\n");
                }
                statusTip.append(getResources().getString(R.string.laser_not_available));
            }


            if (!TextUtils.isEmpty(statusTip)) {
                tvFloatText.setText(statusTip);
                tvFloatText.setVisibility(View.VISIBLE);

            } else {
                tvFloatText.setVisibility(View.GONE);
            }
            // The laser status is applied even when no text is shown.
            applyLaserStatus(laserType, tipLight);

        }

    }


    /**
     * 应用激光状态
     *
     * @param laserType 激光类型信息
     * @param laserTip  激光模组状态是连接查准么
     */
    private void applyLaserStatus(String laserType, boolean laserTip) {
        // A tilt level is chosen only when attitudeFlag is 2; any other value yields
        // LaserTileDisable.
        int attitudeFlag = SouthLocation.GetInstance().attitudeFlag;
        if (attitudeFlag == 2) {
            if (!laserTip) {
                setTileStatus(TileStatus.LaserDisable);
            } else {
                // Re-reads the second character. Codes 2, 4 and C give Excellent, 5 and 6 give
                // Good, and anything else falls back to TileEnable.
                switch (laserType.substring(1, 2)) {
                    case "2":
                    case "4":
                    case "C":
                        setTileStatus(TileStatus.LaserExcellent);
                        break;
                    case "5":
                        setTileStatus(TileStatus.LaserGood);
                        break;
                    case "6":
                        setTileStatus(TileStatus.LaserGood);
                        break;
                    default:
                        setTileStatus(TileStatus.TileEnable);
                }
            }
        } else {
            setTileStatus(TileStatus.LaserTileDisable);
        }
    }

    /**
     * 主要强调惯导状态, 对于已经初始化完成的或是界面上的状态传输异常的均无需显示，仅显示实际主要异常
     *
     * @param tileStatusByLaser 针对laser 的状态信息
     * @return String
     */
    private String getInertialStatusText(@NonNull String tileStatusByLaser) {
        String tip;
        // The caller already filters out codes 2, 4 and C. An empty result adds nothing to the
        // status text.
        switch (tileStatusByLaser) {
            case "0":
                // Code 0 is reported as uninitialized only when INS tilt is not in use.
                if (SouthLocation.GetInstance().mbUseINSTilt) {
                    tip = "";
                } else {
                    tip = getContext().getString(R.string.inertial_navigation_uninitialized);
                }
                break;
            case "1":
                tip = getContext().getString(R.string.inertial_navigation_horizontal_initialized);
                break;
            case "3":
                tip = getContext().getString(R.string.inertial_navigation_horizontal_accuracy_not_meeting_standards);
                break;
            case "4":
            case "5":
            case "6":
                tip = "";
                break;
            default:
                tip = getContext().getString(R.string.inertial_navigation_status_exception);
        }
        return tip;
    }


    public void setTvLaserDistanceVisibility(int visibility) {
        if (tvLaserDistance != null) {
            tvLaserDistance.setVisibility(visibility);
        }
    }

    public void setTvLaserTipVisibility(int visibility) {
        // Writes visibility only on change, avoiding redundant visibility updates.
        if (tvLaserDistance != null && tvLaserDistance.getVisibility() != visibility) {
            tvLaserDistance.setVisibility(visibility);
        }
        if (tvFloatText != null && tvFloatText.getVisibility() != visibility) {
            tvFloatText.setVisibility(visibility);
        }
    }

    /**
     * 退出激光倾斜模式
     */
    public void exitTiltMode() {
        // Clears the remembered activation first, so a later device switch does not bring tilt
        // back.
        activationState.active = false;
        setTiltShown(false);
        setSurveyStatus(SurveyStatus.SurveyEnable);
    }

    public void setTiltShown(boolean showed) {
        tiltShown = showed;
        updateTiltVisibility(showed);
    }

    private void updateTiltVisibility(boolean showed) {
        if (showed) {
            // In tilt display the container is GONE. When hidden, the text becomes INVISIBLE, so
            // it keeps its layout space.
            if (tvFloatText != null) tvFloatText.setVisibility(View.VISIBLE);
            if (frameContainer != null) frameContainer.setVisibility(View.GONE);
            if (levelView != null) levelView.setVisibility(View.VISIBLE);
        } else {
            if (tvFloatText != null) tvFloatText.setVisibility(View.INVISIBLE);
            if (frameContainer != null) frameContainer.setVisibility(View.VISIBLE);
            if (levelView != null) levelView.setVisibility(View.GONE);
        }
    }

    public void showTiltIfNeeded() {
        // Shows tilt only once per change, when INS tilt is in use and attitudeFlag is -1.
        if (SouthLocation.GetInstance().mbUseINSTilt && SouthLocation.GetInstance().attitudeFlag == -1 && !isTiltShown()) {
            setTiltShown(true);
        }
    }


    public void resetToSurvey() {
        this.setSurveyStatus(SurveyStatus.SurveyEnable);
    }

    /**
     * @param active 标识为操作态，当设置正常时，点测与倾斜状态采用此状态
     *               此时LevelView属于激活态，无需使用
     */
    public void setTileActivated(boolean active) {
        // The container's activated state is touched only on change, but the base level is
        // re-applied every time.
        if (this.activated != active) {
            frameContainer.setActivated(active);
        }
        this.activated = active;
        if (activated) applyLevel(TileStatus.TileEnable.getLevel());
        else applyLevel(SurveyStatus.SurveyEnable.getLevel());

    }

    /**
     * 设置为倾斜未开启状态
     */
    public void setTileDisabled() {
        setTileStatus(TileStatus.TileDisable);
    }

    public void postSurveyStatusUpdate() {
        // Posted so the status update runs on the view's message queue rather than immediately.
        post(this::updateSurveyStatus);
    }

    private static Pair<Integer, Integer> getParentSize(View view) {
        View parent = (View) view.getParent();
        if (parent != null) {
            return new Pair<>(parent.getWidth(), parent.getHeight());
        }
        // Returns (0,0) with no parent. Every saved or restored position then fails the bounds
        // checks.
        return new Pair<>(0, 0);
    }
}
