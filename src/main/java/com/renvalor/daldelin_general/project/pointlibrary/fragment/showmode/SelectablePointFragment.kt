/*
 * Point fragment built on the list layout: it inflates PointModeListBinding for the base fragment.
 * It declares itself both the checkbox change listener and the adapter item click listener, so one
 * object receives both kinds of list event.
 */
package com.renvalor.daldelin_general.project.pointlibrary.fragment.showmode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam
import com.renvalor.daldelin_general.databinding.PointModeListBinding

/**
 * 带有多选功能的点列表，
 */
class SelectablePointFragment(param: PointLibraryParam) : BasePointShowFragment<PointModeListBinding>(param),
    CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Inflates the list layout with the inflater, container and attachToRoot flag passed in,
     * forwarded as they are.
     */
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): PointModeListBinding =
        PointModeListBinding.inflate(inflater, container, attachToRoot)

    /**
     * 复选框状态改变事件
     */
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        TODO("Not yet implemented")
    }

    override fun loadPoints(pointList: List<Any>) {
        TODO("Not yet implemented")
    }

    override fun switchMultiMode(enable: Boolean) {
        TODO("Not yet implemented")
    }

    override fun selectAll(enable: Boolean) {
        TODO("Not yet implemented")
    }
}
