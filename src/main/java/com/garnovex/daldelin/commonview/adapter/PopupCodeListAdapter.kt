package com.garnovex.daldelin.commonview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.garnovex.daldelin.databinding.ItemFeatureCodeListBinding
import com.garnovex.library.database.greendao.GraphCodeBoxEntity

/** Rows of the code box list popup: the box name, with a mark for boxes whose codes join lines. */
class PopupCodeListAdapter : BaseAdapter() {

    private val data = ArrayList<GraphCodeBoxEntity>()

    fun setData(list: List<GraphCodeBoxEntity>) {
        // The caller may pass the list it keeps filling, so data holds a copy of it.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): GraphCodeBoxEntity = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = (convertView?.tag as? ItemFeatureCodeListBinding)
            ?: ItemFeatureCodeListBinding.inflate(LayoutInflater.from(parent.context), parent, false).also { it.root.tag = it }
        val item = data[position]
        binding.tvContent.text = item.name
        binding.imageView.visibility = if (item.multiLine) View.VISIBLE else View.INVISIBLE
        return binding.root
    }
}
