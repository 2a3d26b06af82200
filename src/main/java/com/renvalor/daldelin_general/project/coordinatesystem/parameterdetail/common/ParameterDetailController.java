/*
 * Mediates between CommonDetailActivity and a ParameterDetailModel. List reads and edits go to the
 * model's items by index. The loaded flag, saving and closing also update or finish the activity,
 * which is reached through a weak reference.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common;

import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;

import com.garnovex.daldelin.base.ActivityEventHandler;

import java.lang.ref.WeakReference;

public abstract class ParameterDetailController extends ActivityEventHandler {
    protected ParameterDetailModel model;
    protected WeakReference<CommonDetailActivity> activityRef;

    public ParameterDetailController(CommonDetailActivity activity) {
        activityRef = new WeakReference<>(activity);
        // initModel runs inside this constructor, before any subclass field initializers, so it
        // must assign model without relying on subclass fields.
        initModel();
    }

    protected abstract void initModel();

    @Override
    public void onOptionButtonPressed() {

    }

    public int getCount() {
        return model.getItems().size();
    }

    public ParameterItem getItem(int index) {
        return model.getItems().get(index);
    }

    public void setItemValue(int index, String value) {
        model.getItems().get(index).setValue(value);
    }

    public boolean isModelLoaded() {
        return model.isLoaded();
    }

    public void confirm() {
        // Saves before finishing, so edits reach the model's storage before the screen closes.
        model.saveParameters();
        activityRef.get().finish();
    }

    public void setLoadedAndShow(boolean value) {
        model.setLoaded(value);
        activityRef.get().setDataListVisible(value);
    }

    @Override
    public void onBackPressed() {
        activityRef.get().finish();
    }

    public void refreshData() {
        activityRef.get().setDataListVisible(model.isLoaded());
    }



}
