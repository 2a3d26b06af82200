/*
 * Builds a total-station resection setup: the user collects backsight points in a list, measures
 * instrument height, and then commits the computed station through a result page. Add and resurvey
 * requests return through request code 10001 and change the in-memory list. The result page
 * returns through 10002, and the list it sends back replaces the current one in both the confirmed
 * and the cancelled case. On confirmation, with the instrument connected, the code builds the
 * station record, sends the azimuth, writes the points and station point, persists settings, and
 * finishes. Database reads and writes run in order on one background thread, while the list and
 * adapter are only touched on the main thread.
 */
package com.garnovex.bradelio.buildstation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.customwidget.dialog.LoadAlertDialog;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.library.coordinatesystem.Grid2GroundResult;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem;
import com.garnovex.library.database.room.ResectionBeanDao;
import com.garnovex.library.database.room.ResectionBeanEntity;
import com.garnovex.library.database.room.SurvStarRepository;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.gnss.event.MainUINotify;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.LogToFileUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.ViewExtensionsKt;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.bradeLio.bean.TsStationTypeEnum;
import com.garnovex.daldelin.bradeLio.bottom.RobotSteeringHelper;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.BradeLioConfig;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.config.BradeLioConfigStore;
import com.garnovex.bradelio.databinding.ActivityTsResectionStationBinding;
import com.garnovex.bradelio.databinding.ResectionListItemBinding;
import com.garnovex.bradelio.dialog.ElectronicBubblesDialog;
import com.garnovex.bradelio.dialog.TemperaturePressureDialog;

import app.device2.DeviceManager;

import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;

import com.garnovex.core.transform.ProjectionUtils;

import app.common.DistanceDataModel;

import app.project.ProjectManager;

import config.AppConfig;

import app.ui.function.UsageLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TSResectionStationActivity extends BaseActivity {

    /**
     * Created lazily on the first height measurement and reused on later calls.
     */
    private LoadAlertDialog loadDialog;
    /**
     * Replaced by a new model on each height measurement; the dialog's cancel callback stops
     * whichever model this field holds at that moment.
     */
    private DistanceDataModel measureViewModel;
    /**
     * Written as the coordinate mode of the station point in saveBuildSitePoint.
     */
    private static final int STATION_POINT_TYPE = 9;
    /**
     * Written as the coordinate mode of each backsight point in saveBackPointsAsCoordinates.
     */
    private static final int BACK_POINT_TYPE = 10;
    /**
     * Backing list for the adapter, read and changed only on the main thread; the background load
     * hands its result over through a main-looper Handler.
     */
    private final ArrayList<ResectionBean> beans = new ArrayList<>();

    private final ResectionAdapter adapter = new ResectionAdapter();
    /**
     * A single thread, so load, delete and save tasks run one at a time in the order submitted. A
     * delete queued before a save therefore completes before the save runs.
     */
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();
    /**
     * Latest angle array from the TSAngleResultStatus event; index 4 is read as the station side
     * when the array has at least five entries.
     */
    private double[] angle;
    private ActivityTsResectionStationBinding binding;
    private TitleBarContainer titleBar;//标题栏
    /**
     * Taken from the launching intent's ordinal; MONITOR makes the confirmed path set RESULT_OK
     * before finishing.
     */
    private TsStationTypeEnum stationType = TsStationTypeEnum.GENERAL;
    /**
     * Makes the temperature/pressure dialog chain in onResume run once per activity instance.
     */
    private boolean bubbleDialogShown = false;
    /**
     * Remove the currently focused item from state and the RecyclerView after confirmation.
     */
    private void confirmDeleteSelected() {
        // A value of -1 means no row has focus; the index is copied into a final local so the
        // confirm lambda can capture it.
        int selectedPosition = ViewExtensionsKt.getFocusedPosition(binding.recyclerView);
        final int index = selectedPosition;

        // Also rejects a stale focus position past the end of the list.
        if (index == -1 || index >= beans.size()) {
            showTipsInfo(R.string.PleaseSelectItem);
            return;
        }

        CustomTipDialog.Builder builder = new CustomTipDialog.Builder(this);
        builder.setMessage(R.string.AreYouDeleteThe);
        // Nothing is removed until the user confirms.
        builder.setOnConfirmListener(() -> removeBean(index));
        builder.show();
    }

    /**
     * Launch instrument-height measurement flow.
     */
    private void measureInstrumentHeight() {
        // The cancel callback returns true after stopping observation of the current distance
        // model.
        if (loadDialog == null) {
            loadDialog = new LoadAlertDialog(this, getString(R.string.surveying),
                    (alertDialog, operation) -> {
                        if (measureViewModel != null) {
                            measureViewModel.stopObserving();
                        }
                        return true;
                    });
            loadDialog.show();
        } else {
            loadDialog.show();
        }

        // Each call creates and starts a fresh model, so a repeat tap starts a new observation.
        measureViewModel = new DistanceDataModel(DeviceManager.device);
        measureViewModel.distanceData.observe(this, ntsDistanceData -> {
            // Only the first non-null reading is handled, because observation is stopped at the
            // end of this block.
            if (ntsDistanceData != null) {
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
                if (ntsDistanceData.result == TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS) {
                    // The horizontal distance of the reading becomes the instrument height shown
                    // in the bar.
                    binding.instrumentHeightBar.setValue(String.valueOf(ntsDistanceData.horizontalDistance));
                    showTipsInfo(getString(R.string.ts_survey_success));
                } else {
                    showTipsInfo(getString(R.string.error6));
                }
                measureViewModel.stopObserving();
            }
        });
        measureViewModel.startObserving();
    }

    /**
     * Resurvey the selected back-view point.
     */
    private void resurveyBackViewPoint() {
        // Same focus and bounds check as deletion, using the row the list currently has focused.
        int selectedPosition = ViewExtensionsKt.getFocusedPosition(binding.recyclerView);
        if (selectedPosition < 0 || selectedPosition >= beans.size()) {
            showTipsInfo(R.string.PleaseSelectItem);
            return;
        }
        // The true flag marks this as an edit, and the position comes back as "SelectPosition"
        // with request code 10001, so onActivityResult replaces that row.
        TSAddBackViewPointActivity.launch(
                this,
                true,
                selectedPosition,
                beans.get(selectedPosition),
                10001);
    }

    private void initView() {
        // The tool container is shown only for a robotic instrument.
        binding.toolFragmentContainer.setVisibility(BradeLioDeviceHelper.getInstance().isRobotTs() ? View.VISIBLE : View.GONE);

        // Prefills the instrument height from the most recently stored station, if any.
        BradeLioNewStationItem stationItem = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
        if (stationItem != null) {
            binding.instrumentHeightBar.setValue(String.valueOf(stationItem.getDeviceH()));
        }

        binding.recyclerView.setAdapter(adapter);

        // These buttons and the bottom bar below both lead to the same add, resurvey, delete and
        // result actions through onClick and the bar listener.
        addViewClickListener(binding.resurveyButton);
        addViewClickListener(binding.deleteButton);
        addViewClickListener(binding.countButton);
        addViewClickListener(binding.addPointImage);
        addViewClickListener(binding.instrumentHeightImage);

        // Tracking is turned on only when the instrument is an Android model and its facade
        // exists.
        if (BradeLioDeviceHelper.getInstance().isAndroidTs() && BradeLioDeviceHelper.getInstance().getBradeLioFacade() != null) {
            BradeLioDeviceHelper.getInstance().getBradeLioFacade().setTracking(true);
        }

        // Kept in a field because onBackPressed, onResume and the angle event all call into it.
        titleBar = findViewById(R.id.titleBar);
        BottomLinearlayout bottomLinearlayout = findViewById(R.id.bottomLinearlayout);
        if (bottomLinearlayout != null) {
            bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    addBackViewPoint();
                }

                @Override
                public void onSecondButton(@NonNull View view) {
                    resurveyBackViewPoint();
                }

                @Override
                public void onThirdButton(@NonNull View view) {
                    confirmDeleteSelected();
                }

                @Override
                public void onSixthButton(@NonNull View view) {
                    openResultPage();
                }
            });
        }
        // The height-measure icon is only made visible here, never hidden.
        if (AppConfig.INSTANCE.getLaserSupported()) {
            binding.instrumentHeightImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Links an observation record to a point row through the id returned by insertPointData. It
     * reads newStationItem's id, so newStationItem must already be assigned; the EDM type and
     * prism values come from the current StationSettings.
     */
    private void saveSurveyExitItem(long id, Coordinate temCoordinate) {
        BradeLioSurveyExitItem item = new BradeLioSurveyExitItem();
        item.setSurveyBaseId(id);
        item.setNorth(temCoordinate.getNorth());
        item.setEast(temCoordinate.getEast());
        item.setHigh(temCoordinate.getHigh());
        item.setHD(temCoordinate.getHD());
        item.setSD(temCoordinate.getSD());
        item.setVD(temCoordinate.getVD());
        item.setStationSide(temCoordinate.getSide());
        item.setTargetH(temCoordinate.getTargetH());
        item.setHA(temCoordinate.getHA());
        item.setVA(temCoordinate.getVA());
        item.setEdmType(StationSettings.unitConfig.edmType);
        item.setPrismTemplate(StationSettings.unitConfig.prismIndex);
        item.setPrismConstant((float) StationSettings.unitConfig.prismConstant);
        item.setStationId(newStationItem.getId());
        GreenDaoManager.getInstance().getBradeLioSurveyExitItemDao().insert(item);
    }

    /**
     * 从传入的列表重建内存中的 beans 并刷新适配器。
     */
    private void loadBeans(List<ResectionBeanEntity> dbItems) {
        // The list is fully rebuilt, so each call replaces whatever was shown before.
        beans.clear();
        for (ResectionBeanEntity e : dbItems) {
            ResectionBean bean = new ResectionBean();
            // The database id is kept so that a later delete can target this row.
            bean.setId(e.getId());
            bean.setPointName(e.getPointName());
            bean.setNorth(e.getNorth());
            bean.setEast(e.getEast());
            bean.setHeight(e.getHeight());
            bean.setTargetH(e.getTargetH());
            bean.setHr(e.getHr());
            bean.setV(e.getV());
            bean.setSd(e.getSd());
            bean.setHd(e.getHd());
            bean.setVd(e.getVd());
            // Every loaded bean is marked valid, whatever validity value was stored.
            bean.setValid(true);
            bean.setMeasureNorth(e.getMeasureNorth());
            bean.setMeasureEast(e.getMeasureEast());
            bean.setMeasureHeight(e.getMeasureHeight());
            beans.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 后台查询当前项目下已录入的 resection 点，并在主线程更新界面。
     */
    private void loadBeansFromDb() {
        // Runs on dbExecutor and queries only the rows stored under the current project name.
        String projectName = ProjectManager.getInstance().getProjectName2();
        List<ResectionBeanEntity> dbItems = resectionDao.getResectionBeansByProjectName(projectName);
        // With no stored rows, the main thread is never posted to and the list stays as it is.
        if (dbItems.isEmpty()) {
            return;
        }
        // The adapter and beans must be changed on the main thread, so the result is posted there.
        new Handler(Looper.getMainLooper()).post(() -> loadBeans(dbItems));
    }

    /**
     * Initialized during construction, before onCreate, so it is ready for the first background
     * load.
     */
    private ResectionBeanDao resectionDao = SurvStarRepository.get().loadDataBase().resectionBeanDao();

    /**
     * 将当前已录入的 resection 点（带项目名）批量写入数据库。
     */
    private void saveBeansToDb() {
        // Replaces the project's rows as a whole: all rows for the project are deleted, then the
        // current list is inserted. Bean ids are not copied to the new entities.
        String projectName = ProjectManager.getInstance().getProjectName2();
        resectionDao.deleteResectionBeansByProjectName(projectName);
        List<ResectionBeanEntity> entities = new ArrayList<>();
        for (ResectionBean bean : beans) {
            ResectionBeanEntity entity = new ResectionBeanEntity();
            entity.setPointName(bean.getPointName());
            entity.setNorth(bean.getNorth());
            entity.setEast(bean.getEast());
            entity.setHeight(bean.getHeight());
            entity.setTargetH(bean.getTargetH());
            entity.setHr(bean.getHr());
            entity.setV(bean.getV());
            entity.setSd(bean.getSd());
            entity.setHd(bean.getHd());
            entity.setVd(bean.getVd());
            entity.setValid(bean.isValid());
            entity.setProjectName(projectName);
            entity.setMeasureNorth(bean.getMeasureNorth());
            entity.setMeasureEast(bean.getMeasureEast());
            entity.setMeasureHeight(bean.getMeasureHeight());
            entities.add(entity);
        }
        // The delete and the insert run as two separate DAO calls on the executor thread.
        resectionDao.insertAll(entities);
    }

    /**
     * 从数据库删除指定的 resection 点。
     */
    private void deleteBeanFromDb(ResectionBean bean) {
        // 这里按传入的 bean 删除数据库记录
        resectionDao.deleteById(bean.getId());
    }

    /**
     * 删除指定位置的 resection 点：后台清理数据库中对应记录，并通知适配器移除。
     */
    private void removeBean(int index) {
        // The bean is read before removal so the background delete still has it after the list
        // shrinks.
        ResectionBean removedBean = beans.get(index);
        // Only beans with an id other than -1 cause a database delete.
        if (removedBean.getId() != -1) {
            dbExecutor.execute(() -> deleteBeanFromDb(removedBean));
        }
        beans.remove(index);
        // This count is taken after the removal. For example, with four rows and index 1, itemSize
        // is 3, and rows 1 and 2 are refreshed so their 1-based numbers shift from 3 and 4 to 2
        // and 3.
        int itemSize = adapter.getItemCount();
        adapter.notifyItemRemoved(index);
        adapter.notifyItemRangeChanged(index, itemSize - index);
    }

    /**
     * 触发后台任务从数据库加载已有的 resection 点。
     */
    private void startLoading() {
        // Called once from onCreate; the results reach the UI through loadBeansFromDb's
        // main-thread post.
        dbExecutor.execute(this::loadBeansFromDb);
    }
    /**
     * 将已录入的后视点逐条转换为坐标并写入点库。
     */
    private void saveBackPointsAsCoordinates() {
        // Each backsight point gets its own point row, code "" and mode BACK_POINT_TYPE, followed
        // by its observation record. This runs on the calling thread, which is the main thread in
        // onActivityResult.
        for (ResectionBean bean : beans) {
            Coordinate coordinate = new Coordinate();
            // The result of fromNehWithDevice replaces the coordinate created on the previous
            // line.
            coordinate = CoordinateUtils.fromNehWithDevice(bean.getNorth(), bean.getEast(), bean.getHeight());
            coordinate.setPointName(bean.getPointName());
            coordinate.setCode("");
            coordinate.setModeOfCoor(BACK_POINT_TYPE);
            coordinate.setSD(bean.getSd());
            coordinate.setVD(bean.getVd());
            coordinate.setHD(bean.getHd());
            coordinate.setHA(bean.getHr());
            coordinate.setVA(bean.getV());
            coordinate.setTargetH(bean.getTargetH());

            // The id returned by the point insert ties the observation record to this point.
            long surveyBaseId = GreenDaoManager.getInstance().insertPointData(coordinate);
            saveSurveyExitItem(surveyBaseId, coordinate);
        }
    }

    /**
     * 将当前所有后视点异步写入数据库。
     */
    private void saveBeansAsync() {
        dbExecutor.execute(this::saveBeansToDb);
    }

    /**
     * 将测站点坐标及观测值写入点库，目标高取最后一个后视点的目标高。
     */
    private void saveBuildSitePoint() {
        // The slope, vertical and horizontal distances and the angles come from the helper's
        // current stake data, not from the backsight list.
        MeasurementPoint stakePoint = TSDataObserveHelper.getInstance().getStakeData();
        Coordinate coordinate = new Coordinate();
        coordinate = CoordinateUtils.fromNehWithDevice(newStationItem.getBuildSiteNorth(), newStationItem.getBuildSiteEast(), newStationItem.getBuildSiteHigh());
        coordinate.setPointName(newStationItem.getBuildSiteName());
        coordinate.setCode(newStationItem.getBuildSiteCode());
        coordinate.setModeOfCoor(STATION_POINT_TYPE);
        coordinate.setSD(stakePoint.getSlopeDistance());
        coordinate.setVD(stakePoint.getVerticalDistance());
        coordinate.setHD(stakePoint.getHorizontalDistance());
        coordinate.setHA(stakePoint.getHorizontalAngle());
        coordinate.setVA(stakePoint.getVerticalAngle());
        coordinate.setTargetH(stakePoint.getTargetHeight());

        // Overrides the target height set from stake data, so the stored value always equals the
        // last backsight's. It requires a non-empty beans list and an assigned newStationItem,
        // which the 10002 path provides.
        coordinate.setTargetH(beans.get(beans.size() - 1).getTargetH());

        long surveyBaseId = GreenDaoManager.getInstance().insertPointData(coordinate);
        saveSurveyExitItem(surveyBaseId, coordinate);
    }

    /**
     * 根据 UI 标志决定是否启用格网因子。
     */
    private void applyGridFactors(Boolean useGrid) {
        // The flag comes from getBooleanExtra with default false, so it is never null when unboxed
        // here.
        if (useGrid) {
            ProjectionUtils.ProjectionParams projection = ProjectionUtils.projectCoordinate(
                    newStationItem.getBuildSiteNorth(),
                    newStationItem.getBuildSiteEast(),
                    newStationItem.getBuildSiteHigh());
            // StationSettings are left untouched when projection fails or the parsed factors are
            // invalid.
            if (projection != null) {
                Grid2GroundResult grid2GroundResult = new Grid2GroundResult();
                grid2GroundResult.parse(projection);
                if (grid2GroundResult.isValid()) {
                    // The station height, scale factor and combined factor are narrowed to float
                    // before they are stored in StationSettings.
                    StationSettings.unitConfig.buildSiteHigh = (float) newStationItem.getBuildSiteHigh();
                    StationSettings.unitConfig.scaleFactor = (float) grid2GroundResult.getScaleFactor();
                    StationSettings.unitConfig.combinedFactor = (float) grid2GroundResult.getCombinedFactor();
                    // The new factors are refreshed and then saved as a second save after the one
                    // the caller already made.
                    BradeLioUtils.INSTANCE.refreshGridFactors();
                    BradeLioConfigStore.saveConfigWithPermission(this);
                }
            }
        }
    }

    /**
     * 打开新增后视点页面。
     */
    private void addBackViewPoint() {
        // A -1 position together with a fresh bean marks an add; the result returns under 10001
        // with IsEdit false.
        TSAddBackViewPointActivity.launch(this, false, -1, new ResectionBean(), 10001);
    }

    /**
     * 打开后视点结果页。
     */
    private void openResultPage() {
        // The result page is only opened when the list has at least one backsight point.
        if (beans.isEmpty()) {
            showTipsInfo(getString(R.string.add_back_view_point));
            return;
        }
        // Sends the current list and instrument height; the page returns a list under 10002
        // whether the user confirms or cancels.
        TSBackViewPointResultActivity.launch(this, beans, binding.instrumentHeightBar.getDoubleValue(), 10002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent data is ignored for every request code.
        if (data == null) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10001) {
                // Extras from the add or resurvey page: the point, whether it was an edit, and the
                // edited row index.
                ResectionBean selectedPoint = (ResectionBean) data.getSerializableExtra("ResectionBean");
                boolean isResurvey = data.getBooleanExtra("IsEdit", false);
                int endIndex = data.getIntExtra("SelectPosition", -1);

                if (selectedPoint != null) {
                    if (isResurvey) {
                        // An edit whose index no longer fits the list is dropped without a
                        // message.
                        if (endIndex == -1 || endIndex >= beans.size()) {
                            return;
                        }
                        // A resurveyed point keeps the valid flag of the entry it replaces.
                        selectedPoint.setValid(beans.get(endIndex).isValid());
                        beans.set(endIndex, selectedPoint);
                        adapter.notifyItemChanged(endIndex);
                    } else {
                        selectedPoint.setValid(true);
                        // The count is taken before the add, so it is the new row's index; for
                        // example, with three rows the new point is inserted at position 3.
                        int itemSize = adapter.getItemCount();
                        beans.add(selectedPoint);
                        adapter.notifyItemInserted(itemSize);
                    }
                }
            } else if (requestCode == 10002) {
                String buildSiteName = data.getStringExtra("PointName");
                String buildSiteCode = data.getStringExtra("PointCode");
                double buildSiteNorth = data.getDoubleExtra("North", 0.0);
                double buildSiteEast = data.getDoubleExtra("East", 0.0);
                double buildSiteHigh = data.getDoubleExtra("Height", 0.0);
                double buildSiteAngle = data.getDoubleExtra("Azimuth", 0);
                boolean isUseGrid = data.getBooleanExtra("UseGrid", false);
                // The list returned by the result page replaces the current backsights before the
                // station record is built.
                ArrayList<ResectionBean> dataList = (ArrayList<ResectionBean>) data.getSerializableExtra("ResectionBeanList");

                beans.clear();
                beans.addAll(dataList);
                // The last bean in the returned list is the backsight stored in the station
                // record; build type 2 is recorded for a resection.
                newStationItem = new BradeLioNewStationItem();
                newStationItem.setDeviceH(binding.instrumentHeightBar.getDoubleValue());
                newStationItem.setTargetH(beans.get(beans.size() - 1).getTargetH());
                newStationItem.setBuildSiteCode(buildSiteCode);
                newStationItem.setBuildSiteName(buildSiteName);
                newStationItem.setBuildSiteNorth(buildSiteNorth);
                newStationItem.setBuildSiteEast(buildSiteEast);
                newStationItem.setBuildSiteHigh(buildSiteHigh);
                newStationItem.setBuildType(2);
                newStationItem.setBackViewName(beans.get(beans.size() - 1).getPointName());
                newStationItem.setBackViewCode("");
                newStationItem.setBackViewNorth(beans.get(beans.size() - 1).getNorth());
                newStationItem.setBackViewEast(beans.get(beans.size() - 1).getEast());
                newStationItem.setBackViewHigh(beans.get(beans.size() - 1).getHeight());
                newStationItem.setAzimuth(buildSiteAngle);
                // Station side comes from the latest angle event when the instrument is not a DOS
                // model and the angle array has at least five entries, and is 1 otherwise.
                if (!BradeLioDeviceHelper.getInstance().isDosTs() && angle != null && angle.length >= 5) {
                    newStationItem.setStationSide((int) angle[4]);
                } else {
                    newStationItem.setStationSide(1);
                }
                // Nothing below is written unless the instrument is connected; otherwise only a
                // tip is shown and the page stays open.
                if (BradeLioDeviceHelper.getInstance().isConnected()) {
                    LogToFileUtils.recordFileMessage("后方交会", "azimuth:" + buildSiteAngle, LogToFileUtils.bradeLio);
                    LogToFileUtils.recordFileMessage("后方交会", "Show Azimuth:" + BradeLioCalculator.getInstance().formatAngle(buildSiteAngle), LogToFileUtils.bradeLio);
                    // The computed azimuth is sent to the instrument before any record is stored.
                    BradeLioDeviceHelper.getInstance().setTsAzimuth(buildSiteAngle);
                    // The callback reloads the helper's station item once the new station has been
                    // inserted.
                    GreenDaoManager.getInstance().insertNewBuildSite(newStationItem, new Runnable() {
                        @Override
                        public void run() {
                            TSDataObserveHelper.getInstance().loadStationItem();
                        }
                    });

                    // Point rows are written on this thread in order: backsights first, then the
                    // station point. Only the resection list is saved through the executor.
                    saveBackPointsAsCoordinates();
                    saveBuildSitePoint();
                    saveBeansAsync();

                    // Each station value is also stored as a string in the "CommonSpManage"
                    // preferences, except station side, which is stored as an int.
                    SPUtils.getInstance("CommonSpManage").put("ts_DeviceH", String.valueOf(newStationItem.getDeviceH()));
                    BradeLioConfig.settings.setHeightText(String.valueOf(newStationItem.getTargetH()));
                    SPUtils.getInstance("CommonSpManage").put("ts_BuildSiteName", newStationItem.getBuildSiteName());
                    SPUtils.getInstance("CommonSpManage").put("ts_BuildSiteNorth", String.valueOf(newStationItem.getBuildSiteNorth()));
                    SPUtils.getInstance("CommonSpManage").put("ts_BuildSiteEast", String.valueOf(newStationItem.getBuildSiteEast()));
                    SPUtils.getInstance("CommonSpManage").put("ts_BuildSiteHigh", String.valueOf(newStationItem.getBuildSiteHigh()));
                    SPUtils.getInstance("CommonSpManage").put("ts_Azimuth", String.valueOf(newStationItem.getAzimuth()));
                    SPUtils.getInstance("CommonSpManage").put("ts_BuildType", String.valueOf(newStationItem.getBuildType()));
                    SPUtils.getInstance("CommonSpManage").put("ts_BackViewName", newStationItem.getBackViewName());
                    SPUtils.getInstance("CommonSpManage").put("ts_BackViewNorth", String.valueOf(newStationItem.getBackViewNorth()));
                    SPUtils.getInstance("CommonSpManage").put("ts_BackViewEast", String.valueOf(newStationItem.getBackViewEast()));
                    SPUtils.getInstance("CommonSpManage").put("ts_BackViewHigh", String.valueOf(newStationItem.getBackViewHigh()));

                    // Same station-side rule as when the record was built, so the preferences
                    // match the stored item.
                    if (!BradeLioDeviceHelper.getInstance().isDosTs() && angle != null && angle.length >= 5) {
                        SPUtils.getInstance("CommonSpManage").put("ts_StationSide", (int) angle[4]);
                    } else {
                        SPUtils.getInstance("CommonSpManage").put("ts_StationSide", 1);
                    }
                    BradeLioConfigStore.saveConfigWithPermission(this);
                    // Grid factors are applied after saveConfig. They reach StationSettings and
                    // are stored again only when the flag is set, a projection is returned and the
                    // parsed result is valid.
                    applyGridFactors(isUseGrid);
                    showTipsInfo(R.string.ts_station_success);

                    // Other screens are notified of the successful station setup before this page
                    // closes.
                    MainUINotify.eventTSNewStationResult(true);
                    if (stationType == TsStationTypeEnum.MONITOR) {
                        setResult(RESULT_OK, new Intent());
                    }
                    finish();
                } else {
                    showTipsInfo(R.string.connect_device_tips);
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 10002) {
                // On cancel the page still returns its list, which replaces the current one so
                // changes made there stay visible.
                ArrayList<ResectionBean> dataList = (ArrayList<ResectionBean>) data.getSerializableExtra("ResectionBeanList");
                beans.clear();
                beans.addAll(dataList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 标题栏已处理返回事件时不再继续
        if(titleBar.handleBackPressed()){
            return;
        }
        if (BradeLioUtils.INSTANCE.interceptBack(this, TSResectionStationActivity::handleBackRequest)) {
            return;
        }
        super.onBackPressed();

    }

    /**
     * The callback does nothing and returns null where a Kotlin Unit is expected.
     */
    private static Unit handleBackRequest(Boolean confirmed) {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Routes the click to the same actions as the bottom bar, plus height measurement, which
        // has no bar button.
        int viewId = v.getId();
        if (viewId == R.id.iv_addPoint) {
            addBackViewPoint();
        } else if (viewId == R.id.btn_resurvey) {
            resurveyBackViewPoint();
        } else if (viewId == R.id.btn_delete) {
            confirmDeleteSelected();
        } else if (viewId == R.id.btn_count) {
            openResultPage();
        } else if (viewId == R.id.imgInstrumentHeight) {
            measureInstrumentHeight();
        }
    }

    private BradeLioNewStationItem newStationItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, which is needed for the angle event subscriber below to
        // receive events.
        isRegisterToEventBus = true;
        super.onCreate(savedInstanceState);
        binding = ActivityTsResectionStationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            int deviceType = getIntent().getIntExtra("TS_STATION_TYPE_ENUM", 0);
            // The extra is used as an ordinal index, so the default of 0 picks the first constant
            // and a value past the last constant throws.
            stationType = TsStationTypeEnum.values()[deviceType];
        }

        UsageLogger.logFunction(SoftwareStatisticEnum.TSResectionStation.getName());

        initView();
        // Starts the background load after the adapter has been attached in initView.
        startLoading();

        RobotSteeringHelper robotSteeringHelper = new RobotSteeringHelper(this);
        // The custom key listener is registered only when custom keys are enabled.
        if (robotSteeringHelper.getKeyEventListener().isCustomKeyEnabled()) {
            onFindCustomKeyEventListener(robotSteeringHelper.getKeyEventListener());
        }
    }


    @Override
    protected void onDestroy() {
        // Clears the shared observe helper and stops the executor; tasks already queued, such as
        // the save submitted just before finish, still run to completion.
        TSDataObserveHelper.getInstance().reset();
        dbExecutor.shutdown();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSAngleResultStatus event) {
        if (event == null) {
            return;
        }
        // The array is cached for the station-side choice the next time a station is confirmed.
        angle = event.getAngle();
        if (titleBar != null) {
            titleBar.refresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        titleBar.refresh();
        // Shows the temperature/pressure dialog first; on its dismissal, whether confirmed or not,
        // the electronic bubble dialog follows.
        if (!bubbleDialogShown) {
            bubbleDialogShown = true;
            TemperaturePressureDialog temperatureSettingDialog = TemperaturePressureDialog.newInstance();
            temperatureSettingDialog.setDismissListener(new TemperaturePressureDialog.OnSettingDismissListener() {
                @Override
                public void onSettingDismissed(DialogInterface dialog, boolean isClickConfirm) {
                    InstViewModel instRILEViewModel =  InstViewModel.getInstance();
                    // The bubble dialog is shown only when the bubble level is not closed and the
                    // tilt is past its limit.
                    if((instRILEViewModel.bubbleLevel.get() != InstViewModel.bubbleType.close)&&(instRILEViewModel.transfiniteState.get() == InstViewModel.transfinite.yes )){
                        ElectronicBubblesDialog bubblesDialog = ElectronicBubblesDialog.newInstance();
                        bubblesDialog.show(getSupportFragmentManager(),"TSElectronicBubblesDialog");
                    }
                }
            });
            temperatureSettingDialog.show(getSupportFragmentManager(),"TSTempPressureSettingDialog");
        }
    }

    /**
     * Adapter for resection list.
     */
    private class ResectionAdapter extends RecyclerView.Adapter<ResectionViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull ResectionViewHolder holder, int position) {
            // Reads the outer activity's list directly, so every change to beans must be followed
            // by an adapter notification.
            holder.bind(beans.get(position));
        }

        @Override
        public int getItemCount() {
            return beans.size();
        }

        @NonNull
        @Override
        public ResectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ResectionListItemBinding itemBinding = ResectionListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ResectionViewHolder(itemBinding);
        }
    }

    private static class ResectionViewHolder extends RecyclerView.ViewHolder {
        private final ResectionListItemBinding binding;

        ResectionViewHolder(@NonNull ResectionListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ResectionBean item) {
            binding.tvName.setText(item.getPointName());
            // Shows a 1-based row number, which is why removals also refresh the rows that follow.
            binding.tvPosition.setText(String.valueOf(getAdapterPosition() + 1));
        }
    }
}
