/*
 * Hosts two tabs, one showing a point info panel and the other a survey graph toolbar, and keeps
 * the shared point name and code in SurveyPointNames in step with the database. Construction reads
 * the database's next point name and last code as defaults, inflates the layout and selects the
 * info tab. Once startAsyncUpdate runs, the timer fragment calls asynTaskUpdateCallBack
 * repeatedly. Each call either resets the panel when the database has moved on, or pushes the
 * user's edits to SurveyPointNames once they have lasted long enough.
 */
package com.garnovex.bradelio.view.survey

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.lifecycle.LifecycleOwner
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.daldelin.commonview.SurveyAndDrawToolbarView
import com.garnovex.daldelin.fragment.AsyncTimerFragment
import com.garnovex.daldelin.oda.utils.GraphDrawHelper
import com.garnovex.daldelin.survey.SurveyPointNames
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.daldelin.survey.cover.BottomInfoProvider
import com.garnovex.daldelin.survey.cover.BottomInfoView
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.LayoutTsSurveyInfoViewBinding
import kotlin.jvm.JvmOverloads

/**
 * 测量信息视窗View
 */
class TsSurveyInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes:Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), AsyncTimerFragment.TimerCallback, BottomInfoView {

    /**
     * Assigned in setupViews during init, before any other member can run, so every later access
     * finds it set.
     */
    private lateinit var binding: LayoutTsSurveyInfoViewBinding
    private var customAsyncTaskFragment: AsyncTimerFragment? = null
    /**
     * Zero means no edit is being timed; otherwise it holds the time of the tick that first saw
     * the panel differ from the defaults.
     */
    private var mStartTime: Long = 0
    /**
     * Snapshot of the database's next point name, compared on each tick to detect that a new point
     * was stored.
     */
    private var mDefaultPointName: String = ""
    private var mDefaultPointCode: String = ""

    init {
        // Skips database access when the view is rendered in a layout preview.
        if (!isInEditMode) {
            mDefaultPointName = GreenDaoManager.getInstance().nextPtName
            mDefaultPointCode = GreenDaoManager.getInstance().GetLastPtCode()
        }
        setupViews()
    }

    private fun setupViews() {
        binding = LayoutTsSurveyInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.firstRadioButton.setText(R.string.title_info)
        binding.secondRadioButton.setText(R.string.main_button_point_survey_new)
        binding.firstRadioButton.isFocusable = false
        binding.secondRadioButton.isFocusable = false
        binding.radioGroup.setOnCheckedChangeListener {
            group, checkedId -> onCheckedChanged(group, checkedId)
        }

        // surveyInfoCallback is still null during construction, so neither this check nor the
        // explicit switch below sends onShowChanged. The direct call sets the panels even if the
        // listener does not fire.
        binding.radioGroup.check(binding.firstRadioButton.id)
        switchInputMode(true)

        if (isInEditMode) return
        binding.surveyGraphToolBar.visibility = GONE
        customAsyncTaskFragment = AsyncTimerFragment()
        // Seeds SurveyPointNames from the database and then copies the same values into the panel
        // through the pointName and pointCode properties.
        SurveyPointNames.setPointName(GreenDaoManager.getInstance().nextPtName)
        SurveyPointNames.setCode(GreenDaoManager.getInstance().GetLastPtCode())

        pointName = SurveyPointNames.getPointName()
        pointCode = SurveyPointNames.getCode()
    }

    interface SurveyInfoCallback {
        fun onShowChanged(show: Boolean)
    }

    private fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        switchInputMode(checkedId == binding.firstRadioButton.id)
    }

    /**
     * True shows the info panel. onShowChanged always reports whether the toolbar is now visible.
     */
    private fun switchInputMode(checked: Boolean) {
        if (checked) {
            binding.infoView.visibility = VISIBLE
            binding.surveyGraphToolBar.visibility = GONE
            surveyInfoCallback?.onShowChanged(false)
        } else {
            binding.infoView.visibility = GONE
            binding.surveyGraphToolBar.visibility = VISIBLE
            surveyInfoCallback?.onShowChanged(true)
        }
    }

    var surveyInfoCallback: SurveyInfoCallback? = null

    override fun asynTaskUpdateCallBack(flag: Boolean?) {
        val defaultPointName = GreenDaoManager.getInstance().nextPtName
        // A changed name means the database advanced, so the panel is reset; otherwise any pending
        // user edit is checked.
        val equal = mDefaultPointName == defaultPointName
        if (!equal) {
            mDefaultPointName = GreenDaoManager.getInstance().nextPtName
            mDefaultPointCode = GreenDaoManager.getInstance().GetLastPtCode()
            val context = context
            if (context is Activity) {
                // The hosting Activity must be a SurveyBaseActivity whose helper is a
                // GraphDrawHelper, or these casts throw.
                val surveyGraphHelper: GraphDrawHelper = (context as SurveyBaseActivity).surveyGraphHelper as GraphDrawHelper
                // In multiply mode the code typed in the panel is kept; otherwise it is replaced
                // with the database's last code.
                if (!surveyGraphHelper.multiplyMode) {
                    binding.infoView.pointCode = GreenDaoManager.getInstance().GetLastPtCode()
                }
            }

            binding.infoView.pointName = mDefaultPointName
            // A database-driven reset stores values with auto increment off, while a timed user
            // edit below turns it on.
            SurveyPointNames.setAutoIncrement(false)
            SurveyPointNames.setCode(binding.infoView.pointCode)
            SurveyPointNames.setPointName(binding.infoView.pointName)
            binding.infoView.refresh()
        } else {
            // edited point info is stored only once it has differed from the defaults for more than 300 ms
            if (binding.infoView.pointName != mDefaultPointName || binding.infoView.pointCode != mDefaultPointCode) {
                // With ticks at 1000, 1250 and 1400 ms, the first records 1000, the second does
                // nothing and the third stores the values (400 > 300). Because the start is then
                // cleared, a still-differing panel is stored again after another full interval.
                if (mStartTime == 0L) {
                    mStartTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - mStartTime > 300) {
                        mStartTime = 0
                        SurveyPointNames.setAutoIncrement(true)
                        SurveyPointNames.setCode(binding.infoView.pointCode)
                        SurveyPointNames.setPointName(binding.infoView.pointName)
                    }
                }
            } else {
                // Matching the defaults again cancels any pending timing.
                mStartTime = 0
            }
        }
    }

    fun clearPointInfo() {
        binding.infoView.clear()
    }

    fun isSurveyModeChecked(): Boolean {
        // True while the info tab is selected.
        return binding.radioGroup.checkedRadioButtonId == binding.firstRadioButton.id
    }

    fun reloadPointInfo() {
        binding.infoView.reload(true)
    }

    fun startAsyncUpdate() {
        // The fragment is null in edit mode, so this does nothing there.
        customAsyncTaskFragment?.start(this, 100)
    }

    fun stopAsyncUpdate() {
        customAsyncTaskFragment?.stopTask()
    }

    fun toggleSurveyMode() {
        // Checking the other button fires the listener, which switches the panels and notifies
        // surveyInfoCallback.
        if (binding.firstRadioButton.isChecked) {
            binding.radioGroup.check(binding.secondRadioButton.id)
        } else {
            binding.radioGroup.check(binding.firstRadioButton.id)
        }
    }

    fun setPointData(mp: MeasurementPoint?) {
        binding.infoView.setMeasurePoint(mp)
    }

    fun applyPointData(mp: MeasurementPoint?) {
        binding.infoView.updatePoint(mp)
    }

    var pointCode: String
        get() = binding.infoView.pointCode
        set(codeName) {
            binding.infoView.pointCode = codeName
        }

    var pointName: String
        get() = binding.infoView.pointName
        set(codeName) {
            binding.infoView.pointName = codeName
        }

    fun getTargetH() = binding.infoView.targetH
    fun setTargetH(value: String) {
        binding.infoView.setTargetH(value)
    }

    fun getSurveyGraphToolbarView():SurveyAndDrawToolbarView?{
        return binding.surveyGraphToolBar
    }
    override fun setBottomInfoDataProvider(provider: BottomInfoProvider?) {
        binding.infoView.setBottomInfoDataProvider(provider)
    }

    /**
     * Left empty; this view needs nothing from the activity here.
     */
    override fun init(surveyBaseActivity: SurveyBaseActivity, lifecycleOwner: LifecycleOwner) {

    }

    /**
     * Copies only the name; the code in SurveyPointNames is left unchanged.
     */
    fun setCurPointNameToInputInfoUtil() {
        SurveyPointNames.setPointName(binding.infoView.pointName)
    }

    fun setEnableAssociate(enable:Boolean){
        binding.infoView.setEnableAssociate(enable)
    }
}
