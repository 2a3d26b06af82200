/*
 * Refreshes the toolbar's group list first, then copies groupedCodeBox's name into the codeBoxName
 * label.
 */
package com.garnovex.daldelin.commonview

/**
 * 刷新分组列表后更新显示的分组名称
 */
internal suspend fun onConfirmClickUpdate(obj: SurveyAndDrawToolbarView) {
    obj.updateCodeBoxList()
    obj.binding.codeBoxName.text = obj.groupedCodeBox.name
}
