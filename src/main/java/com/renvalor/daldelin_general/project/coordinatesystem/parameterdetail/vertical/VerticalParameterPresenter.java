/*
 * Connects the vertical parameter screen to its model and keeps the activity's fit-type row in
 * step with the loaded flag and the selected unit.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.vertical;

import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.CommonDetailActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.ParameterDetailController;

public class VerticalParameterPresenter extends ParameterDetailController {
    private VerticalParameterModel model4;

    public VerticalParameterPresenter(CommonDetailActivity context) {
        super(context);
    }

    @Override
    protected void initModel() {
        model4 = new VerticalParameterModel(activityRef);
        // model4 and the inherited model refer to the same object; model4 keeps the
        // vertical-specific methods reachable without casts.
        model = model4;
    }

    @Override
    public void confirm() {
        // Saves before closing the screen so the edited text is written back into the
        // configuration.
        model4.saveParameters();
        activityRef.get().finish();
    }

    @Override
    public void setLoadedAndShow(boolean loaded) {
        super.setLoadedAndShow(loaded);
        activityRef.get().setFitTypeVisible(loaded);
    }

    public void setUnitIndex(int index) {
        model4.setSelectedIndex(index);
        refreshData();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        activityRef.get().setFitTypeVisible(model.isLoaded());
        activityRef.get().setFitTypeList(model4.getUnitNames(), model4.getSelectedIndex());
    }
}
