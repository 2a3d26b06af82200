/*
 * Edits the FourParam of the current coordinate reference system inside a fragment. initContent
 * sets mode 1 and installs FourLoaderFactory, whose initModel builds a FourParameterLoader. The
 * loader reads the six fields (Dx, Dy, R, K, X0, Y0) into named text rows and writes parsed rows
 * back on save. getValue and setValue use the same index order, and the names resource must follow
 * it.
 */
package com.garnovex.app.component.coordinatesystem.views.four;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailFragment;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.utils.GeoUtils;

import java.lang.ref.WeakReference;

public class FourParameterPresenter extends CommonDetailFragment {
    @Override
    public void initContent() {
        mode = 1;
        controller2 = new FourLoaderFactory(this);
    }

    public class FourParameterLoader extends FragmentDetailModel {
        /**
         * Assigned in initItems and null before that, so the other loader methods rely on
         * initItems running first.
         */
        private CoordinateReferenceSystem.FourParam fourParam;

        public FourParameterLoader(WeakReference<CommonDetailFragment> fragment) {
            super(fragment);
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
                // Blank text is saved as 0.0, and this includes the scale K at index 3. Unparsable
                // text keeps the current value.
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
            String[] names = fragment.get().getResources().getStringArray(R.array.sthlib_app_four_parameter_data);
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                String value;
                // Row 3 (getK) shows the literal "1.0" when its value is within 1e-18 of 1.
                // Adjacent doubles near 1 are about 2.2e-16 apart, so in practice only exactly 1.0
                // matches, and 1.0000001 still goes through formatFull.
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

    /**
     * Fragment-side controller: initModel passes the controller's fragment reference to a new
     * FourParameterLoader.
     */
    public class FourLoaderFactory extends FragmentDetailController {
        public FourLoaderFactory(FourParameterPresenter fragment) {
            super(fragment);
        }

        @Override
        protected void initModel() {
            model = new FourParameterLoader(fragment);

        }
    }
}
