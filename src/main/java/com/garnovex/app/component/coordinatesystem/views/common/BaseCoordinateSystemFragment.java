/*
 * Base for coordinate-system fragments that the activity can refresh: it holds an optional
 * SelectionListener and forwards switch and type changes to it, while each subclass decides what
 * confirming means.
 */
package com.garnovex.app.component.coordinatesystem.views.common;

import androidx.fragment.app.Fragment;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.SelectionListener;
import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CoordinateSystemActivity2;

public abstract class BaseCoordinateSystemFragment extends Fragment implements CoordinateSystemActivity2.Refreshable {

    /**
     * Set from outside through setController and may stay null, in which case notifyUiChanged
     * drops the notification.
     */
    protected SelectionListener controller;

    public SelectionListener getController() {
        return controller;
    }

    public void setController(SelectionListener controller) {
        this.controller = controller;
    }

    public abstract void onConfirm();

    /**
     * 子类调用此方法将开关状态和坐标类型转发给控制器。
     */
    public void notifyUiChanged(boolean isUpdate, CoordinateSystemUIManager.Type type) {
        if (controller != null) {
            controller.onSelectionChanged(isUpdate, type);
        }
    }
}
