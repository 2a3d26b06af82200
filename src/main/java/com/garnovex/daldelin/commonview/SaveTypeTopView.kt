/*
 * A toolbar button that shows the icon of the selected save type and, when tapped, opens a popup
 * menu listing every type. setBtnItems has to be called first: it stores the items, builds the
 * popup from them and applies the current selection, and until then a tap does nothing because the
 * popup is null. Picking a menu row closes the popup, looks up the row's item by the name stored
 * in its tag, updates selectIndex and the icon, then passes the matching BtnType to the listener.
 */
package com.garnovex.daldelin.commonview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.entity.NamedRecord
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.library.data.SavePointType
import com.garnovex.daldelin.R
import com.garnovex.daldelin.commonview.toolbar.ToolbarItemView
import com.garnovex.daldelin.survey.cover.MapCoverItemManager

class SaveTypeTopView(context: Context, btnItem: NamedRecord) : ToolbarItemView(context, btnItem), View.OnClickListener {

    private var btnItems: ArrayList<NamedRecord>? = null

    private var popupWindow: PopupWindow? = null

    private var measuredWidth: Int = 0

    private var measuredHeight: Int = 0

    private var selectIndex: Int = 0

    private var listener: MenuSelectListener? = null

    init {
        // Toggles the popup open or closed.
        setOnClickListener {
            popupWindow?.apply {
                if (isShowing) {
                    dismiss()
                } else {
                    // Open the menu to the left of this view, vertically centred on it
                    showAsDropDown(this@SaveTypeTopView, -(measuredWidth + this@SaveTypeTopView.width / 4), -(measuredHeight / 2 + this@SaveTypeTopView.height / 2))
                }
            }
        }
    }

    private fun initPopupWindow() {
        val layoutPopup = LayoutInflater.from(context).inflate(R.layout.layout_save_type_menu_list, null) as LinearLayout
        btnItems!!.forEachIndexed { pos, btnItem ->
            val layoutPopupButton = LayoutInflater.from(context).inflate(R.layout.layout_save_type_menu_list_item, layoutPopup, false) as LinearLayout
            // The name in the tag is how onClick maps a tapped row back to its item and BtnType.
            layoutPopupButton.tag = btnItem.name
            layoutPopupButton.setOnClickListener(this)

            // With a single item, only the first-button background is used, because pos == 0 is
            // checked first.
            if (pos == 0) {
                layoutPopupButton.setBackgroundResource(R.drawable.selector_popup_menu_first_button_background)
            } else if (pos == this.btnItems!!.size - 1) {
                layoutPopupButton.setBackgroundResource(R.drawable.selector_popup_menu_last_button_background)
            } else {
                layoutPopupButton.setBackgroundResource(R.drawable.selector_popup_menu_button_background)
            }

            // count and limit are used as a string resource id and a drawable resource id.
            layoutPopupButton.findViewById<TextView>(R.id.textView).setText(btnItem.count)
            val imageView = layoutPopupButton.findViewById<ImageView>(R.id.imageView)
            imageView.setImageResource(btnItem.limit)
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

            layoutPopup.addView(layoutPopupButton, LinearLayout.LayoutParams(SizeUtils.dp2px(100f), SizeUtils.dp2px(44f)))
        }

        // Measuring with 0 (UNSPECIFIED) yields the natural size used by the show offsets. For
        // example, a 300px-wide, 264px-tall popup beside an 80px view gives x = -(300 + 20) = -320
        // and y = -(132 + 40) = -172.
        layoutPopup.measure(0, 0)
        this.measuredWidth = layoutPopup.measuredWidth
        this.measuredHeight = layoutPopup.measuredHeight
        popupWindow = PopupWindow(layoutPopup, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        popupWindow?.apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            animationStyle = R.style.popupwindow_anim
        }
    }

    fun setBtnItems(btnItems: ArrayList<NamedRecord>) {
        this.btnItems = btnItems
        initPopupWindow()
        applySelectedItem()
    }

    private fun applySelectedItem() {
        // An out-of-range selectIndex resets the save type to Topography and uses its ordinal as
        // the index, so the items must follow SaveType order.
        try {
            btnItems!!.run { setIconResource(get(selectIndex).limit) }
        } catch (e: Exception) {
            // Fall back to the topography save type
            SavePointType.setCurrentSaveType(SavePointType.SaveType.Topography)
            btnItems!!.run { setIconResource(get(SavePointType.getCurrentSaveType().ordinal).limit) }
        }
    }

    fun setSelectIndex(selectIndex: Int) {
        this.selectIndex = selectIndex
        applySelectedItem()
    }

    override fun onClick(v: View) {
        val type = v.tag as String?
        popupWindow!!.dismiss()
        // If no name matches, the selection and icon stay unchanged.
        for (pos in btnItems!!.indices) {
            if (TextUtils.equals(btnItems!![pos].name, type)) {
                setSelectIndex(pos)
                break
            }
        }
        // valueOf throws if the tag is not the exact name of a BtnType constant.
        listener?.onTypeSelected(MapCoverItemManager.BtnType.valueOf(type!!))
    }

    fun dismissPopup() {
        popupWindow!!.dismiss()
    }

    fun setMenuSelectListener(listener: MenuSelectListener?) {
        this.listener = listener
    }

    interface MenuSelectListener {
        fun onTypeSelected(type: MapCoverItemManager.BtnType?)
    }
}
