/*
 * Drives a screen that lists a solved GNSS parameter report and lets the user export it or apply
 * its parameters to the active coordinate system. initRecyclerView builds the list and its
 * adapter, then loads rows from the ParameterReportModel on an IO thread and hands them to the
 * adapter on the main thread, hiding the loading dialog on success or error. applyCoordParam
 * copies four-parameter, seven-parameter and height-fit values into the current
 * CoordinateReferenceSystem according to the configured type, can add a single-point correction,
 * then reloads and saves the system. All screen access goes through a weak reference to the
 * activity, and initRecyclerView must run before data arrives because onDataLoaded writes into the
 * adapter it creates.
 */
package com.renvalor.daldelin_general.calculationtool;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.coordtflib.FitParam;
import com.garnovex.coordtflib.HeightFitMethod;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.Param7;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.base.ActivityEventHandler;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.universalexport.UniversalExportActivity;
import com.renvalor.daldelin_general.calculationtool.universalexport.UniversalExportType;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateRecalculator;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;

/**
 * Presenter：GPS求解参数报告Activity逻辑处理类
 */
class GPSParameterReportPresenter extends ActivityEventHandler  {

    /**
     * Held weakly so the presenter does not keep the activity alive; every UI call reaches the
     * screen through get().
     */
    private WeakReference<GPSParameterReportActivity> activityRef;
    /**
     * Subscription of the background row load, kept so onBackPressed can cancel it.
     */
    private Disposable disposable;
    private ParameterReportModel dataSource;

    private ReportAdapter adapter;

    public GPSParameterReportPresenter(GPSParameterReportActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        // The model shares the same weak activity reference as the presenter.
        dataSource = new ParameterReportModel(activityRef);
    }

    /**
     * Bridges the model into the Single: getDisplayRows runs on the IO scheduler, and any
     * exception it throws becomes onError, so onLoadError still hides the loading dialog.
     */
    private void loadData(SingleEmitter<List<ConfigRowItem>> e) throws Exception {
        try {
            e.onSuccess(dataSource.getDisplayRows());
        } catch (Exception ex) {
            e.onError(ex);
        }
    }

    /**
     * Scale factor K of the solved four-parameter set.
     */
    public double getScale() {
        return dataSource.getParam4().getK();
    }

    public boolean isReady() {
        return  dataSource.isConfigured();
    }

    /**
     * Treats K within 0.0001 of 1 as no scale change, e.g. 1.00005 gives true and 1.0002 gives
     * false.
     */
    public boolean isScaleIdentity()
    {
        double k = dataSource.getParam4().getK();
        if((k >= 0.9999) && (k <= 1.0001))
            return true;
        return false;
    }

    /**
     * Runs on the main thread because of observeOn; needs the adapter that initRecyclerView
     * created.
     */
    private void onDataLoaded(List<ConfigRowItem> data) throws Exception {
        // 刷新UI，显示数据
        adapter.setNewData(data);
        activityRef.get().showWarnings();
        activityRef.get().hideLoadingDialog();
    }

    /**
     * The error itself is dropped; only the dialog is closed and the list stays empty.
     */
    private void onLoadError(Throwable t) throws Exception {
        activityRef.get().hideLoadingDialog();
    }

    @Override
    public void onOptionButtonPressed() {
    }

    @Override
    public void onBackPressed() {
        // Cancels a load still in progress so its callbacks do not touch the screen after leaving.
        if(disposable != null && !disposable.isDisposed())
            disposable.dispose();
        activityRef.get().hideLoadingDialog();
    }

    public void exportReport() {
        // Nothing to export without a configured parameter set, so the user gets a tip and no
        // export screen opens.
        if(!dataSource.isConfigured()) {
            // 无配置参数
            activityRef.get().showTipsInfo(R.string.error_tips_4);
            return;
        }
        Intent intent = new Intent(activityRef.get(), UniversalExportActivity.class);
        Bundle bundle = new Bundle();
        ArrayList<String> suffixList = new ArrayList<>();
        // putStringArrayList needs an ArrayList, so the resource array of allowed file suffixes is
        // copied into one.
        suffixList.addAll(Arrays.asList(activityRef.get().getResources().getStringArray(R.array.gps_parameter_report_suffix)));
        bundle.putStringArrayList("suffix", suffixList);
        // The default export file name is built from the current date and time.
        bundle.putString("name", StringUtil.getCurrentDataTime(""));
        bundle.putSerializable("type", UniversalExportType.GPSParameterReport);
        intent.putExtras(bundle);
        // Request code 1000 marks the result of this export screen.
        activityRef.get().startActivityForResult(intent, 1000);
    }

    public void initRecyclerView() {
        RecyclerView recyclerView = activityRef.get().findViewById(R.id.rv_data_list);

        // 布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get()));

        // 设置适配器
        adapter = new ReportAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // 分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activityRef.get(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(activityRef.get().getDrawable(R.drawable.shape_list_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        // 加载数据
        activityRef.get().showLoadingDialog(0, 0, activityRef.get().getString(R.string.ProcessingData));
        // The dialog shown above stays until onDataLoaded or onLoadError runs; the model is read
        // on the IO scheduler and the result is delivered on the main thread.
        disposable = Single.create(this::loadData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDataLoaded, this::onLoadError);
    }

    /**
     * Writes the report's parameters into the active coordinate system. item null means apply the
     * solved parameters; a non-null item adds a single-point correction taken from its known and
     * source coordinates. The system is then reloaded, saved and, when RTCM is not in use, stored
     * coordinates are recalculated.
     */
    public void applyCoordParam(ControlCoordParItem item)
    {
        if(!dataSource.isConfigured()) {
            // 无配置参数
            activityRef.get().showTipsInfo(R.string.error_tips_6);
            return;
        }
        if(dataSource.isConfigured()) {
            CoordinateReferenceSystem coordSystem = CoordTransformManager.getInstance().getCoordinateSystem();

            // When the model reports ready, only the four-parameter set is applied with a zero
            // origin, and the fit, seven-parameter, correction and vertical-balance sets are
            // switched off.
            if(dataSource.isReady()) {
                Param4 param4 = dataSource.getParam4();
                coordSystem.getFourParam().setValid(true);
                coordSystem.getFourParam().setDx(param4.getDx());
                coordSystem.getFourParam().setDy(param4.getDy());
                coordSystem.getFourParam().setScale(param4.getK());
                coordSystem.getFourParam().setRotation(param4.getR());
                coordSystem.getFourParam().setX0(0.0);
                coordSystem.getFourParam().setY0(0.0);

                coordSystem.getFitParam().setValid(false);
                coordSystem.getSevenParam().setValid(false);

                coordSystem.getCorrectParam().setValid(false);

                coordSystem.getVerBalanParm().setValid(false);
            }
            else
            {
                // Types 0 and 2 apply the seven-parameter set; type 0 also switches off the
                // four-parameter and fit sets, so only seven parameters remain, while type 2 keeps
                // both.
                if(dataSource.getConfigParam().getType() == 2 || dataSource.getConfigParam().getType() == 0) {
                    Param7 param7 = dataSource.getParam7();
                    coordSystem.getSevenParam().setValid(true);
                    coordSystem.getSevenParam().setDx(param7.getDx());
                    coordSystem.getSevenParam().setDy(param7.getDy());
                    coordSystem.getSevenParam().setDz(param7.getDz());
                    coordSystem.getSevenParam().setRx(param7.getRx());
                    coordSystem.getSevenParam().setRy(param7.getRy());
                    coordSystem.getSevenParam().setRz(param7.getRz());
                    coordSystem.getSevenParam().setScale(param7.getK());

                    if(dataSource.getConfigParam().getType() == 0) {
                        coordSystem.getFourParam().setValid(false);
                        coordSystem.getFitParam().setValid(false);
                    }
                }

                // Types 1 and 2 apply the four-parameter set plus a height fit, but only when no
                // correction point is given.
                if(dataSource.getConfigParam().getType() == 1 || dataSource.getConfigParam().getType() == 2) {
                    if(item == null) {
                        Param4 param4 = dataSource.getParam4();
                        FitParam fitParam = dataSource.getFitParam();

                        coordSystem.getFourParam().setValid(true);
                        coordSystem.getFourParam().setDx(param4.getDx());
                        coordSystem.getFourParam().setDy(param4.getDy());
                        coordSystem.getFourParam().setScale(param4.getK());
                        coordSystem.getFourParam().setRotation(param4.getR());
                        coordSystem.getFourParam().setX0(0.0);
                        coordSystem.getFourParam().setY0(0.0);
                        // For the VERADJ method, A0, A1, A2, Dx and Dy map to height, north slope,
                        // east slope and origin north and east of the vertical balance set; if all
                        // five are zero that set is switched off instead.
                        if (dataSource.getConfigParam().getHeightFitMethod() == HeightFitMethod.VERADJ) {
                            if (fitParam.getA0() != 0.0 || fitParam.getA1() != 0.0 || fitParam.getA2() != 0.0 || fitParam.getDx() != 0.0 || fitParam.getDy() != 0.0) {
                                coordSystem.getFitParam().setValid(false);
                                coordSystem.getVerBalanParm().setValid(true);
                                coordSystem.getVerBalanParm().setHeight(fitParam.getA0());
                                coordSystem.getVerBalanParm().setNorthSlope(fitParam.getA1());
                                coordSystem.getVerBalanParm().setEastSlope(fitParam.getA2());
                                coordSystem.getVerBalanParm().setOrgN(fitParam.getDx());
                                coordSystem.getVerBalanParm().setOrgE(fitParam.getDy());
                            } else {
                                coordSystem.getVerBalanParm().setValid(false);
                            }
                        } else {
                            // Other methods use the polynomial fit A0 to A5 with origin Dx, Dy,
                            // enabled only when at least one of the eight values is nonzero.
                            if (fitParam.getA0() != 0.0 || fitParam.getA1() != 0.0 || fitParam.getA2() != 0.0 ||
                                    fitParam.getA3() != 0.0 || fitParam.getA4() != 0.0 || fitParam.getA5() != 0.0 ||
                                    fitParam.getDx() != 0.0 || fitParam.getDy() != 0.0) {
                                coordSystem.getFitParam().setValid(true);
                                coordSystem.getFitParam().setA0(fitParam.getA0());
                                coordSystem.getFitParam().setA1(fitParam.getA1());
                                coordSystem.getFitParam().setA2(fitParam.getA2());
                                coordSystem.getFitParam().setA3(fitParam.getA3());
                                coordSystem.getFitParam().setA4(fitParam.getA4());
                                coordSystem.getFitParam().setA5(fitParam.getA5());
                                coordSystem.getFitParam().setDx(fitParam.getDx());
                                coordSystem.getFitParam().setDy(fitParam.getDy());
                            } else {
                                coordSystem.getFitParam().setValid(false);
                            }
                        }

                        // Type 1 is four parameters plus fit only, so any seven-parameter set is
                        // switched off.
                        if (dataSource.getConfigParam().getType() == 1)
                            coordSystem.getSevenParam().setValid(false);
                    }
                }

                // Single-point correction: the source latitude, longitude and height are converted
                // to north, east and height with the correction switched off, and the differences
                // from the known values become the new correction.
                if(item != null)
                {
                    Coordinate crdENH = new Coordinate();
                    // With RTCM in use the device is switched to RTCM 1021 before the conversion;
                    // otherwise the configuration is reloaded so blh2neh runs with the cleared
                    // correction.
                    if (TopDeviceManage.getInstance().isUseRtcm()) {
                        CoordinateReferenceSystem.CorrectParam correctParam = new CoordinateReferenceSystem.CorrectParam();
                        correctParam.setValid(false);
                        CoordinateSystemManager.getInstance().getConfig().setCorrectParam(correctParam);
                        TopDeviceManage.getInstance().useRtcm1021();

                        crdENH = CoordTransformManager.getInstance().blh2neh(item.getSourceLatitude(),
                                item.getSourceLongitude(), item.getSourceHeight());
                    } else {
                        CoordTransformManager coordTransformManager = CoordTransformManager.getInstance();
                        CoordinateReferenceSystem.CorrectParam correctParam = new CoordinateReferenceSystem.CorrectParam();
                        correctParam.setValid(false);
                        CoordinateSystemManager.getInstance().getConfig().setCorrectParam(correctParam);
                        coordTransformManager.loadCoordSys(CoordinateSystemManager.getInstance().getConfig());

                        crdENH = coordTransformManager.blh2neh(item.getSourceLatitude(),
                                item.getSourceLongitude(), item.getSourceHeight());
                    }
                    // Correction is known minus computed, e.g. known north 1000.000 and computed
                    // 999.985 give dx = 0.015.
                    double dx = item.getKnownNorth() -  crdENH.getOrdinate(0);
                    double dy = item.getKnownEast() -  crdENH.getOrdinate(1);
                    double dh = item.getKnownHeight() -  crdENH.getOrdinate(2);

                    // The values go into the correction object set on the configuration a few
                    // lines above.
                    CoordinateReferenceSystem.CorrectParam correctParam = CoordinateSystemManager.getInstance().getConfig().getCorrectParam();
                    correctParam.setValid(true);
                    correctParam.setDx(dx);
                    correctParam.setDy(dy);
                    correctParam.setDh(dh);
                }
            }

            // Only a system that loads successfully is stored as the configuration and saved; a
            // failed load leaves the saved configuration unchanged and shows a failure tip.
            if(CoordTransformManager.getInstance().loadCoordSys(coordSystem)) {
                CoordinateSystemManager.getInstance().setConfig(coordSystem);
                CoordinateSystemManager.getInstance().saveConfig();

                activityRef.get().showTipsInfo(R.string.use_successful_tip);

                if(!TopDeviceManage.getInstance().isUseRtcm())
                    CoordinateRecalculator.startUpdate(activityRef.get());
            } else {
                activityRef.get().showTipsInfo(R.string.use_failed_tip);
            }
        }
    }

    /**
     * 报告数据列表适配器
     */
    public class ReportAdapter extends BaseMultiItemQuickAdapter<ConfigRowItem, BaseViewHolder> {

        /**
         * View type 0 uses the title layout and type 1 the key and value layout.
         */
        public ReportAdapter(List<ConfigRowItem> data) {
            super(data);
            addItemType(0, R.layout.item_gps_pr_title);
            addItemType(1, R.layout.item_gps_pr_kv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ConfigRowItem item) {
            // Binds by view type; a row of any other type gets no text.
            switch (helper.getItemViewType()) {

                case 0:
                    // A header row holds its title as the value (ConfigRowItem(true, title, "", "")).
                    helper.setText(R.id.tv_title, item.getValue());
                    break;

                case 1:
                    // A parameter row holds its label as the name and its value as the detail.
                    helper.setText(R.id.tv_key, item.getName())
                            .setText(R.id.tv_value, item.getDetail());
                    break;
            }
        }
    }
}
