/*
 * Android screen that shows an ellipsoid name picker with read-only axis and flattening fields and
 * hands every user action to an EllipsoidPresenter. onCreate inflates the layout, creates the
 * presenter (which loads its model from the shared coordinate system state), finds the widgets,
 * wires the listeners and asks the presenter to fill them. The presenter then calls back through
 * the public getters and setters to read entered values, write displayed ones and toggle editing.
 */
package com.garnovex.app.component.coordinatesystem.views.ellipsoid;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.ArrayList;

/**
 * 椭球参数Activity（MVP架构）
 */
public class EllipsoidParameterActivity extends CSStyledBaseActivity implements View.OnClickListener, CustomTitleBar.TitleBarListener {

    private SettingItemEditTextBar axisBar;
    private SettingItemEditTextBar flatteningBar;
    private Button confirmButton;
    private SettingItemSelectDialogBar nameBar;
    
    /** Presenter - MVP架构核心 */
    private EllipsoidPresenter presenter;

    @Override
    public void onBack() {
        // The title bar's back action goes through the presenter, which finishes the activity
        // without saving.
        presenter.finishActivity();
    }

    @Override
    public void onHelpButton() {

    }

    private void initEvent() {
        CustomTitleBar customTitleBar = findViewById(R.id.titleBar);
        // The cast selects the title bar listener overload, so the back and help callbacks reach
        // this activity.
        customTitleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);
        // A "title" intent extra, when present, replaces the title bar text set by the layout.
        String titleText = getIntent().getStringExtra("title");
        if(titleText != null) {
            customTitleBar.setTitle(titleText);
        }
        confirmButton.setOnClickListener(this);
        
        nameBar.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar bar, int position) {
                // 委托给Presenter处理
                presenter.onSelect(position);
            }
        });
    }

    private void initView() {
        axisBar = findViewById(R.id.tvEllipsoidAxis);
        flatteningBar = findViewById(R.id.tvEllipsoidFlattering);
        confirmButton = findViewById(R.id.buttonConfirm);
        nameBar = findViewById(R.id.nameBar);

        // Fields start read-only; refreshView enables them only when the selected entry is named
        // "User Define".
        setInputEnabled(false);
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
    public void setEllipsoidList(ArrayList<String> names, int selectedIndex) {
        if (names != null) {
            nameBar.setListData(names);
        }
        // An index outside the list selects nothing and instead shows the model's current
        // ellipsoid name as plain text, which covers a current ellipsoid that matched no list
        // entry (index -1).
        if (selectedIndex >= 0 && selectedIndex <= names.size() - 1) {
            nameBar.setSelectedIndex(selectedIndex);
        } else {
            nameBar.setValue(presenter.getEllipsoidName());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取配置的布局 ID，为 0 时使用默认布局
        int configLayoutId = getLayoutId();
        // A layout ID of 0 from the styling base class means no override, so the bundled layout is
        // used.
        layoutId = configLayoutId != 0 ? configLayoutId : R.layout.sthlib_app_activity_ellipsoid_parameter;

        // The content view must be set before initView, because findViewById searches it.
        // refreshView must come after initView because it writes into those widgets.
        setContentView(layoutId);

        // 初始化Presenter（MVP核心）
        presenter = new EllipsoidPresenter(this);

        // 初始化View
        initView();
        initEvent();

        // 初始化数据（委托给Presenter）
        presenter.refreshView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonConfirm) {
            // 委托给Presenter处理
            presenter.confirm();
        }
    }
}
