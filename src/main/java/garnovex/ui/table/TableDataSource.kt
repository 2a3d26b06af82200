/*
 * Table row contract: bindRow and setRowChecked must be implemented, while selection, boolean
 * column reading, cell formatting, column names and indexes, and refresh default to false, null or
 * doing nothing.
 */
package garnovex.ui.table

import com.garnovex.ui.widget.tableview.model.RowData

interface TableDataSource {

    // 绑定对象
    fun bindRow(position: Int, rowData: RowData)

    // 可选择的表格行
    fun canSelectRow(position: Int, rowData: RowData): Boolean = false

    // 数据的获取和转化
    fun readBooleanColumn(columnName: String): Boolean? = null
    fun formatCell(rawData: Any, columnName: String): String? = null

    // 复选按钮的事件同步
    fun setRowChecked(position: Int, rowData: RowData, checked: Boolean)

    // 列名,和index索引
    fun getColumnNames(): LinkedHashSet<String>? = null
    fun getColumnIndexes(): Map<String, Int>? = null

    // 数据更新
    fun refresh() {}
}
