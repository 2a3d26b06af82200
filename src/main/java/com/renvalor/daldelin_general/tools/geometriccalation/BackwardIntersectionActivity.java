/*
 * Finds a new point from two known points A and B and two entered lengths, using
 * CalculateUtil.backwardIntersection, and shows its north and east values. Confirm runs calculate,
 * which stores the outcome in result. Save passes that array to CreatePointActivity with a request
 * code, and when that screen returns data, the point is imported and a completion tip is shown. A
 * null result from the calculation is reported as a length error and also blocks saving.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.createpoint.CreatePointActivity;

import app.ui.function.UsageLogger;

@Route(path = "/general/tools/geometriccalculation/BackwardIntersectionActivity")
public class BackwardIntersectionActivity extends BaseCalculationActivity {
    /**
     * Tags the save request so onActivityResult can tell the point-creation reply apart from
     * others.
     */
    private final int requestCode = 21;
    private CoordinateView pointA;
    private CoordinateView pointB;
    private CoordinateResultView resultView;
    private SettingItemEditTextBar lengthBar1;
    private SettingItemEditTextBar lengthBar2;

    /**
     * Holds the last calculation output and is shared by calculate and savePoint; it is null
     * before the first successful run.
     */
    private double[] result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backward_intersection);
        UsageLogger.logSubFunction(SoftwareStatisticEnum.GeometricCalculation.getName(), "BackwardIntersection");
        initView();
    }

    private void initView() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        pointA = findViewById(R.id.point_a);
        pointB = findViewById(R.id.point_b);
        resultView = findViewById(R.id.point_result);
        lengthBar1 = findViewById(R.id.l1);
        lengthBar2 = findViewById(R.id.l2);
    }

    @Override
    public void onConfirm() {
        calculate();
    }

    /**
     * 执行计算操作
     */
    public void calculate() {
        //判断输入框是否为空
        if (!isInputValid()) {
            showTipsInfo(R.string.geometric_calculation_not_complete_tips);
            return;
        }

        double xA = pointA.getNorthValue();
        double yA = pointA.getEastValue();
        double xB = pointB.getNorthValue();
        double yB = pointB.getEastValue();
        double sA = lengthBar1.getDoubleValue();
        double sB = lengthBar2.getDoubleValue();

        // result is overwritten before the null check, so a failed calculation also clears an
        // earlier point, and a later save then reports failure instead of saving older output.
        result = CalculateUtil.backwardIntersection(xA, yA, xB, yB, sA, sB);
        if (result == null) {
            //计算失败
            showTipsInfo(R.string.backward_intersection_length_error_tips);
            return;
        }

        resultView.setNorthAndEast(result);
    }

    @Override
    public void onSaveResult() {
        savePoint();
    }

    /**
     * 判断所有输入是否已经就位
     */
    private boolean isInputValid() {
        if (!pointA.isComplete())
            return false;

        if (!pointB.isComplete())
            return false;

        // The lengths are only checked for emptiness here; their numeric values are read by
        // getDoubleValue in calculate.
        if (lengthBar1.getValue().isEmpty()) {
            return false;
        }

        if (lengthBar2.getValue().isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * 保存数据
     */
    private void savePoint() {
        // Covers a save pressed before any calculation, or after one that returned null.
        if (result == null) {
            showTipsInfo(R.string.fail_save);
            return;
        }

        CreatePointActivity.start(this, result, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null)
            return;

        if (data.getExtras() == null)
            return;

        // The import runs only when the reply carries extras and matches the request code;
        // resultCode is not examined.
        if (requestCode == this.requestCode) {
            //保存成功
            CreatePointActivity.importPointFromIntent(data);
            showTipsInfo(R.string.gis_geometry_save_completed);
        }
    }
}
