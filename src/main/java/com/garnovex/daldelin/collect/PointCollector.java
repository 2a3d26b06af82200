/*
 * Collects a run of GNSS samples and averages them into one point, then stores it. A subclass
 * supplies run, start, the sample count and the delay. Each accepted sample goes through addPoint,
 * and continueCollect reposts the collector on the main-thread handler until enough samples exist.
 * complete or cancel then stops the loop and averages coordinates into result, which the save
 * overloads write out. Listener events go through a proxy that reposts them to the main thread and
 * fans them out to weakly held listeners, while checkLimit and the limit dialog decide whether an
 * out-of-limit sample is kept.
 */
package com.garnovex.daldelin.collect;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.customwidget.widget.CustomDialog;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.RAWUtil;
import com.garnovex.library.util.RW5Util;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.survey.PointSaveActivity;
import com.garnovex.daldelin.survey.SoundEffectPlayer;
import com.garnovex.daldelin.survey.SurveyCoverConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PointCollector implements Runnable {
    protected FragmentActivity mActivity;

    /**
     * Current sample, which addPoint appends and checkLimit tests; it is not assigned in this
     * class.
     */
    protected Coordinate coordinate;

    /**
     * Average of coordinates, set only by cancel and complete; every save overload writes into it,
     * so saving before either of them throws NullPointerException.
     */
    protected Coordinate result;

    /**
     * Cleared only when the user confirms the limit dialog with its checkbox ticked, after which
     * it stays false for this collector.
     */
    protected boolean checkLimit = true;

    /**
     * Set to the inverse of the dialog checkbox after each dialog button press.
     */
    protected boolean showTips = true;

    /**
     * True while idle: it starts true, and cancel and complete set it back; continueCollect
     * reschedules only while it is false, and isRunning reports its inverse.
     */
    protected boolean stop = true;

    protected ArrayList<Coordinate> coordinates = new ArrayList<>();

    protected CollectListener listener;

    /**
     * Weak references, so registration alone does not keep a listener alive; collected entries
     * stay in the list and every dispatch loop skips them.
     */
    protected List<WeakReference<CollectListener>> mListeners = new ArrayList<>();

    /**
     * Bound to the main looper, so run and every proxied callback execute on the UI thread
     * whatever thread raised them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    protected Handler handler = mHandler;

    private final boolean mUseWeakReference = true;

    // 回调切换到主线程后分发给所有已注册的监听
    protected CollectListener mProxyListener = new CollectListener() {
        // Also resets CollectManager's finished flag before any listener sees the cancel.
        private void notifyCancel() {
            CollectManager.getInstance().setFinished(false);
            for(WeakReference<CollectListener> mListener:mListeners)
            {
                CollectListener collectListener = mListener.get();
                if (collectListener != null) {
                    collectListener.onCancel();
                }
            }
        }

        private void notifyCheck(Coordinate coordinate, ArrayMap map) {
            for(WeakReference<CollectListener> mListener : mListeners)
            {
                CollectListener collectListener = mListener.get();
                if (collectListener != null) {
                    collectListener.onCheck(coordinate, map);
                }
            }
        }

        // Iterates a copy, so a listener that calls removeCollectListener from onComplete does not
        // disturb the loop; the other dispatchers iterate mListeners directly.
        private void notifyComplete(Coordinate coordinate) {
            for(WeakReference<CollectListener> mListener:new ArrayList<>(mListeners))
            {
                CollectListener collectListener = mListener.get();
                if (collectListener != null) {
                    collectListener.onComplete(coordinate);
                }
            }
        }

        private void notifySaveProcess(Coordinate coordinate, ArrayMap map) {
            for(WeakReference<CollectListener> mListener:mListeners)
            {
                CollectListener collectListener = mListener.get();
                if (collectListener != null) {
                    collectListener.onSaveProcess(coordinate, map);
                }
            }
        }

        private void notifyStart() {
            for(WeakReference<CollectListener> mListener:mListeners)
            {
                CollectListener collectListener = mListener.get();
                if (collectListener != null) {
                    collectListener.onStart();
                }
            }
        }

        private void notifyStateChange(ArrayMap map) {
            for(WeakReference<CollectListener> mListener : mListeners)
            {
                CollectListener collectListener = mListener.get();
                if (collectListener != null) {
                    collectListener.onStateChange(map);
                }
            }
        }

        @Override
        public void onCancel() {
            // Posting rather than calling means listeners run on a later main-loop pass, after the
            // method that raised the event has returned.
            PointCollector.this.mHandler.post(this::notifyCancel);
        }

        @Override
        public void onCheck(Coordinate coordinate, ArrayMap<String, Object> map) {
            PointCollector.this.mHandler.post(() -> notifyCheck(coordinate, map));
        }

        @Override
        public void onComplete(Coordinate coordinate) {
            PointCollector.this.mHandler.post(() -> notifyComplete(coordinate));
        }

        @Override
        public void onSaveProcess(Coordinate coordinate, ArrayMap<String, Object> map) {
            PointCollector.this.mHandler.post(() -> notifySaveProcess(coordinate, map));
        }

        @Override
        public void onStart() {
            PointCollector.this.mHandler.post(this::notifyStart);
        }

        @Override
        public void onStateChange(ArrayMap<String, Object> map) {
            PointCollector.this.mHandler.post(() -> notifyStateChange(map));
        }
    };

    /**
     * Milliseconds between scheduled runs, since continueCollect hands it to postDelayed.
     */
    protected abstract long getCollectDelay();

    protected TextView tvTips;

    protected CheckBox checkboxShowTips;

    /**
     * Makes the first limit dialog open with its checkbox ticked and later ones unticked.
     */
    protected boolean firstCheck = true;

    /**
     * Single reused toast; cancel and complete hide it when collection ends.
     */
    protected Toast mToast = null;

    /**
     * Number of samples to average; addPoint completes when the list size equals it exactly.
     */
    protected abstract int getSmoothTimes();

    public PointCollector(@NonNull FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * The listener gets an empty map, not collection details. Example: with getSmoothTimes 5, the
     * fifth call triggers complete and the earlier four only report progress.
     */
    public void addPoint() {
        coordinates.add(coordinate);

        if (listener != null) {
            listener.onSaveProcess(coordinate, new ArrayMap());
        }
        if (coordinates.size() == getSmoothTimes()) {
            complete();
        }
    }

    /**
     * When true, showTipsInfo shows nothing; it is not set in this class.
     */
    protected boolean isPause = false;

    public void cancel() {
        // Removing the pending run first stops a delayed sample from arriving after the cancel;
        // the samples gathered so far are still averaged into result.
        mHandler.removeCallbacks(this);
        stop = true;
        result = CoordinateUtils.average(coordinates);

        if (mToast != null)
            mToast.cancel();

        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Returns an empty string when every limit holds. Otherwise each failed limit adds one line
     * ending in "\r\n". Comparisons are strict, so a value equal to its limit passes: an HRMS of
     * 0.05 against a limit of 0.05 is accepted (HRMS, VRMS and PDOP are floats, so their limits
     * are compared at float precision).
     */
    protected String checkLimit(int stakeoutPrecisionSettingValue,
                                double stakeoutPlan,
                                double stakeoutHeight,
                                double stakeoutPDOP,
                                int stakeoutAge) {
        // Solution type 9 skips every limit, and engine 1 uses only the PPP limits, so neither
        // path reaches the solution-type or RMS checks below.
        StringBuilder sb = new StringBuilder();
        int type = coordinate.getSolutionType();
        // 解状态为9时不做限制检查
        if (type == 9) {
            return sb.toString();
        }
        // 作业限制
        if (coordinate.getEngine() == 1) {
            return getPPPLimitStr();
        }
        // 固定状态要求
        if (stakeoutPrecisionSettingValue == 0) {
            // Setting 0 accepts solution types 1 to 5, setting 1 accepts 2 to 5, setting 2 accepts
            // 4 or 5, setting 3 accepts 4 or 8, and any other setting adds no solution line.
            // Example: setting 2 with type 3 adds the StatusErrorMissFloat line.
            if (!(type == 1 || type == 2 || type == 3 || type == 4 || type == 5)) {
                sb.append(mActivity.getString(R.string.StatusErrorMissSingle));
                sb.append("\r\n");
            }
        } else if (stakeoutPrecisionSettingValue == 1) {
            if (!(type == 2 || type == 3 || type == 4 || type == 5)) {

                sb.append(mActivity.getString(R.string.StatusErrorMissDiff3D));
                sb.append("\r\n");
            }

        } else if (stakeoutPrecisionSettingValue == 2) {
            if (!(type == 4 || type == 5)) {
                sb.append(mActivity.getString(R.string.StatusErrorMissFloat));
                sb.append("\r\n");
            }
        } else if (stakeoutPrecisionSettingValue == 3) {
            if (!(type == 4 || type == 8)) {
                sb.append(mActivity.getString(R.string.StatusErrorMissFixed));
                sb.append("\r\n");
            }
        }
        // The limit is appended as a double, so a limit of 0.05 prints as HRMS>0.05 while the
        // comparison uses its float form.
        if (coordinate.getHRMS() > (float) stakeoutPlan) {
            sb.append("HRMS>");
            sb.append(stakeoutPlan);
            sb.append("\r\n");
        }
        if (coordinate.getVRMS() > (float) stakeoutHeight) {
            sb.append("VRMS>");
            sb.append(stakeoutHeight);
            sb.append("\r\n");
        }
        if (coordinate.getPDOP() > (float) stakeoutPDOP) {
            sb.append("PDOP>");
            sb.append(stakeoutPDOP);
            sb.append("\r\n");
        }
        if (coordinate.getAgeOfDiff() > stakeoutAge) {
            sb.append("Age>");
            sb.append(stakeoutAge);
            sb.append("\r\n");
        }
        return sb.toString();
    }

    public void complete() {
        // Same order as cancel, but result goes to onComplete and a sound plays; because the proxy
        // posts, listeners read result only after this method returns.
        mHandler.removeCallbacks(this);
        stop = true;
        result = CoordinateUtils.average(coordinates);

        if (listener != null) {
            listener.onComplete(result);
        }

        if (mToast != null)
            mToast.cancel();

        SoundEffectPlayer.getInstance().playSoundSeven();
    }

    /**
     * Posts this collector again after getCollectDelay only while running and below
     * getSmoothTimes; once the count is reached nothing is posted and the loop ends.
     */
    protected void continueCollect() {
        if (!stop) {
            if (coordinates.size() < getSmoothTimes()) {
                mHandler.postDelayed(this, getCollectDelay());
            }
        }
    }

    public int getCollectedNum() {
        return coordinates.size();
    }


    /**
     * Default gives an empty builder; toPointSaveActivity publishes whatever this returns.
     */
    public SurveyCoverConfig.CoverItemListBuilder getPointSaveDataBuilder() {
        return new SurveyCoverConfig.CoverItemListBuilder();
    }

    public boolean isRunning() {
        return !stop;
    }

    /**
     * Matches by identity and removes at most the first match, clearing its reference; passing
     * null removes the first entry whose listener has been collected.
     */
    public void removeCollectListener(CollectListener listener) {
        Iterator<WeakReference<CollectListener>> iterator = mListeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<CollectListener> reference = iterator.next();
            if (reference.get() == listener) {
                iterator.remove();
                reference.clear();
                break;
            }
        }
    }

    /**
     * Stores result with all raw samples in the database and appends RW5 and RAW records; it needs
     * a prior cancel or complete.
     */
    public void save(String name, String code) {
        result.setPointName(name);
        result.setCode(code);
        GreenDaoManager.getInstance().insertPointData(result, coordinates);
        RW5Util.writeString(RW5Util.getPointStringV2(result, coordinates));
        RAWUtil.writeString(RAWUtil.getPointString(result));
        SoundEffectPlayer.getInstance().playThrottledSound();
    }

    public void save(String name, String code, String remark) {
        result.setPointName(name);
        result.setCode(code);
        result.setNote(remark);
        GreenDaoManager.getInstance().insertPointData(result, coordinates);
        RW5Util.writeString(RW5Util.getPointStringV2(result, coordinates));
        RAWUtil.writeString(RAWUtil.getPointString(result));
        SoundEffectPlayer.getInstance().playThrottledSound();
    }

    /**
     * Unlike the two-string overloads, this one tags the current save type, zeroes the stakeout
     * differences, stores the thumbnail bytes and attachment path, and writes no RAW record.
     */
    public void save(String name, String code, byte[] thumbnailPath, @Nullable String attachPath) {
        result.setPointName(name);
        result.setCode(code);
        result.setTypeOfSave(SavePointType.getCurrentSaveType().getDbMethod());
        result.setHeightDifferenc(0);
        result.setStakeoutPointXDifferenc(0);
        result.setStakeoutPointYDifferenc(0);

        GreenDaoManager.getInstance().insertPointData(result, coordinates, thumbnailPath, attachPath);
        RW5Util.writeString(RW5Util.getPointStringV2(result, coordinates));

        SoundEffectPlayer.getInstance().playThrottledSound();
    }

    /**
     * Same steps as the four-argument overload, plus the remark stored as the note.
     */
    public void save(String name, String code, byte[] thumbnailBytes, @Nullable String attachPath, String remark) {
        result.setPointName(name);
        result.setCode(code);
        result.setTypeOfSave(SavePointType.getCurrentSaveType().getDbMethod());
        result.setHeightDifferenc(0);
        result.setStakeoutPointXDifferenc(0);
        result.setStakeoutPointYDifferenc(0);
        result.setNote(remark);

        GreenDaoManager.getInstance().insertPointData(result, coordinates, thumbnailBytes, attachPath);
        RW5Util.writeString(RW5Util.getPointStringV2(result, coordinates));

        SoundEffectPlayer.getInstance().playThrottledSound();
    }

    /**
     * Listeners are compared by identity, so registering the same object twice keeps one entry.
     * listener is always replaced by the proxy, so calls on it reach every registered listener on
     * the main thread.
     */
    public void setCollectListener(CollectListener listener) {
        boolean isExist = false;
        for (WeakReference<CollectListener> mListener:mListeners)
        {
            CollectListener collectListener = mListener.get();
            if (collectListener == listener) {
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            mListeners.add(new WeakReference<>(listener));
        }
        this.listener = mProxyListener;
    }

    public void setShowTips(boolean show) {
        showTips = show;
    }


    protected void showLimitDialog(String tips) {
        showLimitDialog(mActivity, tips);
    }


    public void showTipsInfo(String s) {
        showTipsInfo(mActivity, s);
    }

    /**
     * The builder is stored before the activity starts so PointSaveActivity can read it from
     * SurveyCoverConfig.
     */
    protected void toPointSaveActivity() {
        SurveyCoverConfig.getInstance().setCoverItemBuilder(getPointSaveDataBuilder());
        mActivity.startActivity(new Intent(mActivity, PointSaveActivity.class));
    }

    protected void showLimitDialog(@NonNull FragmentActivity activity, String tips) {
        View view = View.inflate(activity, R.layout.dialog_limit_tips, null);
        tvTips = view.findViewById(R.id.tvTips);
        checkboxShowTips = view.findViewById(R.id.checkboxShowTips);
        CustomDialog dialog = new CustomDialog(activity);
        dialog.setContent(view);
        int screenWidth = ScreenUtilsKt.getScreenWidthPx();
        // Width is 85% of the screen: 1080 px gives 918.
        dialog.setDialogWidthByPx((int) (screenWidth * 0.85));
        dialog.setTitle(activity.getString(R.string.global_tip));
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onCancelClick() {
                // With no samples yet, dismissing the dialog cancels the whole collection;
                // otherwise the current sample is dropped and collecting goes on.
                if (coordinates.isEmpty()) {
                    cancel();
                } else {
                    showTips = !checkboxShowTips.isChecked();
                    continueCollect();
                }
            }

            @Override
            public void onConfirmClick() {
                // Skips the navigation when the dialog is already shown over PointSaveActivity.
                if (activity.getClass() != PointSaveActivity.class) {
                    toPointSaveActivity();
                }
                showTips = !checkboxShowTips.isChecked();
                // Ticking the box both hides later tips and clears checkLimit.
                if (!showTips) {
                    checkLimit = false;
                }
                // The out-of-limit sample is kept; if addPoint completes the collection, stop is
                // already true and continueCollect posts nothing.
                addPoint();
                continueCollect();
            }
        });
        tvTips.setText(activity.getString(R.string.SurveyLimitTips, tips));
        // tvTips and checkboxShowTips are fields, rebound for each dialog built.
        if (firstCheck) {
            checkboxShowTips.setChecked(true);
            firstCheck = false;
        } else {
            checkboxShowTips.setChecked(false);
        }
        dialog.show();
    }

    public void showTipsInfo(@StringRes int resId) {
        showTipsInfo(mActivity, resId);
    }


    public void showTipsInfo(@NonNull FragmentActivity activity, @StringRes int resId) {
        showTipsInfo(activity, activity.getString(resId));
    }

    public void showTipsInfo(@NonNull FragmentActivity activity, String msg) {
        // Null or empty messages and a paused collector show nothing.
        if (TextUtils.isEmpty(msg))
            return;
        if (isPause)
            return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {

            // From API 27 on, an existing toast is cancelled and replaced by a fresh one with a
            // centered custom view; the next block builds one only on the first call, when none
            // exists yet.
            if (mToast != null) {
                mToast.cancel();
                mToast = new Toast(activity);
                mToast.setDuration(Toast.LENGTH_SHORT);
                TextView textView = new TextView(activity);
                textView.setText(msg);
                textView.setBackgroundResource(R.drawable.bg_full_f7f7f7_r3);
                textView.setPadding(20, 20, 20, 20);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                textView.setLayoutParams(params);
                mToast.setView(textView);
                mToast.setGravity(Gravity.CENTER, 0, 0);
            }

            if (mToast == null) {
                mToast = new Toast(activity);
                mToast.setDuration(Toast.LENGTH_SHORT);
                TextView textView = new TextView(activity);
                textView.setBackgroundResource(R.drawable.bg_full_f7f7f7_r3);
                textView.setPadding(20, 20, 20, 20);
                textView.setText(msg);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                textView.setLayoutParams(params);
                mToast.setView(textView);
                mToast.setGravity(Gravity.CENTER, 0, 0);
            }
        } else {

            // Below API 27, one text toast is made once and then reused, with only its text
            // changing.
            if (mToast == null) {
                mToast = Toast.makeText(activity, "", Toast.LENGTH_SHORT);
                mToast.setGravity(Gravity.CENTER, 0, 0);
            }
            if (mToast == null)
                return;
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    /**
     * Called on the main thread each time continueCollect posts it.
     */
    @Override
    public abstract void run();

    public abstract void start();

    /**
     * 获取PPP作业限制错误
     */
    private String getPPPLimitStr() {
        // The engine is checked on SouthLocation, not on the sample that checkLimit tested; any
        // other engine gives an empty string, which passes.
        if (SouthLocation.GetInstance().getEngine() != 1) {
            return "";
        }
        // Falls back to the PSX locked count when either the locked or the visible count is zero.
        int satNum = SouthLocation.GetInstance().getLockGnssCount();
        if (satNum == 0 || SouthLocation.GetInstance().getVisibleGnssCount() == 0) {
            satNum = SouthLocation.GetInstance().getPsxLockGnss();
        }
        StringBuilder sb = new StringBuilder();
        // If PPP is unavailable, only that line is returned. Otherwise the thresholds are
        // inclusive, unlike checkLimit: 10 satellites with HRMS 0.15 add both the satellite and
        // the HRMS lines.
        if (!SouthLocation.GetInstance().isAvailablePPP()) {
            sb.append(mActivity.getString(R.string.survey_limit_ppp_tip5));
            sb.append("\r\n");
        } else {
            if (satNum <= 10) {
                sb.append(mActivity.getString(R.string.survey_limit_ppp_tip1));
                sb.append("\r\n");
            }
            if (SouthLocation.GetInstance().getHrms() >= 0.15) {
                sb.append(mActivity.getString(R.string.survey_limit_ppp_tip2));
                sb.append("\r\n");
            }
            if (SouthLocation.GetInstance().getVrms() >= 0.2) {
                sb.append(mActivity.getString(R.string.survey_limit_ppp_tip3));
                sb.append("\r\n");
            }
            if (SouthLocation.GetInstance().getFilterNum() <= 600) {
                sb.append(mActivity.getString(R.string.survey_limit_ppp_tip4));
                sb.append("\r\n");
            }
        }
        return sb.toString();
    }

    /**
     * onComplete and onSaveProcess must be implemented; the other callbacks default to doing
     * nothing.
     */
    public interface CollectListener {

        default void onCancel() {
        }

        default void onCheck(Coordinate coordinate, ArrayMap<String, Object> collectInfo) {
        }

        void onComplete(Coordinate coordinate);

        void onSaveProcess(Coordinate coordinate, ArrayMap<String, Object> collectInfo);

        default void onStart() {
        }

        default void onStateChange(ArrayMap<String, Object> collectInfo) {
        }
    }
}
