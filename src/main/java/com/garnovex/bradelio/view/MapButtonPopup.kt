/*
 * Shows a vertical popup of map buttons next to an anchor view and passes taps to a listener. init
 * picks the items: map option, enlarge and reduce when AppConfig.isMapOptionEnabled() is true,
 * otherwise only enlarge and reduce. show() builds the popup with buildMenu when needed and places
 * it to the left of the anchor. onClick records the tapped index, closes the menu for the map
 * option and forwards the item name. show() has to run before anything else reads context or
 * popupWindow.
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
import app.entity.NamedRecord
import config.AppConfig
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.bradelio.R
import com.garnovex.bradelio.cover.CameraBtnType

/**
 * The menu is built from the context passed to show(), and built again when a later show()
 * passes a different context. Item changes alone do not rebuild it.
 */
@SuppressLint("StaticFieldLeak")
object MapButtonPopup : View.OnClickListener {
    /**
     * Row size in dp, used for each row's layout params and the show() offsets.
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
    private var listener: MapMenuListener? = null

    /**
     * This only takes effect when show() next builds the menu. Until then the views already exist
     * and are not rebuilt.
     */
    fun setButtonItems(btnItems: List<NamedRecord>) {
        this.btnItems = btnItems
    }


    init {
        // The !! lookups make object initialisation throw if buttonItems lacks any of the keys
        // needed by the branch taken.
        if (AppConfig.isMapOptionEnabled()) {
            val bS = arrayOf<NamedRecord>(
                MapCoverItemManager.buttonItems[CameraBtnType.mapOptionType]!!,
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapEnlarge.name]!!,
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapReduce.name]!!,
            )
            setButtonItems(bS.asList())
        } else {
            val bS = arrayOf<NamedRecord>(
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapEnlarge.name]!!,
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapReduce.name]!!,
            )
            setButtonItems(bS.asList())
        }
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
            view.tag = item.name
            view.setOnClickListener(this)
            // With two items, index 0 gets the first-row selector and index 1 the last-row one, so
            // the middle selector goes unused. With three items, index 1 gets it.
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
        // Unspecified specs give the natural size: 38 dp wide and 42 dp per row, so 126 dp for
        // three rows or 84 dp for two.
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
        // A showing window is dismissed first, then shown again at the new anchor.
        if (popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
        // With two rows at density 1, x = -(38 + 9) = -47 and y = -(42 + 21) = -63 relative to the
        // anchor's bottom-left corner.
        popupWindow!!.showAsDropDown(anchorView,
            -(measuredWidth + SizeUtils.dp2px(ICON_WIDTH) / 4),
            -(measuredHeight / 2 + SizeUtils.dp2px(ICON_HEIGHT) / 2))
    }

    override fun onClick(v: View) {
        val type = v.tag as String?
        for (i in btnItems?.indices!!) {
            // An unmatched tag leaves selectIndex unchanged.
            if (TextUtils.equals(btnItems!![i].name, type)) {
                setSelectIndex(i)
                break
            }
        }
        // The map option closes the menu, while enlarge and reduce leave it open for further taps.
        if (type == CameraBtnType.mapOptionType) {
            dismiss()
        }
        // The listener gets the tapped item's name from the row tag.
        listener?.onSelectMenu(type!!)
    }

    fun setListener(listener: MapMenuListener?) {
        this.listener = listener
    }

    /**
     * Receives the name of the tapped item.
     */
    interface MapMenuListener {
        fun onSelectMenu(type: String)
    }
}
