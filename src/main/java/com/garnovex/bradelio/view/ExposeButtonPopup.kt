/*
 * Shows a vertical popup of exposure buttons (auto, increase, reduce) next to an anchor view and
 * passes taps to a listener. init reads the three button records from
 * MapCoverItemManager.buttonItems. show() stores the context, builds the popup with buildMenu when
 * needed, places it and refreshes the auto row. onClick records the tapped index, toggles or
 * clears isAutoExpose, refreshes the auto row and hands the item name to the listener. show() has
 * to run before anything else reads context or popupWindow.
 */
package com.garnovex.bradelio.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.children
import app.entity.NamedRecord
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.bradelio.R
import com.garnovex.bradelio.cover.CameraBtnType

/**
 * This object keeps the popup and its views for the whole process. The menu is built from the
 * context passed to show(), and built again when a later show() passes a different context.
 */
@SuppressLint("StaticFieldLeak")
object ExposeButtonPopup : View.OnClickListener {
    /**
     * Row size in dp, converted to pixels for each row's layout params and for the show() offsets.
     */
    private const val ICON_WIDTH = 38f
    private const val ICON_HEIGHT = 42f
    /**
     * Index into btnItems of the last tapped item, written by onClick.
     */
    private var selectIndex = 0
    private var popupWindow: PopupWindow? = null
    /**
     * Pixel size of the whole menu, measured in buildMenu and used by show() to place the popup.
     */
    private var measuredWidth = 0
    private var measuredHeight = 0
    private lateinit var context: Context
    private var btnItems: List<NamedRecord>? = null
    /**
     * Flipped by the auto row and cleared by any other row; it decides only the auto row's
     * activated state.
     */
    var isAutoExpose: Boolean = false
    private var listener: ExposeMenuListener? = null

    private fun setButtonItems(btnItems: List<NamedRecord>) {
        this.btnItems = btnItems
    }

    fun setListener(listener: ExposeMenuListener?) {
        this.listener = listener
    }


    init {
        // The !! makes object initialisation throw if any of these three keys is missing from
        // MapCoverItemManager.buttonItems.
        val bS = arrayOf<NamedRecord>(
            MapCoverItemManager.buttonItems[CameraBtnType.exposeAutoType]!!,
            MapCoverItemManager.buttonItems[CameraBtnType.exposeIncreaseType]!!,
            MapCoverItemManager.buttonItems[CameraBtnType.exposeReduceType]!!,
        )
        setButtonItems(bS.asList())
    }


    private fun buildMenu() {
        val popupView =
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
        for (i in btnItems?.indices!!) {
            val item = btnItems!![i]
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_photo_survey_expose_list_item, popupView, false)
            // The item name in the tag is how onClick and updateSelectionState recognise the row.
            view.tag = item.name
            view.setOnClickListener(this)
            // With three items, index 0 gets the first-row selector, index 2 the last-row one and
            // index 1 the middle one.
            if (i == 0) {
                view.setBackgroundResource(R.drawable.selector_popup_menu_first_button_background)
            } else if (i == btnItems!!.size - 1) {
                view.setBackgroundResource(R.drawable.selector_popup_menu_last_button_background)
            } else {
                view.setBackgroundResource(R.drawable.selector_popup_menu_button_background)
            }
            val imageView = view.findViewById<ImageView>(R.id.imageView)
            // item.limit is used as the drawable resource id of the row icon.
            imageView.setImageResource(item.limit)
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            popupView.addView(view, LinearLayout.LayoutParams(
                SizeUtils.dp2px(ICON_WIDTH),
                SizeUtils.dp2px(ICON_HEIGHT)))
        }
        // Unspecified specs give the natural size: three 38 x 42 dp rows measure 38 dp wide and
        // 126 dp tall.
        popupView.measure(0, 0)
        measuredWidth = popupView.measuredWidth
        measuredHeight = popupView.measuredHeight
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The transparent background together with isOutsideTouchable lets a tap outside the popup
        // dismiss it.
        popupWindow?.apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(0))
            animationStyle = R.style.popupwindow_anim
        }
    }

    fun setSelectIndex(index: Int) {
        selectIndex = index
    }

    fun dismiss() {
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
    }

    fun show(context: Context, anchorView: View) {
        this.context = context
        // Rebuilds when there is no popup yet or the caller's context is not the same object the
        // views were inflated with.
        if (popupWindow == null || popupWindow!!.contentView.context !== context) {
            buildMenu()
        }

        if (popupWindow == null) {
            return
        }
        if (popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
        // At density 1 the menu is 38 x 126 px, so x = -(38 + 9) = -47 and y = -(63 + 21) = -84.
        // The menu's right edge sits 9 px left of the anchor, and for a 42 px anchor the menu is
        // centred on it vertically.
        popupWindow!!.showAsDropDown(anchorView,
            -(measuredWidth + SizeUtils.dp2px(ICON_WIDTH) / 4),
            -(measuredHeight / 2 + SizeUtils.dp2px(ICON_HEIGHT) / 2))

        // The auto row is refreshed on every show because callers can change isAutoExpose while
        // the menu is hidden.
        updateSelectionState()
    }

    override fun onClick(v: View) {
        val type = v.tag as String?
        for (i in btnItems?.indices!!) {
            if (TextUtils.equals(btnItems!![i].name, type)) {
                setSelectIndex(i)
                break
            }
        }
        // Auto toggles the flag and closes the menu. Increase or reduce turn auto off and leave
        // the menu open.
        if (type == CameraBtnType.exposeAutoType) {
            isAutoExpose = !isAutoExpose
            dismiss()
        } else {
            isAutoExpose = false
        }
        updateSelectionState()
        listener?.onSelectMenu(type!!)
    }

    private fun updateSelectionState() {
        // The cast needs a built popup. show() calls this only after its null check, and clicks
        // come only from rows that buildMenu made.
        val contentView = popupWindow?.contentView as ViewGroup
        contentView.children.forEach { view ->
            if (view.tag == CameraBtnType.exposeAutoType) {
                //仅该按钮的activated状态跟随isAutoExpose
                view.isActivated = isAutoExpose
            }
        }
    }

    /**
     * Receives the name of the tapped item.
     */
    interface ExposeMenuListener {
        fun onSelectMenu(type: String)
    }

}
