/*
 * Mediates between the projected-parameter screen and its model. Row positions from the screen are
 * turned into parameter numbers through the model's visible list, edits go into the model's items,
 * and saveAndClose writes them into the coordinate system and finishes the screen. The activity is
 * held through a weak reference and serves as the model's context and as the target of
 * refreshView, which pushes type, zone and Czech version back to the screen. Type values are
 * translated between list positions and stored values, and the central meridian can be filled from
 * the connected GNSS device.
 */
package com.garnovex.app.component.coordinatesystem.views.projective;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;
import com.garnovex.app.service.GnssDeviceService;
import com.garnovex.component.ServiceManager;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CrsHelper;

import java.lang.ref.WeakReference;

/**
 * [主页面] 工程坐标系 参数页面的Presenter，model与view的中介
 */
public class ProjectiveParameterPresenter  {

    private ProjectiveParameterModel model;
    private WeakReference<ProjectiveParameterActivity> activityRef;
    private boolean autoLocate = true;

    /**
     * 构造函数
     * @param activity Activity
     */
    public ProjectiveParameterPresenter(ProjectiveParameterActivity activity){
        this.activityRef = new WeakReference<>(activity);
        model = new ProjectiveParameterModel(activityRef.get());
    }

    /**
     * 根据索引获得ParameterItem
     * @param index 索引
     * @return ParameterItem
     */
    public ParameterItem getParameterItem(int index){
        // Index is a row in the visible list, not a parameter number, e.g. for type 10 row 0 is
        // parameter 1.
        int paramIndex = model.getVisibleParams().get(index);
        return model.getParameterItems().get(paramIndex);
    }

    /**
     * 设置参数
     * @param index 索引
     * @param parameter 值
     */
    public void setParameterValue(int index, String parameter){
        int paramIndex = model.getVisibleParams().get(index);
        model.getParameterItems().get(paramIndex).setValue(parameter);
    }

    /**
     * 设置检查状态
     * @param isChecked 状态
     */
    public void setCheckedState(boolean isChecked){
        // Turning the switch on forces the expansion to 0 on screen and in the model, matching
        // what applyCrsZone will save; turning it off keeps the current zone.
        if(isChecked){
            activityRef.get().setEllipsoidExpansionIndex(0);
            model.setZone(0);
        }
        model.getParameterItems().get(16).setEnabled(isChecked);
        activityRef.get().updateEllipsoidExpansionBar();
    }

    public int getVisibleParamCount(){
        return model.getVisibleParams().size();
    }

    public int getParamIndex(int position){
        return model.getVisibleParams().get(position);
    }

    public boolean isCustomProjection() {
        return model.getProjectType() == 16;
    }

    public boolean hasRequiredParams() {
        return model.getVisibleParams().contains(5) &&
                model.getVisibleParams().contains(6) &&
                model.getVisibleParams().contains(16);
    }

    public boolean isItem16Checked() {
        // Item 16 counts as checked only when the current type shows project height, average
        // latitude and the switch.
        return hasRequiredParams() && model.getParameterItems().get(16).isEnabled();
    }

    /**
     * 保存参数并销毁Activity
     */
    public void saveAndClose(){
        model.saveParameters();
        activityRef.get().finish();
    }

    /**
     * 设置捷克投影版本
     * @param version 版本
     */
    public void setVersionIndex(int version){
        int index = version;
        // Out-of-range versions become 2, the same fallback the model uses.
        if(index < 0 || index > 2) index = 2;
        model.setVersionIndex(index);
    }

    /**
     * 设置地球半径扩张
     * @param zone 索引
     */
    public void setZone(int zone){
        model.setZone(zone);
    }

    /**
     * 从GNSS设备获取经度并设置中央子午线
     */
    public void fillFromGnssDevice(){
        // These types do not read the device: for type 10 row 0 is not parameter 0, and 14 to 16
        // show no rows at all.
        if((model.getProjectType() == 10) ||
                (model.getProjectType() == 14) ||
                (model.getProjectType() == 15) ||
                (model.getProjectType() == 16)){
            return;
        }

        boolean bGetTheWGS84 = false;
        GnssDeviceService gnssDeviceService = ServiceManager.getService(GnssDeviceService.class);
        if (gnssDeviceService != null) {
            Bundle bundle = gnssDeviceService.getBundle();
            if (null != bundle) {
                // A disconnected device shows only its own message and stops here.
                if (!bundle.getBoolean("isDeviceConnected")) {
                    ToastUtils.showShort(R.string.sthlib_app_device_not_connect);
                    return;
                }

                double lon = bundle.getDouble("lon", 0);
                // A longitude of exactly 0, which is also what a missing key gives, counts as no
                // position. Otherwise it is snapped for the current type and written as text to
                // row 0.
                if (lon != 0) {
                    setParameterValue(0, String.valueOf(CrsHelper.snapLongitude(lon, CoordinateReferenceSystem.ProjectType.fromValue(model.getProjectType()))));
                    refreshView();
                    bGetTheWGS84 = true;
                }
            }
        }
        else {
            ToastUtils.showShort(R.string.sthlib_app_device_component_invalid);
        }

        // Also reached when the service is missing or the bundle is null, so a missing service
        // shows two messages.
        if (!bGetTheWGS84) {
            ToastUtils.showShort(R.string.sthlib_app_LocationInfoInvalid);
        }
    }

    /**
     * 设置投影类型
     * @param type 类型
     */
    public void setProjectType(int type){
        int value = type;
        // List positions above 20 map two higher, e.g. position 21 gives type 23 and 22 gives 24,
        // so stored types 21 and 22 cannot be chosen here.
        if(value > 20) value+=2;
        model.setProjectType(value);
        refreshView();
    }

    /**
     * 刷新视图
     */
    public void refreshView() {
        int projectType = model.getProjectType();
        // Reverses the mapping in setProjectType so the picker selects the matching list entry,
        // e.g. type 24 selects position 22.
        if (projectType>20)
            projectType -= 2;
        activityRef.get().setProjectiveTypeList(model.getProjectiveTypes(), projectType);
        activityRef.get().refreshAdapter();
        activityRef.get().setEllipsoidExpansionIndex(model.getZone());
        activityRef.get().setCzechFlatVersionIndex(model.getVersionIndex());
        activityRef.get().updateEllipsoidExpansionBar();
        activityRef.get().updateCzechFlatVersionBar();
    }

    public void setAutoLocate(boolean autoLocate){
        this.autoLocate = autoLocate;
    }

}
