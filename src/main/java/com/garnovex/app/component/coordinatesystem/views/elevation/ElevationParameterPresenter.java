/*
 * Connects ElevationParameterActivity to its ElevationParameterModel. User actions arrive as
 * method calls and update the model, and the presenter pushes results back through the activity's
 * show methods. The activity is held weakly, and the model built here reads the current geoid
 * immediately.
 */
package com.garnovex.app.component.coordinatesystem.views.elevation;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.FileSelectServices;

import java.lang.ref.WeakReference;

public class ElevationParameterPresenter {

    private WeakReference<ElevationParameterActivity> activityRef;
    private ElevationParameterModel model;

    public ElevationParameterPresenter(ElevationParameterActivity activity){
        activityRef = new WeakReference<>(activity);
        model = new ElevationParameterModel(activityRef);
    }

    public boolean isElevationEnabled() {
        return model.isElevationEnabled();
    }

    /**
     * Closes the screen without saving, so any edits held in the model are discarded.
     */
    public void onBack() {
        this.activityRef.get().finish();
    }

    public void confirm() {
        // Saving comes before finishing, so the geoid and the elevation item reflect the edits
        // when the screen closes.
        model.save();
        this.activityRef.get().finish();
    }

    public void selectMethod(int idx) {
        model.setMethodIndex(idx);
        refreshView();
    }

    public void selectFile() {
        // Registers the result callback on the shared service, then starts the picker. A selected
        // path keeps the text after its last slash as the shown name, and an empty one shows an
        // error toast.
        FileSelectServices.getInstance().setCallback(new FileSelectServices.FileSelectCallback() {
            @Override
            public void onFileSelected(String filePath, boolean isSelected, int requestCode) {
                if(isSelected){
                    if(filePath.isEmpty()) {
                        ToastUtils.showShort(R.string.sthlib_app_select_file_error);
                    }else{
                        model.setFilePath(filePath);
                        model.setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
                        activityRef.get().showPath(model.getFileName());
                    }
                }
            }
        });

        FileSelectServices.getInstance().startFileOpenFrom(
                FileSelectServices.getInstance().buildOpenBundle(FileSelectServices.FileSelectEnum.SGF_GGF.ordinal()),
                activityRef.get());
    }

    public void setElevationEnabled(boolean isEnabled) {
        model.setElevationEnabled(isEnabled);
        activityRef.get().setScrollVisible(isEnabled);
    }

    public void refreshView(){
        activityRef.get().setScrollVisible(model.isElevationEnabled());
        activityRef.get().showModes(model.getMethods(), model.getMethodIndex());
        activityRef.get().showPath(model.getFileName());
    }

}
