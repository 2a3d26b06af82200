/*
 * Singleton front end for point collection that holds one current PointCollector and forwards
 * save, start, cancel and query calls to it. startCollect() asks the builder for a collector
 * matching the current save type and starts it. For control points it opens a separate screen
 * instead of starting it. Point name, remark and code are kept here and read when an auto
 * collector is built, so they must be set before startCollect(). Several forwarding methods use
 * the collector without a null check and need startCollect() to have built one.
 */
package com.garnovex.daldelin.collect;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.survey.ControlPointCollectActivity;
import com.garnovex.daldelin.survey.SoundEffectPlayer;

/**
 * 采集管理类,桥接采集相关的全部方法
 * 根据不同采集模式来使用不同的采集类{@link PointCollector}
 */
public class CollectManager {

  public static final String TAG = "CollectManager";

  /**
   * Created eagerly when the class loads.
   */
  private static CollectManager instance = new CollectManager();

  private boolean fixed = false;

  private PointCollector collector;

  /**
   * Reset to false when collection starts and set true by confirmSave(); isSmoothDone() treats
   * true as done.
   */
  private boolean finished = false;

  private String pointName = "";
  private String remark = "";
  private String code = "";

  /**
   * Replaceable through setBuilder(); resetBuilder() restores the default.
   */
  private CollectorBuilder builder = new CollectorBuilder();

  private CollectManager() {
  }

  public static CollectManager getInstance() {
    return instance;
  }

  public static class CollectorBuilder {

    /**
     * Returns null for any save type not listed; startCollect() guards against that only in its
     * default branch.
     */
    public PointCollector build(FragmentActivity activity) {
      switch (SavePointType.getCurrentSaveType()) {
        case Topography:
          return buildTopographyCollector(activity);
        case Control:
          return builControlCollector(activity);
        case Quick:
          return buildQuickCollector(activity);
        case Auto:
          return buildAutoCollector(activity);
        case Conventional:
          return new ConventionalPointCollector(activity);
      }
      return null;
    }

    public PointCollector builControlCollector(FragmentActivity activity) {
      return new ControlPointCollector(activity);
    }

    public PointCollector buildTopographyCollector(FragmentActivity activity) {
      // Topography points go through the smoothing collector.
      return buildSmoothCollector(activity);
    }

    public PointCollector buildSmoothCollector(FragmentActivity activity) {
      return new TopographyPointCollector(activity);
    }

    public PointCollector buildQuickCollector(FragmentActivity activity) {
      return new QuickPointCollector(activity);
    }

    public PointCollector buildAutoCollector(FragmentActivity activity) {
      // Reads name, remark and code from the singleton at build time, so later setter calls do not
      // reach an already built collector.
      return new AutoCollector(activity, CollectManager.getInstance().getPointName(),
          CollectManager.getInstance().getRemark(), CollectManager.getInstance().getCode());
    }

  }

  /**
   * Confirm action of the quick-smoothing dialog shown by cancelWithTip().
   */
  private void confirmSave() {
    setFinished(true);
    CollectManager.this.complete();
  }

  public void saveBasic(String name, String remark) {
    if (collector != null) {
      collector.save(name, remark);
    }
  }

  public void savePoint(String name, String remark, String code) {
    if (collector != null) {
      collector.save(name, remark, code);
    }
  }

  public void savePointWithData(String name, String remark, byte[] data, @Nullable String code){
    if (collector != null) {
      collector.save(name, remark, data, code);
    }
  }

  public void savePointWithDataAndCode(String name, String remark, byte[] data, @Nullable String code,String noEditCode){
    if (collector != null) {
      collector.save(name, remark, data, code,noEditCode);
    }
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setPointName(String pointName) {
    this.pointName = pointName;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setCollectListener(PointCollector.CollectListener collectListener) {
    if (collector != null) {
      collector.setCollectListener(collectListener);
    }
  }

  public void setBuilder(CollectorBuilder builder) {
    // Null restores the default builder.
    if (builder == null) {
      this.builder = new CollectorBuilder();
    } else {
      this.builder = builder;
    }
  }

  public void setFinished(boolean finished) {
    this.finished = finished;
  }

  public void setShowTips(boolean showTips) {
    // Dereferences the collector directly, so a collector must already have been built.
    this.collector.setShowTips(showTips);
  }

  public void setFixed(boolean b) {
    fixed = b;
  }

  public void start() {
    if (collector != null) {
      collector.start();
    }
  }

  @Deprecated
  public void cancelDefault() {
    // Uses the app's current activity; if that is null, only the cancel happens.
    cancelWithTip(AppContextHelper.currentActivity);
  }

  /**
   * 取消采集
   */
  public void cancelWithTip(@Nullable FragmentActivity activity) {
    // Cancelling comes first, whether or not a dialog follows.
    if (collector != null) {
      collector.cancel();
    }
    if (activity == null){
      return;
    }
    // 快速采集平滑模式未结束
    if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Quick) {
      // Only quick mode with smoothing on asks whether to save; confirming runs confirmSave(),
      // which marks the run finished and completes the collector.
      if (SurveyConfigManager.getInstance().getConfig().getQuickPointSaveConfigInfo().isEnableSmooth()) {
        SoundEffectPlayer.getInstance().playSoundSeven();
        CustomTipDialog.showConfirm(activity, R.string.is_save, this::confirmSave);
      }
    }
  }

  public void complete() {
    if (collector != null) {
      collector.complete();
    }
  }

  public void continueCollect() {
    // Like getCollectedNum(), getCoordinate(), getResult(), getSmoothTimes() and isRunning(), this
    // needs a built collector.
    collector.continueCollect();
  }

  public String getRemark() {
    return remark;
  }

  public String getPointName() {
    return pointName;
  }

  public String getCode() {
    return code;
  }

  public int getCollectedNum() {
    return collector.getCollectedNum();
  }

  public PointCollector getCollector() {
    return collector;
  }

  public Coordinate getCoordinate() {
    return collector.coordinate;
  }

  public Coordinate getResult() {
    return collector.result;
  }

  public int getSmoothTimes() {
    return collector.getSmoothTimes();
  }

  public boolean isCollecting() {
    // Null-safe form of isRunning(): false when no collector exists.
    return collector != null && collector.isRunning();
  }

  public boolean isRunning() {
    return collector.isRunning();
  }

  public boolean isFinished() {
    return finished;
  }

  public boolean isSmoothDone(@Nullable Coordinate coordinate) {
    // Only quick mode can report done. It is done once finished is set; otherwise the collected
    // count must equal the smoothing count. For example, 5 of 5 gives true and 4 of 5 gives false.
    if (coordinate == null) {
      return false;
    }
    if (SavePointType.getCurrentSaveType() != SavePointType.SaveType.Quick) {
      return false;
    }
    if (CollectManager.getInstance().isFinished()) {
      return true;
    }
    return CollectManager.getInstance().getCollectedNum() == CollectManager
        .getInstance().getSmoothTimes();
  }

  public boolean isFixed() {
    return fixed;
  }

  public void cancelToast() {
    if (collector != null && collector.mToast != null) {
      collector.mToast.cancel();
    }
  }

  /**
   * 开始采点。
   * 根据不同的SavePointType.SaveType来判断进入控制点采集界面
   * 或者开始采点
   *
   * @param activity 当前界面
   */
  public void startCollect(@NonNull FragmentActivity activity) {
    // Every call replaces any previous collector; a control collector is built here but not
    // started.
    collector = builder.build(activity);
    switch (SavePointType.getCurrentSaveType()) {
      case Control:
          activity.startActivity(new Intent(activity, ControlPointCollectActivity.class));
        break;
      case Auto:
        // No null check in this branch: the default builder always returns an AutoCollector, and a
        // custom builder must not return null for this type.
        CollectManager.getInstance().setFinished(false);
        collector.start();
        break;
      default:
        CollectManager.getInstance().setFinished(false);
        if (collector != null) {
          collector.start();
        }
        break;
    }
  }

  public void pause() {
    if (collector != null) {
      // Only sets the collector's isPause flag; the collector is not cancelled.
      collector.isPause = true;
    }
  }

  public void resume() {
    if (collector != null) {
      collector.isPause = false;
    }
  }

  public void removeCollectListener(PointCollector.CollectListener volume) {
    // Null listeners are ignored.
    if (collector != null && volume != null) {
      collector.removeCollectListener(volume);
    }
  }

  public void resetBuilder() {
    builder = new CollectorBuilder();
  }
}
