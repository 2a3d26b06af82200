/*
 * Lists the given LayerStatus rows in a full-width pop-up at the bottom of rootView, and taps flip
 * flags on those same objects in place. Each flip rebinds the rows and hands the whole list to
 * onApply, and dismissing hands it to onRefresh; with no listener set, flips still change the
 * objects but nothing is told.
 */
package com.garnovex.daldelin_cad.utils

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.PopupWindow
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.databinding.PopupwindowBottomBinding
import com.garnovex.daldelin_cad.databinding.PopupwindowListItemBinding
import layer.LayerStatus

/**
 * The drawing's layers in a pop-up at the bottom of the screen: each row shows its name and
 * switches it on or off, frozen or thawed, locked or unlocked. Every switch is applied at once
 * (onApply); closing the pop-up asks for a redraw (onRefresh).
 */
class LayerDialog(private val activity: Activity, private val layers: List<LayerStatus>) {

    /**
     * Both callbacks receive the dialog's own list, already changed, rather than only the rows
     * that were toggled.
     */
    interface OnLayerChangeListener {
        fun onApply(layerStatues: List<LayerStatus>)
        fun onRefresh(layerStatues: List<LayerStatus>)
    }

    private var listener: OnLayerChangeListener? = null

    fun setOnLayerChangeListener(listener: OnLayerChangeListener) {
        this.listener = listener
    }

    fun show(rootView: View, activity: Activity) {
        val binding = PopupwindowBottomBinding.inflate(activity.layoutInflater)
        binding.lvNavlist.adapter = LayerRows()
        // The last argument makes the pop-up focusable; every way it is dismissed triggers
        // onRefresh.
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setOnDismissListener { listener?.onRefresh(layers) }
        popup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
    }

    private inner class LayerRows : BaseAdapter() {
        override fun getCount(): Int = layers.size
        override fun getItem(position: Int): Any = layers[position]
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycled rows are rebound instead of inflated, and their click listeners are
            // replaced on each bind so they act on the layer now at that position.
            val row = if (convertView != null) PopupwindowListItemBinding.bind(convertView)
            else PopupwindowListItemBinding.inflate(activity.layoutInflater, parent, false)
            val layer = layers[position]
            row.tvName.text = layer.name
            row.imgEntity.setImageResource(if (layer.isOff) R.drawable.icon_layer_hide else R.drawable.icon_layer_show)
            row.imgFrozen.setImageResource(if (layer.isFrozen) R.drawable.icon_layer_freeze_on else R.drawable.icon_layer_freeze_off)
            row.imgLock.setImageResource(if (layer.isLocked) R.drawable.icon_lock else R.drawable.icon_unlock)
            // Each toggle flips one flag on the shared LayerStatus; for example, tapping an off
            // layer turns it on, and after the rebind its icon shows icon_layer_show.
            row.imgEntity.setOnClickListener { layer.isOff = !layer.isOff; changed() }
            row.imgFrozen.setOnClickListener { layer.isFrozen = !layer.isFrozen; changed() }
            row.imgLock.setOnClickListener { layer.isLocked = !layer.isLocked; changed() }
            return row.root
        }

        private fun changed() {
            // The icons are redrawn first, then the listener applies the new state.
            notifyDataSetChanged()
            listener?.onApply(layers)
        }
    }
}
