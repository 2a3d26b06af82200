/*
 * Collects and saves survey points automatically on a repeating handler loop. start() loads the
 * auto-save settings and posts run(). run() reads the current GNSS position and skips it if it
 * lies too close to the last collected point in distance or height; otherwise it checks the
 * accuracy limits. A passing sample is added to the list and written to the database and the RW5
 * and RAW logs, unless its name is already taken. A failing sample either halts the loop behind a
 * dialog or is toasted and skipped. continueCollect() reposts run() after getCollectDelay() until
 * stop is set.
 */
package com.garnovex.daldelin.collect;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.Toaster;
import com.garnovex.customwidget.widget.CustomDialog;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.PointNameUtil;
import com.garnovex.library.util.RAWUtil;
import com.garnovex.library.util.RW5Util;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.survey.SoundEffectPlayer;
import com.garnovex.utils.GeoUtils;

/**
 * 自动采集
 */
public class AutoCollector extends PointCollector {

  // 上一次采集的时间
  private long lastCollectTime = 0;

  /**
   * Name for the next sample; run() advances it after each sample that passes the step test,
   * whether that sample is saved, held at the dialog or skipped by limits.
   */
  private String pointName = "";
  // Name taken by the sample that is waiting on the limit dialog. Only run() here sets it;
  // null means confirming adds the point without saving it.
  private String pendingName = null;
  /**
   * remark is written into the coordinate's code field and code into its note field, both in
   * addPoint() and in save().
   */
  private String remark = "";
  private String code = "";

  /**
   * Loaded in start(); run() and getCollectDelay() read it, so start() must come before either.
   */
  protected SurveyConfigInfo.AutoPointSaveConfigInfo autoSaveConfig;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public AutoCollector(@NonNull FragmentActivity activity, String name, String remark) {
    super(activity);
    this.pointName = name;
    this.remark = remark;
  }

  public AutoCollector(@NonNull FragmentActivity activity, String pointName, String remark,
      String code) {
    super(activity);
    this.pointName = pointName;
    this.remark = remark;
    this.code = code;
  }

  /**
   * Passes the configured limit flags and the HRMS, VRMS, PDOP and age thresholds to checkLimit;
   * run() treats an empty result as a pass.
   */
  private String limitMessage(@NonNull SurveyConfigInfo.AutoPointSaveConfigInfo autoSaveConfig) {
    int nLimitState = autoSaveConfig.getLimitState();
    double nLimitValueHrms = autoSaveConfig.getLimitHrms();
    double nLimitValueVrms = autoSaveConfig.getLimitVrms();
    double nLimitValuePdop = autoSaveConfig.getLimitPDOP();
    int nLimitValueAge = autoSaveConfig.getLimitAge();
    return checkLimit(nLimitState, nLimitValueHrms, nLimitValueVrms, nLimitValuePdop, nLimitValueAge);
  }

  /**
   * Compares by reference, so it is true only when the newest list entry is this exact sample
   * object; addPoint() adds that same object.
   */
  private boolean isLastCollected() {
    return !coordinates.isEmpty() && coordinates.get(coordinates.size() - 1) == coordinate;
  }

  private void showNameRepeatedTip() {
    Toast.makeText(mActivity, R.string.point_name_repeated_tips, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void addPoint() {
    // result and coordinate are one object, so these setters, and later ones in save(), also
    // change the entry added to the list.
    result = coordinate;
    result.setCode(remark);
    result.setNote(code);
    coordinates.add(coordinate);
    if (listener != null) {
      listener.onSaveProcess(coordinate, new ArrayMap<>());
    }
  }

  @Override
  protected void continueCollect() {
    if (!stop) {
      // Reposts this runnable with the mode's delay; once stop is set the loop ends after the
      // current run.
      handler.postDelayed(this, getCollectDelay());
    }
  }

  @Override
  protected int getSmoothTimes() {
    return 1;
  }

  @Override
  protected long getCollectDelay() {
    // Time mode: wait the step length minus the time spent since run() stamped lastCollectTime.
    // For example, a 5 s step with 1200 ms elapsed waits 3800 ms; if the step is already used up,
    // the full step is waited.
    if (autoSaveConfig.getCollectMode() == 0) {
      long delta = System.currentTimeMillis() - lastCollectTime;
      long duration = autoSaveConfig.getStepLength() * 1000L;
      long period = duration - delta;
      if (period > 0) {
        return period;
      }
      return duration;
    }
    // Distance and height modes poll every 100 ms and let run() decide from the position.
    return 100;
  }

  @Override
  public void run() {
    // Stamped at the start of every run, including samples later skipped, so the time-mode delay
    // counts from here.
    lastCollectTime = System.currentTimeMillis();
    coordinate = SouthLocation.GetInstance().toCoordinate();

    if (listener != null) {
      ArrayMap<String, Object> params = new ArrayMap<>();
      listener.onCheck(coordinate, params);
    }
    // Mode 1 skips a sample unless its horizontal distance to the last collected point reaches the
    // step. For example, a 2 m step with 1.5 m moved polls again. The first sample passes because
    // the list is empty.
    if (autoSaveConfig.getCollectMode() == 1 && !coordinates.isEmpty()) {
      Coordinate temp = coordinates.get(coordinates.size() - 1);
      double delta = GeoUtils.distance2D(coordinate.getNorth(), coordinate.getEast(),
          temp.getNorth(), temp.getEast());
      if (delta < autoSaveConfig.getStepLengthDistance()) {
        continueCollect();
        return;
      }
    }
    if (autoSaveConfig.getCollectMode() == 2 && !coordinates.isEmpty()) {
      Coordinate temp = coordinates.get(coordinates.size() - 1);
      double delta = Math.abs(coordinate.getHigh() - temp.getHigh());
      if (delta < autoSaveConfig.getStepLengthDistance()) {
        continueCollect();
        return;
      }
    }

    // Keep the name for this sample and advance the stored one, so the next sample gets the
    // following name.
    String currentName = pointName;
    pointName = PointNameUtil.getNextName(currentName, 1);
    Toaster.cancel();//清除悬浮吐司
    Toaster.setGravity(Gravity.BOTTOM, 0, 10);//自定义悬浮吐司的显示位置

    String msg = checkLimit ? limitMessage(autoSaveConfig) : "";
    if (msg.isEmpty()) {
      addPoint();
      save(currentName, remark, code);
      // The tip shows only when save() kept the point; on a repeated name save() takes it back off
      // the list.
      if (isLastCollected()) {
        Toaster.show(String.format(mActivity.getString(R.string.auto_collect_point_tips),
            coordinates.size(), currentName));
      }
      continueCollect();
    } else if (showTips) {
      // The loop is not rescheduled here; it resumes only from the dialog's confirm button.
      pendingName = currentName;
      showLimitDialog(msg);
    } else {
      // Drops the last two characters of the limit message before toasting, and moves on without
      // saving.
      Toaster.show(msg.substring(0, msg.length() - 2));
      continueCollect();
    }
    Toaster.setGravity(Gravity.CENTER);
  }

  @Override
  public void save(String pointName, String remark, String code) {
    // If names must be unique and this one exists, nothing is written and the point is taken back
    // off the list. The tip goes through the main-looper handler so it shows on the UI thread.
    if (!SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat()) {
      if (GreenDaoManager.getInstance().checkPointNameRepeated(pointName)) {
        if (isLastCollected()) {
          coordinates.remove(coordinates.size() - 1);
        }
        mainHandler.post(this::showNameRepeatedTip);
        return;
      }
    }
    result.setPointName(pointName);
    result.setCode(remark);
    result.setNote(code);
    result.setTypeOfSave(SavePointType.SaveType.Auto.getDbMethod());
    GreenDaoManager.getInstance().insertPointData(result);
    RW5Util.writeString(RW5Util.getPointStringV2(result, coordinates));
    RAWUtil.writeString(RAWUtil.getPointString(result));
    SoundEffectPlayer.getInstance().playThrottledSound();
  }

  @Override
  protected void showLimitDialog(@NonNull FragmentActivity activity, String errorMsg) {
    View dialog = View.inflate(activity, R.layout.dialog_limit_tips, null);
    TextView tvTips = dialog.findViewById(R.id.tvTips);
    CheckBox checkboxShowTips = dialog.findViewById(R.id.checkboxShowTips);

    CustomDialog customDialog = new CustomDialog(activity);
    customDialog.setDialogWidthByPx((int) (ScreenUtilsKt.getScreenWidthPx() * 0.85));
    customDialog.setContent(dialog);
    customDialog.setTitle(activity.getString(R.string.global_tip));
    customDialog.setOnClickListener(new CustomDialog.OnClickListener() {
      @Override
      public void onConfirmClick() {
        // With tips off, later out-of-limit samples are toasted and skipped instead of halting the
        // loop again.
        showTips = false;
        addPoint();
        if (pendingName != null) {
          save(pendingName, remark, code);
          // Cleared after saving so a later confirm does not reuse this name.
          pendingName = null;
        }
        continueCollect();
      }

      @Override
      public void onCancelClick() {
        if (coordinates.isEmpty()) {
          complete();
        }
        cancel();
      }
    });
    tvTips.setText(activity.getString(R.string.SurveyLimitTips, errorMsg));
    // The show-tips checkbox is hidden; in this class tips are turned off only by confirming.
    checkboxShowTips.setVisibility(View.GONE);
    customDialog.show();
  }

  @Override
  public void start() {
    stop = false;
    // Reloaded on every start, so settings changed between runs take effect.
    autoSaveConfig = SurveyConfigManager.getInstance().getConfig().getAutoPointSaveConfigInfo();
    handler.post(this);
  }
}
