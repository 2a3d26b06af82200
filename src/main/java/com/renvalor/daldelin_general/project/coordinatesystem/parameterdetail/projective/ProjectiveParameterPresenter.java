/*
 * Connects the projection parameter screen to ProjectiveParameterModel. Screen positions are
 * positions in the model's visible slot list, and each accessor maps them through
 * getParameterIndices to an item slot before reading or writing text. Type, source and location
 * changes update the model, then refreshData pushes the type, list, Czech index and Czech bar
 * visibility back to the activity. applyAndFinish commits or skips the edits and closes the
 * screen.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.projective;

import android.app.Activity;

import com.garnovex.core.transform.CrsHelper;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.daldelin.base.ActivityEventHandler;
import com.renvalor.daldelin_general.R;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;

import java.lang.ref.WeakReference;

public class ProjectiveParameterPresenter extends ActivityEventHandler {
    /**
     * Each handler calls get(), so the activity must still be alive when events arrive.
     */
    private WeakReference<ProjectiveParameterActivity> activityRef;
    private ProjectiveParameterModel model;

    private boolean enabled = true;

    public ProjectiveParameterPresenter(ProjectiveParameterActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        // Building the model loads item texts from activity resources immediately, during
        // presenter construction.
        this.model = new ProjectiveParameterModel(new WeakReference<Activity>(activityRef.get()));
    }

    @Override
    public void onBackPressed() {
        activityRef.get().finish();
    }

    @Override
    public void onOptionButtonPressed() {

    }

    public ParameterItem getParameterItem(int absoluteIndex) {
        // There is no bounds check: a position past the visible count throws. For type 8, position
        // 5 maps to slot 9.
        int indexInItems = model.getParameterIndices().get(absoluteIndex);

        return model.getParameterItems().get(indexInItems);
    }

    public void setParameterValue(int absoluteIndex, String value) {
        // Out-of-range positions are ignored without any signal to the caller.
        if (absoluteIndex < 0 || absoluteIndex >= model.getParameterIndices().size()) {
            return;
        }

        int indexInItems = model.getParameterIndices().get(absoluteIndex);
        model.getParameterItems().get(indexInItems).setValue(value);
    }

    public int getParameterCount() {
        return model.getParameterIndices().size();
    }

    public int getParameterIndex(int index) {
        if (index < 0 || index >= model.getParameterIndices().size()) {
            // Out of range returns 0, which is also a real slot id.
            return 0;
        }

        return model.getParameterIndices().get(index);
    }

    public boolean isCustomProjection() {
        return model.getProjectType() == 16;
    }

    public void refreshData() {
        // Types above 20 appear two places lower in the picker, so type 23 selects position 21.
        // This is the inverse of onProjectTypeChanged.
        activityRef.get().selectProjectType(
                model.getProjectType() > 20
                        ? model.getProjectType() - 2
                        : model.getProjectType());

        activityRef.get().refreshList();
        activityRef.get().selectCzechIndex(model.getCzechVersionIndex());
        activityRef.get().updateCzechBarVisibility();
    }

    /**
     * 选择 RTCM 投影或当前坐标系投影并刷新界面
     */
    public void setUseRtcmProjection(boolean isRtcm){
        // The model reload replaces any unsaved text edits before the screen is redrawn.
        model.setProjectionSource(isRtcm);

        refreshData();
    }

    /**
     *  将投影参数应用于相应投影并关闭界面
     */
    public void applyAndFinish(boolean isProject, boolean isRtcm) {
        // When the RTCM flag is set on a project, the screen closes without writing the edited
        // texts. In every other case the edits are applied first.
        if (isProject) {
            SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().setIsUseRTCMProject(isRtcm);
            if (isRtcm) {
                activityRef.get().finish();
                return;
            }
        }

        model.applyToProjection();
        activityRef.get().finish();
    }

    /**
     * 设置使用的捷克版本
     */
    public void setGridVersion(int v) {
        // Same 0 to 2 clamp as the model, so -1 or 5 selects version 2.
        if (v < 0 || v > 2) v = 2;
        model.setCzechVersionIndex(v);
    }

    /**
     * 使用当前位置
     */
    public void fillFromLocation() {
        // Types 14 and 15 show no slots. Type 10 has no slot 0, since its first visible slot is 1.
        if(model.getProjectType() == 10 || model.getProjectType() == 14 || model.getProjectType() == 15) return;

        // A longitude of exactly 0 is treated as having no position.
        if (SouthLocation.GetInstance().getLongitude() != 0) {
            double longitude = SouthLocation.GetInstance().getLongitude();
            // Snaps using the transform manager's project type, not the type selected in this
            // model.
            longitude = CrsHelper.snapLongitude(longitude,
                    CoordTransformManager.getInstance().getProjectType());
            // Writes to position 0. For each remaining type that shows slots, that position is
            // slot 0. Types with an empty slot list ignore the write.
            setParameterValue(0, String.valueOf(longitude));
            refreshData();
        } else {
            activityRef.get().showTipsInfo(R.string.LocationInfoInvalid);
        }
    }

    /**
     * 投影类型变更
     *
     * @param type 界面选择的投影类型
     */
    public void onProjectTypeChanged(int type) {
        // Picker position 21 becomes type 23, matching the shift in refreshData.
        if (type > 20)
            type += 2;

        model.setProjectType(type);

        if (type == 1) {
            // Overwrites any typed scale factor in slot 4 on every type change: 0.9996 for type 1,
            // 1.0 for all others.
            model.getParameterItems().get(4).setValue("0.9996");
        } else {
            model.getParameterItems().get(4).setValue("1.0");
        }

        refreshData();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
