/*
 * One MoreMenuAdapter feeds a four-column grid. setData points it at a block and at that block's
 * moreChildren list. The adapter's item callback edits the same lists of the model.
 */
package com.garnovex.ui.drawer.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.ui.drawer.adapter.MoreMenuAdapter
import com.garnovex.ui.drawer.model.MenuBlockModel
import com.garnovex.ui.drawer.model.MenuChildModel

/**
 * The "more" grid of an editable block: the entries not yet in the block. Tapping one moves it
 * into the block and tells the add listener.
 */
class MenuEditMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    fun interface OnMenuChildClickListener {
        fun onMenuChildClick(blockModel: MenuBlockModel, item: MenuChildModel)
    }

    abstract class OnAddListener {
        abstract fun onAdd(blockModel: MenuBlockModel, item: MenuChildModel)
    }

    private val moreAdapter = MoreMenuAdapter(context)
    private var onAddListener: OnAddListener? = null

    init {
        layoutManager = GridLayoutManager(context, 4)
        adapter = moreAdapter
        // By the time onAdd runs, the item has already left moreChildren and been appended to the
        // end of children.
        moreAdapter.setListener { block, item ->
            block.moreChildren.remove(item)
            block.children.add(item)
            onAddListener?.onAdd(block, item)
        }
    }

    /**
     * Null removes the listener; the item still moves between the model lists without one.
     */
    fun setOnAddListener(listener: OnAddListener?) {
        onAddListener = listener
    }

    fun setData(blockModel: MenuBlockModel) {
        moreAdapter.setModel(blockModel)
        moreAdapter.setDatas(blockModel.moreChildren)
        moreAdapter.notifyDataSetChanged()
    }
}
