/*
 * Holds the editable copy of the seven-parameter settings for SevenParameterActivity. The
 * constructor takes the SevenParam of the current coordinate system: its type becomes the selected
 * model index, its valid flag the enabled switch, and the model names come from a string-array
 * resource. The presenter then changes the fields through the setters and reads them back through
 * getParamArray. Nothing is written to the SevenParam until save copies every field back and
 * updates the seven-parameter item in CoordinateSystemUIManager.
 */
package com.garnovex.app.component.coordinatesystem.views.seven;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.core.transform.CoordinateReferenceSystem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class SevenParameterModel {

    /**
     * Used only by the constructor, to read the model names resource.
     */
    private WeakReference<SevenParameterActivity> activityRef;
    private CoordinateReferenceSystem.SevenParam sevenParam;
    private int selectedIndex = 0;
    private boolean extraEnabled = false;

    private double x, y, z;
    private double alpha, beta, gama, ppm;
    private double x0, y0, z0;
    private ArrayList<String> modelNames;

    public SevenParameterModel(WeakReference<SevenParameterActivity> activityRef) {
        this.activityRef = activityRef;
        this.sevenParam = CoordinateSystemState.getInstance().getCurrentCrs().getSevenParam();
        this.selectedIndex = this.sevenParam.getType();
        this.extraEnabled = this.sevenParam.isValid();

        String[] modelSName = activityRef.get().getResources().getStringArray(R.array.sthlib_app_seven_parameter_model);
        this.modelNames = new ArrayList<>(Arrays.asList(modelSName));
        loadFromSettings();
    }

    /**
     * Field mapping: Dx/Dy/Dz go to x/y/z, Rx/Ry/Rz to alpha/beta/gama, K to ppm, and X0/Y0/Z0 to
     * x0/y0/z0.
     */
    private void loadFromSettings() {
        x = this.sevenParam.getDx();
        y = this.sevenParam.getDy();
        z = this.sevenParam.getDz();
        alpha = this.sevenParam.getRx();
        beta = this.sevenParam.getRy();
        gama = this.sevenParam.getRz();
        ppm = this.sevenParam.getK();

        x0 = this.sevenParam.getX0();
        y0 = this.sevenParam.getY0();
        z0 = this.sevenParam.getZ0();
    }

    public boolean isExtraEnabled() {
        return this.extraEnabled;
    }

    public String getSelectedModelName() {
        // selectedIndex must lie within modelNames, or ArrayList.get throws
        // IndexOutOfBoundsException.
        return this.modelNames.get(this.selectedIndex);
    }

    public ArrayList<String> getModelNames() {
        return modelNames;
    }

    /**
     * A new array on each call, ordered like the activity's text fields; index 6 carries ppm.
     */
    public double[] getParamArray() {
        double[] param = new double[10];
        param[0] = x;
        param[1] = y;
        param[2] = z;
        param[3] = alpha;
        param[4] = beta;
        param[5] = gama;
        param[6] = ppm;
        param[7] = x0;
        param[8] = y0;
        param[9] = z0;
        return param;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * The index is stored as the type and the enabled flag as the valid flag, alongside the ten
     * values.
     */
    public void save() {
        this.sevenParam.setType(this.selectedIndex);
        this.sevenParam.setDx(x);
        this.sevenParam.setDy(y);
        this.sevenParam.setDz(z);
        this.sevenParam.setRx(alpha);
        this.sevenParam.setRy(beta);
        this.sevenParam.setRz(gama);
        this.sevenParam.setK(ppm);
        this.sevenParam.setX0(x0);
        this.sevenParam.setY0(y0);
        this.sevenParam.setZ0(z0);
        this.sevenParam.setValid(extraEnabled);
        CoordinateSystemUIManager.getInstance().getSevenParamItem().setParamEnabled(extraEnabled);
    }

    public void setExtraEnabled(boolean enabled) {
        this.extraEnabled = enabled;
    }

    /**
     * Stores the values as given; parsing and the fallbacks for blank fields happen in the
     * presenter.
     */
    public void setParams(double x, double y, double z, double alpha, double beta, double gama, double ppm, double x0, double y0, double z0) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.alpha = alpha;
        this.beta = beta;
        this.gama = gama;
        this.ppm = ppm;
        this.x0 = x0;
        this.y0 = y0;
        this.z0 = z0;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
