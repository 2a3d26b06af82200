/*
 * Takes all its data through constructor parameters held in vals, not through arguments, and draws
 * the list from them each time onViewCreated runs. An optional icons list, set only by the
 * secondary constructor, adds a leading drawable to each row. When icons are set, a tap calls the
 * listener's second onChooseItem after the first. selectedIndex ticks one row and is the scroll
 * target when it is a valid index.
 */
package com.garnovex.customwidget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.customwidget.databinding.ItemCommonSingleDialogChooseBinding
import com.garnovex.customwidget.databinding.ItemUiDialogSingleChooseBinding
import com.garnovex.ui.dialog.BaseBindingDialog

/**
 * A titled list of items, the current one ticked; tapping an item reports its position and text
 * and closes the dialog. With canInput an edit icon in the title hands over to onInput (a typed
 * value) instead.
 */
open class CommonSingleChooseDialog2 @JvmOverloads constructor(
    private val title: String,
    private val items: List<String>,
    private val selectedIndex: Int,
    private val canInput: Boolean,
    private val listener: ISingleChooseListener?,
    private val onInput: (() -> Unit)? = null,
    private val requestCode: Int = 0
) : BaseBindingDialog<ItemUiDialogSingleChooseBinding>() {

    /** Row icons (drawable ids, one per item); a tap also reports the row's icon id. */
    private var icons: List<Int>? = null

    /**
     * Same as the primary constructor plus icons; icons needs at least items.size entries, because
     * rows index it by position.
     */
    constructor(
        title: String, items: List<String>, icons: List<Int>, selectedIndex: Int, canInput: Boolean,
        listener: ISingleChooseListener?, onInput: (() -> Unit)?, requestCode: Int
    ) : this(title, items, selectedIndex, canInput, listener, onInput, requestCode) {
        this.icons = icons
    }

    interface ISingleChooseListener {
        fun onChooseItem(position: Int, result: String)

        /**
         * The default does nothing, so listeners that need only the text override just the first
         * method.
         */
        fun onChooseItem(position1: Int, position2: Int) {}
    }

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): ItemUiDialogSingleChooseBinding =
        ItemUiDialogSingleChooseBinding.inflate(LayoutInflater.from(context), container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtDialogTitle.text = title
        // The click listener is set even when the icon is hidden, but a GONE view cannot be
        // tapped.
        binding.imgCornerDialogEdit.visibility = if (canInput) View.VISIBLE else View.GONE
        binding.imgCornerDialogEdit.setOnClickListener {
            // The dismiss is requested before onInput runs; when onInput is null, the icon just
            // closes the dialog.
            dismissAllowingStateLoss()
            onInput?.invoke()
        }
        binding.listDialogChoose.layoutManager = LinearLayoutManager(context)
        binding.listDialogChoose.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = ItemCommonSingleDialogChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(row.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = ItemCommonSingleDialogChooseBinding.bind(holder.itemView)
                row.txtChooseItemTile.text = items[position]
                // The checkbox only shows selectedIndex; taps are handled by the row's click
                // listener.
                row.cbItemCheck.isChecked = position == selectedIndex
                icons?.let { row.txtChooseItemTile.setCompoundDrawablesWithIntrinsicBounds(it[position], 0, 0, 0) }
                holder.itemView.setOnClickListener {
                    listener?.onChooseItem(position, items[position])
                    // Example: with icons [a, b], tapping row 1 calls onChooseItem(1, items[1])
                    // and then onChooseItem(1, b).
                    icons?.let { listener?.onChooseItem(position, it[position]) }
                    dismissAllowingStateLoss()
                }
            }

            override fun getItemCount(): Int = items.size
        }
        // The items.indices check rejects -1 and indexes past the end, e.g. 5 for a 5-item list.
        if (selectedIndex in items.indices) {
            binding.listDialogChoose.scrollToPosition(selectedIndex)
        }
    }
}
