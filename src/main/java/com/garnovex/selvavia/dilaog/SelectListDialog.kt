/*
 * Dialog that lists the given items in a vertical RecyclerView, marks an optional preselected
 * item, and hands the tapped item to a listener before closing itself. onCreateView lets the
 * parent build the binding, appends the title to the title view's existing text, then sets up the
 * adapter and only afterwards loads data, since initData needs the adapter to exist. The window
 * height is two thirds of the screen height.
 */
package com.garnovex.selvavia.dilaog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import selvavia.linetype.LineTypeAdapter
import selvavia.linetype.SelectionListener
import com.garnovex.ui.dialog.BaseBindingDialog

import databinding.SelectDialogBinding

class SelectListDialog<T>(
    private val dialogTitle: String,
    private val selectedItem: T? = null,
    private val data: List<T>
) : BaseBindingDialog<SelectDialogBinding>() {

    override fun initViewBinding(container: ViewGroup?, attachToParent: Boolean): SelectDialogBinding {
        return SelectDialogBinding.inflate(layoutInflater, container, attachToParent)
    }


    private lateinit var adapter: LineTypeAdapter<T>
    private lateinit var layoutManager: LinearLayoutManager
    private var itemClickListener: SelectionListener<T>? = null

    /**
     * 设置点击事件的接口
     */
    fun setItemClickListener(listener: SelectionListener<T>?) {
        itemClickListener = listener
    }

    override fun getWindowHeight(): Int {
        // Integer math truncates: a 1920 px screen gives 1920 * 2 / 3 = 1280 px.
        return ScreenUtils.getScreenHeight() * 2 / 3
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Appends rather than replaces, so any text the layout gives the title view stays as a
        // prefix.
        binding.titleView.text = binding.titleView.text.toString() + dialogTitle
        setupRecyclerView()
        initData()
        return view
    }

    /**
     * 初始化适配器和布局管理器
     */
    private fun setupRecyclerView() {
        adapter = LineTypeAdapter()
        layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager

        adapter.setListener(object : SelectionListener<T> {
            override fun onItemSelected(position: Int, item: T) {
                itemClickListener?.onItemSelected(position, item)
                // The outer listener runs first, then the dialog closes even when no listener was
                // set; allowing state loss keeps the dismiss from failing after state is saved.
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        selectedItem?.let {
            // Skipped when no selected item was given; the selection is set before the items are
            // loaded.
            adapter.setSelectedItem(it)
        }

        adapter.replaceAll(data)
    }


}
