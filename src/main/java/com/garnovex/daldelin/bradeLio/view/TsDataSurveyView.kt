package com.garnovex.daldelin.bradeLio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils
import com.garnovex.daldelin.databinding.LayoutTsDataSurveyViewBinding
import com.garnovex.daldelin.databinding.TsDataSurveyViewItemBinding

/**
 * The data panel of a total-station survey or stake screen: the point name, code, target height
 * and note to save under, and a list of values (title, value, unit) the screen shows, such as the
 * measured angles and distances or the offsets of a stakeout.
 */
class TsDataSurveyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** One shown value. */
    data class Item(val title: String, val value: String, val unit: String)

    private val binding = LayoutTsDataSurveyViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val items = ArrayList<Item>()

    init {
        orientation = VERTICAL
        // the values side by side, two to a row, so that the map and the buttons below keep their room
        binding.recyclerview.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerview.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = TsDataSurveyViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = TsDataSurveyViewItemBinding.bind(holder.itemView)
                item.tvTitle.text = items[position].title
                item.tvValue.text = items[position].value
                item.tvUnit.text = items[position].unit
            }

            override fun getItemCount() = items.size
        }
        // the target height typed is the one the next measurements use (as the other TS pages hand theirs on)
        binding.inputInfoBinding.tsHeightInput.doAfterTextChanged {
            if (!it.isNullOrBlank()) BradeLioUtils.setMeasuredHeight(it.toString())
        }
    }

    val pointName: String
        get() = binding.inputInfoBinding.pointNameInput.text?.toString().orEmpty()

    val pointCode: String
        get() = binding.inputInfoBinding.pointCodeInput.text?.toString().orEmpty()

    val pointNote: String
        get() = binding.inputInfoBinding.pointNoteInput.text?.toString().orEmpty()

    /** The target height entered, 0 when empty or not a number. */
    val targetH: Double
        get() = binding.inputInfoBinding.tsHeightInput.text?.toString()?.toDoubleOrNull() ?: 0.0

    fun setPointName(name: String?) {
        binding.inputInfoBinding.pointNameInput.setText(name.orEmpty())
    }

    fun setPointCode(code: String?) {
        binding.inputInfoBinding.pointCodeInput.setText(code.orEmpty())
    }

    fun setPointNote(note: String?) {
        binding.inputInfoBinding.pointNoteInput.setText(note.orEmpty())
    }

    fun setTargetH(value: String) {
        binding.inputInfoBinding.tsHeightInput.setText(value)
    }

    fun showPointNote(show: Boolean) {
        binding.inputInfoBinding.pointNoteLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The panel shows itself for the given screen (the values keep what was shown last). */
    fun showTool(activity: FragmentActivity) {
        visibility = View.VISIBLE
    }

    /** Replaces the shown values. */
    fun showItems(values: List<Item>) {
        items.clear()
        items.addAll(values)
        binding.recyclerview.adapter?.notifyDataSetChanged()
    }

    /** The value shown under the given title, or null. */
    fun valueOf(title: String): String? = items.firstOrNull { it.title == title }?.value
}
