package com.garnovex.daldelin.commonview.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.daldelin.databinding.ItemFeatureCodeButtonBinding
import com.garnovex.library.database.greendao.GraphLineEntity
import com.garnovex.library.features.CodeLibManager
import com.garnovex.library.features.SurveyCode

/**
 * The code grid of the survey-and-draw toolbar: one cell per code of the current code box, plus,
 * for a box that is not preset, a last empty cell that adds a code from the library in use.
 *
 * A tap on a code selects it (single mode) or ticks it (multiple mode); the listener then hears
 * onSearchChanged and reads filterText (the point code to use: the selected code, or the ticked
 * codes joined by a space in ticked order) and searchText (the selected code alone, "" in
 * multiple mode). The cell's more button opens the listener's popup for that code (delete, or
 * start/stop its line in a box whose codes join lines).
 */
class FeatureCodeAdapter : RecyclerView.Adapter<FeatureCodeAdapter.CodeHolder>() {

    interface Listener {
        fun onSearchChanged()
        fun onCodeSelected(codeName: String, layerName: String)
        fun onShowPopupWindow(anchorView: View, graphLineEntityList: List<GraphLineEntity>, position: Int, removeCode: String)
    }

    /** A code of the box: its index in the box (codeId), name (code) and layer. */
    data class SelectedCode(val codeId: Int, val code: String, val layer: String)

    private var activity: Activity? = null
    private var listener: Listener? = null
    private val codes = ArrayList<SurveyCode>()
    private var lines: List<GraphLineEntity> = emptyList()
    private var preset = true
    private var multiple = false
    private var autoMultiply = false
    private val checked = LinkedHashSet<Int>()

    var selectedPosition: Int = -1
        set(value) {
            val old = field
            field = value
            if (old in codes.indices) notifyItemChanged(old)
            if (value in codes.indices) notifyItemChanged(value)
        }

    fun init(activity: Activity) {
        this.activity = activity
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun updateList(list: List<SurveyCode>, preset: Boolean, lineList: List<GraphLineEntity>) {
        codes.clear()
        codes.addAll(list)
        this.preset = preset
        lines = lineList
        checked.retainAll(codes.indices.toSet())
        if (selectedPosition !in codes.indices) selectedPosition = -1
        notifyDataSetChanged()
    }

    fun setMultiple(multiple: Boolean) {
        this.multiple = multiple
        checked.clear()
        notifyDataSetChanged()
    }

    fun setAutoMultiply(autoMultiply: Boolean) {
        this.autoMultiply = autoMultiply
        notifyDataSetChanged()
    }

    val selectedItem: SelectedCode?
        get() = codes.getOrNull(selectedPosition)?.let { SelectedCode(selectedPosition, it.codeName ?: "", it.layer ?: "") }

    val filterText: String
        get() = if (multiple) {
            checked.mapNotNull { codes.getOrNull(it)?.codeName }.joinToString(" ")
        } else {
            codes.getOrNull(selectedPosition)?.codeName ?: ""
        }

    val searchText: String
        get() = if (multiple) "" else codes.getOrNull(selectedPosition)?.codeName ?: ""

    override fun getItemCount(): Int = codes.size + if (preset) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodeHolder =
        CodeHolder(ItemFeatureCodeButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CodeHolder, position: Int) {
        val b = holder.binding
        if (position >= codes.size) {
            b.layoutNormal.visibility = View.GONE
            b.layoutEmpty.visibility = View.VISIBLE
            b.rootLayout.setOnClickListener { showLibraryCodes(it) }
            return
        }
        val code = codes[position]
        b.layoutNormal.visibility = View.VISIBLE
        b.layoutEmpty.visibility = View.GONE
        b.tvNumber.text = (position + 1).toString()
        b.btnFeatureCodeButton.text = code.codeName
        b.checkBox.visibility = if (multiple) View.VISIBLE else View.GONE
        b.checkBox.isChecked = position in checked
        b.rootLayout.isSelected = !multiple && position == selectedPosition
        // In a box whose codes join lines, the cells whose line is being measured are marked.
        val line = lines.getOrNull(position)
        b.rootLayout.isActivated = autoMultiply && line != null && (line.complete == 0 || line.complete == 2)
        b.btnMore.visibility = if (preset) View.GONE else View.VISIBLE
        b.rootLayout.setOnClickListener { onCodeClick(holder.adapterPosition) }
        b.btnMore.setOnClickListener {
            val pos = holder.adapterPosition
            codes.getOrNull(pos)?.let { c -> listener?.onShowPopupWindow(b.rootLayout, lines, pos, c.codeName ?: "") }
        }
    }

    private fun onCodeClick(position: Int) {
        if (position !in codes.indices) return
        if (multiple) {
            if (!checked.remove(position)) checked.add(position)
            notifyItemChanged(position)
        } else {
            selectedPosition = position
        }
        listener?.onSearchChanged()
    }

    /** Library codes in a popup under the empty cell; the one picked is added to the box. */
    private fun showLibraryCodes(anchor: View) {
        val context = activity ?: anchor.context
        val popup = ListPopupWindow(context)
        val adapter = SurveyCodeAdapter(context)
        adapter.filter.filter("")
        popup.setAdapter(adapter)
        popup.anchorView = anchor
        popup.isModal = true
        popup.setOnItemClickListener { _, _, pos, _ ->
            adapter.getItem(pos).let { listener?.onCodeSelected(it.codeName ?: "", it.layer ?: "") }
            popup.dismiss()
        }
        popup.show()
    }

    class CodeHolder(val binding: ItemFeatureCodeButtonBinding) : RecyclerView.ViewHolder(binding.root)
}
