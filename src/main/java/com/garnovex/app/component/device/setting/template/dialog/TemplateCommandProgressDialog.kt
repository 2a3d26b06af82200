/*
 * Keeps an ordered list of command keys and a map from each key to its state. Callers push states
 * with updateCommandState, and the adapter redraws every row from these two structures.
 * setCommands resets a run and showCompleted ends it. Each row shows the label from
 * CommandResourceMaps, or the raw key when the map has no label for it.
 */
package com.garnovex.app.component.device.setting.template.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.binding.CmdExeItemBinding
import com.garnovex.app.component.device.R
import com.garnovex.app.component.device.setting.template.deviceenum.CommandResourceMaps

/**
 * The progress of a template's commands being sent to the receiver: one row per command with its
 * state (-1 waiting, 1 sending, 2 retrying, 0 done, 3 failed). Not cancelable while the commands run.
 */
class TemplateCommandProgressDialog : DialogFragment() {
    /**
     * Row order is the order of this list. Keys also serve as identities, so two equal keys share
     * one state and one map entry.
     */
    private val commands = ArrayList<String>()
    private val states = HashMap<String, Int>()
    private var title: TextView? = null
    private val adapter = RowAdapter()

    init {
        // Set at construction, so the dialog cannot be dismissed by back or outside taps until
        // showCompleted allows it.
        isCancelable = false
    }

    /** The commands to show, in the order they are sent; all start as waiting. */
    fun setCommands(keys: List<String>) {
        commands.clear()
        commands.addAll(keys)
        states.clear()
        // Clearing the map makes stateOf return -1 for every key, and -1 is bound as waiting.
        adapter.notifyDataSetChanged()
    }

    fun stateOf(cmd: String): Int = states[cmd] ?: -1

    fun updateCommandState(cmd: String, state: Int) {
        // A key not passed to setCommands is appended, so its row appears after all the listed
        // ones.
        if (!commands.contains(cmd)) commands.add(cmd)
        states[cmd] = state
        adapter.notifyDataSetChanged()
    }

    /** The run is over: the title says so and the dialog may be closed. */
    fun showCompleted() {
        // When the view is gone, title is null and the text change is skipped, but the dialog
        // still becomes cancelable.
        title?.setText(R.string.sthlib_app_template_applied)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.sthlib_app_dialog_template_command_progress, container, false)
        title = root.findViewById(R.id.tvProgressTitle)
        val list = root.findViewById<RecyclerView>(R.id.rvCommands)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the dialog from holding a destroyed view. showCompleted
        // copes with the null.
        title = null
    }

    private class Row(val binding: CmdExeItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class RowAdapter : RecyclerView.Adapter<Row>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(CmdExeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = commands.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val cmd = commands[position]
            holder.binding.firstText.text = CommandResourceMaps.commandResourceMap[cmd] ?: cmd
            holder.binding.secondText.setText(
                when (stateOf(cmd)) {
                    0 -> R.string.sthlib_app_cmd_state_done
                    1 -> R.string.sthlib_app_cmd_state_sending
                    2 -> R.string.sthlib_app_cmd_state_retrying
                    3 -> R.string.sthlib_app_cmd_state_failed
                    else -> R.string.sthlib_app_cmd_state_waiting
                }
            )
        }
    }
}
