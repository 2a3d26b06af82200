/*
 * Sits between the activity and a SevenParamHolder. refreshData pushes the holder's switch state,
 * model list and formatted values into the views, and readInputValues parses the fields back.
 * onConfirm stores the RTCM choice and saves. Every method dereferences the weak activity
 * reference, so calls assume the activity is still alive.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.seven;

import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.daldelin.base.ActivityEventHandler;
import com.garnovex.utils.GeoUtils;

import java.lang.ref.WeakReference;

public class SevenParameterPresenter extends ActivityEventHandler {
    private WeakReference<SevenParameterActivity> activityRef;
    private SevenParamHolder holder;

    public SevenParameterPresenter(SevenParameterActivity context) {
        activityRef = new WeakReference<>(context);
        holder = new SevenParamHolder(activityRef);
    }

    private void readInputValues() {
        String[] strings = activityRef.get().getParamValues();
        double[] values = new double[strings.length];
        for (int i = 0; i < strings.length; i++) {
            // Input rules: an empty field becomes 0, except the ppm field at index 6, which
            // becomes 1. Text that cannot be parsed keeps the previous value.
            if (strings[i].isEmpty()) {
                // An empty scale field (index 6) defaults to 1, all others to 0
                if (i == 6) {
                    values[i] = 1.0;
                }else{
                    values[i] = 0.0;
                }
            }else{
                double value;
                try {
                    value = Double.parseDouble(strings[i]);
                } catch (Exception e) {
                    // The fallback index lines up only because the holder's getValues and the
                    // activity's getParamValues share one order.
                    value = holder.getValues()[i];
                }
                values[i] = value;
            }
        }
        // For example, fields "1.5", "x" and "" at indices 0, 1 and 6 give the holder 1.5, its old
        // y, and 1.0.
        holder.setValues(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8], values[9]);
    }

    private void writeValues() {
        double[] values = holder.getValues();
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            // Magnitudes below 1e-25 print as "0" instead of going through formatFull; for
            // example, 3e-30 becomes "0".
            if (Math.abs(values[i]) < 1e-25) {
                strings[i] = "0";
            }else{
                strings[i] = GeoUtils.formatFull(values[i]);
            }
        }
        activityRef.get().setParamValues(strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6], strings[7], strings[8], strings[9]);
    }

    public void onModelChanged(int index) {
        holder.setModelIndex(index);
        // Model index 1 is the one case that shows the extra input layout.
        activityRef.get().setExtraInputVisible(holder.getModelIndex() == 1);
    }

    public void onRtcmSourceChanged(boolean isUseRtcm) {
        // Unsaved edits in the fields are lost, since refreshData rewrites them from the new
        // source.
        holder.reload(isUseRtcm);
        refreshData();
    }

    public boolean isUseInput() {
        return holder.isUseInput();
    }

    public void onConfirm(boolean inputParamEnabled, boolean isUseRtcm) {
        // The RTCM choice is stored only when the RTCM switch applies; with RTCM on, the screen
        // closes without reading or saving the typed values.
        if (inputParamEnabled){
            SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().setIsUseRTCMSeven(isUseRtcm);
            if (isUseRtcm) {
                activityRef.get().finish();
                return;
            }
        }
        // The fields are parsed into the holder before saveToParam, otherwise the old values would
        // be written back.
        readInputValues();
        holder.saveToParam();
        activityRef.get().finish();
    }

    public void onUseInputChanged(boolean isChecked) {
        holder.setUseInput(isChecked);
        // Only the holder and the visibility change here; nothing is saved until confirm.
        activityRef.get().setScrollViewVisible(isChecked);
    }

    @Override
    public void onBackPressed() {
        activityRef.get().finish();
    }

    public void refreshData() {
        activityRef.get().setUseInputChecked(holder.isUseInput());
        activityRef.get().setScrollViewVisible(holder.isUseInput());
        activityRef.get().setModelList(holder.getModelNames(), holder.getModelIndex());
        activityRef.get().setExtraInputVisible(holder.getModelIndex() == 1);
        writeValues();
    }

    @Override
    public void onOptionButtonPressed() {

    }
}
