/*
 * Sits between CommonDetailActivity and its CommonDetailModel: it exposes the model's items to the
 * adapter, relays switch changes and saves, and updates the activity through a weak reference.
 */
package com.garnovex.app.component.coordinatesystem.views.common;

import java.lang.ref.WeakReference;

public abstract class CommonDetailController {

    protected CommonDetailModel model;
    protected WeakReference<CommonDetailActivity> activity;

    public CommonDetailController(CommonDetailActivity activity) {
        this.activity = new WeakReference<>(activity);
        // initModel runs inside this constructor, before subclass field initializers, so it must
        // assign model without relying on them.
        initModel();
    }

    protected abstract void initModel();

    public int getItemCount() {
        return model.getItems().size();
    }

    public ParameterItem getItem(int pos) {
        return model.getItems().get(pos);
    }

    public void setItemValue(int position, String value) {
        model.getItems().get(position).setValue(value);
    }

    public boolean isChecked() {
        return model.isChecked();
    }

    public void save() {
        model.save();
        // Saving always ends the screen by finishing the activity.
        activity.get().finish();
    }

    public void setChecked(boolean checked) {
        model.setChecked(checked);
        activity.get().setDataListVisible(checked);
    }

    public void refresh() {
        activity.get().setDataListVisible(model.isChecked());
    }
}
