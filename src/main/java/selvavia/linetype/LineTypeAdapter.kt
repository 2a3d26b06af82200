/*
 * Shows line types as list rows. A LineTypeTableRecord row shows its name and, if it has one, its
 * description. The row whose name matches the stored selection is highlighted. Taps go to a
 * SelectionListener. The selection changes only through setSelectedItem, and nothing here rebinds
 * rows, so a caller must set the selection and then refresh the list to move the highlight.
 */
package selvavia.linetype

import androidx.viewbinding.ViewBinding
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.list.BaseListAdapter
import app.list.BindingViewHolder
import com.garnovex.cadx.LineTypeTableRecord
import databinding.LineTypeItemBinding

class LineTypeAdapter<T> : BaseListAdapter<T>() {
    /**
     * Compared by record name, not by identity, when rows are bound.
     */
    private var selectedItem: T? = null
    private var listener: SelectionListener<T>? = null

    private fun notifyItemClick(propertyPos: Int, newSelected: T, view: View?) {
        listener?.let {
            it.onItemSelected(propertyPos, newSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewBinding> {
        return LineTypeViewHolder(LineTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewBinding>, position: Int) {
        val item = data[position]
        val binding = holder.binding as LineTypeItemBinding

        val isNewProperty = item is LineTypeTableRecord
        if (isNewProperty) {
            binding.nameText.text = (item as LineTypeTableRecord).name
            // An empty description hides its row. The other branch sets VISIBLE again because
            // recycled views may still be hidden.
            if (item.comments().isEmpty()) {
                binding.commentText.visibility = View.GONE
            } else {
                binding.commentText.text = "描述: ${item.comments()}"
                binding.commentText.visibility = View.VISIBLE
            }
        }

        // True only when both the selection and the item are records with equal names; a null
        // selection never matches.
        val isNewPropertyAndEquals = (selectedItem is LineTypeTableRecord && isNewProperty) &&
                (selectedItem as LineTypeTableRecord).name == (item as LineTypeTableRecord).name

        if (isNewPropertyAndEquals) {
            // Both branches set a background, so a recycled row never keeps an old highlight.
            binding.root.setBackgroundColor(Color.parseColor("#33ffd900"))
        } else {
            binding.root.setBackgroundColor(Color.WHITE)
        }

        binding.root.setOnClickListener {
            // Passes the position taken when the row was bound, together with its item.
            notifyItemClick(position, item, it)
        }
    }

    fun setSelectedItem(item: T) {
        selectedItem = item
    }

    /**
     * Passing null stops click notifications.
     */
    fun setListener(listener: SelectionListener<T>?) {
        this.listener = listener
    }
}
