package garnovex.ui.table

import android.view.View

// 渲染器接口：处理特殊单元格逻辑
interface CellRenderer {
    // 判断是否显示该列
    fun shouldShowColumn(isFirstColumn: Boolean, columnName: String): Boolean
    // 处理复选框点击
    fun onCheckChanged(view: View, position: Int, checked: Boolean)
    // 处理行点击事件
    fun onItemClick(view: View, position: Int)

    // 格式化原始数据为显示字符串
    fun formatRawCell(rawData: Any, columnName: String): String?
}
