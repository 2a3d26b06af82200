/*
 * Passes the binding's root view to RecyclerView.ViewHolder and keeps the binding in a
 * reassignable property.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 使用视图绑定创建 [ViewHolder]。
 */
abstract class BindingViewHolder<VB : ViewBinding>(vb: VB) : RecyclerView.ViewHolder(vb.root) {
    var binding = vb
}
