/*
 * Binds a MenuBlockModel to the block layout: the title goes to a text view, and the children go
 * to an EditableMenuAdapter that lives as long as the view. The model is kept so the title-row
 * click can pass the current block. Edit mode is forwarded to the adapter.
 */
package com.garnovex.ui.drawer.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.ui.R
import com.garnovex.ui.drawer.adapter.EditableMenuAdapter
import com.garnovex.ui.drawer.model.MenuBlockModel

/** One drawer menu block: its title row and a four-column grid of its children. */
class MenuBlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val adapter = EditableMenuAdapter(context)
    private val tvTitle: TextView
    private val titleBlock: View
    private var model: MenuBlockModel? = null

    init {
        orientation = VERTICAL
        // Inflating with this view as root puts the layout inside it, so the findViewById calls
        // below find its children.
        View.inflate(context, R.layout.sthlib_ui_layout_menu_block, this)
        tvTitle = findViewById(R.id.tvTitle)
        titleBlock = findViewById(R.id.rlTitleBlock)
        findViewById<RecyclerView>(R.id.rcvMenu).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@MenuBlockView.adapter
        }
    }

    fun setMenuChildModel(model: MenuBlockModel) {
        this.model = model
        tvTitle.text = model.title
        adapter.setModel(model)
        // The adapter gets the block's own children list, followed by a full refresh.
        adapter.setDatas(model.children)
        adapter.notifyDataSetChanged()
    }

    fun setMenuClickListener(listener: MenuBlockModel.OnMenuClickListener?) {
        // The model is read at tap time, so the listener can be set before setMenuChildModel; a
        // tap with no model yet is ignored. Null removes the click handler.
        titleBlock.setOnClickListener(if (listener == null) null else View.OnClickListener {
            model?.let { listener.onMenuClick(it) }
        })
    }

    fun setEditMode(edit: Boolean) {
        adapter.setEditMode(edit)
    }
}
