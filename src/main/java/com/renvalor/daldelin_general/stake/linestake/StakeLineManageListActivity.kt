/*
 * Mirrors LineStakeManage's lines into a local list that backs a RecyclerView, and tracks one
 * selected row index. Each change goes to LineStakeManage first; saveDefaultSkeleton then stores
 * it, and reload rebuilds the local list, which nothing else edits. Add and edit share one result
 * launcher that applies the form's LineStakeParam. Import uses a second launcher that saves only
 * on success but reloads either way. Staking out sets the manager's current index, starts the mode
 * screen and closes this list.
 */
package com.renvalor.daldelin_general.stake.linestake

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garnovex.curvelib.tagPolylineItem
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.daldelin.databus.SurveyDataBus
import com.garnovex.daldelin.stake.LineStakeManage
import com.garnovex.daldelin.stake.LineStakeParam
import com.garnovex.daldelin.stake.SurveyStakeManage
import com.garnovex.daldelin.survey.setting.SurveySettingTabs
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.util.ConverterUtils
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.ActivityStakeLineManageListBinding
import com.renvalor.daldelin_general.databinding.StakeLineListItemBinding
import com.renvalor.daldelin_general.stake.StakeSettingActivity
import com.renvalor.daldelin_general.stake.linestake.imp.LineStakeImportSettingActivity
import com.renvalor.daldelin_general.stake.linestake.setting.LineStakeModeSettingActivity
import com.renvalor.daldelin_general.stake.linestake.setting.LineStakeSettingFragment
import config.AppConfig
import java.util.Locale

/**
 * The stakeout lines (LineStakeManage, kept in the project's default skeleton file): one is
 * chosen and staked out; lines are added (with optional parallel lines) and edited on the line
 * form, deleted, or imported from a file (the title bar's option button).
 */
@Route(path = "/general/stake/linestake/StakeLineManageListActivity")
class StakeLineManageListActivity : BaseViewBindingActivity<ActivityStakeLineManageListBinding>() {

    /**
     * Filled only by reload. Row positions equal the manager's indices only while every item reads
     * successfully.
     */
    private val lines = ArrayList<tagPolylineItem>()
    /**
     * Selected row, or -1 for none. reload resets it to -1 when it falls past the end.
     */
    private var selected = -1
    private val adapter = LineAdapter()
    /**
     * A cancelled form, or a result without a parameter, changes nothing.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            StakeoutManagerLineFileAddActivity.getResultParam(result.data)?.let(::applyLine)
        }
    }
    /**
     * The skeleton is saved only on RESULT_OK, but the list is reloaded after any return from the
     * import screen.
     */
    private val importLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            SurveyStakeManage.getInstance().saveDefaultSkeleton()
        }
        reload()
    }

    override fun initViewBinding() = ActivityStakeLineManageListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        val bar = binding.bottomButtonBar
        bar.addButton?.setOnClickListener { addLine() }
        // Edit, delete and stake act on the selected row; with none, hasSelection shows a tip
        // instead.
        bar.editButton?.setOnClickListener { if (hasSelection()) editLine(selected) }
        bar.deleteButton?.setOnClickListener { if (hasSelection()) deleteLine(selected) }
        bar.settingButton?.setOnClickListener { openSettings() }
        bar.sureButton?.setOnClickListener { if (hasSelection()) stakeLine(selected) }
        // Starts on the manager's current line; it is set before reload so that an index past the
        // end gets cleared.
        selected = LineStakeManage.getInstance().currentIndex
        reload()
    }

    /** Import: the line import screen adds its lines to the line list. */
    override fun onOptionsButtonClick() {
        importLauncher.launch(Intent(this, LineStakeImportSettingActivity::class.java))
    }

    private fun reload() {
        val manage = LineStakeManage.getInstance()
        lines.clear()
        // Each index is read into a new tagPolylineItem. An index whose read fails is skipped,
        // which shifts the later rows away from the manager's indices.
        for (i in 0 until manage.polylineCount) {
            val item = tagPolylineItem()
            if (manage.getPolylineItem(i, item)) {
                lines.add(item)
            }
        }
        // For example, a selection of 5 after the list shrinks to 3 lines becomes -1; a selection
        // of -1 stays as it is.
        if (selected >= lines.size) {
            selected = -1
        }
        adapter.notifyDataSetChanged()
        binding.pointCountTv.text = lines.size.toString()
        binding.emptyView.visibility = if (lines.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun hasSelection(): Boolean {
        // Also rejects -1, which lies outside 0 until size.
        if (selected in lines.indices) {
            return true
        }
        showTipsInfo(getString(R.string.line_stake_none_selected))
        return false
    }

    private fun addLine() {
        // The first line is named Line1; after that, the manager supplies the next name.
        val name = if (LineStakeManage.getInstance().polylineCount > 0) LineStakeManage.getInstance().nextLineName else "Line1"
        editLauncher.launch(StakeoutManagerLineFileAddActivity.createIntent(this, LineStakeParam.create(name)))
    }

    private fun editLine(index: Int) {
        val item = lines[index]
        // Opens the form with isAdd false and the row index as record id, which applyLine uses to
        // replace that row. A null name becomes empty, and mileage goes as four-decimal text, so
        // 12.5 becomes "12.5000".
        val param = LineStakeParam(false, index, item.name ?: "", mileageText(item.mileage),
            LineStakeParam.LineStakePointParam.fromStartItem(item),
            LineStakeParam.LineStakePointParam.fromEndItem(item), null, item.azimuth, item.length)
        editLauncher.launch(StakeoutManagerLineFileAddActivity.createIntent(this, param))
    }

    /** A new line (and its parallel lines) is added at the end; an edited one replaces its row. */
    private fun applyLine(param: LineStakeParam) {
        val manage = LineStakeManage.getInstance()
        val item = param.toPolylineItem(param)
        if (param.isAdd) {
            manage.addPolylineItem(item)
            // The new line, not its parallel lines, becomes the selection. With 3 lines already
            // present it is added at index 3, and selected becomes 4 - 1 = 3.
            selected = manage.polylineCount - 1
            // Parallel lines are appended after the new line, so they take the next indices.
            for (parallel in param.buildParallelLines()) {
                manage.addPolylineItem(parallel)
            }
        } else {
            manage.setPolylineItem(param.recordID, item)
            if (manage.currentIndex == param.recordID) {
                manage.setCurrentIndex(param.recordID)
            }
        }
        // Saved once after the whole change, parallel lines included, then reloaded.
        SurveyStakeManage.getInstance().saveDefaultSkeleton()
        reload()
    }

    private fun deleteLine(index: Int) {
        // Nothing is deleted unless OK is pressed; cancel leaves the list and the current line as
        // they were.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.line_stake_delete_confirm, lines[index].name))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val manage = LineStakeManage.getInstance()
                manage.deletePolylineItem(index)
                // The current index follows the deletion: deleting the current line clears it, and
                // a later current line moves down one. For example, deleting index 1 while index 3
                // is current makes the current index 2.
                if (manage.currentIndex == index) {
                    manage.clearCurrentIndex()
                } else if (manage.currentIndex > index) {
                    manage.setCurrentIndex(manage.currentIndex - 1)
                }
                // After a delete the selection is dropped, not moved to a neighbour.
                selected = -1
                SurveyStakeManage.getInstance().saveDefaultSkeleton()
                reload()
            }
            .show()
    }

    private fun openSettings() {
        // Shows only the line stake page; type 2 is the same kind LineStakeActivity passes for its
        // own settings.
        SurveySettingTabs.getInstance().clear()
            .addFragment(LineStakeSettingFragment().setStakeType(2), getString(R.string.StakeSetting))
        startActivity(Intent(this, StakeSettingActivity::class.java))
    }

    /**
     * The chosen line becomes the current stake line and goes through the line stake mode screen
     * (start mileage, stake by piles), which opens the stake screen (on the full-keyboard unit its
     * landscape host); a stake screen already open closes on the mode screen's setting event.
     */
    private fun stakeLine(index: Int) {
        // Set before the mode screen starts, and the same index is passed to it.
        LineStakeManage.getInstance().setCurrentIndex(index)
        SurveyDataBus.setPointName(lines[index].name)
        // the full-keyboard unit stakes lines in its landscape host, which the mode screen opens by this stake type
        if (DeviceFlags.isAirborneFullKeyBoard()) AppConfig.stakeType = TsSurveyStakeEnum.LINE_STAKE
        startActivity(LineStakeModeSettingActivity.newIntent(this, index))
        // This list is finished once the mode screen starts, so going back from there doesn't
        // return here.
        finish()
    }

    /**
     * Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
     */
    private fun mileageText(value: Double) = String.format(Locale.ENGLISH, "%.4f", value)

    private inner class LineAdapter : RecyclerView.Adapter<LineHolder>() {
        // Reads the activity's lines directly, so every change to them needs notifyDataSetChanged,
        // which reload and row taps call.
        override fun getItemCount() = lines.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LineHolder(StakeLineListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: LineHolder, position: Int) = holder.bind(position)
    }

    private inner class LineHolder(val row: StakeLineListItemBinding) : RecyclerView.ViewHolder(row.root) {
        init {
            // The D-pad key listener is attached once per holder, not on each bind.
            row.root.setOnKeyListener(DpadKeyListener(row))
        }

        fun bind(position: Int) {
            val item = lines[position]
            row.lineNameView.text = item.name
            row.pointTitle1.text = item.startName
            row.pointTitle2.text = ConverterUtils.getValueStringByConfig(item.startNorth)
            row.pointTitle3.text = ConverterUtils.getValueStringByConfig(item.startEast)
            row.pointTitle4.text = item.endName
            row.pointTitle5.text = ConverterUtils.getValueStringByConfig(item.endNorth)
            row.pointTitle6.text = ConverterUtils.getValueStringByConfig(item.endEast)
            row.pointTitle7.text = ConverterUtils.getValueStringByConfig(item.mileage)
            row.pointTitle8.text = ConverterUtils.getLengthFromMeterWithUnit(item.length)
            // Compares positions, not lines, so only the row at the selected index is highlighted.
            row.root.setBackgroundColor(if (position == selected) SELECTED_COLOUR else Color.TRANSPARENT)
            // A tap only moves the selection, and a full rebind repaints the old and new
            // highlight. Nothing is staked until the sure button is pressed.
            row.root.setOnClickListener {
                selected = position
                adapter.notifyDataSetChanged()
            }
        }
    }

    private companion object {
        /**
         * Background of the selected row; every other row is transparent.
         */
        val SELECTED_COLOUR = Color.rgb(0xCC, 0xE5, 0xFF)
    }
}
