/*
 * Activity-side model that edits the FitParam of the current coordinate reference system.
 * initItems grabs the object and its validity flag, and initData lists the eight fields as named
 * text rows. save parses the rows back into the object and copies the flag to the UI manager's
 * height fitting item. getValue and setValue share one index mapping (A0 to A5, X0, Y0) that must
 * match the order of the names resource.
 */
package com.garnovex.app.component.coordinatesystem.views.fit;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailModel;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.utils.GeoUtils;

import java.lang.ref.WeakReference;

public class FitParameterTask extends CommonDetailModel {
    /**
     * Null until initItems runs, and every other method here reads it.
     */
    private CoordinateReferenceSystem.FitParam fitParam;

    public FitParameterTask(WeakReference<CommonDetailActivity> activity) {
        super(activity);
    }

    @Override
    protected void initItems() {
        fitParam = CoordinateSystemState.getInstance().getCurrentCrs().getFitParam();
        checked = fitParam.isValid();
    }

    @Override
    protected void updateItems() {
        for (int i = 0; i < items.size(); i++) {
            String valString = items.get(i).getValue();
            double value = 0.0;
            // Blank entries become 0.0 and overwrite the stored coefficient. Unparsable entries
            // keep the current value.
            if (!valString.isEmpty()) {
                try {
                    value = Double.parseDouble(valString);
                } catch (Exception ignored) {
                    value = getValue(i);
                }

            }
            setValue(value, i);
        }
    }

    @Override
    protected double getValue(int i) {
        double value = 0.0;
        switch (i) {
            case 0:
                value = fitParam.getA0();
                break;
            case 1:
                value = fitParam.getA1();
                break;
            case 2:
                value = fitParam.getA2();
                break;
            case 3:
                value = fitParam.getA3();
                break;
            case 4:
                value = fitParam.getA4();
                break;
            case 5:
                value = fitParam.getA5();
                break;
            case 6:
                value = fitParam.getX0();
                break;
            case 7:
                value = fitParam.getY0();
                break;
        }
        return value;
    }

    @Override
    protected void initData() {
        String[] names = activity.get().getResources().getStringArray(R.array.sthlib_app_fit_parameter_data);
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            String value = GeoUtils.formatFull(getValue(i));
            ParameterItem parameterItem = new ParameterItem(name, value);
            items.add(parameterItem);
        }

    }

    @Override
    public void save() {
        updateItems();
        fitParam.setValid(checked);
        CoordinateSystemUIManager.getInstance().getHeightFittingItem().setChecked(checked);

    }

    @Override
    protected void setValue(double value, int i) {
        switch (i) {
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

}
