/*
 * Activity-side model for the vertical-parameter editor, used by VerticalParameterPresenter. It
 * wraps the current coordinate system's vertical parameter object and turns its five fields into
 * text items, with the slopes at indices 1 and 2 scaled by 1,000,000 for display. On save it
 * parses the items back and writes the valid flag and fit-type index. Between a selection and
 * save, the selection is held only in selectedIndex.
 */
package com.garnovex.app.component.coordinatesystem.views.vertical;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailModel;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.utils.GeoUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

// 自定义Model类，继承自CommonDetailModel
public class VerticalParameterModel extends CommonDetailModel {
    private CoordinateReferenceSystem.VerBalanParm verticalParameter; // 垂直参数对象
    private ArrayList<String> typeNames;                              // 拟合类型名称列表
    /**
     * Position in typeNames. It starts from the parameter object's mode and is written back only
     * in save.
     */
    private int selectedIndex;

    public VerticalParameterModel(WeakReference<CommonDetailActivity> activity) {
        super(activity);

        // 初始化拟合类型名称列表
        String[] typeArray = this.activity.get().getResources().getStringArray(R.array.sthlib_app_vertical_parameter_type);
        typeNames = new ArrayList<>(Arrays.asList(typeArray));
    }

    /**
     * All later reads and writes go through the object fetched here.
     */
    @Override
    protected void initItems() {
        // 获取当前坐标系统的垂直参数对象
        verticalParameter = CoordinateSystemState.getInstance().getCurrentCrs().getVerBalanParm();
        // 设置是否选中
        checked = verticalParameter.isValid();
        // 设置拟合类型索引
        selectedIndex = verticalParameter.getMode();
    }

    @Override
    protected void updateItems() {
        // Empty text stores 0.0 rather than leaving the field alone. Slopes are divided back; for
        // example "-3" at index 2 stores -0.000003.
        for (int i = 0; i < items.size(); i++) {
            String text = items.get(i).getValue();
            double value = 0.0;

            if (!text.isEmpty()) {
                try {
                    value = Double.parseDouble(text);
                    if (i == 1 || i == 2) {
                        value = value / 1000000;
                    }
                } catch (Exception ignored) {
                    // 解析失败时保留原值
                    continue;
                }
            }

            setValue(value, i);
        }
    }

    /**
     * Uses the same index mapping as setValue: 0 height, 1 north slope, 2 east slope, 3 getOrgN, 4
     * getOrgE. Other indices give 0.0.
     */
    @Override
    protected double getValue(int index) {
        // 从垂直参数对象中获取值
        switch (index) {
            case 0:
                return verticalParameter.getHeight();
            case 1:
                return verticalParameter.getNorthSlope();
            case 2:
                return verticalParameter.getEastSlope();
            case 3:
                return verticalParameter.getOrgN();
            case 4:
                return verticalParameter.getOrgE();
            default:
                return 0.0;
        }

    }

    @Override
    protected void initData() {
        // 获取参数数据数组
        String[] dataArray = activity.get().getResources().getStringArray(R.array.sthlib_app_vertical_parameter_data);

        // 遍历参数数据数组
        for (int i = 0; i < dataArray.length; i++) {
            // 从参数数据数组和垂直参数对象中获取key和value
            String key = dataArray[i];
            // The display scaling here is undone in updateItems, so both places must keep indices
            // 1 and 2 and the same factor.
            String value = (i == 1 || i == 2) ? GeoUtils.formatFull(getValue(i) * 1000000.0) : GeoUtils.formatFull(getValue(i));

            // 创建ParameterItem对象，并添加到items中
            items.add(new ParameterItem(key, value));
        }
    }

    @Override
    public void save() {
        // Field values are written before the flags. The UI manager's vertical item then mirrors
        // the checked value.
        updateItems();
        // 设置垂直参数对象的checked和拟合类型
        verticalParameter.setValid(checked);
        verticalParameter.setMode(selectedIndex);

        // 同步界面管理器中垂直参数项的状态
        CoordinateSystemUIManager.getInstance().getVerticalItem().setVerticalValid(checked);
    }

    /**
     * Unknown indices change nothing.
     */
    @Override
    protected void setValue(double value, int index) {
        // 设置垂直参数对应的值
        switch (index) {
            case 0:
                verticalParameter.setHeight(value);
                break;
            case 1:
                verticalParameter.setNorthSlope(value);
                break;
            case 2:
                verticalParameter.setEastSlope(value);
                break;
            case 3:
                verticalParameter.setOrgN(value);
                break;
            case 4:
                verticalParameter.setOrgE(value);
                break;
        }
    }

    /**
     * Throws if the mode read in initItems, or an index set later, lies outside typeNames.
     */
    public String getSelectedTypeName(){
        return typeNames.get(selectedIndex);
    }

    public int getSelectedIndex(){
        return selectedIndex;
    }

    public ArrayList<String> getTypeNames(){
        return typeNames;
    }

    /**
     * The index is not range-checked, so callers must pass a position within typeNames.
     */
    public void setSelectedIndex(int index){
        selectedIndex = index;
    }
}
