/*
 * Shows and edits one loop (repeat) measurement record for the current project and offers
 * shortcuts to the scheduled-measurement and data-record screens. Each onResume reloads the record
 * through the track record DAO, using the current project's loopId, and fills the form. Plus/minus
 * buttons change the loop count and the measurement-back value within 1 to 99. A date picker
 * rewrites the start-time text. The confirm item copies every form field back into the loaded
 * record and saves it through the same DAO.
 */
package com.garnovex.bradelio.monitor.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.library.util.ConverterUtils
import com.garnovex.library.util.StringUtil
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.base.Checkable2
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.FragmentMonitorLoopSettingBinding
import com.garnovex.bradelio.monitor.activity.MonitorDataActivity
import com.garnovex.bradelio.monitor.activity.PeriodicListActivity
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager
import com.garnovex.bradelio.monitor.view.DateTimePickerDialog
import com.garnovex.utils.`object`.NumberParser
import com.garnovex.bradelio.monitor.database.entity.LoopBean

/**
 * 循环设置
 */
class LoopSettingsFragment: BaseBindingFragment<FragmentMonitorLoopSettingBinding>(), Checkable2 {
    companion object {
        fun newInstance() = LoopSettingsFragment()
    }

    /**
     * Record loaded in onResume and changed in place on confirm; null when no record matches, in
     * which case the field assignments on save are skipped.
     */
    private var loopEntity: LoopBean? = null

    /**
     * The attachToParent argument is ignored; the binding is always inflated without attaching to
     * the container.
     */
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMonitorLoopSettingBinding {
        return FragmentMonitorLoopSettingBinding.inflateViewWithParent(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reloads stored values and
        // discards unsaved edits in the form.
        loopEntity = MonitorDatabaseManager.getTrackRecordDao()?.findByLoopId(MonitorDatabaseManager.curProjectEntity?.loopId)
        binding.tvCurrentLoop.text = ConverterUtils.toString(loopEntity?.currentLoop)
        binding.etLoopTimes.setText(ConverterUtils.toString(loopEntity?.loopTimes))
        binding.etInterval.setText(ConverterUtils.toString(loopEntity?.interval))
        binding.etMeasBack.setText(ConverterUtils.toString(loopEntity?.measBack))
        // The start-time label is left unchanged when the record has no start time.
        if (loopEntity?.startTime!= null) {
           binding.tvStartTime.text = StringUtil.getCurrentLocationDataTime("yyyy-MM-dd HH:mm", loopEntity?.startTime ?: System.currentTimeMillis())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAddTime.setOnClickListener { onLoopIncreaseClick(it) }
        binding.btnSubTime.setOnClickListener { onLoopDecreaseClick(it) }
        binding.btnStartTime.setOnClickListener { onLocationTimeClick(it) }
        binding.btnSubMeasBack.setOnClickListener { onMeasBackDecreaseClick(it) }
        binding.btnAddMeasBack.setOnClickListener { onMeasBackIncreaseClick(it) }
        binding.bottomLayout.setOnItemClickListener { view, position -> onLoopItemClick(view, position) }
    }

    /**
     * 循环次数增加
     */
    private fun onLoopIncreaseClick(view: View) {
        // An empty field counts as 0, so the first tap shows 1.
        var runCount = if (TextUtils.isEmpty(binding.etLoopTimes.text.toString())) "0" else binding.etLoopTimes.text.toString()
        runCount = (runCount.toInt() + 1).toString()
        // At 99 the next tap computes 100, shows the limit toast and leaves the field at 99.
        if (runCount.toInt() > 99) {
            ToastUtils.showShort(getString(R.string.monitorMost99Loop))
            return
        }
        binding.etLoopTimes.setText(runCount)
    }

    /**
     * 循环次数减小
     */
    private fun onLoopDecreaseClick(view: View) {
        // An empty field counts as 2, so the first tap shows 1, the smallest value allowed.
        var runCount = if (TextUtils.isEmpty(binding.etLoopTimes.text.toString())) "2" else binding.etLoopTimes.text.toString()
        runCount = (runCount.toInt() - 1).toString()
        // At 1 the next tap computes 0, which is rejected, so the field stays at 1.
        if (runCount.toInt() < 1) {
            ToastUtils.showShort(getString(R.string.monitorLeast1Loop))
            return
        }
        binding.etLoopTimes.setText(runCount)
    }

    /**
     * 开始时间
     */
    private fun onLocationTimeClick(view: View) {
        // Seeds the picker with the saved start time, or with the current time when there is none,
        // in the same pattern that the save step parses back.
        val currentLocationDataTime = StringUtil.getCurrentLocationDataTime("yyyy-MM-dd HH:mm", loopEntity?.startTime ?: System.currentTimeMillis())
        val dialog = DateTimePickerDialog(currentLocationDataTime)
        dialog.dateCallback = (object : DateTimePickerDialog.DateSelectListener{
            override fun onDateSelected(dateStr: String?) {
                // Only the label changes here; the record takes the new time only when confirm
                // parses this text.
                binding.tvStartTime.text = dateStr
            }

        })
        dialog.isCancelable = false//点击周边不会消失
        dialog.show(childFragmentManager,"new")
    }

    /**
     * 监测返回减小
     */
    private fun onMeasBackDecreaseClick(view: View) {
        // An empty field becomes 1 with no subtraction; a field showing 1 would drop to 0, which
        // is rejected.
        var measBack = if (TextUtils.isEmpty(binding.etMeasBack.text.toString())) 1 else binding.etMeasBack.text.toString().toInt() - 1
        if (measBack < 1) {
            ToastUtils.showShort(getString(R.string.monitorLeast1Back))
            return
        }
        binding.etMeasBack.setText(measBack.toString())
    }

    /**
     * 监测返回增加
     */
    private fun onMeasBackIncreaseClick(view: View) {
        // An empty field starts at 1; a field showing 99 would reach 100, which is rejected.
        var measBack = if (TextUtils.isEmpty(binding.etMeasBack.text.toString())) 1 else binding.etMeasBack.text.toString().toInt() + 1
        if (measBack >= 100) {
            ToastUtils.showShort(getString(R.string.monitorMost99Back))
            return
        }
        binding.etMeasBack.setText(measBack.toString())
    }

    /**
     * 底部点击
     */
    private fun onLoopItemClick(view: View, position: Int) {
        // Positions other than 0, 4 and 5 are ignored.
        when (position) {
            0 -> {//确定
                // Loop count and interval are required; an empty measurement-back or start time
                // passes this check.
                if(TextUtils.isEmpty(binding.etLoopTimes.text.toString()) || TextUtils.isEmpty(binding.etInterval.text.toString())) {
                    ToastUtils.showShort(getString(R.string.input_tips))
                    return
                }
                val times = NumberParser.toInt(binding.etLoopTimes.text.toString())
                // Blocks counts of 0 or less typed by hand, which the plus/minus buttons alone
                // cannot produce.
                if (times.toInt() <= 0) {
                    ToastUtils.showShort(getString(R.string.monitorLeast1Loop))
                    return
                }
                // The current loop is read back from its read-only label, so the loaded value is
                // saved unchanged.
                loopEntity?.currentLoop = NumberParser.toInt(binding.tvCurrentLoop.text.toString()).toInt()
                loopEntity?.loopTimes = NumberParser.toInt(binding.etLoopTimes.text.toString()).toInt()
                loopEntity?.interval = NumberParser.toInt(binding.etInterval.text.toString()).toInt()
                // Parses the label text, which comes from onResume or the picker.
                loopEntity?.startTime = StringUtil.dateToStamp(binding.tvStartTime.text.toString())
                loopEntity?.measBack = NumberParser.toInt(binding.etMeasBack.text.toString()).toInt()
                val trackRecordDao = MonitorDatabaseManager.getTrackRecordDao()
                trackRecordDao?.saveLoop(loopEntity)
                ToastUtils.showShort(getString(R.string.correct_success))
            }
            4 -> {//定时测量
                // Opens the screen through the hosting activity, cast to BaseActivity.
                PeriodicListActivity.start(activity as BaseActivity)
            }
            5 -> {//测量数据记录
                MonitorDataActivity.start(activity as BaseActivity)
            }
        }
    }
}
