/*
 * Edits the fit parameters of the current coordinate reference system inside a fragment.
 * initContent sets mode 2 and installs FitLoaderFactory, whose initModel builds a
 * FitParameterLoader. The loader reads the FitParam object, turns its eight fields into named text
 * rows, and on save parses the rows back into that same object. Row index i means the same field
 * in getValue and setValue (A0 to A5, then X0 and Y0), so the names resource must list them in
 * that order.
 */
package com.garnovex.app.component.coordinatesystem.views.fit;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailFragment;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.utils.GeoUtils;

import java.lang.ref.WeakReference;

public class FitParameterPresenter extends CommonDetailFragment {
    @Override
    public void initContent() {
        mode = 2;
        controller2 = new FitLoaderFactory(this);
    }

    public class FitParameterLoader extends FragmentDetailModel {
        /**
         * Reference taken in initItems. It is null until then, so getValue, setValue, initData and
         * save need initItems to have run first.
         */
        private CoordinateReferenceSystem.FitParam fitParam;

        public FitParameterLoader(WeakReference<CommonDetailFragment> fragment) {
            super(fragment);
        }


        /**
         * Keeps the FitParam of whichever CRS is current at this moment and seeds checked from its
         * validity flag. Switching the current CRS later does not move this reference.
         */
        @Override
        protected void initItems() {
            fitParam = CoordinateSystemState.getInstance().getCurrentCrs().getFitParam();
            checked = fitParam.isValid();
        }

        /**
         * Parses each row in list order and passes the result to setValue. Double.parseDouble
         * trims surrounding whitespace, so " 2.5" stores 2.5. Text of only spaces is not empty,
         * fails to parse and keeps the old value, while "NaN" parses and is stored.
         */
        @Override
        protected void updateItems() {
            for (int i = 0; i < items.size(); i++) {
                String valString = items.get(i).getValue();
                double value = 0.0;
                // Empty text is stored as 0.0, so clearing a field zeroes that coefficient.
                // Unparsable text keeps the current value.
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

        /**
         * Indices outside 0 to 7 match no case and return 0.0.
         */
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

        /**
         * Adds one ParameterItem per name, valued with GeoUtils.formatFull of getValue at that
         * index. A ninth name would show 0.0, and setValue would discard any edit to it.
         */
        @Override
        protected void initData() {
            String[] names = fragment.get().getResources().getStringArray(R.array.sthlib_app_fit_parameter_data);
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                String value = GeoUtils.formatFull(getValue(i));
                ParameterItem parameterItem = new ParameterItem(name, value);
                items.add(parameterItem);
            }

        }

        /**
         * updateItems writes every parsed value before the validity flag is set from checked. The
         * same flag is then copied to the height fitting item of CoordinateSystemUIManager.
         */
        @Override
        public void save() {
            updateItems();
            fitParam.setValid(checked);
            CoordinateSystemUIManager.getInstance().getHeightFittingItem().setChecked(checked);

        }

        /**
         * Uses the same index mapping as getValue; an index outside 0 to 7 changes nothing.
         */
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

    /**
     * Fragment-side controller: initModel passes the controller's fragment reference to a new
     * FitParameterLoader.
     */
    public class FitLoaderFactory extends FragmentDetailController {
        public FitLoaderFactory(CommonDetailFragment fragment) {
            super(fragment);
        }

        @Override
        protected void initModel() {
            model = new FitParameterLoader(fragment);
        }
    }
}
