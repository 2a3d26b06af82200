/*
 * Connects EditFormatActivity to an EditFormatModel. User actions on the separator, suffix, header
 * and item pickers go to the model, and the refresh helpers read the model back to update the
 * activity's controls. It also caches the last separator, suffix and header values it pushed, and
 * its getters return those cached values. saveFormat checks the name and the chosen items before
 * the model writes the format and the screen closes.
 */
package com.renvalor.daldelin_general.project.customformat;

import com.garnovex.daldelin.base.ActivityEventHandler;
import com.garnovex.daldelin.datamanager.pointlibrary.ExportFormatManager;
import com.renvalor.daldelin_general.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class EditFormatPresenter extends ActivityEventHandler {

    /**
     * These cache the values last read from the model by the refresh helpers and stay unchanged
     * until the next refresh.
     */
    public String suffixName = "";          // 当前后缀名称
    private int suffixIndex;              // 当前后缀索引
    private int writeHeadIndex;           // 当前写表头选项索引
    private int separatorIndex;           // 当前分隔符索引

    // 持有 Activity 的弱引用，防止内存泄漏
    private WeakReference<EditFormatActivity> activityRef;

    private EditFormatModel model;        // 数据模型
    public EditFormatPresenter(EditFormatActivity activity, int listType) {
        this.activityRef = new WeakReference(activity);
        // The model gets the same weak reference, and its constructor reads resources through it
        // straight away.
        model = new EditFormatModel(activityRef,listType);
    }

    // 更新要素选择摘要显示
    private void showSelectedSummary() {
        activityRef.get().setControlText(R.id.tvFormatDetail, model.getSelectedSummary());
    }

    // 显示格式名称
    private void showFormatName() {
        activityRef.get().setControlEditText(R.id.etFormatName, model.getFormatName());
    }

    // 刷新分隔符选择器
    private void refreshSeparator() {
        activityRef.get().setSeparatorValue(model.getSeparatorValue());
        separatorIndex = model.getSeparatorIndex();
    }

    // 刷新后缀选择器
    private void refreshSuffix() {
        activityRef.get().setSuffixValue(model.getSuffixName());

        // readSuffixName gives the model's stored name, which is the typed text when the suffix
        // position is -1.
        suffixName = model.readSuffixName();
        suffixIndex = model.getSuffixIndex();

        // The activity's updateSeparatorList receives the new suffix position after every suffix
        // refresh.
        activityRef.get().updateSeparatorList(suffixIndex);
    }

    // 刷新是否写表头的选择器
    private void refreshWriteHead() {
        activityRef.get().setHeadValue(model.getWriteHead());
        writeHeadIndex = model.getWriteHeadIndex();
    }

    public int getSeparatorIndex() {
        return separatorIndex;
    }

    public String getSuffixName() {
        return suffixName;
    }

    public int getWriteHeadIndex() {
        return writeHeadIndex;
    }

    public int getFormatIndex(){
        return  model.getFormatIndex();
    }

    public int getSelectedCount(){
        return model.getAllItems().size();
    }

    @Override
    public void onBackPressed() {
        activityRef.get().finish();
    }

    @Override
    public void onOptionButtonPressed() {

    }

    // 获取格式项列表
    public List<EditFormatModel.FormatItem> getAllItems() {
        return model.getAllItems();
    }

    // 获取选中的格式项列表
    public List<EditFormatModel.FormatItem> getSelectedItems() {
        return model.getSelectedItems();
    }

    // 设置格式索引
    public void setFormatIndex(int formatIndex) {
        // Loads the stored format into the model; call it before refreshData so the controls show
        // that format's values.
        model.selectFormat(formatIndex);
    }

    // 刷新所有数据（分隔符、后缀、是否写表头、格式名称）
    public void refreshData() {
        refreshSeparator();
        refreshSuffix();
        refreshWriteHead();

        // The name field is filled only when an existing format was loaded; for a new format it
        // keeps whatever was typed.
        if (model.getFormatIndex() != -1) {
            showFormatName();
        }
    }

    public void setMode(int mode) {
        model.setMode(mode);
    }

    public void setSelectedItems(List<EditFormatModel.FormatItem> selectedItems) {
        model.setSelectedItems(selectedItems);
    }

    /* 保存当前格式配置 */
    public void saveFormat() {
        String formatName = activityRef.get().getFormatName();
        // Checks run in order: empty name, no chosen items, then a name clash, and each one shows
        // its own tip and stops the save.
        if (formatName == null || formatName.isEmpty()) {
            activityRef.get().showTipsInfo(R.string.empty_format_name_tips);
            return;
        }

        if (model.getSelectedItems().size() == 0) {
            activityRef.get().showTipsInfo(R.string.empty_property_tips);
            return;
        }

        // 根据名称检查是否已存在同名格式
        if ((model.getMode() == 0 && ExportFormatManager.getInstance().getFileExporter().indexOfName(formatName) != -1) ||
                (model.getMode() == 1 && ExportFormatManager.getInstance().getFileExporter().indexOfName(formatName) != -1 && !formatName.equals(model.getFormatName()))) {
            // In mode 0 any existing name is refused. In mode 1 a name is refused only if it
            // exists and differs from the name the model loaded, so saving an edited format under
            // its own name passes.
            activityRef.get().showTipsInfo(R.string.name_already_exist);
            return;
        }

        // The name is stored before the model saves because the model builds the bean from its own
        // formatName.
        model.setFormatName(activityRef.get().getFormatName());
        model.saveFormat();
        activityRef.get().finish();
    }

    /* ------------------------- 分隔符相关操作 ------------------------- */
    public void selectSeparator(int position) {
        // The model resolves the position first, then refreshSeparator pushes the resulting value
        // and index back to the activity and the cache.
        model.setSeparatorIndex(position);
        refreshSeparator();
    }

    public void selectSeparatorValue(String value) {
        // The summary is redrawn because it joins the chosen items with the current separator.
        model.setSeparator(value);
        showSelectedSummary();
    }

    /* ------------------------- 后缀相关操作 ------------------------- */
    public void selectSuffix(int position) {
        model.setSuffixIndex(position);
        refreshSuffix();
    }

    public void selectSuffixName(String suffixName) {
        model.setSuffixName(suffixName);
        refreshSuffix();
    }

    /* ------------------------- 格式项选择操作 ------------------------- */
    // 添加选中的格式项
    public void addSelectedItems(List<EditFormatModel.FormatItem> items) {
        // After the model moves the items, the activity reloads its lists and onTitleBarClick is
        // called on it.
        model.selectItems(items);
        activityRef.get().reloadData();       // 重新加载数据
        activityRef.get().onTitleBarClick();
    }

    // 移除选中的格式项
    public void removeSelectedItems(List<EditFormatModel.FormatItem> items) {
        model.returnItems(items);
        activityRef.get().reloadData();
        activityRef.get().onTitleBarClick();
    }

    /* ------------------------- 写表头相关操作 ------------------------- */
    public void selectWriteHead(int position) {
        model.setWriteHeadIndex(position);
        refreshWriteHead();
    }
}
