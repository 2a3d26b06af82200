/*
 * Activity-based model for the three correction values of the current coordinate system. It
 * follows the same load, display and save steps as the fragment version. initItems fetches the
 * CorrectParam and the checkbox state, and initData builds the labelled entries. save parses the
 * entries back, then sets the valid flag and the correction item's check state.
 */
package com.garnovex.app.component.coordinatesystem.views.correction;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailModel;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.utils.GeoUtils;

import java.lang.ref.WeakReference;

public class CorrectionParamLoader extends CommonDetailModel {
    private CoordinateReferenceSystem.CorrectParam correctParam;

    public CorrectionParamLoader(WeakReference<CommonDetailActivity> activityWeakReference) {
        super(activityWeakReference);
    }

    @Override
    protected void initItems() {
        this.correctParam = CoordinateSystemState.getInstance().getCurrentCrs().getCorrectParam();
        this.checked = this.correctParam.isValid();
    }

    @Override
    protected void updateItems() {
        for (int i = 0; i < this.items.size(); i++) {
            String value = this.items.get(i).getValue();
            double doubleValue = 0d;
            // An empty entry is stored as 0. An unparseable entry keeps the current value.
            if (!value.isEmpty()) {
                try {
                    doubleValue = Double.parseDouble(value);
                } catch (Exception e) {
                    doubleValue = getValue(i);
                }
            }
            // Entry i goes to field i, so "0.25", "" and "-1.2" set dx 0.25, dy 0 and dh -1.2.
            setValue(doubleValue, i);
        }
    }

    @Override
    protected double getValue(int i) {
        double res = 0;
        switch (i) {
            case 0:
                res = this.correctParam.getDx();
                break;
            case 1:
                res = this.correctParam.getDy();
                break;
            case 2:
                res = this.correctParam.getDh();
                break;
        }
        return res;
    }

    @Override
    protected void initData() {
        String[] stringArray = this.activity.get().getResources().getStringArray(R.array.sthlib_app_correction_parameter_data);
        for (int i = 0; i < stringArray.length; i++) {
            String name = stringArray[i];
            // Values under 1.0E-5 in magnitude show as "0". One entry is made per label in the
            // array.
            String valueText = Math.abs(getValue(i)) < 1.0E-5d ? "0" : GeoUtils.formatMeters(getValue(i));
            this.items.add(new ParameterItem(name, valueText));
        }
    }

    @Override
    public void save() {
        updateItems();
        this.correctParam.setValid(this.checked);
        CoordinateSystemUIManager.getInstance().getCorrectionItem().setChecked(this.checked);
    }

    @Override
    protected void setValue(double value, int i) {
        switch (i) {
            case 0:
                this.correctParam.setDx(value);
                break;
            case 1:
                this.correctParam.setDy(value);
                break;
            case 2:
                this.correctParam.setDh(value);
                break;
        }
    }
}
