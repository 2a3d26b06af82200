/*
 * Fragment-based twin of the vertical-parameter editor. VerticalParameterInnerPresenter creates a
 * VerticalParameterInnerModel, which takes the current coordinate system's vertical parameter
 * object, shows fields 0 to 4 as text items and parses them back on save. Slope fields 1 and 2 are
 * shown multiplied by 1,000,000 and divided by the same amount on save, while the valid flag and
 * fit-type index are copied unchanged. The presenter ties the checked state to the fit-type bar's
 * visibility and reloads the type names and selection on each refresh.
 */
package com.garnovex.app.component.coordinatesystem.views.vertical;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailFragment;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.utils.GeoUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class VerticalParameterController extends CommonDetailFragment {
    @Override
    public void initContent() {
        mode = 3;
        controller2 = new VerticalParameterInnerPresenter(this);
    }

    // 自定义Model类，继承自FragmentDetailModel
    public class VerticalParameterInnerModel extends FragmentDetailModel {
        private CoordinateReferenceSystem.VerBalanParm verticalParameter; // 垂直参数对象
        private ArrayList<String> typeNames;                              // 拟合类型名称列表
        private int selectedIndex;

        /**
         * Type names are loaded from a string-array resource once, and selectedIndex is a position
         * in this list.
         */
        public VerticalParameterInnerModel(WeakReference<CommonDetailFragment> fragment) {
            super(fragment);

            // 初始化拟合类型名称列表
            String[] typeArray = this.fragment.get().getResources().getStringArray(R.array.sthlib_app_vertical_parameter_type);
            typeNames = new ArrayList<>(Arrays.asList(typeArray));
        }

        /**
         * Every later getValue, setValue and save works on the object fetched here, and checked
         * and selectedIndex start from its valid flag and mode.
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
            // Each item's text maps to the field at the same index. Empty text writes 0.0, text
            // that fails to parse is skipped so the field keeps its value, and slopes are scaled
            // back; for example "2.5" at index 1 stores 0.0000025.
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
                        continue;
                    }
                }

                setValue(value, i);
            }
        }

        /**
         * Index 0 is the height, 1 and 2 the north and east slopes, and 3 and 4 getOrgN and
         * getOrgE. Any other index reads 0.0.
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

        /**
         * Creates one item per entry of the data resource, keyed by that entry. Entry i shows
         * field i, so entries past index 4 show 0.0.
         */
        @Override
        protected void initData() {
            // 获取参数数据数组
            String[] dataArray = fragment.get().getResources().getStringArray(R.array.sthlib_app_vertical_parameter_data);

            // 遍历参数数据数组
            for (int i = 0; i < dataArray.length; i++) {
                // 从参数数据数组和垂直参数对象中获取key和value
                String key = dataArray[i];
                // Slopes are multiplied by 1,000,000 before formatting, so a stored slope of
                // 2.5e-6 displays as about 2.5.
                String value = (i == 1 || i == 2) ? GeoUtils.formatFull(getValue(i) * 1000000.0) : GeoUtils.formatFull(getValue(i));

                // 创建ParameterItem对象，并添加到items中
                items.add(new ParameterItem(key, value));
            }
        }

        /**
         * updateItems runs first so the edited text reaches the object before the valid flag and
         * mode are set. The UI manager's vertical item is then given the same checked value.
         */
        @Override
        public void save() {
            updateItems();
            // 设置垂直参数对象的checked和拟合类型
            verticalParameter.setValid(checked);
            verticalParameter.setMode(selectedIndex);

            // 同步界面管理器中垂直参数项的状态
            CoordinateSystemUIManager.getInstance().getVerticalItem().setVerticalValid(checked);
        }

        /**
         * Indices outside 0 to 4 are ignored, matching getValue.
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
         * selectedIndex must be a valid position in typeNames, otherwise the list lookup throws.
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

        public void setSelectedIndex(int index){
            selectedIndex = index;
        }
    }

    public class VerticalParameterInnerPresenter extends FragmentDetailController {
        /**
         * Same object as the inherited model, typed so the fit-type methods can be called on it.
         */
        private VerticalParameterInnerModel model2;

        public VerticalParameterInnerPresenter(VerticalParameterController dialog) {
            super(dialog);
        }

        @Override
        protected void initModel() {
            model = new VerticalParameterInnerModel(fragment);
            model2 = (VerticalParameterInnerModel)model;
        }

        @Override
        public void save() {
            model2.save();
        }

        /**
         * Besides the base behaviour, shows the fit-type bar only while checked.
         */
        @Override
        public void setChecked3(boolean checked) {
            super.setChecked3(checked);
            fragment.get().setFitTypeBarVisible(checked);
        }

        /**
         * After the base refresh, the bar's visibility follows the model's checked state, and the
         * option list is reset to the type names with the current selection.
         */
        @Override
        public void refresh() {
            super.refresh();
            fragment.get().setFitTypeBarVisible(model.isChecked());
            fragment.get().setFitTypeOptions(model2.getTypeNames(),model2.getSelectedIndex());
        }

        public void selectType(int index){
            // Only the model's index changes here; the parameter object receives it on save.
            model2.setSelectedIndex(index);
            refresh();
        }

    }
}
