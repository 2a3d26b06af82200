/*
 * Turns toolbar button presses, identified by their BtnType name, into map, CAD, device,
 * calculation-tool and settings actions, and reports which buttons should be drawn as active. The
 * host calls run(btnName) for a press and isActivated(btnName) to draw each button. A toggle
 * usually flips one of the protected boolean flags, tells the EventListener to redraw that button,
 * and often posts a Message to the host Handler with a "ButtonStatus" boolean. The same flags are
 * also written from outside through the set... methods, so the host keeps them in step with
 * screens it owns. initActivityResultLauncher must run while result registration is still allowed,
 * or the openCad and MapSwitch presses return false, and toSetting needs setEventListener to have
 * been called first.
 */
package com.garnovex.daldelin.commandrunnable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.toast.Toaster;
import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.ScFunction;
import com.garnovex.core.geom.Bounds;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.state.ARManager;
import com.garnovex.library.device.gnss.state.DemoModeManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.util.NetworkUtil;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.arouter.ICadServiceProvider;
import com.garnovex.daldelin.arouter.ISlamStateServiceProvider;
import com.garnovex.daldelin.arouter.ITsServiceProvider;
import com.garnovex.daldelin.base.FeatureGate;
import com.garnovex.daldelin.base.FeatureGateDefaults;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryLauncher;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.filesearch.SearchFileContract;
import com.garnovex.daldelin.filesearch.SearchFileParam;
import com.garnovex.daldelin.filesearch.SearchFileResult;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.map.setting.MapSettingContract;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.map.wfs.export.CadastralExportDialog;
import com.garnovex.daldelin.map.wfs.export.CadastralMapExportViewModel;
import com.garnovex.daldelin.map.wfs.export.ExportParam;
import com.garnovex.daldelin.oda.utils.CadEntityUtils;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;
import com.garnovex.daldelin.oda.utils.CadHistoryRepository;
import com.garnovex.daldelin.survey.CompassActivity;
import com.garnovex.daldelin.survey.StaticCollectActivity;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager.BtnType;
import com.garnovex.daldelin.survey.setting.BottomInfoSettingFragment;
import com.garnovex.daldelin.survey.setting.InformationShowSettingActivity;
import com.garnovex.daldelin.survey.setting.PointSurveySettingActivity;
import com.garnovex.daldelin.survey.setting.SurveyBtnBarSettingFragment;
import com.garnovex.daldelin.survey.setting.SurveySettingTabs;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;
import com.garnovex.utils.ThreadPoolManager;

import app.filesearch.SearchFileDefaultsKt;

/**
 * 工具栏命令回调基类
 *
 */

public class CommonCommandRunnable implements FeatureGate {

    protected static final String TAG = "CommonCommandRunnable";

    /**
     * Host screen, used for tips, dialogs and loading indicators, for starting activities and
     * request-code navigations, and as the ViewModel store owner.
     */
    protected final SurveyBaseActivity activity;
    /**
     * Map controller whose mapView is used for zooming, reading view bounds and redraws. Most
     * branches use it without a null check.
     */
    protected MapNavigator mapManage;
    /**
     * Receives the numeric message codes this class posts. sendMessage drops a message when
     * handler is null. The showOrHideCad, ScreenSurvey and DistanceMeasure branches call
     * handler.sendMessage directly, so those presses need a non-null handler.
     */
    protected Handler handler;

    /**
     * Returns the raw visibility flag on its own. isActivated for showOrHideCad also requires
     * mIsOpenCad.
     */
    public boolean isCadVisible() {
        return mCadVisible;
    }

    /**
     * 当前图标状态
     */
    protected boolean mIsScreenSurvey = false;//是否是测量态高
    protected boolean mIsDistanceMeasure = false;//是否测距
    /**
     * Written only through setIsOpenCad. It gates cadRedraw and showOrHideCad, and picks the FLAG
     * extra that LayerManager passes on.
     */
    protected boolean mIsOpenCad = false;//是否打开CAD
    /**
     * Flipped by the showOrHideCad press or set directly by setCadVisible. It only reaches the
     * button state while mIsOpenCad is true.
     */
    protected boolean mCadVisible = false; // 是否显示 CAD 图层
    protected boolean isOffsetSurvey = false;//是否偏移测量
    protected boolean isLaserOffsetSurvey = false;//是否激光偏移测量
    /**
     * The starting value comes from the constructor. Afterwards it is flipped by LaserOpen or
     * overwritten by setLaserShowImageActivated.
     */
    protected boolean clickLaserShow = false; // 激光开关
    protected boolean controlCodeActive = false; // 编码开关
    /**
     * Seeded from SouthLocation's INS tilt flag in the constructor. TiltSurvey presses flip it,
     * and setImgSurveyViewChecked overwrites it.
     */
    protected boolean mClickTiltSurvey = false;//是否是倾斜测量
    /**
     * Never toggled by a press. It is recomputed only in updateSlamCombineStatus.
     */
    protected boolean slamCombineActive = false; // SLAM联合采集开关
    /**
     * The LaserIntersection press does not change this flag. Only
     * setLaserIntersectionImageActivated writes it.
     */
    protected boolean laserIntersectionActive = false; // 激光交会开关
    protected boolean offsetCalActive = false; // 偏心计算开关
    /**
     * Written only through setStakeoutArImageActivated. The StakeoutAr press itself just posts
     * messages.
     */
    protected boolean pointStakeArActive = false; // 测量/放样 AR 开关
    protected boolean mIsReferencePointShow = false;//是否是基准点开关
    protected boolean noteViewActive = false;//是否是笔记开关
    protected boolean isSurfaceActivated = false; // 是否显示面
    protected boolean cadSelectPointActive = false; // CAD 选择点
    public boolean getClickLaserShow() {
        return clickLaserShow;
    }
    public boolean isScreenSurvey() {
        return mIsScreenSurvey;
    }
    public boolean isDistanceMeasure() {
        return mIsDistanceMeasure;
    }
    public boolean isOpenCad() {
        return mIsOpenCad;
    }
    public boolean isOffsetSurvey() { return isOffsetSurvey; }
    public boolean isLaserOffsetSurvey() { return isLaserOffsetSurvey; }
    public boolean isOffsetCalActive() { return offsetCalActive; }

    /**
     * May be null. Start and stop then do nothing, but the DistanceMeasure press still flips
     * mIsDistanceMeasure.
     */
    @Nullable protected DistanceMeasureRenderer mDistanceMeasureLayerRenderer = null;
    /**
     * May be null. doTsMapZoomCenter then only shows the missing-prism tip.
     */
    protected TsCurrentLocationLayerRenderer mTSCurrentLocationLayerRenderer;
    /**
     * Obtained from the activity's ViewModelStore, so it is shared with any other code that asks
     * the same activity for this ViewModel class.
     */
    private final CadastralMapExportViewModel mCadastralMapExportViewModel;

    public boolean isSurfaceActivated() { return isSurfaceActivated;}
    /**
     * Both launchers stay null until initActivityResultLauncher registers them. run returns false
     * for their buttons while they are null.
     */
    protected ActivityResultLauncher<SearchFileParam> mCadFileLauncher;
    protected ActivityResultLauncher<Void> mLauncherMap;
    /**
     * May be null. The refresh helpers skip it then, but toSetting dereferences it.
     */
    protected EventListener eventListener;
    protected ICadServiceProvider cadServiceProvider;


    /**
     * Takes the collaborators as given and seeds the laser and tilt flags from the device
     * singletons current at construction time.
     */
    public CommonCommandRunnable(SurveyBaseActivity activity,
                                 Handler handler,
                                 MapNavigator mapMg,
                                 @Nullable DistanceMeasureRenderer distanceMeasureRenderer,
                                 @Nullable TsCurrentLocationLayerRenderer tsCurrentLocationLayerRenderer) {
        this.activity = activity;
        this.mapManage = mapMg;
        this.handler = handler;
        mDistanceMeasureLayerRenderer = distanceMeasureRenderer;
        this.mTSCurrentLocationLayerRenderer = tsCurrentLocationLayerRenderer;
        // Looked up by ARouter route path and cast to the provider interface.
        cadServiceProvider = (ICadServiceProvider) ARouter.getInstance().build("/cad/CadServiceProvider").navigation();
        // Laser starts as active only when an RTK is connected over Bluetooth or WiFi and the
        // device reports laser support.
        clickLaserShow = TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi() &&
                DeviceParManage.GetInstance().isSupportLaser;
        // Starts with the CAD indicator hidden. The AutoCapture button state is read back from
        // CadMap, not stored in a field.
        CadMap.setIndicatorVisible(false);

        mClickTiltSurvey = SouthLocation.GetInstance().mbUseINSTilt;
        // Scoped to the activity, so the export ViewModel lives as long as that activity's
        // ViewModelStore.
        mCadastralMapExportViewModel = new ViewModelProvider(activity).get(CadastralMapExportViewModel.class);
    }

    /**
     * Shows a loading dialog, then observes the export result with the activity as lifecycle
     * owner. Each emitted boolean hides the dialog, shows a success or failure tip, and recentres
     * the map.
     */
    private void handleExportCadastral(@NonNull ExportParam param, @NonNull Bounds bounds) {
        activity.showLoadingDialog(R.string.plz_hold_on);
        mCadastralMapExportViewModel.exportFile(param, bounds)
                .observe(activity, result -> {
                    activity.hideLoadingDialog();
                    if (result) {
                        activity.showTipsInfo(R.string.download_succeed);
                    } else {
                        activity.showTipsInfo(R.string.download_fail);
                    }
                    // Recentring runs after both success and failure.
                    this.mapManage.zoomToSouthLocation();
                });
    }

    /**
     * Centres the map for a total-station setup, in this order of preference: the prism position
     * from the renderer, the GNSS fix for a combined TS and RTK device, then the newest stored
     * station setup. A tip is shown when none of these is available.
     */
    protected void doTsMapZoomCenter() {
        if (mTSCurrentLocationLayerRenderer == null) {
            activity.showTipsInfo(R.string.ts_missing_prism_position);
            return;
        }
        double[] currentLocation = mTSCurrentLocationLayerRenderer.getTargetPosition();
        // Needs at least three values, with nonzero first and second values. For example {0,
        // 500.0, 10.0} fails because index 0 is 0, so the fallback branch runs.
        if (currentLocation != null && currentLocation.length > 2
                && currentLocation[0] != 0 && currentLocation[1] != 0) {
            //如果有观测值
            double[] targetPoint = CoordTransformManager.getInstance().neh2blhArray(
                    currentLocation[0], currentLocation[1], currentLocation[2]);
            mapManage.zoomToPointDelayed(targetPoint[1], targetPoint[0]);
        } else {
            // For a combined TS and RTK device, centring falls back to the GNSS position, but only
            // when SouthLocation reports a valid fix.
            if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
                if (SouthLocation.GetInstance().isVaild()) {
                    mapManage.zoomToSouthLocation();
                } else {
                    if (null != activity)
                        activity.showTipsInfo(R.string.global_collect_env_gps_unvalid);
                }
            } else {
                // Otherwise the newest station item from the database gives the centre, with its
                // north, east and height converted the same way as the prism position.
                BradeLioNewStationItem bradeLioNewStationItemLast = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
                if (bradeLioNewStationItemLast != null) {
                    double[] loc = CoordTransformManager.getInstance().neh2blhArray(bradeLioNewStationItemLast.getBuildSiteNorth(),
                            bradeLioNewStationItemLast.getBuildSiteEast(), bradeLioNewStationItemLast.getBuildSiteHigh());
                    mapManage.zoomToPointDelayed(loc[1], loc[0]);
                } else {
                    activity.showTipsInfo(R.string.ts_missing_prism_position);
                }
            }
        }
    }

    public String getString(int resId) {
        return activity.getString(resId);
    }

    /**
     * Registers both result launchers on the owner. A Fragment is checked first, then a
     * FragmentActivity. For any other LifecycleOwner nothing is registered and the fields keep
     * their previous values.
     */
    public void initActivityResultLauncher(LifecycleOwner owner) {
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            mCadFileLauncher = fragment.registerForActivityResult(
                    new SearchFileContract(), this::onCadFileResult);
            mLauncherMap = fragment.registerForActivityResult(
                    new MapSettingContract(), this::onMapLayerSettingResult);
        } else if (owner instanceof FragmentActivity) {
            // This local variable shadows the activity field, and the field itself is left
            // unchanged.
            FragmentActivity activity = (FragmentActivity)owner;
            mCadFileLauncher = activity.registerForActivityResult(
                    new SearchFileContract(), this::onCadFileResult);
            mLauncherMap = activity.registerForActivityResult(
                    new MapSettingContract(), this::onMapLayerSettingResult);
        }
    }

    /**
     * Handles the CAD file picker result. A null result, a null activity or an empty path is
     * ignored.
     */
    private void onCadFileResult(@Nullable SearchFileResult result) {
        if (result == null || activity == null) {
            return;
        }

        String filePath = result.getPath();
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        final String configFilePath = SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath();

        // If the configured CAD path equals the picked path, the file
        // is treated as already open and is not reopened. Otherwise it is opened asynchronously,
        // added to history, and the graph utilities are marked ready.
        if(null != configFilePath && configFilePath.equals(filePath)) {//相同文件不执行open命令
            activity.showTipsInfo(R.string.cad_file_open);
        }else{
            ScFunction.asyncOpenFile(filePath);
            CadHistoryRepository.INSTANCE.addFilePath(filePath);
            CadGraphUtils.getInstance().setReady(true);
        }
    }

    /**
     * The first flag of the pair rebuilds the map engine through onMapLayerChanged. The second
     * flag clears the static MapNavigator.skipNextSync. Each is checked on its own, so both can
     * apply.
     */
    private void onMapLayerSettingResult(@Nullable Pair<Boolean, Boolean> data) {
        if (data == null) {
            return;
        }

        if (data.first) {
            onMapLayerChanged();
        }

        if (data.second) {
            MapNavigator.skipNextSync = false;
        }
    }

    /**
     * Matches the button name against BtnType enum names. Any name that is not listed returns
     * false. Most answers come from this class's flags. MapAutoZoomCenter reads the survey config,
     * LaserAr reads ARManager, and AutoCapture reads CadMap.
     */
    @Override
    public boolean isActivated(String btnName) {
        if (TextUtils.equals(BtnType.MapAutoZoomCenter.name(), btnName)) {
            return SurveyConfigManager.getInstance().getConfig().isFollowLocation();
        } else if (TextUtils.equals(BtnType.ScreenSurvey.name(), btnName)) {
            return mIsScreenSurvey;
        } else if (TextUtils.equals(BtnType.showOrHideCad.name(), btnName)) {
            // Active only while a CAD file is open and its layers are visible.
            return mIsOpenCad && mCadVisible;
        } else if (TextUtils.equals(BtnType.DistanceMeasure.name(), btnName)) {
            return mIsDistanceMeasure;
        } else if (TextUtils.equals(BtnType.OffsetSurvey.name(), btnName)) {
            return isOffsetSurvey;
        } else if (TextUtils.equals(BtnType.LaserOpen.name(), btnName)) {
            return clickLaserShow;
        } else if (TextUtils.equals(BtnType.LaserAr.name(), btnName)) {
            return ARManager.getInstance().isLaserArOpen();
        } else if (TextUtils.equals(BtnType.LaserIntersection.name(), btnName)) {
            return laserIntersectionActive;
        } else if (TextUtils.equals(BtnType.StakeoutAr.name(), btnName)) {
            return pointStakeArActive;
        } else if (TextUtils.equals(BtnType.AutoCapture.name(), btnName)) {
            return CadMap.isSnapIndicatorActive();
        } else if (TextUtils.equals(BtnType.ControlCode.name(), btnName)) {
            return controlCodeActive;
        } else if (TextUtils.equals(BtnType.TiltSurvey.name(), btnName)) {
            return mClickTiltSurvey;
        } else if (TextUtils.equals(BtnType.SlamCombine.name(), btnName)) {
            return slamCombineActive;
        } else if (TextUtils.equals(BtnType.SurfaceShow.name(), btnName)) {
            return isSurfaceActivated;
        } else if (TextUtils.equals(BtnType.CadSelectPoint.name(), btnName)) {
            return cadSelectPointActive;
        } else if (TextUtils.equals(BtnType.OffsetCal.name(), btnName)) {
            return offsetCalActive;
        }  else if (TextUtils.equals(BtnType.ReferencePointSetting.name(), btnName)) {
            return mIsReferencePointShow;
        }  else if (TextUtils.equals(BtnType.LaserOffsetSurvey.name(), btnName)) {
            return isLaserOffsetSurvey;
        }  else if (TextUtils.equals(BtnType.Note.name(), btnName)) {
            return noteViewActive;
        } else {
            return false;
        }
    }

    /**
     * Casts mapView to SurvMapView and asks it to refresh its engine. A null mapView is skipped.
     */
    public void onMapLayerChanged() {
        SurvMapView survMapView = (SurvMapView) mapManage.mapView;
        if (survMapView != null) {
            survMapView.updateMapViewEngine();
        }
    }

    /**
     * Redraws the whole button bar, while refreshBtnBarByToolBarBtnItem redraws a single named
     * button. Both do nothing without a listener.
     */
    protected void refreshBtnBar() {
        if(null != eventListener) eventListener.refreshBtnBar2();
    }

    protected void refreshBtnBarByToolBarBtnItem(String name) {
        if(null != eventListener)  eventListener.onToolBarBtnItemChanged(name);
    }

    /**
     * Restarts positioning by briefly setting the mask angle to 89 and then restoring the original
     * value. An original of 89 or more is rejected first, because the temporary value would then
     * not differ from it.
     */
    public void restartPositioning() {
        int maskAngle = DeviceParManage.GetInstance().getMaskAngle();

        if(maskAngle>=89){
            activity.showTipsInfo(R.string.restart_positioning_cutoff_angle_overrun_tip);
            return;
        }

        boolean success = false;
        // For a connected RTK, the device writes run on a pool thread while a loading dialog is
        // shown with a 30000 ms argument.
        if(TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            activity.showLoadingDialog(-1, 30000L, activity.getString(R.string.restart_positioning_tip));
            ThreadPoolManager.getInstance().execute(() -> {
                boolean restartPositionSuccess = false;
                try {
                    // A failed write of either the temporary or the restored angle throws. The
                    // catch block logs it, and restartPositionSuccess stays false.
                    if(!DeviceParManage.GetInstance().setMaskAngleReturnSuccess(89))
                        throw new RuntimeException("Failed to set temp mask angle");

                    // Waits 1.5 s after each write before the next step, so the whole sequence
                    // takes at least 3 s.
                    SystemClock.sleep(1500);

                    if(!DeviceParManage.GetInstance().setMaskAngleReturnSuccess(maskAngle))
                        throw new RuntimeException("Failed to restore original mask angle");

                    SystemClock.sleep(1500);

                    // Success is read from the device only after the original angle has been
                    // restored.
                    restartPositionSuccess = DeviceParManage.GetInstance().isRestartPositionSuccess();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // Copied into a final local because the UI lambda needs an effectively final
                    // value. The finally block posts the outcome even after an exception.
                    final boolean result = restartPositionSuccess;
                    ThreadUtils.runOnUiThread(() -> {
                        activity.hideLoadingDialog();
                        activity.showTipsInfo(result ?
                                R.string.restart_positioning_success_tip : R.string.restart_positioning_fail_tip);
                    });
                }
            });
        }
        else {
            // Without an RTK link, the mask angle goes to the demo-mode manager and the result is
            // reported synchronously on the calling thread.
            DemoModeManage.GetInstance().setMaskAngle(maskAngle);
            success = DeviceParManage.GetInstance().isRestartPositionSuccess();
            activity.showTipsInfo(success ? R.string.restart_positioning_success_tip : R.string.restart_positioning_fail_tip);
        }
    }

    /**
     * Runs the action for one button name. A branch that does not return early falls through to
     * return true. Several branches return false explicitly even though they handled the press,
     * openCad and MapSwitch return false when their launcher is missing, and unknown names return
     * false.
     */
    @Override
    public boolean run(String btnName) {
        if (TextUtils.equals(BtnType.openCad.name(), btnName)) {
            if(null == mCadFileLauncher) return false;
            mCadFileLauncher.launch(SearchFileDefaultsKt.defaultSearchParam);
        } else if (TextUtils.equals(BtnType.MapSwitch.name(), btnName)) {
            // 地图设置
            if(null == mLauncherMap) return false;
            mLauncherMap.launch(null);
        } else if (TextUtils.equals(BtnType.cadRedraw.name(), btnName)) {
            // 重生成
            if (mIsOpenCad) {
                // Regeneration is only requested while a CAD file is open. Otherwise a tip asks
                // the user to open one.
                ScFunction.requireRegen();
            } else {
                if (activity != null) {
                    activity.showTipsInfo(AppContextHelper.application.getString(R.string.open_cad_file_tip));
                }
            }
        } else if (TextUtils.equals(BtnType.showOrHideCad.name(), btnName)) {
            // 显示或隐藏 CAD 图层（通过 CadMap.setCadLayersActive 控制，而不是改变 mIsOpenCad）
            if (mIsOpenCad) {
                // The CAD layers are set to the negation of the current flag before the flag
                // flips, so CadMap and mCadVisible end up matching.
                CadMap.setCadLayersActive(!mCadVisible);
                mapManage.refreshThrottled();
                mCadVisible = !mCadVisible;
                refreshBtnBarByToolBarBtnItem(BtnType.showOrHideCad.name());
                // Hiding the CAD layers also turns off snap mode and CAD point selection. Showing
                // them again does not turn either back on.
                if (!mCadVisible) {
                    CadMap.enableSnapMode(false);
                    setCADSelectPointActivated(false);
                }
                // 发送消息通知主界面显示或隐藏
                Message msg = Message.obtain();
                // Code 45 carries the new visibility as ButtonStatus.
                msg.what = 45;
                Bundle b = new Bundle();
                b.putBoolean("ButtonStatus", mCadVisible);
                msg.setData(b);
                handler.sendMessage(msg);
            } else {
                if (activity != null) {
                    activity.showTipsInfo(AppContextHelper.application.getString(R.string.open_cad_file_tip));
                }
            }
        } else if (TextUtils.equals(BtnType.MapZoomAll.name(), btnName)) {
            //适合图形
            if (mapManage != null) {
                mapManage.zoomToSurveyPoints();
            }
        } else if (TextUtils.equals(BtnType.CoordinateConvert.name(), btnName)) {
            //坐标转换
            ARouter.getInstance().build("/general/tools/coordinateconversion/CoordinateConversionActivity").navigation();
        } else if (TextUtils.equals(BtnType.AreaCalc.name(), btnName)) {
            //面积计算
            ARouter.getInstance().build("/general/tools/area/AreaCalculateActivity").navigation();
        } else if (TextUtils.equals(BtnType.CoordCalc2Pt2Angle.name(), btnName)) {
            //两点两角计算
            ARouter.getInstance().build("/general/tools/geometriccalculation/ForwardIntersectionActivity").navigation();
        } else if (TextUtils.equals(BtnType.CoordCalc2Pt2Line.name(), btnName)) {
            //两点两边计算
            ARouter.getInstance().build("/general/tools/geometriccalculation/BackwardIntersectionActivity").navigation();
        } else if (TextUtils.equals(BtnType.CoordCalc2Pt1Line1Angle.name(), btnName)) {
            //坐标推算
            ARouter.getInstance().build("/general/tools/geometriccalculation/CoordinateForwardActivity").navigation();
        } else if (TextUtils.equals(BtnType.CoordCalcOffsetPoint.name(), btnName)) {
            //偏移点计算
            ARouter.getInstance().build("/general/tools/geometriccalculation/OffsetPointActivity").navigation();
        } else if (TextUtils.equals(BtnType.CoordCalcEqualPoint.name(), btnName)) {
            //等分点计算
            ARouter.getInstance().build("/general/tools/geometriccalculation/EqualPointActivity").navigation();
        } else if (TextUtils.equals(BtnType.CoordCalc4Pt.name(), btnName)) {
            //四点交会计算
            ARouter.getInstance().build("/general/tools/geometriccalculation/IntersectionCalculationActivity").navigation();
        } else if (TextUtils.equals(BtnType.IntersectAngle.name(), btnName)) {
            //夹角计算
            ARouter.getInstance().build("/general/tools/geometriccalculation/AngleCalculationActivity").navigation();
        } else if (TextUtils.equals(BtnType.SpaceDistance.name(), btnName)) {
            //空间距离计算
            ARouter.getInstance().build("/general/tools/geometriccalculation/SpatialDistanceActivity").navigation();
        } else if (TextUtils.equals(BtnType.PointLineCalc.name(), btnName)) {
            //点到直线的距离
            ARouter.getInstance().build("/general/tools/geometriccalculation/PointLineActivity").navigation();
        } else if (TextUtils.equals(BtnType.CoordinateReverseCalc.name(), btnName)) {
            //坐标反算
            ARouter.getInstance().build("/general/tools/geometriccalculation/CoordinateBackwardActivity").navigation();
        } else if (TextUtils.equals(BtnType.StaticCollect.name(), btnName)) {
            //静态采集
            if(TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                if (null != activity) {
                    activity.showTipsInfo(activity.getString(R.string.connect_device_tips));
                }
                return true;
            }
            activity.startActivity(new Intent(activity, StaticCollectActivity.class));
        } else if (TextUtils.equals(BtnType.Compass.name(), btnName)) {
            //罗盘
            activity.startActivity(new Intent(activity, CompassActivity.class));
        } else if (TextUtils.equals(BtnType.PointLabel.name(), btnName)) {
            //显示信息
            Intent intent = InformationShowSettingActivity.createIntent(activity);
            activity.startActivity(intent);
        } else if (TextUtils.equals(BtnType.ScreenSurvey.name(), btnName)) {  // 设置成测高点，返回
            // Screen survey and distance measuring block each other: each refuses while the other
            // is on. Through run, at most one of them is on at a time.
            if (mIsDistanceMeasure) {
                if (activity != null) {
                    activity.showTipsInfo(R.string.please_cloce_distance_measure);
                }
            } else {
                mIsScreenSurvey = !mIsScreenSurvey;
                if (activity != null) {
                    activity.isAddScreenPoint(mIsScreenSurvey);
                }
                refreshBtnBarByToolBarBtnItem(BtnType.ScreenSurvey.name());
                // 发送消息通知主界面显示或隐藏 测高 lable
                Message msg = Message.obtain();
                msg.what = 40;
                Bundle b = new Bundle();
                // ButtonStatus is read through isActivated after the flip, so code 40 carries the
                // new state.
                b.putBoolean("ButtonStatus", isActivated(BtnType.ScreenSurvey.name()));
                msg.setData(b);
                handler.sendMessage(msg);
            }
        } else if (TextUtils.equals(BtnType.MapEnlarge.name(), btnName)) {  // 放大
            mapManage.mapView.zoomIn();
        } else if (TextUtils.equals(BtnType.MapReduce.name(), btnName)) {  // 缩小
            mapManage.mapView.zoomOut();
        } else if (TextUtils.equals(BtnType.ToCAD.name(), btnName)) {
            // Code 39 is posted before toCAD shuts down CadMap and opens the CAD screen.
            Message msg = Message.obtain();
            msg.what = 39;
            if (handler != null) {
                handler.sendMessage(msg);
            }
            // 跳CAD
            toCAD(activity);
        } else if (TextUtils.equals(BtnType.DistanceMeasure.name(), btnName)) {  // 测距
            if (mIsScreenSurvey) {
                if (activity != null) {
                    activity.showTipsInfo(R.string.please_cloce_screen_survey);
                }
            } else {
                // Start or stop is chosen from the flag's value before the flip: a press while it
                // is off starts measuring and then sets the flag to true.
                if (mIsDistanceMeasure) {
                    stopDistanceMeasure();
                } else {
                    startDistanceMeasure();
                }
                mIsDistanceMeasure = !mIsDistanceMeasure;
                if (activity != null) {
                    activity.isDistanceMeasure(mIsDistanceMeasure);
                }

                refreshBtnBarByToolBarBtnItem(BtnType.DistanceMeasure.name());

                Message msg = Message.obtain();
                msg.what = 41;
                Bundle b = new Bundle();
                b.putBoolean("ButtonStatus", isActivated(BtnType.DistanceMeasure.name()));
                msg.setData(b);
                handler.sendMessage(msg);
            }
        } else if (TextUtils.equals(BtnType.LayerManager.name(), btnName)) {  // 图层管理
            // FLAG is 1 while a CAD file is open and 0 otherwise. Request code 10010 returns the
            // result to the activity.
            int LAYERSETTINGWITHDXF = mIsOpenCad ? 1 : 0;
            ARouter.getInstance().build("/cad/LayerSettingActivity")
                    .withInt("FLAG", LAYERSETTINGWITHDXF)
                    .navigation(activity, 10010);

        } else if (TextUtils.equals(BtnType.CoordPointLibrary.name(), btnName)) {  // 点库
            // Opens the point library for a result under request code 12000. The PointLib branch
            // below does the same but returns false.
            PointLibraryLauncher.startStakeoutForResult(activity, 12000);
        } else if (TextUtils.equals(BtnType.StakeLastLine.name(), btnName)) {  // 上一笔
            // Codes 12 and 13 carry no data, and they are skipped when handler is null.
            Message msg = Message.obtain();
            msg.what = 12;
            if (handler != null) {
                handler.sendMessage(msg);
            }
        } else if (TextUtils.equals(BtnType.StakeNextLine.name(), btnName)) {  // 下一笔
            Message msg = Message.obtain();
            msg.what = 13;
            if (handler != null) {
                handler.sendMessage(msg);
            }
        } else if (TextUtils.equals(BtnType.cadlayer.name(), btnName)) {  // 图层管理
            // Unlike LayerManager, this branch always passes FLAG 1 and does not check mIsOpenCad.
            ARouter.getInstance().build("/cad/LayerSettingActivity")
                    .withInt("FLAG", 1)
                    .navigation(activity, 10010);

        } else if (TextUtils.equals(BtnType.cadCorrection.name(), btnName)) {  // 方向改正
            Message msg = Message.obtain();
            msg.what = 20;
            if (handler != null) {
                handler.sendMessage(msg);
            }

        } else if (TextUtils.equals(BtnType.reversalMileage.name(), btnName)) {  // 反转里程
            Message msg = Message.obtain();
            msg.what = 21;
            if (handler != null) {
                handler.sendMessage(msg);
            }
        } else if (TextUtils.equals(BtnType.cadTarget.name(), btnName)) {  // 目标
            ARouter.getInstance().build("/cad/CadStakeModeListActivity").navigation();
        } else if (TextUtils.equals(BtnType.cadSavePoint.name(), btnName)) {  // 保存点
            Message msg = Message.obtain();
            msg.what = 23;
            if (handler != null) {
                handler.sendMessage(msg);
            }
        } else if (TextUtils.equals(BtnType.CADFindMap.name(), btnName)) {
            CadEntityUtils.zoomToDrawingExtents(activity, mapManage.mapView);
        } else if (TextUtils.equals(BtnType.explode.name(), btnName)) {  // 分解
            Message msg = Message.obtain();
            msg.what = 25;
            if (handler != null) {
                handler.sendMessage(msg);
            }
        } else if (TextUtils.equals(BtnType.Reposition.name(), btnName)) { // 重新定位
            toRestartPositioning();
        } else if (TextUtils.equals(BtnType.TSRssi.name(), btnName)) { // 全站仪信号强度设置
            showTSRssiDialog();
        } else if (TextUtils.equals(BtnType.MapZoomCenter.name(), btnName)) { // 地图居中
            // With a BradeLio connection, centring uses the total-station path. Otherwise it needs
            // a valid SouthLocation fix.
            if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                doTsMapZoomCenter();
            } else {
                if (SouthLocation.GetInstance().isVaild()) {
                    mapManage.zoomToSouthLocation();
                } else {
                    if (null != activity)
                        activity.showTipsInfo(R.string.global_collect_env_gps_unvalid);
                }
            }
        } else if (TextUtils.equals(BtnType.MapAutoZoomCenter.name(), btnName)) { // 自动地图居中
            // Flips the persisted follow-location setting and reads it back. When it is now on,
            // the map recentres immediately. When it is now off, only the button is redrawn.
            boolean mapAutoZoomCenterCheckd = !SurveyConfigManager.getInstance().getConfig().getFollowLocation();
            SurveyConfigManager.getInstance().getConfig().setFollowLocation(mapAutoZoomCenterCheckd);
            if (SurveyConfigManager.getInstance().getConfig().getFollowLocation()) {
                if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                    doTsMapZoomCenter();
                } else {
                    if (mapManage != null) {
                        mapManage.zoomToSouthLocation();
                    }
                }
            }

            refreshBtnBarByToolBarBtnItem(BtnType.MapAutoZoomCenter.name());
        } else if (TextUtils.equals(BtnType.SlamCombine.name(), btnName)) { // SLAM 联合采集

            // SLAM combined collection needs the WiFi data link. Otherwise a tip is shown and run
            // returns true.
            if (TopDeviceManage.getInstance().getSelectedDataLinker() != TopDataIOFactory.DataLinkerType.WIFI) {
                activity.showTipsInfo(R.string.wifi_connection);
                return true;
            }

            // While active, a press only asks for confirmation. On confirm, the network is reset
            // and recording stops. slamCombineActive is not cleared here; it changes only through
            // updateSlamCombineStatus.
            if (slamCombineActive) {
                new CustomTipDialog.Builder(activity)
                        .setMessage(R.string.slam_wq_combine_close_tip)
                        .setOnConfirm(() -> {
                            NetworkUtil.resetNetWork(activity);

                            ISlamStateServiceProvider provider = (ISlamStateServiceProvider) ARouter
                                    .getInstance()
                                    .build("/slam/SlamStateServiceProvider")
                                    .navigation();
                            if (provider != null) {
                                provider.stopRecord();
                            }

                            Toaster.show(StringUtils.getString(R.string.slam_wq_stop_record_and_close_tip));
                        })
                        .show();
                return false;
            }

            // The network is reset before either combine dialog opens.
            NetworkUtil.resetNetWork(activity);

            // 打开联合采集
            if (ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getSlamEquipmentModel() == 0
                    || ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getSlamEquipmentModel() == 2) {
                ARouter.getInstance()
                        .build("/slam/ZtCombineDialogActivity")
                        .navigation();
                return false;
            }

            ARouter.getInstance()
                    .build("/slam/WqCombineDialogActivity")
                    .navigation();
            return false;
        } else if (TextUtils.equals(BtnType.OpenSurfaceFile.name(), btnName)) { // 打开面
            sendMessage(10);
            return false;
        } else if (TextUtils.equals(BtnType.ControlCode.name(), btnName)) {  // 编码
            // The control-code toggle is refused while CAD point selection is on.
            if (isActivated(BtnType.CadSelectPoint.name())) {
                activity.showTipsInfo(activity.getString(R.string.please_close_cad_select_point_first));
                return true;
            }

            // isActivated reads controlCodeActive, so this line inverts the flag.
            controlCodeActive = !isActivated(BtnType.ControlCode.name());

            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 5;
                Bundle b = new Bundle();
                b.putBoolean("ButtonStatus", isActivated(BtnType.ControlCode.name()));
                msg.setData(b);
                handler.sendMessage(msg);
            }

            refreshBtnBarByToolBarBtnItem(BtnType.ControlCode.name());
            return false;
        } else if (TextUtils.equals(BtnType.LaserOpen.name(), btnName)) { // 激光开关

            // The checks run in order: RTK link, then laser support, then AR. The AR check only
            // blocks turning the laser on, so it can still be turned off while AR is open.
            if (!TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                activity.showDialogTipMessage(activity.getString(R.string.rtk_not_connected));
                return true;
            }

            if (!DeviceParManage.GetInstance().isSupportLaser) {
                activity.showDialogTipMessage(activity.getString(R.string.device_not_support_laser));
                return true;
            }

            if (ARManager.getInstance().isArOpen() && !isActivated(BtnType.LaserOpen.name())) {
                activity.showDialogTipMessage(activity.getString(R.string.please_close_ar_first));
                return true;
            }

            // After the flip, the button is redrawn and code 1 is posted with BtnType.LaserOpen as
            // its obj.
            clickLaserShow = !clickLaserShow;

            refreshBtnBarByToolBarBtnItem(BtnType.LaserOpen.name());
            sendBtnEventMessage(BtnType.LaserOpen);
            return false;
        } else if (TextUtils.equals(BtnType.LaserIntersection.name(), btnName)) { // 激光交会
            // Only posts code 7. laserIntersectionActive is updated later through
            // setLaserIntersectionImageActivated.
            sendMessage(7);
            return false;
        } else if (TextUtils.equals(BtnType.LaserAr.name(), btnName)) { // 激光AR
            sendBtnEventMessage(BtnType.LaserAr);
            return false;
        } else if (TextUtils.equals(BtnType.StakeoutAr.name(), btnName)) { // 放样AR
            // While the laser or laser AR is open, the press is redirected to a LaserAr event and
            // returns true. Otherwise code 9 is posted.
            if(ARManager.getInstance().isLaserOpen() || ARManager.getInstance().isLaserArOpen()){//如果当前激光或激光AR是打开的，则AR放样使用激光AR
                sendBtnEventMessage(BtnType.LaserAr);
                return true;
            }
            sendMessage(9);
            return false;
        } else if (TextUtils.equals(BtnType.CADSnapSetting.name(), btnName)) { // CAD 捕捉设置
            sendMessage(24);
            return false;
        } else if (TextUtils.equals(BtnType.AutoCapture.name(), btnName)) {  // 自动捕捉
            // Toggles the CAD indicator based on CadMap's current snap-indicator state and keeps
            // no local copy.
            CadMap.setIndicatorVisible(!CadMap.isSnapIndicatorActive());
            refreshBtnBarByToolBarBtnItem(BtnType.AutoCapture.name());
            return false;
        } else if (TextUtils.equals(BtnType.TiltSurvey.name(), btnName)) { // 倾斜
            // Without an RTK link, tilt is forced off and redrawn, and no event is posted. With a
            // link, it flips and posts code 1 with BtnType.TiltSurvey.
            if (!TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                mClickTiltSurvey = false;
                refreshBtnBarByToolBarBtnItem(BtnType.TiltSurvey.name());
                activity.showTipsInfo(R.string.rtk_not_connected);
                return true;
            }
            mClickTiltSurvey = !mClickTiltSurvey;
            refreshBtnBarByToolBarBtnItem(BtnType.TiltSurvey.name());
            sendBtnEventMessage(BtnType.TiltSurvey);
            return false;
        } else if (TextUtils.equals(BtnType.PointLib.name(), btnName)) { // 点库
            PointLibraryLauncher.startStakeoutForResult(activity, 12000);
            return false;
        } else if (TextUtils.equals(BtnType.Setting.name(), btnName)) {  // 测量设置
            toSetting();
            return false;
        } else if (TextUtils.equals(BtnType.SurfaceShow.name(), btnName)) { // 显示/隐藏面
            // Flips the surface flag, posts code 37, and falls through to return true.
            isSurfaceActivated = !isSurfaceActivated;
            sendMessage(37);
            refreshBtnBarByToolBarBtnItem(BtnType.SurfaceShow.name());
        }else if (TextUtils.equals(BtnType.SurfaceStakeFindShape.name(), btnName)) { // 查看放样目标面
            sendMessage(46);
            return true;
        } else if (TextUtils.equals(BtnType.ExportCadastralMapToCad.name(), btnName)) { // 导出地籍图
            showExportCadastralMapDialog();
            return true;
        } else if (TextUtils.equals(BtnType.OffsetCal.name(), btnName)) { // 图上偏移计算
            // Toggles on-map offset calculation and reports the new mode in a toast.
            offsetCalActive = !offsetCalActive;
            Toaster.show(StringUtils.getString(offsetCalActive ? R.string.offset_calculate_mode_on : R.string.offset_calculate_mode_off));
            refreshBtnBarByToolBarBtnItem(BtnType.OffsetCal.name());
            return true;
        } else if (TextUtils.equals(BtnType.ToSurfaceStake.name(), btnName)) { // 跳面状放样
            // Code 47 is posted without data, and this branch falls through to return true.
            Message msg = Message.obtain();
            msg.what = 47;
            if (handler != null) {
                handler.sendMessage(msg);
            }
        } else if (TextUtils.equals(BtnType.Note.name(), btnName)) {
            // Code 48 carries the new note state, read back through isActivated after the flip.
            noteViewActive = !noteViewActive;

            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 48;
                Bundle b = new Bundle();
                b.putBoolean("ButtonStatus", isActivated(BtnType.Note.name()));
                msg.setData(b);
                handler.sendMessage(msg);
            }

            refreshBtnBarByToolBarBtnItem(BtnType.Note.name());
            return false;
        } else {
            return false;
        }

        return true;
    }

    /**
     * Code 1 is used for button events, with the BtnType itself as the message obj.
     */
    protected void sendBtnEventMessage(BtnType btnType) {
        sendMessage(1, btnType);
    }

    public void sendMessage(int msg_w) {
        sendMessage(msg_w, null);
    }

    /**
     * obtainMessage binds the message to this handler, so sendToTarget delivers it there. obj is
     * left unset when o is null. Without a handler, nothing is sent.
     */
    public void sendMessage(int msg_w, @Nullable Object o) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage(msg_w);
        if (o != null) {
            msg.obj = o;
        }
        msg.sendToTarget();
    }

    @Override
    public boolean isEnabled(String btnName) {
        // Enablement is not decided here. It is delegated entirely to FeatureGateDefaults.
        return FeatureGateDefaults.runDefault(this, btnName);
    }

    /**
     * Sets the flag and redraws only the CadSelectPoint button. It does not change CadMap.
     */
    public void setCADSelectPointActivated(boolean activated) {
        cadSelectPointActive = activated;
        refreshBtnBarByToolBarBtnItem(BtnType.CadSelectPoint.name());
    }


    /**
     * Resolves the total-station provider by route and shows its RSSI dialog. Nothing happens when
     * no provider is returned.
     */
    protected void showTSRssiDialog() {
        ITsServiceProvider provider = (ITsServiceProvider)
                ARouter.getInstance().build("/bradeLio/TsServiceProvider").navigation();
        if (provider != null) {
            provider.showRssiDialog(activity);
        }
    }

    /**
     * Enables the renderer, sends the activity's distance input to the renderer's listener, and
     * requests a throttled redraw. Nothing happens without a renderer.
     */
    protected void startDistanceMeasure() {
        if (mDistanceMeasureLayerRenderer != null) {
            mDistanceMeasureLayerRenderer.setEnabled(true);
            activity.setDistanceMeasureListener(mDistanceMeasureLayerRenderer.getListener());
            this.mapManage.refreshThrottled();
        }
    }

    /**
     * Mirror of startDistanceMeasure: disables the renderer and clears the activity listener.
     */
    public void stopDistanceMeasure() {
        if (mDistanceMeasureLayerRenderer != null) {
            mDistanceMeasureLayerRenderer.setEnabled(false);
            activity.setDistanceMeasureListener(null);
            this.mapManage.refreshThrottled();
        }
    }

    // CAD 弹起前处理
    public void toCAD(Activity activity) {
        // 获取当前视图的边界框
        MapNavigator.saveViewBoundsToConfig(this.mapManage.mapView, true);
        // The view bounds are saved to config first, while mapView is still in use, and CadMap is
        // shut down before the CAD screen opens for request code 11000 with fromGraph set.
        CadMap.shutdown();
        ARouter.getInstance().build("/cad/CadActivity").withBoolean("fromGraph", true).navigation(activity, 11000);
    }

    /**
     * Needs a SUCCESS connection status, then asks for confirmation. Only the confirm action calls
     * restartPositioning.
     */
    public void toRestartPositioning() {
        if(TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
            activity.showTipsInfo(R.string.connect_device_tips);
            return;
        }

        new CustomTipDialog.Builder(activity)
                .setMessage(R.string.tool_btn_reposition_tips)
                .setOnConfirm(this::restartPositioning)
                .show();
    }

    /**
     * Rebuilds the shared SurveySettingTabs singleton from scratch on each call, then starts the
     * settings screen. The Intent carries no tab data, so the screen reads the tabs from that
     * singleton.
     */
    public void toSetting() {
        SurveySettingTabs tabs = SurveySettingTabs.getInstance();
        tabs.clear();
        // Subclass tabs are added right after clear, before the type tabs and the info and
        // tool-bar tabs.
        fillSettingProvider(tabs);
        BottomInfoSettingFragment bottomInfoFragment = new BottomInfoSettingFragment(eventListener.getCoverItemSource());
        SurveyBtnBarSettingFragment surveyBtnBarFragment = new SurveyBtnBarSettingFragment(eventListener.getCoverItemSource());
        String infoBarName = getString(R.string.setting_tab_info_bar);
        String toolBarName = getString(R.string.setting_tab_tool_bar);
        // 全站仪时只显示底部导航设置
        if(DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            tabs.addFragment(bottomInfoFragment, infoBarName).addFragment(surveyBtnBarFragment, toolBarName);
        } else {
            tabs.addTabsForType(eventListener.getCoverItemSource());
            // In post-differential save mode, only the type tabs are added.
            if(SavePointType.getCurrentSaveType() != SavePointType.SaveType.PostDifferential)
                tabs.addFragment(bottomInfoFragment, infoBarName).addFragment(surveyBtnBarFragment, toolBarName);
        }
        Intent intent = PointSurveySettingActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    // 子类可在此添加额外的设置页
    protected void fillSettingProvider(@NonNull SurveySettingTabs tabs) {

    }

    /**
     * Asks the SLAM provider for its state and redraws the SlamCombine button either way.
     */
    public void updateSlamCombineStatus() {
        // 更新状态
        ISlamStateServiceProvider mSlamProvider = (ISlamStateServiceProvider)
                ARouter.getInstance()
                        .build("/slam/SlamStateServiceProvider")
                        .navigation();

        if (mSlamProvider != null) {
            // Active only when all four provider checks are true. When no provider is returned,
            // the previous value is kept.
            slamCombineActive = mSlamProvider.isSlamInitialized()
                    && mSlamProvider.isSlamConnected()
                    && mSlamProvider.isSlamCalibrated()
                    && mSlamProvider.isSlamRunning();
        }

        refreshBtnBarByToolBarBtnItem(BtnType.SlamCombine.name());
    }

    /**
     * Implemented by the host that owns the button bar. It supplies the cover item source and
     * redraws buttons.
     */
    public interface EventListener {
        BaseToolBarCover getCoverItemSource();
        void onToolBarBtnItemChanged(String btnItemName);
        void refreshBtnBar2();
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }
    /**
     * Only stores the flag. It neither redraws a button nor changes mCadVisible.
     */
    public void setIsOpenCad(boolean isOpenCad) {
        mIsOpenCad = isOpenCad;
    }
    public void setStakeoutArImageActivated(boolean isStakeoutArImageActivated) {
        pointStakeArActive = isStakeoutArImageActivated;
        refreshBtnBarByToolBarBtnItem(BtnType.StakeoutAr.name());
    }
    /**
     * Takes no argument because the LaserAr state is read from ARManager. This method only redraws
     * the button.
     */
    public void setLaserArImageActivated() {
        refreshBtnBarByToolBarBtnItem(BtnType.LaserAr.name());
    }

    public void setLaserIntersectionImageActivated(boolean isLaserIntersectionActivated) {
        laserIntersectionActive = isLaserIntersectionActivated;
        refreshBtnBarByToolBarBtnItem(BtnType.LaserIntersection.name());
    }

    public void setLaserShowImageActivated(boolean isClickLaserShow) {
        clickLaserShow = isClickLaserShow;
        refreshBtnBarByToolBarBtnItem(BtnType.LaserOpen.name());
    }

    public void setReferencePointImageActivated(boolean isClickReferencePointShow) {
        mIsReferencePointShow = isClickReferencePointShow;
        refreshBtnBarByToolBarBtnItem(BtnType.ReferencePointSetting.name());
    }

    public void setNoteViewActive(boolean active) {
        noteViewActive = active;
        refreshBtnBarByToolBarBtnItem(BtnType.Note.name());
    }

    public void setControlCodeActivated(boolean isControlCodeActivated) {
        controlCodeActive = isControlCodeActivated;
        refreshBtnBarByToolBarBtnItem(BtnType.ControlCode.name());
    }

    public void setOffsetSurvey(boolean flag) {
        isOffsetSurvey = flag;
        refreshBtnBarByToolBarBtnItem(BtnType.OffsetSurvey.name());
    }
    public void setLaserOffsetSurvey(boolean flag) {
        isLaserOffsetSurvey = flag;
        refreshBtnBarByToolBarBtnItem(BtnType.LaserOffsetSurvey.name());;
    }
    public void setImgSurveyViewChecked(boolean checked) {
        mClickTiltSurvey = checked;
        refreshBtnBarByToolBarBtnItem(BtnType.TiltSurvey.name());
    }
    /**
     * Only stores the flag. It does not call CadMap.setCadLayersActive and does not redraw the
     * button.
     */
    public void setCadVisible(boolean cadVisible) {
        mCadVisible = cadVisible;
    }

    /**
     * Only stores the flag. Unlike the SurfaceShow press, it posts nothing and redraws nothing.
     */
    public void setSurfaceActivated(boolean isSurfaceActivated) {
        this.isSurfaceActivated = isSurfaceActivated;
    }

    /**
     * Asks before leaving a drawing in progress. Confirm runs stopDrawing and then toCAD. Cancel
     * does nothing. Both callbacks return null because the dialog's callback type expects a return
     * value.
     */
    public void showStopSurveyDrawDialog(Runnable stopDrawing) {
        new CommonTipsDialog(activity.getString(R.string.global_tip),
                activity.getString(R.string.graph_drawing_tip),
                () -> {
                    stopDrawing.run();
                    toCAD(activity);
                    return null;
                }, () -> {
            return null;
        }).show(this.activity.getSupportFragmentManager(), "CommonTipsDialog");
    }

    private void showExportCadastralMapDialog() {
        // The bounds are captured when the dialog opens, so the export uses that view even if the
        // map moves before the user confirms.
        Bounds bounds = mapManage.mapView.viewBounds();
        CadastralExportDialog dialog = CadastralExportDialog.newInstance();
        dialog.setOnExportListener(param -> handleExportCadastral(param, bounds));
        dialog.show(activity.getSupportFragmentManager(), "exportCad");
    }

}
