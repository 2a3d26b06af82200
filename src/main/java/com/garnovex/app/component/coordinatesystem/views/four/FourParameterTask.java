/*
 * Activity-side model that edits the FourParam of the current coordinate reference system.
 * initItems fetches the object and its validity flag, and initData lists Dx, Dy, R, K, X0 and Y0
 * as named text rows. save parses the rows back and mirrors the flag onto the UI manager's four
 * parameter item. getValue and setValue share one index order, which the names resource must
 * follow.
 */
package com.garnovex.app.component.coordinatesystem.views.four;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailModel;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.utils.GeoUtils;

import java.lang.ref.WeakReference;

public class FourParameterTask extends CommonDetailModel {
    /**
     * Null until initItems runs, and all other methods here read it.
     */
    private CoordinateReferenceSystem.FourParam fourParam;

    public FourParameterTask(WeakReference<CommonDetailActivity> activity) {
        super(activity);
    }

    @Override
    protected void initItems() {
        fourParam = CoordinateSystemState.getInstance().getCurrentCrs().getFourParam();
        checked = fourParam.isValid();
    }

    @Override
    protected void updateItems() {
        for (int i = 0; i < items.size(); i++) {
            String valString = items.get(i).getValue();
            double value = 0.0;
            // Empty entries overwrite the stored value with 0.0. Unparsable entries keep the
            // current value.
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
                value = fourParam.getDx();
                break;
            case 1:
                value = fourParam.getDy();
                break;
            case 2:
                value = fourParam.getR();
                break;
            case 3:
                value = fourParam.getK();
                break;
            case 4:
                value = fourParam.getX0();
                break;
            case 5:
                value = fourParam.getY0();
                break;
        }
        return value;
    }

    @Override
    protected void initData() {
        String[] names = activity.get().getResources().getStringArray(R.array.sthlib_app_four_parameter_data);
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            String value;
            // K at row 3 is shown as "1.0" only when within 1e-18 of 1, which near 1 means exactly
            // 1.0. Any other K is formatted by GeoUtils.formatFull.
            if (i == 3) {
                if (Math.abs(getValue(i) - 1) < 1e-18)
                    value = "1.0";
                else
                    value = GeoUtils.formatFull(getValue(i));
            } else
                value = GeoUtils.formatFull(getValue(i));

            ParameterItem parameterItem = new ParameterItem(name, value);
            items.add(parameterItem);
        }

    }

    @Override
    public void save() {
        updateItems();
        fourParam.setValid(checked);
        CoordinateSystemUIManager.getInstance().getFourParamItem().setChecked(checked);

    }

    @Override
    protected void setValue(double value, int i) {
        switch (i) {
            case 0:
                fourParam.setDx(value);
                break;
            case 1:
                fourParam.setDy(value);
                break;
            case 2:
                fourParam.setR(value);
                break;
            case 3:
                fourParam.setK(value);
                break;
            case 4:
                fourParam.setX0(value);
                break;
            case 5:
                fourParam.setY0(value);
                break;
        }

    }
}
