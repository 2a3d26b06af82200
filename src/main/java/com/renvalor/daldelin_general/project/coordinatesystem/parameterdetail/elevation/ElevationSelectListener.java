/*
 * Forwards choices from the method selector to the activity's private onSelected by way of the
 * static dispatchModeSelect. Typed input changes are passed, together with this listener, to
 * SettingItemSelectHelper.notifyItemSelected. It holds the activity directly, so it stays tied to
 * that activity's selector.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.elevation;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;

/*
  此类实现了SettingItemSelectDialogBar.OnSelectListener接口，用于监听选择对话框的选择事件
*/
public final class ElevationSelectListener implements SettingItemSelectDialogBar.OnSelectListener {

    /**
     * ElevationParameterActivity类的实例变量，用于操作与高程参数相关的界面
     */
    public final ElevationParameterActivity activity;

    /**
     * 构造函数，初始化ElevationParameterActivity类的实例变量
     *
     * @param activity ElevationParameterActivity类的实例
     */
    public ElevationSelectListener(ElevationParameterActivity activity) {
        this.activity = activity;
    }

    /**
     * 当选择对话框中的选项发生变化时，此方法将被调用，处理选择事件
     *
     * @param dialogBar 选择对话框的实例
     * @param index 选择对话框中选项的索引
     */
    @Override
    public final void OnSelect(SettingItemSelectDialogBar dialogBar, int index) {
        ElevationParameterActivity.dispatchModeSelect(this.activity, dialogBar, index);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar dropBar, String value) {
        SettingItemSelectHelper.notifyItemSelected(this, dropBar, value);
    }
}
