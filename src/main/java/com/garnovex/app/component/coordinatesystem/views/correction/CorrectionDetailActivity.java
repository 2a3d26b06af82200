/*
 * Fragment-based editor for the dx, dy and dh correction values of the current coordinate system.
 * initContent installs a CorrectionTaskFactory, whose initModel creates a CorrectionParamTask. The
 * task loads the CorrectParam from CoordinateSystemState in initItems and turns it into labelled
 * text entries in initData. On save it parses the edited entries back into the parameter, stores
 * the checkbox as its valid flag and copies that flag to the correction item in
 * CoordinateSystemUIManager.
 */
package com.garnovex.app.component.coordinatesystem.views.correction;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailFragment;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.utils.GeoUtils;

import java.lang.ref.WeakReference;

public class CorrectionDetailActivity extends CommonDetailFragment {
    public class CorrectionTaskFactory extends CommonDetailFragment.FragmentDetailController {
        public CorrectionTaskFactory(CommonDetailFragment commonDetailFragment) {
            super(commonDetailFragment);
        }

        @Override
        protected void initModel() {
            model = new CorrectionParamTask(fragment);
        }
    }

    public class CorrectionParamTask extends CommonDetailFragment.FragmentDetailModel {
        private CoordinateReferenceSystem.CorrectParam correctParam;

        public CorrectionParamTask(WeakReference<CommonDetailFragment> activityWeakReference) {
            super(activityWeakReference);
        }

        /**
         * Must run before initData, getValue or save, which all use correctParam. The checkbox
         * starts from the parameter's valid flag.
         */
        @Override
        protected void initItems() {
            this.correctParam = CoordinateSystemState.getInstance().getCurrentCrs().getCorrectParam();
            this.checked = this.correctParam.isValid();
        }

        @Override
        protected void updateItems() {
            // Entry i is written to field i, so entries "0.25", "" and "-1.2" give dx 0.25, dy 0
            // and dh -1.2.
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
            String[] correctionNames = fragment.get().getResources().getStringArray(R.array.sthlib_app_correction_parameter_data);
            for (int i = 0; i < correctionNames.length; i++) {
                String name = correctionNames[i];
                // Magnitudes under 1.0E-5 show as "0", so 0.000004 appears as 0. One entry is made
                // per label in the array.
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

    @Override
    public void initContent() {
        mode = 4;
        controller2 = new CorrectionTaskFactory(this);
    }
}
