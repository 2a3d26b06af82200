/*
 * Controller for the activity-based vertical-parameter screen. It creates a
 * VerticalParameterModel, keeps a typed reference to it, and keeps the fit-type bar's visibility
 * and options in step with the model's checked state and selection.
 */
package com.garnovex.app.component.coordinatesystem.views.vertical;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailController;

public class VerticalParameterPresenter extends CommonDetailController {
    private VerticalParameterModel model3;

    public VerticalParameterPresenter(CommonDetailActivity activity) {
        super(activity);
    }

    @Override
    protected void initModel() {
        model = new VerticalParameterModel(activity);
        model3 = (VerticalParameterModel)model;
    }

    @Override
    public void save() {
        model3.save();
        // The screen closes right after the model saves.
        activity.get().finish();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        activity.get().setFitTypeBarVisible(checked);
    }

    @Override
    public void refresh() {
        super.refresh();
        activity.get().setFitTypeBarVisible(model.isChecked());
        activity.get().setFitTypeOptions(model3.getTypeNames(),model3.getSelectedIndex());
    }

    public void selectType(int index){
        model3.setSelectedIndex(index);
        // Refresh redraws the options so the new selection shows at once.
        refresh();
    }

}
