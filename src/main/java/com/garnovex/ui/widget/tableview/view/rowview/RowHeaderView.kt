/*
 * Builds the cells of a table row header. The cell at index 0 becomes a horizontal layout holding
 * an optional check box, an optional icon and the text, and every other cell is a bare text view.
 * Sizes, paddings and flags all come from the inherited config. setCheckedState and
 * setCheckVisibility act on the check box through ck, so both calls do nothing when no check box
 * was built.
 */
package com.garnovex.ui.widget.tableview.view.rowview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat

class RowHeaderView : BaseRowView {
    /**
     * buildCheckLayout sets this on each first-cell build, so it holds the most recently created
     * check box. It stays null until then, or when the drawable resource is 0.
     */
    var ck: CheckBox? = null


    private fun buildCheckLayout(): LinearLayout {
        return createBaseLayout().apply {
            setPadding(config.headerHorizontalPadding(), 0, config.headerHorizontalPadding(), 0)
            gravity = Gravity.CENTER_VERTICAL

            // A drawable resource of 0 means the header has no check box
            if (config.checkBoxDrawableRes() != 0) {
                // Inside this apply block, addView resolves to the enclosing LinearLayout because
                // a CheckBox is not a ViewGroup, so the check box adds itself to the layout.
                ck = CheckBox(this@RowHeaderView.context).apply {
                    buttonDrawable = ResourcesCompat.getDrawable(
                        this@RowHeaderView.context.resources,
                        config.checkBoxDrawableRes(),
                        null
                    )
                    // A size of 0 falls back to wrap content
                    addView(
                        this, LinearLayout.LayoutParams(
                            if (config.checkBoxSize() == 0) ViewGroup.LayoutParams.WRAP_CONTENT else config.checkBoxSize(),
                            if (config.checkBoxSize() != 0) config.checkBoxSize() else ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply { marginEnd = config.checkBoxMarginEnd() }
                    )
                    visibility = if (config.showCheckBox()) VISIBLE else GONE
                }
            }
        }
    }


    override fun createContentView(
        content: String,
        containsIcon: Boolean,
        index: Int
    ): View {
        val contentTextView = createContentTextView()
        if (index != 0) return contentTextView
        return buildCheckLayout().also { container ->
            if (containsIcon) container.addView(
                createIconView(),
                LinearLayout.LayoutParams(config.iconSize(), config.iconSize()).apply {
                    marginEnd = config.iconMarginEnd()
                }
            )
            container.addView(
                contentTextView, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // This is set after the children are added and replaces the CENTER_VERTICAL gravity
            // set in buildCheckLayout.
            container.gravity = if (config.isHeaderContentCentered()) Gravity.CENTER else Gravity.CENTER_VERTICAL
        }
    }

    override fun isCheckable(): Boolean = config.headerCheckable()

    override fun headerPadding(): Int = config.headerPadding()

    override fun headerTextSize(): Float = config.headerTextSize()

    override fun applyRowBackground() {
        super.applyRowBackground()
        // This runs after the base background, so the row's own color wins; a null color keeps the
        // base one.
        rowData.backgroundColor?.let { setBackgroundColor(it) }
    }

    fun setCheckedState(state: Boolean) {
        // Checking needs showCheckBox to be true, but unchecking does not, so
        // setCheckedState(true) with showCheckBox false leaves the box unchanged.
        if (state) {
            if (config.showCheckBox()) {
                ck?.isChecked = true
            }
        } else {
            ck?.isChecked = false
        }

    }

    fun setCheckVisibility(value: Boolean) {
        ck?.visibility = if (value) VISIBLE else GONE
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
}
