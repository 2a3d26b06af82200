/*
 * Builds its rows once in onViewCreated from items plus an optional cancel row, and shows them in
 * a RecyclerView whose rows are plain TextViews created in code. Binding a row sets its text, sets
 * its colour when that colour is non-zero, and attaches a click handler that dismisses the dialog
 * before running the action.
 */
package com.garnovex.ui.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.customwidget.databinding.ItemUiDialogSingleChooseBinding

/**
 * A list of actions ("save", "don't save" ...), each in its own colour: a tap closes the dialog
 * and runs that action. An empty or null title hides the title row; a cancel text adds a last
 * row that only closes the dialog.
 */
open class ActionListDialog(
    private val title: String?,
    private val items: List<ActionItem>,
    private val cancelText: String?
) : BaseBindingDialog<ItemUiDialogSingleChooseBinding>() {

    open class ActionItem(val text: String, val color: Int, val action: () -> Unit)

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): ItemUiDialogSingleChooseBinding =
        ItemUiDialogSingleChooseBinding.inflate(LayoutInflater.from(context), container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layDialogTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.txtDialogTitle.text = title
        binding.imgCornerDialogEdit.visibility = View.GONE
        /**
         * The cancel row has colour 0, so it keeps the TextView's default colour, and its action
         * does nothing.
         */
        val rows = if (cancelText == null) items else items + ActionItem(cancelText, 0) {}
        binding.listDialogChoose.layoutManager = LinearLayoutManager(context)
        binding.listDialogChoose.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = TextView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt())
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
                return object : RecyclerView.ViewHolder(row) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = rows[position]
                val row = holder.itemView as TextView
                row.text = item.text
                // 0 means keep the default colour, so a colour whose int value is 0 cannot be
                // chosen.
                if (item.color != 0) row.setTextColor(item.color)
                row.setOnClickListener {
                    // dismissAllowingStateLoss does not throw when the activity's state is already
                    // saved; the action then runs while the dialog is already closing.
                    dismissAllowingStateLoss()
                    item.action()
                }
            }

            override fun getItemCount(): Int = rows.size
        }
    }
}
