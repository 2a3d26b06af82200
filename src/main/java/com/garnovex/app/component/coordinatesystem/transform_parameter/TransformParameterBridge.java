/*
 * Passes the add screen's requests to TransformParamFile: adding appends a point, editing replaces
 * the point at an index, and a lookup reloads the stored list and returns the entry at that index.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import java.lang.ref.WeakReference;
import java.util.List;

public class TransformParameterBridge {
    private WeakReference<ComputeConversionAddActivity> activityRef;

    public TransformParameterBridge(WeakReference<ComputeConversionAddActivity> activityRef) {
        this.activityRef = activityRef;
    }

    public void addParameter(TransformParameter parameter) {
        TransformParamFile.appendPoint(parameter);
    }

    public void editParameter(int index, TransformParameter parameter) {
        TransformParamFile.replacePoint(index, parameter);
    }

    public TransformParameter getParameter(int index) {
        List<TransformParameter> parameters = TransformParamFile.loadPoints();
        // The index must lie within the loaded list, or List.get throws IndexOutOfBoundsException.
        return parameters.get(index);
    }
}
