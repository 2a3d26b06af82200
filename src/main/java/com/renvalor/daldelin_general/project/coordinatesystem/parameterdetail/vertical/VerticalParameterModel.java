/*
 * Moves the vertical balance parameters between the coordinate system configuration and the
 * editable item list of the detail screen. loadParameters pulls the stored object and its validity
 * flag, and buildItems turns the numeric values into labelled text items. saveParameters parses
 * the edited text back through refreshItems and writeValue, then stores the valid flag and mode.
 * In both readValue and writeValue, indices 0 to 4 map to height, north slope, east slope, origin
 * north and origin east.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.vertical;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemUIManager;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.CommonDetailActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.ParameterDetailModel;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class VerticalParameterModel extends ParameterDetailModel {
    private CoordinateReferenceSystem.VerBalanParm parameters;
    private ArrayList<String> unitNames;

    private double orgN;
    private double orgE;
    private double height;
    private double northSlope;
    private double eastSlope;
    private int unitIndex;

    public VerticalParameterModel(WeakReference<CommonDetailActivity> ref) {
        super(ref);
        // Display names for the mode selector. The stored mode value is used directly as an index
        // into this list.
        String[] typeArray = activityRef.get().getResources().getStringArray(R.array.VerticalParameterType);
        unitNames = new ArrayList<>(Arrays.asList(typeArray));
    }

    @Override
    protected void loadParameters() {
        parameters = CoordinateSystemManager.getInstance().getConfig().getVerBalanParm();
        // loaded mirrors the stored valid flag and is written back as that flag on save.
        loaded = parameters.isValid();

        unitIndex = parameters.getMode();
        orgN = parameters.getOrgN();
        orgE = parameters.getOrgE();
        height = parameters.getHeight();
        northSlope = parameters.getNorthSlope();
        eastSlope = parameters.getEastSlope();
    }


    @Override
    protected void refreshItems() {
        for (int i = 0; i < items.size(); i++) {
            String itemValue = items.get(i).getValue();
            double numericValue = 0.0;

            // An empty entry, or one that fails to parse, leaves numericValue at 0.0, so that
            // parameter is saved as zero.
            if (!itemValue.isEmpty()) {
                try {
                    numericValue = Double.parseDouble(itemValue);
                    // slope values are edited scaled by 1e6
                    if (i == 1 || i == 2) {
                        // Text 2.5 at index 1 is stored as 0.0000025.
                        numericValue = numericValue / 1e6;
                    }
                } catch (Exception e) {

                }
            }
            writeValue(numericValue, i);
        }
    }

    @Override
    protected double readValue(int param) {
        switch (param) {
            case 0: return parameters.getHeight();
            case 1: return parameters.getNorthSlope();
            case 2: return parameters.getEastSlope();
            case 3: return parameters.getOrgN();
            case 4: return parameters.getOrgE();
            default: return 0.0;
        }
    }

    @Override
    protected void buildItems() {
        String[] labels = activityRef.get().getResources().getStringArray(R.array.VerticalParameterData);

        for (int i = 0; i < labels.length; i++) {
            String label = labels[i];

            String formattedValue;
            if (i == 1 || i == 2) {
                // Slopes are tiny values, so they are shown scaled up: a stored 0.0000025 appears
                // as 2.5, and refreshItems divides by 1e6 to undo this.
                formattedValue = GeoUtils.formatFull(readValue(i) * 1e6);
            } else {
                formattedValue = GeoUtils.formatFull(readValue(i));
            }
            items.add(new ParameterItem(label, formattedValue));
        }
    }

    @Override
    public void saveParameters() {
        // refreshItems must run first so the text edits land in parameters before the valid flag
        // and mode are set on the same object.
        refreshItems();
        parameters.setValid(loaded);
        parameters.setMode(unitIndex);
        CoordinateSystemUIManager.getInstance(activityRef.get()).getVerticalItem().setEnabled(loaded);
    }

    @Override
    protected void writeValue(double value, int param) {
        switch (param) {
            case 0: parameters.setHeight(value); break;
            case 1: parameters.setNorthSlope(value); break;
            case 2: parameters.setEastSlope(value); break;
            case 3: parameters.setOrgN(value); break;
            case 4: parameters.setOrgE(value); break;
        }
    }

    public String getSelectedUnitName() {
        // Throws if unitIndex lies outside unitNames, for example a stored mode larger than the
        // resource array allows.
        return unitNames.get(unitIndex);
    }

    public void setSelectedIndex(int index) {
        this.unitIndex = index;
    }

    public int getSelectedIndex() {
        return unitIndex;
    }

    public ArrayList<String> getUnitNames() {
        return unitNames;
    }

}
