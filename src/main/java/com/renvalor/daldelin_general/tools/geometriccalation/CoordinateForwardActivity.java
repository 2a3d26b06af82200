/*
 * Computes a new point from point A, an angle alpha and a distance through
 * CalculateUtil.coordinateForward, optionally using point B as the angle reference. A selector
 * sets referenceMode: mode 0 hides point B and drops it from the input check, and any other mode
 * shows it and requires it. Confirm stores the output in result and shows its north and east
 * values. Save hands result to CreatePointActivity, and its reply is imported when it arrives with
 * extras under this screen's request code.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.createpoint.CreatePointActivity;

import app.ui.function.UsageLogger;

@Route(path = "/general/tools/geometriccalculation/CoordinateForwardActivity")
public class CoordinateForwardActivity extends BaseCalculationActivity {
    private final int requestCode = 21;
    private CoordinateView pointA;
    private CoordinateView pointB;
    private SettingItemEditTextBar alphaBar;
    private SettingItemEditTextBar lengthBar;
    private CoordinateResultView resultView;

    private SettingItemSelectDialogBar angleReferenceBar;
    /**
     * Holds the selected index of angleReferenceBar. It starts at 1, so point B is shown and
     * required until the user picks index 0.
     */
    private int referenceMode = 1; //为0时不需要B点

    private double[] result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coordinate_forward);
        UsageLogger.logSubFunction(SoftwareStatisticEnum.GeometricCalculation.getName(), "CoordinateForward");
        initView();
    }

    private void initView() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        pointA = findViewById(R.id.point_a);
        pointB = findViewById(R.id.point_b);
        resultView = findViewById(R.id.point_result);
        alphaBar = findViewById(R.id.alpha);
        lengthBar = findViewById(R.id.l1);

        angleReferenceBar = findViewById(R.id.angleReference);
        // The bar is set to referenceMode before the listener is attached, and updateVisibility
        // then brings pointB in line with that starting mode.
        angleReferenceBar.setSelectedIndex(referenceMode);
        angleReferenceBar.setOnSelectListener(new CoordinateForwardSelectListener(this));
        updateVisibility();
    }

    /**
     * This method is static and package-visible and takes the activity as a parameter. It stores
     * the chosen index as referenceMode and refreshes pointB's visibility; the view argument is
     * not used.
     */
    static void onSelectItem(CoordinateForwardActivity activity, SettingItemSelectDialogBar view, int selectIndex) {
        activity.referenceMode = selectIndex;
        activity.updateVisibility();
    }

    private void updateVisibility() {
        if (referenceMode == 0) {
            pointB.setVisibility(View.GONE);
        } else {
            pointB.setVisibility(View.VISIBLE);
        }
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
        // B's values are read in every mode and passed to coordinateForward along with
        // referenceMode; note that distance comes before alpha in the argument order.
        double xB = pointB.getNorthValue();
        double yB = pointB.getEastValue();
        double alpha = alphaBar.getDoubleValue();
        double distance = lengthBar.getDoubleValue();
        result = CalculateUtil.coordinateForward(xA, yA, xB, yB, distance, alpha, referenceMode);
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
        // In mode 0 only point A has to be complete; in every other mode both A and B must be
        // complete.
        if (referenceMode == 0) {
            if (!pointA.isComplete())
                return false;
        } else {
            if (!pointA.isComplete() || !pointB.isComplete()) {
                return false;
            }
        }

        if (alphaBar.getValue().isEmpty()) {
            return false;
        }

        if (lengthBar.getValue().isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * 保存数据
     */
    private void savePoint() {
        // result stays null until the first confirm with valid input, so an early save shows a
        // failure tip.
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

        if (requestCode == this.requestCode) {
            //保存成功
            CreatePointActivity.importPointFromIntent(data);
        }
    }
}
