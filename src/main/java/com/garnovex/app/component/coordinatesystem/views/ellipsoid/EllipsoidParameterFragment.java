/*
 * Embeddable version of the ellipsoid screen that reuses the activity's layout with its title and
 * button rows hidden, and carries its own nested presenter and model. The model snapshots the
 * current coordinate system's ellipsoid and the ellipsoid list. The presenter fills the fields,
 * reacts to name selection and writes the choice back to the shared state. Saving happens on
 * onConfirm, on a confirm-button click, or when the fragment becomes hidden. Unlike the activity
 * it never closes anything, so the fragment stays in place after a save.
 */
package com.garnovex.app.component.coordinatesystem.views.ellipsoid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.BaseCoordinateSystemFragment;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.utils.GeoUtils;

import java.lang.ref.WeakReference;

/**
 * 椭球参数 Fragment（不使用标题栏）
 */
public class EllipsoidParameterFragment extends BaseCoordinateSystemFragment
        implements View.OnClickListener {

    private Button confirmButton;
    private SettingItemSelectDialogBar nameBar;
    private SettingItemEditTextBar axisBar;
    private SettingItemEditTextBar flatteningBar;

    private FragmentEllipsoidPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fragment 版本：不使用标题栏，手动加载布局
        return inflater.inflate(R.layout.sthlib_app_activity_ellipsoid_parameter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化Presenter
        presenter = new FragmentEllipsoidPresenter(this);

        // 绑定视图
        bindViews(view);
        bindListeners();

        // 初始化数据
        presenter.refreshView();
    }

    @Override
    public void refresh() {
        if (isAdded()) {
            // 重新初始化Presenter
            presenter = new FragmentEllipsoidPresenter(this);
            // 重新绑定视图和监听器
            if (getView() != null) {
                // Rebinding re-registers the listeners so selections reach the new presenter
                // rather than the discarded one.
                bindViews(getView());
                bindListeners();
            }
            // 重新初始化数据
            presenter.refreshView();
        }
    }

    @Override
    public void onConfirm() {
        // 保存数据
        presenter.confirm();
    }

    private void bindViews(View view) {
        // 隐藏标题栏和按钮栏（Fragment版本不需要）
        View titleBar = view.findViewById(R.id.titleBar);
        // The title bar and the linearBtn row are hidden because the host drives saving through
        // onConfirm and onHiddenChanged.
        titleBar.setVisibility(View.GONE);
        View linearBtn = view.findViewById(R.id.linearBtn);
        linearBtn.setVisibility(View.GONE);

        // 绑定交互控件
        axisBar = view.findViewById(R.id.tvEllipsoidAxis);
        flatteningBar = view.findViewById(R.id.tvEllipsoidFlattering);
        confirmButton = view.findViewById(R.id.buttonConfirm);
        nameBar = view.findViewById(R.id.nameBar);

        // Fields start read-only until refreshView finds "User Define" selected.
        setInputEnabled(false);
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(this);

        nameBar.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar bar, int position) {
                // 委托给Presenter处理
                presenter.onSelect(position);
            }
        });
    }

    // ==================== Setter/Getter方法（供Presenter调用） ====================

    /**
     * 获取长轴值
     * @return 长轴值字符串
     */
    public String getAxisValue() {
        return axisBar.getValue();
    }

    /**
     * 获取扁率值
     * @return 扁率值字符串
     */
    public String getFlatteningValue() {
        return flatteningBar.getValue();
    }

    /**
     * 设置长轴值
     * @param value 长轴值
     */
    public void setAxisValue(String value) {
        axisBar.setValue(value);
    }

    /**
     * 设置输入框是否可编辑
     * @param enable 是否可编辑
     */
    public void setInputEnabled(boolean enable) {
        axisBar.setEnabled(enable);
        axisBar.setFocusableInTouchMode(enable);
        axisBar.setFocusable(enable);

        flatteningBar.setEnabled(enable);
        flatteningBar.setFocusableInTouchMode(enable);
        flatteningBar.setFocusable(enable);
    }

    /**
     * 设置扁率值
     * @param value 扁率值
     */
    public void setFlatteningValue(String value) {
        flatteningBar.setValue(value);
    }

    /**
     * 设置椭球列表和当前选择索引
     * @param names 椭球名称列表
     * @param selectedIndex 当前选中索引
     */
    public void setEllipsoidList(java.util.ArrayList<String> names, int selectedIndex) {
        if (names != null) {
            nameBar.setListData(names);
        }
        // An index outside the list falls back to showing the model's current ellipsoid name as
        // plain text, as when the current ellipsoid matched no list entry and the index is -1.
        if (selectedIndex >= 0 && selectedIndex <= names.size() - 1) {
            nameBar.setSelectedIndex(selectedIndex);
        } else {
            nameBar.setValue(presenter.getEllipsoidName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Fragment隐藏时保存数据
            presenter.confirm();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonConfirm) {
            // 委托给Presenter处理
            presenter.confirm();
        }
    }

    // ==================== MVP架构：Fragment版本的Presenter和Model ====================

    /**
     * Fragment版本的椭球参数Presenter（实际业务逻辑处理者）
     */
    public static class FragmentEllipsoidPresenter {

        /** Fragment弱引用 */
        private WeakReference<EllipsoidParameterFragment> fragmentRef;

        /** Model */
        private FragmentEllipsoidModel model;

        /**
         * 构造函数
         * @param fragment Fragment实例
         */
        public FragmentEllipsoidPresenter(EllipsoidParameterFragment fragment) {
            this.fragmentRef = new WeakReference<EllipsoidParameterFragment>(fragment);
            // Holding the fragment weakly means the presenter does not keep it reachable; the
            // model stores the same reference.
            this.model = new FragmentEllipsoidModel(fragmentRef);
        }

        /**
         * 获取椭球名称
         * @return 椭球名称
         */
        public String getEllipsoidName() {
            return model.getEllipsoid().getName();
        }

        /**
         * 取消操作
         */
        public void onCancel() {
        }

        /**
         * 确认切换或保存修改
         */
        public void confirm() {
            CoordinateReferenceSystem.Ellipsoid ellipsoid = model.getEllipsoid();
            // Only an exact, case-sensitive "User Define" name takes values from the fields; any
            // other ellipsoid is saved with its stored a and f.
            if (ellipsoid.getName().equals("User Define")) {
                try {
                    // Both strings are parsed before either setter runs, so a bad flattening after
                    // a good axis leaves the ellipsoid unchanged. Double.parseDouble throws
                    // NumberFormatException on text such as "abc" or an empty field.
                    double a = Double.parseDouble(fragmentRef.get().getAxisValue());
                    double f = Double.parseDouble(fragmentRef.get().getFlatteningValue());
                    ellipsoid.setA(a);
                    ellipsoid.setF(f);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(fragmentRef.get().getContext(), R.string.input_error, Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Copies name, a and f into the current coordinate system's ellipsoid, and the
            // fragment stays open.
            model.saveEllipsoid();
        }

        /**
         * 处理椭球选择
         * @param position 选中位置
         */
        public void onSelect(int position) {
            model.selectEllipsoid(position);
            // Redraws the fields from the newly selected entry, which also re-evaluates whether
            // they are editable.
            refreshView();
        }

        /**
         * 刷新View
         */
        public void refreshView() {
            CoordinateReferenceSystem.Ellipsoid ellipsoid = model.getEllipsoid();
            // 设置长轴
            fragmentRef.get().setAxisValue(String.valueOf(ellipsoid.getA()));
            // 设置扁率
            fragmentRef.get().setFlatteningValue(GeoUtils.formatWithPrecision(ellipsoid.getF(), 9));
            // 设置椭球列表和当前选择
            fragmentRef.get().setEllipsoidList(model.getNameList(), model.getSelectedIndex());
            // 根据选择的椭球名称更新输入框可编辑状态
            if (model.getSelectedIndex() >= 0) {
                fragmentRef.get().setInputEnabled(model.getNameList().get(model.getSelectedIndex()).equals("User Define"));
            }
        }
    }

    /**
     * Fragment版本的椭球参数Model（纯数据层）
     */
    public static class FragmentEllipsoidModel {

        /** 当前选中的椭球对象 */
        private CoordinateReferenceSystem.Ellipsoid ellipsoid;

        /** 椭球列表 */
        private java.util.List<CoordinateReferenceSystem.Ellipsoid> ellipsoidList;

        /** 椭球名称列表 */
        private java.util.ArrayList<String> nameList;

        /** 当前选中索引 */
        private int selectedIndex = -1;

        /** Fragment弱引用 */
        private WeakReference<EllipsoidParameterFragment> fragmentRef;

        /**
         * 构造函数
         * @param fragment Fragment弱引用
         */
        public FragmentEllipsoidModel(WeakReference<EllipsoidParameterFragment> fragment) {
            this.fragmentRef = fragment;

            // 从 State 获取当前椭球参数
            ellipsoid = CoordinateSystemState.getInstance().getCurrentCrs().getEllipsoid();

            // 获取椭球列表
            ellipsoidList = CoordinateSystemUIManager.getInstance().getEllipsoids();

            // 构建名称列表
            nameList = new java.util.ArrayList<String>();
            for (int i = 0; i < ellipsoidList.size(); i++) {
                nameList.add(ellipsoidList.get(i).getName());
                // Names match ignoring spaces and case. The last match wins, and -1 remains when
                // nothing matches, as when the state holds a name not in the list.
                if (ellipsoidList.get(i).getName().replace(" ","").equalsIgnoreCase(ellipsoid.getName().replace(" ",""))) {
                    selectedIndex = i;
                }
            }
        }

        /**
         * 获取当前椭球
         * @return 椭球对象
         */
        public CoordinateReferenceSystem.Ellipsoid getEllipsoid() {
            return ellipsoid;
        }

        /**
         * 获取椭球名称列表
         * @return 椭球名称列表
         */
        public java.util.ArrayList<String> getNameList() {
            return nameList;
        }

        /**
         * 获取当前选中索引
         * @return 当前选中索引
         */
        public int getSelectedIndex() {
            return selectedIndex;
        }

        /**
         * 保存椭球参数
         */
        public void saveEllipsoid() {
            // Only these three fields are copied; values entered for "User Define" are already on
            // the held ellipsoid through confirm.
            CoordinateSystemState.getInstance().getCurrentCrs().getEllipsoid().setName(ellipsoid.getName());
            CoordinateSystemState.getInstance().getCurrentCrs().getEllipsoid().setA(ellipsoid.getA());
            CoordinateSystemState.getInstance().getCurrentCrs().getEllipsoid().setF(ellipsoid.getF());
        }

        /**
         * 选择椭球
         * @param position 选中位置
         */
        public void selectEllipsoid(int position) {
            selectedIndex = position;
            // position must be within ellipsoidList, which shares its indices with nameList.
            ellipsoid = ellipsoidList.get(position);
        }
    }
}
