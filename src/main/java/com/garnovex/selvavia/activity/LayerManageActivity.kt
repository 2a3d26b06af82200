/*
 * Shows the drawing's layers in a list and applies row edits back to each LayerTableRecord.
 * onCreate builds the adapter and registers this activity as its listener, then observes the view
 * model's layer data; each emission either refills the adapter or shows the state's message. Lock,
 * freeze and visibility toggles write straight onto the record. A line type tap observes the line
 * type list, opens a selection dialog, and writes the chosen type to both the record and the
 * adapter row.
 */
package com.garnovex.selvavia.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cad.openLineType
import cad.setLineType
import state.State as UiState
import linetype.LayerAdapter
import linetype.LayerItemListener
import selvavia.linetype.SelectionListener
import com.blankj.utilcode.util.ToastUtils
import databinding.ActivityLayerManageBinding
import com.garnovex.selvavia.dilaog.SelectListDialog
import com.garnovex.selvavia.viewmodel.LayerManagerViewModel
import com.garnovex.cadx.LayerTableRecord
import com.garnovex.cadx.LineTypeTableRecord
import com.garnovex.ui.activity.BaseViewBindingActivity

/**
 * Acts as the adapter's LayerItemListener, so every row callback arrives at the overrides below.
 */
class LayerManageActivity : BaseViewBindingActivity<ActivityLayerManageBinding>(), LayerItemListener {

    private lateinit var adapter: LayerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private val viewModel: LayerManagerViewModel by viewModels()

    override fun initViewBinding(): ActivityLayerManageBinding {

        return ActivityLayerManageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews must run first because onDataChanged uses the lateinit adapter, which would
        // throw if it were not yet set.
        initViews()
        initData()
    }


    private fun onDataChanged(result: UiState<List<LayerTableRecord>>) {

        // A state with data replaces the whole list; a state with null data shows its message as a
        // toast instead.
        result.data?.let {
            adapter.replaceAll(it)
        } ?: ToastUtils.showShort(result.message)

    }


    private fun initViews() {

        adapter = LayerAdapter()
        layoutManager = LinearLayoutManager(this)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager


        adapter.setListener(this)
    }


    private fun consumeResult(result: UiState<*>) {

        result.data ?: return


    }


    private fun onLineTypeClick(item: LayerTableRecord, position: Int, result: UiState<List<LineTypeTableRecord>>) {
        // Nothing happens until the line type list carries data.
        result.data ?: return

        // The layer's present line type goes to the dialog as its current value.
        val current = openLineType(item)

        showLineTypeDialog(current, result.data, object : SelectionListener<LineTypeTableRecord> {
            override fun onItemSelected(index: Int, newSelected: LineTypeTableRecord) {
                ToastUtils.showShort(newSelected.name)
                // The record is changed first, then the adapter row, so the list shows what the
                // record now holds.
                setLineType(item, newSelected)
                // the layer row that was clicked, not the index picked in the dialog
                adapter.updateLineType(position, newSelected)
            }
        })

    }


    private fun consumeEvent(result: UiState<*>) {

        result.data ?: return


    }


    private fun <T> showLineTypeDialog(current: T? = null, data: List<T>, listener: SelectionListener<T>) {

        val selectFragment = SelectListDialog("Line Type", current, data)
        selectFragment.setItemClickListener(listener)
        selectFragment.show(supportFragmentManager, "property")
    }


    private fun initData() {

        viewModel.getLayerData().observe(this) {
            onDataChanged(it)
        }

    }


    override fun onLockChanged(isLocked: Boolean, position: Int, item: LayerTableRecord) {

        // Only the record is updated here; the adapter is not told to redraw.
        item.setIsLocked(isLocked)
        ToastUtils.showShort("on $position click")
    }

    override fun onFreezeChanged(isFrozen: Boolean, position: Int, item: LayerTableRecord) {

        item.setIsFrozen(isFrozen)
        ToastUtils.showShort("on $position click")
    }

    override fun onLineTypeClick(position: Int, item: LayerTableRecord) {

        viewModel.getLineTypeList().observe(this) {
            onLineTypeClick(item, position, it)
        }

    }

    override fun onLineWeightClick(position: Int, item: LayerTableRecord) {

        viewModel.getLineWeightList().observe(this) {
            consumeEvent(it)
        }

    }

    override fun onColorClick(position: Int, item: LayerTableRecord) {

        viewModel.getColorList().observe(this) {
            consumeResult(it)
        }

    }

    override fun onVisibilityChanged(isVisible: Boolean, position: Int, item: LayerTableRecord) {

        // The record stores hidden rather than visible, so the flag is inverted: isVisible true
        // gives setIsHidden(false).
        item.setIsHidden(!isVisible)
        ToastUtils.showShort("on $position click")
    }


}
