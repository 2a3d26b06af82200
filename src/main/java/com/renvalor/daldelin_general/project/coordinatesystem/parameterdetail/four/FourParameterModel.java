/*
 * Binds the four-parameter transform of the current coordinate system config to editable rows on
 * the shared detail screen. loadParameters takes the FourParam and records whether it is valid.
 * buildItems turns it into titled rows, reading each value by position through readValue.
 * saveParameters pushes row text back through refreshItems and writeValue, then stores the valid
 * flag and mirrors it on the coordinate-system UI's four-parameter item. Positions 0 to 5 map to
 * Dx, Dy, R, K, X0 and Y0 in both directions, so the titles in R.array.FourParameterData must
 * follow that order.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.four;

import android.content.res.Resources;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemUIManager;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.CommonDetailActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.ParameterDetailModel;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;

import java.lang.ref.WeakReference;

public class FourParameterModel extends ParameterDetailModel {
    public FourParameterModel(WeakReference<CommonDetailActivity> activityRef) {
        super(activityRef);
    }

    private CoordinateReferenceSystem.FourParam fourParam;

    private double shiftX;

    private double shiftY;

    private double scale;

    private double rotation;

    private double skew;

    private double ratio = 1.0;

    @Override
    protected void loadParameters() {
        // loadParameters must run before buildItems or saveParameters, since readValue and
        // writeValue dereference fourParam.
        CoordinateReferenceSystem coordinateReferenceSystem = CoordinateSystemManager.getInstance().getConfig();
        fourParam = coordinateReferenceSystem.getFourParam();
        // loaded captures validity at load time; nothing in this class changes it afterwards, and
        // saveParameters writes this same flag back.
        loaded = fourParam.isValid();
        shiftX = fourParam.getDx();
        shiftY = fourParam.getDy();
        scale = fourParam.getR();
        rotation = fourParam.getX0();
        skew = fourParam.getY0();
        ratio = fourParam.getK();
    }

    /**
     * Writes every item back by position. Empty text stores 0.0, so a cleared field becomes zero;
     * unparseable text keeps the previous value.
     */
    @Override
    protected void refreshItems() {
        int dataIndicator = 0;
        for (; dataIndicator < items.size(); dataIndicator++) {
            String valueString = items.get(dataIndicator).getValue();
            double valueStored;
            if(valueString.isEmpty()) {
                valueStored = 0.0;
            } else {
                try {
                    valueStored = Double.parseDouble(valueString);
                } catch (Exception e) {
                    continue;
                }
            }
            writeValue(valueStored, dataIndicator);
        }
    }

    @Override
    protected double readValue(int index) {
        // Position 3 is the scale factor K, placed before the X0/Y0 pair; any position above 5
        // reads 0.
        switch (index) {
            case 0:
                return fourParam.getDx();
            case 1:
                return fourParam.getDy();
            case 2:
                return fourParam.getR();
            case 3:
                return fourParam.getK();
            case 4:
                return fourParam.getX0();
            case 5:
                return fourParam.getY0();
            default:
                return 0;
        }
    }

    @Override
    protected void buildItems() {
        Resources resources = activityRef.get().getResources();
        String[] items = resources.getStringArray(R.array.FourParameterData);

        // One row per title in the string array; a title beyond position 5 gets the value 0 from
        // readValue.
        for (int dataIndicator = 0; dataIndicator < items.length; dataIndicator++) {
            String title = items[dataIndicator];
            String value;
            // The scale row shows the literal "1.0" when K equals 1 within 1e-18; otherwise it
            // uses GeoUtils.formatFull output like every other row.
            if (dataIndicator == 3) {
                double deltaH = readValue(3) - 1.0;
                if(Math.abs(deltaH) < 1e-18) {
                    value = "1.0";
                } else {
                    value = GeoUtils.formatFull(readValue(3));
                }
            } else {
                value = GeoUtils.formatFull(readValue(dataIndicator));
            }
            this.items.add(new ParameterItem(title, value));
        }
    }

    @Override
    public void saveParameters() {
        // Rows are applied first, so fourParam already holds the edited values when the valid flag
        // and the four-parameter item's enabled state are updated.
        refreshItems();
        fourParam.setValid(loaded);
        CoordinateSystemUIManager.getInstance(activityRef.get()).getFourItem().setEnabled(loaded);
    }

    @Override
    protected void writeValue(double value, int index) {
        // Mirrors readValue's position mapping; a position above 5 is ignored, which is also how
        // refreshItems treats extra rows.
        switch (index) {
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
