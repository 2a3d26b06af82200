package com.garnovex.daldelin.bradeLio.bottom

import android.view.View
import android.widget.Button
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.survey.callback.CommonViewModel
import com.garnovex.daldelin.bradeLio.bean.TsSurveyModeEnum
import com.garnovex.daldelin.bradeLio.utils.TSF1F2SurveySaveHelper
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper
import com.garnovex.daldelin.oda.utils.GraphDrawHelper
import config.AppConfig

/**
 * The bottom bar of a total-station page: Survey measures (prepareSurvey), Save lets the page
 * store its point (listener), Survey and save measures and stores the point under the name, code
 * and note the page handed on, and the mode button switches between map (graphic) and data. A
 * subclass names the page's four buttons under one of its sets of names: buttonZero/One/Two/Five,
 * buttonReSurvey/button1/button2/tsBottomLinearLayout, main/first/second/optional, or
 * first/second/third/fourth (when there is no main button). The buttons are taken when the page
 * starts (lifecycle); Survey and the saves work only while the bar is enabled.
 */
open class TsSurveyBottomFunctionHelper(
    private val listener: BottomFunctionListener,
    private val graphDrawHelper: GraphDrawHelper?,
    private val surveyHelper: TSSurveyHelper?,
    private val saveHelper: TSF1F2SurveySaveHelper,
    private val viewModel: CommonViewModel,
    lifecycle: Lifecycle
) {
    /** Map (graphic, the page's CAD view) or data. */
    var mode: TsSurveyModeEnum = viewModel.surveyMode
        private set

    private var storeMeasured = false

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = bindButtons()

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                saveHelper.dismissProgress()
            }
        })
    }

    val surveyMode: TsSurveyModeEnum get() = mode

    fun currentMode(): TsSurveyModeEnum = mode

    val isGraphicMode: Boolean get() = mode == TsSurveyModeEnum.MAP

    fun isCadMode(): Boolean = isGraphicMode

    /** A measurement runs on the instrument. */
    fun isSurveyRunning(): Boolean = AppConfig.isSurveying

    /** A measured point waits to be saved. */
    fun isDataPending(): Boolean = surveyHelper?.hasUnsavedResult() == true

    /** The page can survey: it has the instrument's helper. */
    open fun isAvailable(): Boolean = surveyHelper != null

    open val isBottomEnabled: Boolean get() = isAvailable()

    open fun getButtonZero(): Button? = null
    open fun getButtonOne(): Button? = null
    open fun getButtonTwo(): Button? = null
    open fun getButtonFive(): Button? = null
    open fun buttonReSurvey(): Button? = null
    open fun button1(): Button? = null
    open fun button2(): Button? = null
    open fun tsBottomLinearLayout(): Button? = null
    open fun getMainButton(): Button? = null
    open fun getFirstButton(): Button? = null
    open fun getSecondButton(): Button? = null
    open fun getThirdButton(): Button? = null
    open fun getFourthButton(): Button? = null
    open fun getOptionalButton(): Button? = null

    /** Survey, Save, Survey and save, mode: the page's buttons under whichever names it gives. */
    private fun buttons(): List<Button?> {
        val main = getMainButton()
        if (main != null) return listOf(main, getFirstButton(), getSecondButton(), getOptionalButton())
        return listOf(
            getButtonZero() ?: buttonReSurvey() ?: getFirstButton(),
            getButtonOne() ?: button1() ?: getSecondButton(),
            getButtonTwo() ?: button2() ?: getThirdButton(),
            getButtonFive() ?: tsBottomLinearLayout() ?: getFourthButton()
        )
    }

    /** Takes the page's buttons again (a bar shown or hidden changes them) and their states. */
    fun bindButtons() {
        val (survey, save, surveyAndSave, modeButton) = buttons()
        survey?.setOnClickListener { survey() }
        save?.setOnClickListener { save() }
        surveyAndSave?.setOnClickListener { surveyAndSave() }
        modeButton?.setOnClickListener { switchMode() }
        val enabled = isBottomEnabled
        survey?.isEnabled = enabled
        save?.isEnabled = enabled
        surveyAndSave?.isEnabled = enabled
        modeButton?.visibility =
            if (graphDrawHelper == null || graphDrawHelper.checkSurveyIfUseGraph()) View.VISIBLE else View.INVISIBLE
    }

    /** Starts the measurement; a page readies its helper first (offsets) and then calls this. */
    open fun prepareSurvey() {
        surveyHelper?.startSurvey(storeMeasured)
    }

    fun survey() {
        if (!isBottomEnabled) return
        listener.pushPointInfo()
        storeMeasured = false
        prepareSurvey()
    }

    fun save() {
        if (!isBottomEnabled) return
        listener.pushPointInfo()
        listener.onSaveNote()
        listener.saveCurrentPoint()
    }

    fun surveyAndSave() {
        if (!isBottomEnabled) return
        listener.pushPointInfo()
        storeMeasured = true
        prepareSurvey()
    }

    /** Map to data or back; the page then shows the mode (listener). */
    fun switchMode() {
        mode = if (mode == TsSurveyModeEnum.MAP) TsSurveyModeEnum.DATA else TsSurveyModeEnum.MAP
        viewModel.setSurveyMode(mode)
        listener.onModeChanged()
        listener.refreshModeView()
        listener.onSurveyModeChanged()
    }
}
