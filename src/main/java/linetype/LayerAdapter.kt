/*
 * Binds each layer record to a row that shows its name, colour, hidden, locked and frozen icons
 * and line type name. Taps on the row's controls go to the single listener. A toggle tap passes
 * the state the layer should take and then rebinds the row, so the row shows the record as the
 * listener left it. The line type, line weight and colour taps only report the row and its record.
 */
package linetype

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.list.BaseListAdapter
import app.list.BindingViewHolder
import com.garnovex.cadx.LayerTableRecord
import com.garnovex.cadx.LineTypeTableRecord
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.databinding.ItemLayerListBinding

/**
 * The drawing's layers, one row each: name, colour, visibility, lock, freeze and line type. A
 * row's control reports its change to the listener, which edits the record.
 */
class LayerAdapter : BaseListAdapter<LayerTableRecord>() {
    /**
     * Null until set; toggle taps then only rebind their row.
     */
    private var listener: LayerItemListener? = null

    fun setListener(listener: LayerItemListener?) {
        this.listener = listener
    }

    /** The row of a layer whose line type was changed shows the new one. */
    fun updateLineType(position: Int, lineType: LineTypeTableRecord) {
        // Rebinding is enough, because onBindViewHolder reads the layer's line type name again.
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewBinding> =
        object : BindingViewHolder<ItemLayerListBinding>(
            ItemLayerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {}

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewBinding>, position: Int) {
        val item = data[position]
        val binding = holder.binding as ItemLayerListBinding
        binding.textLayerName.text = item.name
        binding.imgButtonStyle.setBackgroundColor(Color.rgb(item.color().red().toInt(), item.color().green().toInt(), item.color().blue().toInt()))
        binding.cbButtonDisplay.setImageResource(if (item.isHidden) R.drawable.icon_layer_hide else R.drawable.icon_layer_show)
        binding.cbButtonLock.setImageResource(if (item.isLocked) R.drawable.icon_lock else R.drawable.icon_unlock)
        binding.cbButtonFreeze.setImageResource(if (item.isFrozen) R.drawable.icon_layer_freeze_on else R.drawable.icon_layer_freeze_off)
        // When no line type is found, the button shows empty text.
        binding.btnLineType.text = cad.openLineType(item)?.name ?: ""
        // Listeners are set on every bind, which replaces those of the item a recycled row showed
        // before. The position is read at tap time because rows can move after binding.
        binding.cbButtonDisplay.setOnClickListener {
            // The current hidden flag is the new visibility: a hidden layer (true) is asked to
            // become visible.
            listener?.onVisibilityChanged(item.isHidden, holder.bindingAdapterPosition, item)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        binding.cbButtonLock.setOnClickListener {
            // Lock and freeze pass the negated flag, which is the state the tap asks for.
            listener?.onLockChanged(!item.isLocked, holder.bindingAdapterPosition, item)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        binding.cbButtonFreeze.setOnClickListener {
            listener?.onFreezeChanged(!item.isFrozen, holder.bindingAdapterPosition, item)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        binding.btnLineType.setOnClickListener { listener?.onLineTypeClick(holder.bindingAdapterPosition, item) }
        binding.btnLineWeight.setOnClickListener { listener?.onLineWeightClick(holder.bindingAdapterPosition, item) }
        binding.llButtonStyle.setOnClickListener { listener?.onColorClick(holder.bindingAdapterPosition, item) }
    }
}
