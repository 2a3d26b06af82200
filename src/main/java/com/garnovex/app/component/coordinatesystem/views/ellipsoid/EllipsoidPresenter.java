/*
 * Mediates between the ellipsoid activity and its model. It fills the widgets from the model,
 * switches the model on a name selection and, on confirm, saves and closes the activity. Every
 * view call goes through the weak reference created in the constructor.
 */
package com.garnovex.app.component.coordinatesystem.views.ellipsoid;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.utils.GeoUtils;

import java.lang.ref.WeakReference;

/**
 * 椭球参数Presenter（实际业务逻辑处理者）
 */
public class EllipsoidPresenter {

    /** Activity弱引用 */
    private WeakReference<EllipsoidParameterActivity> activityRef;

    /** Model */
    private EllipsoidModel model;

    /**
     * 构造函数
     * @param activity Activity实例
     */
    public EllipsoidPresenter(EllipsoidParameterActivity activity) {
        this.activityRef = new WeakReference<EllipsoidParameterActivity>(activity);
        this.model = new EllipsoidModel(activityRef);
    }

    /**
     * 获取椭球名称
     * @return 椭球名称
     */
    public String getEllipsoidName(){
        return model.getEllipsoid().getName();
    }

    /**
     * 关闭Activity
     */
    public void finishActivity() {
        activityRef.get().finish();
    }

    /**
     * 确认切换或保存修改
     */
    public void confirm() {
        CoordinateReferenceSystem.Ellipsoid ellipsoid = model.getEllipsoid();
        // An exact, case-sensitive "User Define" takes a and f from the fields. Both are parsed
        // before either is set, so a failed parse leaves the ellipsoid untouched.
        if (ellipsoid.getName().equals("User Define")) {
            try {
                double a = Double.parseDouble(activityRef.get().getAxisValue());
                double f = Double.parseDouble(activityRef.get().getFlatteningValue());
                ellipsoid.setA(a);
                ellipsoid.setF(f);
            } catch (Exception e) {
                e.printStackTrace();
                // On bad input the tip is shown and the method returns before saving, keeping the
                // activity open for correction.
                activityRef.get().ShowTipsInfo(R.string.input_error);
                return;
            }
        }

        model.saveEllipsoid();
        activityRef.get().finish();
    }

    /**
     * 处理椭球选择
     * @param position 选中位置
     */
    public void onSelect(int position) {
        model.selectEllipsoid(position);
        refreshView();
    }

    /**
     * 刷新View
     */
    public void refreshView(){
        CoordinateReferenceSystem.Ellipsoid ellipsoid = model.getEllipsoid();
        // 设置长轴
        activityRef.get().setAxisValue(String.valueOf(ellipsoid.getA()));
        // 设置扁率
        activityRef.get().setFlatteningValue(GeoUtils.formatWithPrecision(ellipsoid.getF(),9));
        // 设置椭球列表和当前选择
        activityRef.get().setEllipsoidList(model.getNameList(), model.getSelectedIndex());
        // 根据选择的椭球名称更新输入框可编辑状态
        if(model.getSelectedIndex() >= 0) {
            // Fields become editable only for "User Define"; with index -1 the previous state
            // stays.
            activityRef.get().setInputEnabled(model.getNameList().get(model.getSelectedIndex()).equals("User Define"));
        }
    }
}
