/*
 * Splits the segment between a start point and an end point into equal parts using
 * CalculateUtil.equalPointCalculation and lists the coordinates of every returned point. Confirm
 * validates the fields and the section count, stores the points in resultPoints and rebuilds the
 * result list. Save opens a naming dialog whose callback writes all points to the database on an
 * io thread; back on the main thread, it hides the loading dialog and reports success or failure.
 * The first point takes the name from the dialog, and later points are named automatically.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.dialog.SavePointDialog;
import com.renvalor.daldelin_general.R;

import app.ui.function.UsageLogger;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 等分点
 */
@Route(path = "/general/tools/geometriccalculation/EqualPointActivity")
public class EqualPointActivity extends BaseCalculationActivity {
    private CoordinateView pointStart;
    private CoordinateView pointEnd;

    private SettingItemEditTextBar sectionNumberBar;

    /**
     * Set only by a successful calculation and read by the save path; null or empty means there is
     * nothing to save.
     */
    private ArrayList<double[]> resultPoints; //存放计算结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equal_point);
        UsageLogger.logSubFunction(SoftwareStatisticEnum.GeometricCalculation.getName(), "EqualPoint");
        initView();
    }

    private void initView() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        pointStart = findViewById(R.id.point_start);
        pointEnd = findViewById(R.id.point_end);
        sectionNumberBar = findViewById(R.id.sectionNumber);
    }

    @Override
    public void onConfirm() {
        calculatePoints();
    }

    /**
     * 计算操作
     */
    private void calculatePoints() {
        //判断输入框是否为空
        if (!isInputValid()) {
            showTipsInfo(R.string.geometric_calculation_not_complete_tips);
            return;
        }

        // isInputValid has already ruled out an empty field, so the text is parsed directly as an
        // integer.
        int sectionNumber = Integer.parseInt(sectionNumberBar.getValue());
        // Counts below 2 are rejected before anything is computed; for example, 1 shows the error
        // tip and keeps the previous list and resultPoints.
        if (sectionNumber < 2) {
            //点数太少
            showTipsInfo(R.string.equal_point_calculation_error_tips);
            return;
        }

        double north1 = pointStart.getNorthValue();
        double east1 = pointStart.getEastValue();
        double height1 = pointStart.getHighValue();
        double north2 = pointEnd.getNorthValue();
        double east2 = pointEnd.getEastValue();
        double height2 = pointEnd.getHighValue();

        resultPoints = CalculateUtil.equalPointCalculation(north1, east1, height1,
                north2, east2, height2, sectionNumber);

        //显示计算结果
        LinearLayout resultList = findViewById(R.id.resultList);
        // Clearing first means a repeated confirm replaces the earlier rows instead of adding to
        // them.
        resultList.removeAllViews();

        // The display setting only decides whether north or east comes first in each point's rows;
        // height is always last.
        boolean bNorthEast = SoftwareConfigInfo.DisplayConfig.isNorthEast();
        //使用配置影响坐标显示
        for (int i = 0; i < resultPoints.size(); i++) {
            double[] coor = resultPoints.get(i);
            // Labels start at 1: the point at index 0 gets rows keyed with 1, and three points
            // give nine rows in total.
            String number = String.valueOf(i + 1);
            SettingItemTextBar textBar1 = new SettingItemTextBar(this);
            if (bNorthEast) {
                textBar1.setKey(getString(R.string.north_coordinate) + " " + number);
                // Index 0 of each array is shown as north, index 1 as east and index 2 as height,
                // each converted from meters using the length configuration.
                textBar1.setValue(ConverterUtils.getLengthFromMeterByConfigValue(coor[0]));
                resultList.addView(textBar1);

                SettingItemTextBar textBar2 = new SettingItemTextBar(this);
                textBar2.setKey(getString(R.string.earth_coordinate) + " " + number);
                textBar2.setValue(ConverterUtils.getLengthFromMeterByConfigValue(coor[1]));
                resultList.addView(textBar2);
            } else {
                textBar1.setKey(getString(R.string.earth_coordinate) + " " + number);
                textBar1.setValue(ConverterUtils.getLengthFromMeterByConfigValue(coor[1]));
                resultList.addView(textBar1);

                SettingItemTextBar textBar2 = new SettingItemTextBar(this);
                textBar2.setKey(getString(R.string.north_coordinate) + " " + number);
                textBar2.setValue(ConverterUtils.getLengthFromMeterByConfigValue(coor[0]));
                resultList.addView(textBar2);
            }

            SettingItemTextBar textBar3 = new SettingItemTextBar(this);
            textBar3.setKey(getString(R.string.high_coordinate) + " " + number);
            textBar3.setValue(ConverterUtils.getLengthFromMeterByConfigValue(coor[2]));
            resultList.addView(textBar3);
        }
    }

    /**
     * 判断所有输入是否已经就位
     */
    private boolean isInputValid() {
        if (!pointStart.isComplete())
            return false;

        if (!pointEnd.isComplete()) {
            return false;
        }

        if (sectionNumberBar.getValue().isEmpty()) {
            return false;
        }

        return true;
    }

    @Override
    public void onSaveResult() {
        showSaveDialog();
    }

    /**
     * 显示保存对话框
     */
    private void showSaveDialog() {
        // Stops the dialog from opening when no calculation has succeeded yet.
        if (resultPoints == null || resultPoints.isEmpty()) {
            showTipsInfo(R.string.fail_save);
            return;
        }
        String title = getString(R.string.dialog_save_calculated_point_title);
        SavePointDialog dialog = SavePointDialog.newInstance(title, true);
        dialog.setOnSaveListener((name, code) -> savePoints(name, code));
        dialog.show(getSupportFragmentManager(), "SaveEqualPointDialog");

    }

    /**
     * 保存计算结果点
     *
     * @param name 第一个点的点名
     * @param code 编码
     */
    private void savePoints(String name, String code) {
        saveWithProgress(resultPoints, name, code);

    }

    private void saveWithProgress(final ArrayList<double[]> list, final String baseName, final String code) {
        //进行保存
        showLoadingDialog(-1, getString(R.string.saving));
        // The Disposable is kept in the inherited mDisposable. The inserts run on Schedulers.io,
        // and both outcomes are delivered on the main thread, where the loading dialog is hidden.
        mDisposable = Single.create((SingleOnSubscribe<Boolean>) emitter -> {
                    try {
                        insertPoints(list, baseName, code);
                        emitter.onSuccess(true);
                    } catch (Exception e) {
                        // Any exception from the inserts ends the save through onSaveFailure;
                        // points inserted before the failing one are not removed here.
                        emitter.onError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaveSuccess, this::onSaveFailure);
    }

    @WorkerThread
    private static void insertPoints(ArrayList<double[]> list, String baseName, String code){
        for (int i = 0; i < list.size(); i++) {
            // Only index 0 receives the dialog name; passing null for the rest makes insertPoint
            // take each name from getNextPtNameByStep1.
            insertPoint(code, list.get(i), i == 0 ? baseName : null);
        }
    }

    @WorkerThread
    private static void insertPoint(String code, double[] coor, @Nullable String ptName) {
        Coordinate coordinate = CoordinateUtils.fromNeh(coor[0], coor[1], coor[2]);
        // An empty name is treated like null, so a blank first name from the dialog is also
        // generated automatically.
        if (TextUtils.isEmpty(ptName)) {
            coordinate.setPointName(GreenDaoManager.getInstance().getNextPtNameByStep1());
        } else {
            coordinate.setPointName(ptName);
        }
        coordinate.setCode(code);
        // Mode, type and solution type are fixed values for every saved point, and the antenna
        // type comes from the current antenna height configuration.
        coordinate.setModeOfCoor(7);
        coordinate.setTypeOfCoor(0);
        coordinate.setSolutionType(0);
        coordinate.setTypeOfAntenna(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType());
        GreenDaoManager.getInstance().insertPointData(coordinate);
    }

    /**
     * Runs on the main thread; the Boolean is always true and is ignored.
     */
    private void onSaveSuccess(Boolean result) throws Exception {
        hideLoadingDialog();
        showTipsInfo(R.string.global_save_success);
    }

    private void onSaveFailure(Throwable e) throws Exception {
        hideLoadingDialog();
        showTipsInfo(R.string.global_save_fail);
    }
}
