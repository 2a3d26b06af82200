/*
 * Model for the fit parameter screen, backed by the FitParam object taken from the coordinate
 * system config. loadParameters fetches that object and its valid flag, and buildItems turns it
 * into one named, formatted item per entry of the FitParameterData string array. saveParameters
 * parses the edited item texts back into it through writeValue, then stores the valid flag and
 * enables or disables the height fitting item to match. readValue and writeValue share one
 * position mapping: 0 to 5 are A0 to A5, 6 is X0 and 7 is Y0.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.fit;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemUIManager;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.CommonDetailActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.ParameterDetailModel;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;

import java.lang.ref.WeakReference;

/**
 * 拟合参数数据。
 */
public class FitParamPresenter extends ParameterDetailModel {

    private double fitValue1;
    private double fitValue2;
    private double fitValue3;
    private double fitValue4;
    private double fitValue5;
    private double fitValue6;
    private double fitValue7;
    private double fitValue8;
    private CoordinateReferenceSystem.FitParam fitParam;

    public FitParamPresenter(WeakReference<CommonDetailActivity> activityRef) {
        super(activityRef);
    }

    @Override
    protected void buildItems() {
        // readValue dereferences fitParam, so loadParameters must have run first. Item i takes its
        // label from array entry i and its value from position i.
        String[] sp = activityRef.get().getResources().getStringArray(R.array.FitParameterData);
        for (int i = 0; i < sp.length; i++) {
            String name = sp[i];
            String value = GeoUtils.formatFull(readValue(i));
            items.add(new ParameterItem(name, value));
        }
    }

    @Override
    protected double readValue(int position) {
        double v = 0;
        // Positions outside 0..7 read as 0, so any array entry beyond the eighth would show a
        // formatted zero.
        switch (position) {
            case 0:
                v = fitParam.getA0();
                break;
            case 1:
                v = fitParam.getA1();
                break;
            case 2:
                v = fitParam.getA2();
                break;
            case 3:
                v = fitParam.getA3();
                break;
            case 4:
                v = fitParam.getA4();
                break;
            case 5:
                v = fitParam.getA5();
                break;
            case 6:
                v = fitParam.getX0();
                break;
            case 7:
                v = fitParam.getY0();
                break;
        }
        return v;
    }

    @Override
    protected void writeValue(double value, int position) {
        // Positions outside 0..7 are ignored.
        switch (position) {
            case 0:
                fitParam.setA0(value);
                break;
            case 1:
                fitParam.setA1(value);
                break;
            case 2:
                fitParam.setA2(value);
                break;
            case 3:
                fitParam.setA3(value);
                break;
            case 4:
                fitParam.setA4(value);
                break;
            case 5:
                fitParam.setA5(value);
                break;
            case 6:
                fitParam.setX0(value);
                break;
            case 7:
                fitParam.setY0(value);
                break;
        }
    }

    @Override
    protected void loadParameters() {
        fitParam = CoordinateSystemManager.getInstance().getConfig().getFitParam();
        // loaded starts as the stored valid flag, and saveParameters writes it back.
        loaded = fitParam.isValid();
        fitValue1 = fitParam.getA0();
        fitValue2 = fitParam.getA1();
        fitValue3 = fitParam.getA2();
        fitValue4 = fitParam.getA3();
        fitValue5 = fitParam.getA4();
        fitValue6 = fitParam.getA5();
        fitValue7 = fitParam.getX0();
        fitValue8 = fitParam.getY0();
    }

    @Override
    public void saveParameters() {
        // Item texts are written into fitParam before the flag is stored, so the validity and the
        // height fitting item follow loaded, not whether any value changed.
        refreshItems();
        fitParam.setValid(loaded);
        CoordinateSystemUIManager.getInstance(activityRef.get()).getHeightFittingItem().setEnabled(loaded);
    }

    @Override
    protected void refreshItems() {
        // Item i is written to position i, so items must stay in the order buildItems created
        // them.
        for (int i = 0; i < items.size(); i++) {
            String value = items.get(i).getValue();
            double d;
            // Empty text is written as 0.0. Unparsable text such as "abc" keeps the current
            // value.
            if (value.isEmpty()) {
                d = 0.0;
            } else {
                try {
                    d = Double.parseDouble(value);
                } catch (Exception e) {
                    continue;
                }
            }
            writeValue(d, i);
        }
    }
}
