/*
 * Adapts the shared bottom-bar helper to the landscape layout. It maps the main, first, second and
 * optional buttons to items 0 to 3 of bottomLinearlayout and always reports itself as available.
 * Before the parent's survey preparation runs, it updates the offset state whenever a map command
 * has offset calculation active.
 */
package com.garnovex.bradelio.landscape.fragment

import android.widget.Button
import androidx.lifecycle.Lifecycle
import com.garnovex.daldelin.oda.utils.GraphDrawHelper
import com.garnovex.daldelin.bradeLio.bottom.TsSurveyBottomFunctionHelper
import com.garnovex.daldelin.bradeLio.utils.TSF1F2SurveySaveHelper
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper
import app.survey.callback.CommonViewModel

/**
 * Bottom Function Helper for the landscape survey fragment.
 * 横屏测量界面的底部功能助手。
 *
 * This class extends the common TsSurveyBottomFunctionHelper for use in landscape mode.
 * 此类继承通用的TsSurveyBottomFunctionHelper以在横屏模式中使用。
 */
class BottomFunctionHelper(
    callback: BottomActionCallback,
    private val fragment: TsSurveyFragment,
    graphDrawHelper: GraphDrawHelper,
    surveyHelper: TSSurveyHelper?,
    saveHelper: TSF1F2SurveySaveHelper,
    viewModel: CommonViewModel,
    lifecycle: Lifecycle
) : TsSurveyBottomFunctionHelper(
    callback,
    graphDrawHelper,
    surveyHelper,
    saveHelper,
    viewModel,
    lifecycle
) {

    /**
     * Returns a constant true, so the parent's checks never disable this helper.
     */
    override fun isAvailable(): Boolean {
        return true
    }

    override fun getMainButton(): Button? {
        return fragment.binding.bottomLinearlayout.getItemButton(0)
    }

    override fun getFirstButton(): Button? {
        return fragment.binding.bottomLinearlayout.getItemButton(1)
    }

    override fun getSecondButton(): Button? {
        return fragment.binding.bottomLinearlayout.getItemButton(2)
    }

    /**
     * The fourth button is optional, and null means the layout has no fourth item.
     */
    override fun getOptionalButton(): Button? {
        return if (fragment.binding.bottomLinearlayout.hasFourthItem()) {
            fragment.binding.bottomLinearlayout.getItemButton(3)
        } else {
            null
        }
    }

    override fun prepareSurvey() {
        // 偏移计算激活时，重新设置偏移值并切换到偏移模式7
        val commandRunnable = fragment.mapCoverManager?.getCommandRunnable()
        // If mapCoverManager or its command is null, or offset calculation is inactive, this step
        // is skipped.
        if (commandRunnable != null && commandRunnable.isOffsetCalActive) {
            val tsSurveyHelper = fragment.cadSurveyHelper.tsSurveyHelper
            // The offset is copied from the current result before the state changes, so the new
            // state starts with that value.
            tsSurveyHelper.offset = tsSurveyHelper.getCurrentResult()
            tsSurveyHelper.setSurveyState(7)
        }

        // 调用父类的prepareSurvey
        super.prepareSurvey()
    }
}
