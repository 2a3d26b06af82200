/*
 * Computes a point from a start point, an end point, a distance and an angle, shows it, and can
 * pass it on to point creation. calculate fills the result field from the inputs, and saveResult
 * starts CreatePointActivity with that result. onActivityResult imports the answer from that
 * screen when its request code matches.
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

@Route(path = "/general/tools/geometriccalculation/OffsetPointActivity")
public class OffsetPointActivity extends BaseCalculationActivity{
    /**
     * One request code is used both to start point creation and to recognise its answer.
     */
    private final int requestCode = 0x15;
    private CoordinateView startView;
    private CoordinateView endView;
    private CoordinateResultView resultView;
    private SettingItemEditTextBar distanceBar;
    private SettingItemEditTextBar angleBar;

    private double[] result;

    public void calculate(){
        if(isInputValid() == false){
            showTipsInfo(R.string.geometric_calculation_not_complete_tips);
            return;
        }

        // The distance comes from bar l1 and the angle from bar l2, read as doubles only after the
        // emptiness check passes.
        result = CalculateUtil.offsetPointCalculation(startView.getNorthValue(),startView.getEastValue(),endView.getNorthValue(),endView.getEastValue(),distanceBar.getDoubleValue(),angleBar.getDoubleValue());
        resultView.setNorthAndEast(result);
    }

    private boolean isInputValid(){
        // Both coordinate views must be complete and both text bars must be non-empty.
        return startView.isComplete() && endView.isComplete() && !distanceBar.getValue().isEmpty() && !angleBar.getValue().isEmpty();
    }


    private void saveResult(){
        // Saving before any calculation has filled result shows a failure tip instead of opening
        // point creation.
        if(result == null){
            showTipsInfo(R.string.fail_save);
            return;
        }
        CreatePointActivity.start(this,result,requestCode);
    }

    private void initView(){
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        startView = findViewById(R.id.point_start);
        endView = findViewById(R.id.point_end);
        resultView = findViewById(R.id.point_result);
        distanceBar = findViewById(R.id.l1);
        angleBar = findViewById(R.id.l2);
    }

    @Override
    public void onConfirm() {
        calculate();
    }

    @Override
    public void onSaveResult() {
        saveResult();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers without extras, or with a different request code, are ignored.
        if (data != null) {
            if (data.getExtras() == null) {
                return;
            }
            if (requestCode == this.requestCode) {
                CreatePointActivity.importPointFromIntent(data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offset_point);
        UsageLogger.logSubFunction(SoftwareStatisticEnum.GeometricCalculation.getName(), "OffsetPoint");
        initView();
    }
}
