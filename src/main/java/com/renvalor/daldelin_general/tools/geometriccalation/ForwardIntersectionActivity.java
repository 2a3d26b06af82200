/*
 * Computes a new point from known points A and B and two entered angles, alpha and beta, through
 * CalculateUtil.forwardIntersection, and shows its north and east values. Confirm stores the
 * output in result, which save then hands to CreatePointActivity under a fixed request code. A
 * reply with extras under that code is imported as a point. A null output is reported as an angle
 * error and leaves nothing to save.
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

@Route(path = "/general/tools/geometriccalculation/ForwardIntersectionActivity")
public class ForwardIntersectionActivity extends BaseCalculationActivity {

    /**
     * Matches the reply from CreatePointActivity in onActivityResult.
     */
    private final int requestCode = 21;

    private CoordinateView pointA;
    private CoordinateView pointB;

    private SettingItemEditTextBar alphaBar;
    private SettingItemEditTextBar betaBar;

    private CoordinateResultView resultView;

    /**
     * Written by each calculation that passes validation, and read by savePoint.
     */
    private double[] result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forward_intersection);
        UsageLogger.logSubFunction(SoftwareStatisticEnum.GeometricCalculation.getName(), "ForwardIntersection");
        initView();
    }

    private void initView() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        pointA = findViewById(R.id.point_a);
        pointB = findViewById(R.id.point_b);
        resultView = findViewById(R.id.point_result);
        alphaBar = findViewById(R.id.alpha);
        betaBar = findViewById(R.id.beta);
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
        double alpha = alphaBar.getDoubleValue();
        double beta = betaBar.getDoubleValue();
        // The assignment happens before the null check, so an angle combination that the library
        // rejects also discards any earlier result.
        result = CalculateUtil.forwardIntersection(xA, yA, xB, yB, alpha, beta);
        if (result == null) {
            //计算失败
            showTipsInfo(R.string.forward_intersection_angle_error_tips);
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

        // The angles are only checked for empty text; parsing happens in calculate through
        // getDoubleValue.
        if (alphaBar.getValue().isEmpty()) {
            return false;
        }

        if (betaBar.getValue().isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * 保存数据
     */
    private void savePoint() {
        // Null here means no calculation has produced a point yet; invalid input alone leaves the
        // previous result in place.
        if (result == null){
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

        // resultCode is not checked; a reply with extras under this request code is imported
        // without a further tip.
        if (requestCode == this.requestCode) {
            //保存成功
            CreatePointActivity.importPointFromIntent(data);
        }
    }
}
