package com.garnovex.ui.widget.tableview.view.rowview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.ui.widget.tableview.model.CellData
import com.garnovex.ui.widget.tableview.model.RowData
import com.garnovex.ui.widget.tableview.tools.TableConfig
import com.garnovex.ui.widget.tableview.tools.dpToPx
import com.garnovex.ui.widget.tableview.tools.setWidthInRange
import com.garnovex.ui.widget.tableview.tools.setWidthInRange2
import garnovex.ui.table.CellRenderer

/**
 * One horizontal table row: a cell view per column, laid out at the width config.columnWidths
 * holds for that column, with a divider between neighbouring columns. Subclasses decide how a
 * cell looks (header, row header with check box, content).
 */
open class BaseRowView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    /** Text view of a cell; remembers the column it shows. */
    class ContentTextView(context: Context) : AppCompatTextView(context) {
        var columnName: String? = null
    }

    /**
     * Thin line between two columns. It takes the row's height and never sets it: under a
     * wrap_content row it measures 0 tall, and the row then stretches it to its own height.
     */
    class Divider(context: Context) : View(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else 0
            setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
        }
    }

    lateinit var config: TableConfig
        private set
    lateinit var rowData: RowData
        private set
    private var rowEventListener: CellRenderer? = null

    init {
        orientation = HORIZONTAL
    }

    fun setConfig(config: TableConfig) {
        this.config = config
        applyConfig()
    }

    fun setRowEventListener(listener: CellRenderer?) {
        rowEventListener = listener
    }

    /** Rebuilds the cells from [data]; the row config must be set first. */
    fun setData(data: RowData) {
        rowData = data
        removeAllViews()
        data.cells.forEachIndexed { index, cell ->
            if (index > 0) addView(createDivider())
            val hasIcon = cell.iconResId != null && cell.iconResId != 0
            val text = extractCellText(cell)
            val view = createContentView(text, hasIcon, index)
            // the row header's cells (RowHeaderView) come back without their text
            findContentTextView(view)?.let { it.columnName = cell.columnName; it.text = text }
            if (hasIcon) findIconView(view)?.setImageResource(cell.iconResId)
            if (isCheckable()) findCheckBox(view)?.let { ck ->
                ck.setOnClickListener { rowEventListener?.onCheckChanged(this, adapterPosition(), ck.isChecked) }
            }
            addView(view, LayoutParams(config.columnWidths[cell.columnName] ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        }
        applyRowBackground()
    }

    /** Click or highlight colour over the row's own background; null restores the row's own. */
    fun setBkgColor(color: Int?) {
        if (color != null) {
            setBackgroundColor(color)
        } else {
            setBackgroundColor(Color.TRANSPARENT)
            applyRowBackground()
        }
    }

    fun setRowHeight(height: Int) {
        minimumHeight = height
    }

    /** Lays the column out again at the width config now holds for it. */
    fun updateColumn(columnName: String) {
        val width = config.columnWidths[columnName] ?: return
        findColumnView(columnName)?.setWidthInRange2(width)
    }

    /**
     * Widens or narrows the column by [dx] px (kept between 30 dp and the screen width); returns the
     * new width, or null when this row has no such column or the width did not change.
     */
    fun resolveColumnWidth(columnName: String, dx: Int): Int? {
        return findColumnView(columnName)?.setWidthInRange(dx, resources.displayMetrics.widthPixels, dpToPx(30))
    }

    protected open fun applyConfig() {
        setRowHeight(config.rowHeight)
    }

    protected open fun applyRowBackground() {
        rowData.backgroundColor?.let { setBackgroundColor(it) }
    }

    protected open fun createDivider(): Divider {
        return Divider(context).apply {
            setBackgroundColor(config.dividerColor)
            layoutParams = LayoutParams(getDividerWidth(), ViewGroup.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            // The divider covers getDividerSize() of the row height.
            scaleY = getDividerSize()
        }
    }

    protected open fun isResizable(): Boolean = false
    protected open fun isDraggable(): Boolean = false
    protected open fun isCheckable(): Boolean = false

    override fun getDividerWidth(): Int = if (::config.isInitialized) config.dividerWidth else super.getDividerWidth()
    protected open fun getDividerSize(): Float = 1f
    protected open fun headerPadding(): Int = config.columnPaddingLeft
    protected open fun headerTextSize(): Float = config.textSize

    /** The cell's own text, else the listener's formatting of the row's origin data. */
    protected open fun extractCellText(cellData: CellData): String =
        cellData.content ?: rowEventListener?.formatRawCell(rowData.originData, cellData.columnName) ?: ""

    protected open fun createContentView(content: String, containsIcon: Boolean, index: Int): View {
        val textView = createContentTextView().apply { text = content }
        if (!containsIcon) return textView
        return createBaseLayout().apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(createIconView(), LayoutParams(config.iconSize(), config.iconSize()).apply {
                marginEnd = config.iconMarginEnd()
            })
            addView(textView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    protected fun createBaseLayout(): LinearLayout = LinearLayout(context).apply { orientation = HORIZONTAL }

    protected fun createContentTextView(): ContentTextView = ContentTextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(headerPadding(), 0, headerPadding(), 0)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize())
        setSingleLine()
    }

    protected fun createIconView(): ImageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    protected fun findContentTextView(view: View?): ContentTextView? = findIn(view, ContentTextView::class.java)
    private fun findIconView(view: View?): ImageView? = findIn(view, ImageView::class.java)
    private fun findCheckBox(view: View?): CheckBox? = findIn(view, CheckBox::class.java)

    private fun <T : View> findIn(view: View?, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) findIn(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The direct child that holds the column's cell. */
    private fun findColumnView(columnName: String): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (findContentTextView(child)?.columnName == columnName) return child
        }
        return null
    }

    private fun adapterPosition(): Int =
        (parent as? RecyclerView)?.getChildAdapterPosition(this) ?: RecyclerView.NO_POSITION
}
