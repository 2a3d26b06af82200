package selvavia.linetype

import app.list.BindingViewHolder
import databinding.LineTypeItemBinding

/** One line type row of the line type list. */
class LineTypeViewHolder(binding: LineTypeItemBinding) : BindingViewHolder<LineTypeItemBinding>(binding)
