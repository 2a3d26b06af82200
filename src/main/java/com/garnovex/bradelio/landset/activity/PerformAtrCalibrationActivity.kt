/*
 * Runs a repeated ATR calibration on a robotic total station, logs each step in a scrolling list
 * and judges how far apart the results are. The activity registers a listener on
 * AtrCalibrationViewModel and starts the first run when the user presses the first bottom-bar
 * item. Each onCalibrated result is stored; until three results exist, the activity sets
 * changeFace and calls stopAllAsync, and the next run starts only when the motor-status observer
 * reports rotate_to_angle_success. After the third result, the max-minus-min range of each
 * component is checked against 200, and the bottom bar switches to finish, recalibrate and prism
 * type. AngleResult events update the two angle labels on the main thread.
 */
package com.garnovex.bradelio.landset.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnovex.customwidget.dialog.CommonSingleChooseDialog2
import com.garnovex.customwidget.dialog.CommonTipsDialog
import com.garnovex.device.bradelio.bean.BradeLioEnum
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.ActivitySettingsPerformAtrCalibrationBinding
import com.garnovex.bradelio.landset.viewmodel.AtrCalibrationViewModel
import com.garnovex.bradelio.monitor.manager.CollectMsgBean

import java.util.ArrayList
import java.util.Collections

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.garnovex.device.bradelio.data.AngleResult

class PerformAtrCalibrationActivity : BaseViewBindingActivity<ActivitySettingsPerformAtrCalibrationBinding>() {

    /**
     * Created in initView, so it is null only before onCreate has run.
     */
    private var msgAdapter: MsgAdapter? = null
    /**
     * Set after each intermediate result and read by onRobotMotorStatus, so a success status at
     * any other time does not start a run.
     */
    private var changeFace = false
    /**
     * True from the moment toggleCollectState starts a run until onStop or the final evaluation
     * clears it; it decides whether item 0 pauses/resumes or starts, and whether item 1 asks to
     * exit.
     */
    private var isMeasureAll = false
    private val centerCalibrationModel: AtrCalibrationViewModel by viewModels()
    /**
     * Starts at 1 and is reset to 1 on recalibrate; with a limit of 3, the first and second
     * results raise it to 2 and then 3, and the third result triggers evaluation.
     */
    private var centerCalibrationTimes = 1
    private val centerCalibrationLimitTimes = 3
    /**
     * Cleared only on recalibrate, so it holds the up to three results of the current cycle.
     */
    private val allCenterParameters = ArrayList<Pair<Int, Int>>()

    /**
     * Shows one message per row with alternating row colours and scrolls to the newest row on each
     * append.
     */
    inner class MsgAdapter : BaseQuickAdapter<CollectMsgBean, BaseViewHolder>(R.layout.layout_monitor_item_collect_msg) {
        override fun addData(data: CollectMsgBean) {
            super.addData(data)
            val itemCount = getData().size
            // The new size is one past the last index; layoutManager!! relies on initView having
            // set the manager before it binds this adapter.
            recyclerView.smoothScrollToPosition(itemCount)
            recyclerView.layoutManager!!.smoothScrollToPosition(recyclerView, null, itemCount)
        }

        override fun convert(helper: BaseViewHolder, item: CollectMsgBean) {
            val textView = helper.itemView.findViewById<TextView>(R.id.tvMsg)
            textView.text = item.msg
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Set on every bind because recycled rows keep their old colour; even positions (0, 2,
            // …) get the tint and odd ones get white.
            if (position % 2 != 0) {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFF1F5FB"))
            }

            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Tracks the first bottom item: PAUSE when idle or running (the item shows stop), CONTINUE
     * after a user pause, FINISH once the cycle is evaluated.
     */
    enum class CollectTypeEnum {
        PAUSE,
        CONTINUE,
        STOP,
        FINISH
    }

    private var collectTypeEnum = CollectTypeEnum.PAUSE
    /**
     * A list position is the prismType index stored in the view model, so prismType must be 0 or
     * 1.
     */
    private val prismList = arrayListOf(
        Utils.getApp().getString(R.string.cylindrical_prism),
        Utils.getApp().getString(R.string.small_prism)
    )

    override fun initViewBinding(): ActivitySettingsPerformAtrCalibrationBinding =
        ActivitySettingsPerformAtrCalibrationBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        isRegisterToEventBus = true
        super.onCreate(savedInstanceState)
        initView()
        // The listener is registered here, before any run can start, because runs begin only from
        // clicks or status events.
        enterCenterCalibration()

        // 观察状态
        BradeLioDeviceHelper.getInstance().facadeData.robotMotorStatue.observe(this) { statue ->
            onRobotMotorStatus(statue)
        }
    }

    override fun finish() {
        // Every exit through finish (items 0 and 5, or the exit dialog) stops a run that is still
        // in progress.
        centerCalibrationModel.stopCalibration()
        super.finish()
    }

    private fun initView() {
        binding.prismTypeText.text = prismList[centerCalibrationModel.prismType]
        binding.prismTypeTitleText.text = getString(R.string.prism_type) + ":"
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        msgAdapter = MsgAdapter()
        // Binding gives the adapter the RecyclerView that its addData scroll uses.
        msgAdapter?.bindToRecyclerView(binding.recyclerView)

        binding.bottomLinearLayout.setOnItemClickListener { view, position ->
            onItemClick(view, position)
        }
    }

    private fun enterCenterCalibration() {
        centerCalibrationModel.initObservers()
        centerCalibrationModel.setListener(object : AtrCalibrationViewModel.CalibrationListener {
            override fun onInitialParams(hor: Int, ver: Int) {
                updateTextView(getString(R.string.toolbox_atr_power_initial_params, hor, ver))
            }

            @SuppressLint("DefaultLocale")
            override fun onErrorComputed(error: Pair<Double, Double>) {
                updateTextView(
                    String.format(getString(R.string.toolbox_atr_power_2c_error), error.first, error.second)
                )
            }

            override fun onCalibrated(ver: Int, hor: Int) {
                updateTextView(getString(R.string.toolbox_atr_power_final_params, ver, hor))
                // Stored with ver first and hor second, the order in which the callback passes
                // them.
                allCenterParameters.add(Pair(ver, hor))

                lifecycleScope.launch {
                    // For example, the first result finds times 1 < 3 and raises it to 2, the
                    // second raises it to 3, and the third falls through to evaluation.
                    if (centerCalibrationTimes < centerCalibrationLimitTimes) {
                        centerCalibrationTimes++
                        delay(500)

                        changeFace = true
                        // After this, the next run waits for onRobotMotorStatus to see
                        // rotate_to_angle_success while changeFace is true.
                        TSDataObserveHelper.getInstance().stopAllAsync()
                    } else {
                        delay(1000)

                        // 计算极差
                        var horDaltaAngle = 0
                        var verDaltaAngle = 0
                        // Collections.max throws on an empty list; at this point the list always
                        // has at least the entry added above.
                        if (allCenterParameters.isNotEmpty()) {
                            val horList = ArrayList<Int>()
                            val verList = ArrayList<Int>()
                            for (item in allCenterParameters) {
                                horList.add(item.first)
                                verList.add(item.second)
                            }
                            val horMaxValue = Collections.max(horList)
                            val horMinValue = Collections.min(horList)
                            // For example, stored first values of 1200, 1350 and 1290 give 1350 -
                            // 1200 = 150.
                            horDaltaAngle = abs((horMaxValue - horMinValue).toDouble()).toInt()
                            val verMaxValue = Collections.max(verList)
                            val verMinValue = Collections.min(verList)
                            verDaltaAngle = abs((verMaxValue - verMinValue).toDouble()).toInt()
                        }

                        // Both ranges must be strictly below 200: ranges of 150 and 199 pass, but
                        // a 200 fails.
                        if (horDaltaAngle < 200 && verDaltaAngle < 200) {
                            updateTextView(getString(R.string.toolbox_atr_power_calibration_success, horDaltaAngle, verDaltaAngle))
                        } else {
                            updateTextView(getString(R.string.toolbox_atr_power_calibration_failed, horDaltaAngle, verDaltaAngle))
                        }

                        isMeasureAll = false
                        // The relabelled items match the FINISH branches in onItemClick: item 0
                        // exits, item 1 recalibrates and item 2 opens the prism dialog.
                        withContext(Dispatchers.Main) {
                            collectTypeEnum = CollectTypeEnum.FINISH
                            binding.bottomLinearLayout.setItemText(0, getString(R.string.prompt_finished))
                            binding.bottomLinearLayout.setItemText(
                                1,
                                getString(R.string.recalibrate)
                            )
                            binding.bottomLinearLayout.setItemText(2, getString(R.string.prism_type))
                        }
                    }
                }
            }

            // Null messages are dropped instead of being shown as blank rows.
            override fun onMessage(msg: String?) {
                if (msg != null) {
                    updateTextView(msg)
                }
            }

            override fun onError(err: String) {
                updateTextView(getString(R.string.toolbox_atr_power_error, err))
            }

            // Returns the bar to its idle state: item 0 starts again, item 1 picks the prism type,
            // and item 5 is shown again.
            override fun onStop() {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        collectTypeEnum = CollectTypeEnum.PAUSE
                        binding.bottomLinearLayout.setItemText(
                            0,
                            getString(R.string.SettingItemPageStartAdjust)
                        )
                        binding.bottomLinearLayout.setItemText(1, getString(R.string.prism_type))
                        binding.bottomLinearLayout.setItemVisible(5, true)
                        isMeasureAll = false
                    }
                }
            }
        })
    }

    /**
     * Positions 0, 1, 2 and 5 are handled; any other position does nothing.
     */
    private fun onItemClick(view: View, position: Int) {
        when (position) {
            0 -> {
                if (collectTypeEnum == CollectTypeEnum.FINISH) {
                    finish()
                } else {
                    toggleCollectState()
                }
            }
            1 -> {
                if (collectTypeEnum == CollectTypeEnum.FINISH) {
                    // isMeasureAll is already false after evaluation, so toggleCollectState takes
                    // its start branch with a fresh counter and empty results.
                    allCenterParameters.clear()
                    centerCalibrationTimes = 1

                    toggleCollectState()
                } else if (isMeasureAll) {
                    // The model stays paused while the dialog is open; choosing no sets PAUSE and
                    // clears the pause, so item 0 acts as pause again.
                    centerCalibrationModel.paused = true

                    val dialog = CommonTipsDialog(
                        Utils.getApp().getString(R.string.global_tip),
                        getString(R.string.gis_field_edit_exit_tip),
                        getString(R.string.global_yes),
                        getString(R.string.global_no),
                        {
                            finish()
                        },
                        {
                            collectTypeEnum = CollectTypeEnum.PAUSE
                            centerCalibrationModel.paused = false
                        })
                    // Not cancelable, so the user must choose a button and the paused flag is
                    // always resolved.
                    dialog.isCancelable = false
                    dialog.show(supportFragmentManager, "CommonTipsDialog")
                } else {
                    showPrismTypeDialog()
                }
            }
            2 -> {
                if (collectTypeEnum == CollectTypeEnum.FINISH) {
                    showPrismTypeDialog()
                }
            }
            5 -> {
                finish()
            }
        }
    }

    /**
     * 处理全站仪状态变化事件
     */
    private fun onRobotMotorStatus(statue: BradeLioEnum.RobotMotorStatue?) {
        // 如果正在执行中心模型，则不处理状态变化
        if (centerCalibrationModel.isRunning) {
            // Status changes during a run are ignored, so a run is never started twice.
            return
        }
        // 只有不在中心模型且必要条件满足时才执行
        if (statue == BradeLioEnum.RobotMotorStatue.rotate_to_angle_success && changeFace) {
            // Cleared before starting, so a repeated success status cannot start a second run.
            changeFace = false
            centerCalibrationModel.startCalibration()
        }
    }

    private fun showPrismTypeDialog() {
        val dialog = CommonSingleChooseDialog2(
            getString(R.string.btn_modify) + Utils.getApp().getString(R.string.reflection_type),
            prismList,
            centerCalibrationModel.prismType,
            false,
            object : CommonSingleChooseDialog2.ISingleChooseListener {
                override fun onChooseItem(position: Int, text: String) {
                    // Only the index is stored; the overload with an offset is ignored.
                    centerCalibrationModel.prismType = position
                    binding.prismTypeText.text = text
                }
                override fun onChooseItem(offset: Int, position: Int) {}
            }
        )
        dialog.show(supportFragmentManager, "CommonSingleChooseDialog2")
    }

    /**
     * While running, toggles between a user pause and resume; otherwise starts a new run and hides
     * items 2 and 5 until onStop or evaluation.
     */
    private fun toggleCollectState() {
        if (isMeasureAll) {
            if (collectTypeEnum == CollectTypeEnum.PAUSE) {
                collectTypeEnum = CollectTypeEnum.CONTINUE
                binding.bottomLinearLayout.setItemText(0, getString(R.string.title_continue))

                // CONTINUE means the run is paused, and the item now offers to continue it.
                centerCalibrationModel.paused = true
            } else {
                collectTypeEnum = CollectTypeEnum.PAUSE
                binding.bottomLinearLayout.setItemText(0, getString(R.string.survey_graph_stop))

                centerCalibrationModel.paused = false
            }
        } else {
            collectTypeEnum = CollectTypeEnum.PAUSE
            binding.bottomLinearLayout.setItemText(0, getString(R.string.survey_graph_stop))
            binding.bottomLinearLayout.setItemText(
                1,
                getString(R.string.stop)
            )
            binding.bottomLinearLayout.setItemVisible(5, false)
            binding.bottomLinearLayout.setItemVisible(2, false)

            centerCalibrationModel.startCalibration()

            // Set after startCalibration, so any further click is handled as pause/resume.
            isMeasureAll = true
        }
    }

    private fun updateTextView(msg: String) {
        // The placeholder tip is hidden as soon as the first message arrives.
        if (binding.tipText.visibility == View.VISIBLE) {
            binding.tipText.visibility = View.GONE
        }
        // lifecycleScope runs on the main dispatcher, so the adapter changes on the main thread
        // even when a listener callback arrives from elsewhere.
        lifecycleScope.launch {
            msgAdapter?.addData(CollectMsgBean(msg, 0))
        }
    }

    /**
     * Horizontal uses the display format, while vertical uses the device format from the same
     * calculator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventStatus: AngleResult?) {
        if (eventStatus == null) {
            return
        }

        val horizontalAngle = eventStatus.horizontalAngle
        val verticalAngle = eventStatus.verticalAngle
        binding.haText.text = BradeLioCalculator.getInstance().formatAngleForDisplay(horizontalAngle)
        binding.vaText.text = BradeLioCalculator.getInstance().formatAngleForDevice(verticalAngle)
    }
}
