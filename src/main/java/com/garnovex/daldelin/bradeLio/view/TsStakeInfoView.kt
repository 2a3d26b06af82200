/*
 * A bottom panel with two tabs, where a radio group switches between an info view (point name,
 * point code and target height) and a stake side panel. While it is being built, it inflates its
 * binding, selects the second tab and fills in the point name and point code from the survey data
 * bus or the database. Callers pass measurements through update and updateInfo. While
 * AppConfig.lockLost is set, update only resets the side panel. setCutAndFillingInfo waits for the
 * next layout pass before it renames the second tab.
 */
package com.garnovex.daldelin.bradeLio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.lifecycle.LifecycleOwner
import config.AppConfig
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.daldelin.R
import com.garnovex.daldelin.commonview.StakeSidePanel
import com.garnovex.daldelin.databinding.TsStakeInfoBinding
import com.garnovex.daldelin.databus.SurveyDataBus
import com.garnovex.daldelin.survey.SurveyPointNames
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.daldelin.survey.cover.BottomInfoProvider
import com.garnovex.daldelin.survey.cover.BottomInfoView
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import kotlin.jvm.JvmOverloads

class TsStakeInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BottomInfoView {

    /**
     * Assigned in initView, which the init block calls. Every member reads it, so no member may
     * run before construction has finished.
     */
    private lateinit var binding: TsStakeInfoBinding
    private fun initView() {
        binding = TsStakeInfoBinding.inflate(LayoutInflater.from(context), this, true)
        // In the layout editor, stop right after inflation so the config, data bus and database
        // are never touched.
        if (isInEditMode) return
        binding.radioButtonFirst.setText(R.string.title_info)
        binding.radioButtonSecond.setText(R.string.stake_info_title)
        binding.radioButtonFirst.setFocusable(false)
        binding.radioButtonSecond.setFocusable(false)
        // Every change to the checked button comes here, including the ones made by code in
        // toggleNextTab and hideStakeInfo. Checking the first button shows the info view.
        binding.radioGroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            updateTabLayoutStatus(checkedId == binding.radioButtonFirst.getId())
        }
        binding.radioGroup.check(binding.radioButtonSecond.getId())
        // RadioGroup.check does not notify the listener when that button is already checked, so
        // the starting state is applied directly.
        updateTabLayoutStatus(false)

        // In point-stake mode the name comes from the survey data bus. Every other stake type
        // takes the next point name from the database.
        if (AppConfig.stakeType == TsSurveyStakeEnum.POINT_STAKE) {
            val name = SurveyDataBus.getPointName()
            setPointName(name)
        } else {
            val pointName = GreenDaoManager.getInstance().getNextPtName()
            setPointName(pointName)
        }

        // For every stake type, the code field starts from the last stored point code.
        val pointCode = GreenDaoManager.getInstance().GetLastPtCode()
        setPointCode(pointCode)
    }

    init {
        initView()
    }

    /**
     * Exactly one of the two panes is visible at a time. Showing the side panel also brings up its
     * detail view.
     */
    private fun updateTabLayoutStatus(isTabOne: Boolean) {
        if (isTabOne) {
            binding.infoView.setVisibility(VISIBLE)
            binding.sidePanelView.visibility = GONE
        } else {
            binding.infoView.setVisibility(GONE)
            binding.sidePanelView.setVisibility(VISIBLE)
            binding.sidePanelView.showDetailView()
        }
    }

    /**
     * Once the second button is hidden, only toggleNextTab can bring the stake tab back.
     */
    fun hideStakeInfo() {
        binding.radioGroup.check(binding.radioButtonFirst.getId())
        updateTabLayoutStatus(true)
        binding.radioButtonSecond.setVisibility(GONE)
    }

    /**
     * This only changes which button is checked. The listener then swaps the panes.
     */
    fun toggleNextTab() {
        if (binding.radioButtonFirst.isChecked()) {
            binding.radioGroup.check(binding.radioButtonSecond.getId())
        } else {
            binding.radioGroup.check(binding.radioButtonFirst.getId())
        }
    }

    fun update(bean: MeasurementPoint?) {
        // Whether the lock is lost is read from global config, not from the bean.
        val show = AppConfig.lockLost
        if (show) {
            // Lock lost: only reset the side panel
            binding.sidePanelView.resetDisplay()
            return
        }
        binding.sidePanelView.showDetailView()
        binding.infoView.setMeasurePoint(bean)
    }

    fun showStakeName() {
        binding.sidePanelView.refreshStakeName()
    }

    fun setTargetNameBuilder(targetNameBuilder: StakeSidePanel.TargetNameProvider) {
        binding.sidePanelView.setTargetNameBuilder(targetNameBuilder)
    }

    /**
     * A null bean also refreshes the stake name shown in the side panel.
     */
    fun updateInfo(bean: MeasurementPoint?) {
        binding.infoView.updatePoint(bean)
        if (bean == null) {
            binding.sidePanelView.refreshStakeName()
        }
    }

    fun etPointCodeRequestFocus() {
        binding.infoView.requestCodeFocus()
    }

    fun setPointCode(codeName: String) {
        binding.infoView.setPointCode(codeName)
    }

    val pointCode: String
        get() = binding.infoView.getPointCode()

    fun setPointName(pointName: String) {
        binding.infoView.setPointName(pointName)
        // The name is copied into SurveyPointNames, so that store stays in step with the field.
        SurveyPointNames.setPointName(pointName)
    }

    val pointName: String
        get() = binding.infoView.getPointName()

    fun setTargetH(value: String) {
        binding.infoView.setTargetH(value)
    }

    fun getTargetH(): Float {
        return binding.infoView.getTargetH()
    }

    /**
     * BottomInfoView requires this method, but it does nothing here.
     */
    override fun init(
        surveyBaseActivity: SurveyBaseActivity, lifecycleOwner: LifecycleOwner
    ) {

    }

    override fun setBottomInfoDataProvider(callback: BottomInfoProvider?) {
        binding.infoView.setBottomInfoDataProvider(callback)
    }

    /**
     * The lock-lost branch of update only resets the side panel, but this also turns off input in
     * the info view.
     */
    fun losingLockUpdate() {
        binding.sidePanelView.resetDisplay()
        binding.infoView.setInputEnabled(false)
    }

    fun setCutAndFillingInfo() {
        // The work waits until the next global layout pass. The listener removes itself first, so
        // each call runs the work only once.
        this.getViewTreeObserver().addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@TsStakeInfoView.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this)
                binding.sidePanelView.setCutAndFillingInfo()
                // The second tab is renamed to match the cut-and-fill content in the side panel.
                binding.radioButtonSecond.setText(
                    this@TsStakeInfoView.context.getString(
                        R.string.cut_filling_info
                    )
                )
            }
        })
    }
}
