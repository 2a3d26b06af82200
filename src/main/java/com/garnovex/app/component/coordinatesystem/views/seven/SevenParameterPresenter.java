/*
 * Mediates between SevenParameterActivity and SevenParameterModel: it parses the activity's text
 * fields into doubles, renders the model's doubles back as text, and decides which parts of the
 * form are visible. refreshView fills the form after the activity has bound its widgets.
 * saveAndClose parses, saves and then finishes the activity, so the screen closes only after the
 * values are written.
 */
package com.garnovex.app.component.coordinatesystem.views.seven;

import com.garnovex.utils.GeoUtils;

import java.lang.ref.WeakReference;

public class SevenParameterPresenter {

    /**
     * A weak reference, so the presenter does not by itself keep the activity reachable.
     */
    private WeakReference<SevenParameterActivity> activityRef;
    private SevenParameterModel model;

    public SevenParameterPresenter(SevenParameterActivity sevenParameterActivity) {
        this.activityRef = new WeakReference<>(sevenParameterActivity);
        this.model = new SevenParameterModel(this.activityRef);
    }

    /**
     * Converts all ten fields first and then stores them together, so every fallback comes from
     * the values held before this call.
     */
    private void parseInputs() {
        String[] values = activityRef.get().getParamValues();
        double[] dValues = new double[values.length];
        double[] current = this.model.getParamArray();

        for (int i = 0; i < values.length; ++i) {
            if (values[i].isEmpty()) {
                // an empty scale factor (index 6) means 1, any other empty field 0
                dValues[i] = i == 6 ? 1 : 0;
            } else {
                // Text that does not parse keeps the slot's previous value. For example, "1,5"
                // keeps the old value, whereas an empty scale field becomes 1.
                double value = current[i];
                try {
                    value = Double.parseDouble(values[i]);
                } catch (Exception e) {
                }
                dValues[i] = value;
            }
        }

        this.model.setParams(dValues[0], dValues[1], dValues[2], dValues[3], dValues[4], dValues[5], dValues[6], dValues[7], dValues[8], dValues[9]);
    }

    private void renderParams() {
        double[] dValues = this.model.getParamArray();
        String[] values = new String[dValues.length];
        for (int i = 0; i < dValues.length; ++i) {
            // Magnitudes below 1e-25 print as "0": for example 1e-30 gives "0", while 2.0 goes
            // through GeoUtils.formatFull.
            if (Math.abs(dValues[i]) < 1e-25) {
                values[i] = "0";
            } else {
                values[i] = GeoUtils.formatFull(dValues[i]);
            }
        }

        activityRef.get().setParamValues(values[0],
                values[1],
                values[2],
                values[3],
                values[4],
                values[5],
                values[6],
                values[7],
                values[8],
                values[9]);
    }

    public boolean isExtraEnabled() {
        return this.model.isExtraEnabled();
    }

    public void saveAndClose() {
        // Parsing must come before save, so the screen's text and not the loaded values reaches
        // the stored settings.
        parseInputs();
        this.model.save();
        activityRef.get().finish();
    }

    public void onModelSelected(int i) {
        this.model.setSelectedIndex(i);
        // Only index 1 shows the extra inputs.
        activityRef.get().setExtraInputVisible(this.model.getSelectedIndex() == 1);
    }

    public void onExtraToggled(boolean isChecked) {
        this.model.setExtraEnabled(isChecked);
        activityRef.get().setScrollVisible(isChecked);
    }

    public void refreshView() {
        // Widgets must already be bound; visibility is set from the model before the list and the
        // field text.
        activityRef.get().setScrollVisible(this.model.isExtraEnabled());
        activityRef.get().setModelList(this.model.getModelNames(), this.model.getSelectedIndex());
        activityRef.get().setExtraInputVisible(this.model.getSelectedIndex() == 1);
        renderParams();
    }
}
