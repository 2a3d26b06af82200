/*
 * Options, title and control id come from the arguments Bundle that newInstance builds. Check
 * state lives in a BooleanArray created in onViewCreated with one slot per option. Each row is a
 * plain CheckBox whose listener writes into that array, and OK scans the array. Because the array
 * is rebuilt on each onViewCreated, a recreated dialog starts with every box unchecked, and the
 * unsaved listener field is null unless it is set again.
 */
package com.garnovex.customwidget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.customwidget.databinding.DialogCommonMultiListBinding
import com.garnovex.ui.dialog.BaseBindingDialog

/**
 * A titled list with a check box per option; OK reports the request code and the checked
 * indexes in list order, Cancel reports the cancel. Both close the dialog.
 */
class CommonMultiListDialog : BaseBindingDialog<DialogCommonMultiListBinding>() {

    interface onCustomDialogOptionListener {
        /**
         * controlId is the value passed to newInstance; selectedIndexes from this class is never
         * null but may be empty.
         */
        fun onPositive(controlId: Int, selectedIndexes: ArrayList<Int>?)

        fun onCancel()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_OPTIONS = "options"
        private const val KEY_CONTROL_ID = "controlId"

        @JvmStatic
        fun newInstance(title: String, options: ArrayList<String>, controlId: Int): CommonMultiListDialog =
            CommonMultiListDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putStringArrayList(KEY_OPTIONS, options)
                    putInt(KEY_CONTROL_ID, controlId)
                }
            }
    }

    private var listener: onCustomDialogOptionListener? = null

    fun setListener(listener: onCustomDialogOptionListener?) {
        this.listener = listener
    }

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): DialogCommonMultiListBinding =
        DialogCommonMultiListBinding.inflate(LayoutInflater.from(context), container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing options list gives an empty list and no rows.
        val options = args.getStringArrayList(KEY_OPTIONS) ?: arrayListOf()
        // Slot i holds the checked state of options[i]; every slot starts false.
        val checked = BooleanArray(options.size)
        binding.tvTitle.text = args.getString(KEY_TITLE)
        binding.rcvData.layoutManager = LinearLayoutManager(context)
        binding.rcvData.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(CheckBox(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val box = holder.itemView as CheckBox
                // Cleared first, so setting isChecked for this bind does not fire the listener
                // left from the holder's previous bind.
                box.setOnCheckedChangeListener(null)
                box.text = options[position]
                box.isChecked = checked[position]
                // Reads holder.adapterPosition when the box changes, not the bound position, so
                // the write goes to the holder's current slot.
                box.setOnCheckedChangeListener { _, isChecked -> checked[holder.adapterPosition] = isChecked }
            }

            override fun getItemCount(): Int = options.size
        }
        binding.tvEnter.setOnClickListener {
            val selected = ArrayList<Int>()
            // Example: with options A, B and C and both A and C ticked, the list is [0, 2].
            checked.forEachIndexed { index, isChecked -> if (isChecked) selected.add(index) }
            dismissAllowingStateLoss()
            listener?.onPositive(args.getInt(KEY_CONTROL_ID), selected)
        }
        binding.tvCancel.setOnClickListener {
            // Cancel requests the dismiss before calling the listener, the same order OK uses.
            dismissAllowingStateLoss()
            listener?.onCancel()
        }
    }
}
