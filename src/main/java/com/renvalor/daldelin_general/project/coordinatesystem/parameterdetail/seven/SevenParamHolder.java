/*
 * Keeps an editable copy of the seven-parameter settings for the screen. It fetches the parameter
 * object from either the RTCM manager or the project coordinate-system config and copies its ten
 * values into fields. It writes them back on save. The presenter reads and replaces the values as
 * a ten-element array ordered dx, dy, dz, Rx, Ry, Rz, K, X0, Y0, Z0, and that order must match the
 * activity's fields.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.seven;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.coordinatesystem.RTCMCoordinateSystemManager;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemUIManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class SevenParamHolder {
    /**
     * Held weakly, so every get() here assumes the activity is still alive.
     */
    private WeakReference<SevenParameterActivity> activityRef;
    private CoordinateReferenceSystem.SevenParam sevenParam;
    private double x;
    private double y;
    private double z;
    private double alpha;
    private double beta;
    private double gamma;
    private double ppm;
    private double x0;
    private double y0;
    private double z0;

    /**
     * Index into modelNames, taken from the parameter object's type; the presenter shows the extra
     * input layout only when it is 1.
     */
    private int modelIndex = 0;

    private ArrayList<String> modelNames;
    /**
     * Mirrors the parameter object's valid flag and the screen's use-input switch.
     */
    private boolean useInput = false;

    public SevenParamHolder(WeakReference<SevenParameterActivity> activityRef) {
        this.activityRef = activityRef;
        // The source is chosen by the activity's RTCM flag, which readConfig sets before the
        // presenter builds this holder.
        if (activityRef.get().isUseRtcm()) {
            sevenParam = RTCMCoordinateSystemManager.getInstance().getProjRTCMSevenParam();
        }else{
            sevenParam = CoordinateSystemManager.getInstance().getConfig().getSevenParam();
        }
        modelIndex = sevenParam.getType();
        useInput = sevenParam.isValid();
        // Model names come from a string array resource, so modelIndex must stay within its length
        // or getModelName throws.
        String[] array = activityRef.get().getResources().getStringArray(R.array.SevenParameterModel);
        modelNames = new ArrayList<>(Arrays.asList(array));
        loadFromParam();
    }

    private void loadFromParam() {
        x = sevenParam.getDx();
        y = sevenParam.getDy();
        z = sevenParam.getDz();
        alpha = sevenParam.getRx();
        beta = sevenParam.getRy();
        gamma = sevenParam.getRz();
        ppm = sevenParam.getK();
        x0 = sevenParam.getX0();
        y0 = sevenParam.getY0();
        z0 = sevenParam.getZ0();
    }

    public boolean isUseInput() {
        return useInput;
    }

    public String getModelName() {
        return modelNames.get(modelIndex);
    }

    public ArrayList<String> getModelNames() {
        return modelNames;
    }

    /**
     * Builds a fresh array on each call, so changing it does not change the holder.
     */
    public double[] getValues() {
        return new double[] {x, y, z, alpha, beta, gamma, ppm, x0, y0, z0};
    }

    public int getModelIndex() {
        return modelIndex;
    }

    /**
     * Writes the type, all ten values and the valid flag into the parameter object last fetched.
     * It then enables or disables the seven-parameter item in the UI manager to match useInput.
     */
    public void saveToParam() {
        sevenParam.setType(modelIndex);
        sevenParam.setDx(x);
        sevenParam.setDy(y);
        sevenParam.setDz(z);
        sevenParam.setRx(alpha);
        sevenParam.setRy(beta);
        sevenParam.setRz(gamma);
        sevenParam.setK(ppm);
        sevenParam.setX0(x0);
        sevenParam.setY0(y0);
        sevenParam.setZ0(z0);
        sevenParam.setValid(useInput);
        CoordinateSystemUIManager.getInstance(activityRef.get()).getSevenItem().setEnabled(useInput);
    }

    /**
     * Loads the same way as the constructor, but the source comes from the argument, so it follows
     * the RTCM switch; unsaved edits are dropped.
     */
    public void reload(boolean isUseRtcm) {
        if (isUseRtcm) {
            sevenParam = RTCMCoordinateSystemManager.getInstance().getProjRTCMSevenParam();
        }else{
            sevenParam = CoordinateSystemManager.getInstance().getConfig().getSevenParam();
        }
        modelIndex = sevenParam.getType();
        useInput = sevenParam.isValid();
        String[] array = activityRef.get().getResources().getStringArray(R.array.SevenParameterModel);
        modelNames = new ArrayList<>(Arrays.asList(array));
        loadFromParam();
    }

    public void setUseInput(boolean useInput) {
        this.useInput = useInput;
    }

    public void setValues(double x, double y, double z, double alpha, double beta, double gamma, double ppm, double x0, double y0, double z0) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
        this.ppm = ppm;
        this.x0 = x0;
        this.y0 = y0;
        this.z0 = z0;
    }

    public void setModelIndex(int index) {
        this.modelIndex = index;
    }
}
