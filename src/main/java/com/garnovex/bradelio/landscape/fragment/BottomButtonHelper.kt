/*
 * Gives the base bottom-function helper the buttons it drives, read from the collect fragment's
 * binding on every call instead of stored, so each lookup follows the current layout. Buttons 0
 * and 5 can come from either bottom bar, while buttons 1 and 2 always come from the first bar,
 * visible or not.
 */
package com.garnovex.bradelio.landscape.fragment

import android.widget.Button

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle

import com.garnovex.daldelin.bradeLio.bottom.TsSurveyBottomFunctionHelper
import com.garnovex.daldelin.bradeLio.utils.TSF1F2SurveySaveHelper
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper

import app.survey.callback.CommonViewModel

/**
 * 继承通用的 TsSurveyBottomFunctionHelper，
 * 并完成 4 个按钮访问器的实现。
 */
class BottomButtonHelper(
    listener: SurveyModeListener,
    private val fragment: TsCollectFragment,
    helper: TSSurveyHelper,
    helper1: TSF1F2SurveySaveHelper,
    viewModel: CommonViewModel,
    lifecycle: Lifecycle
) :
    TsSurveyBottomFunctionHelper(listener, null, helper, helper1, viewModel,lifecycle) {

    override fun getButtonOne(): Button? = fragment.binding.bottomLinearLayout.getItemButton(1)
    override fun getButtonTwo(): Button? = fragment.binding.bottomLinearLayout.getItemButton(2)

    /**
     * When both bars are visible the first bar wins, and when neither is visible this returns
     * null, so callers must handle a missing button.
     */
    override fun getButtonZero(): Button? = when {
        fragment.binding.bottomLinearLayout.isVisible -> fragment.binding.bottomLinearLayout.getItemButton(0)
        fragment.binding.bottomLinearLayout2.isVisible -> fragment.binding.bottomLinearLayout2.getItemButton(0)
        else -> null
    }

    override fun getButtonFive(): Button? = when {
        fragment.binding.bottomLinearLayout.isVisible -> fragment.binding.bottomLinearLayout.getItemButton(5)
        fragment.binding.bottomLinearLayout2.isVisible -> fragment.binding.bottomLinearLayout2.getItemButton(5)
        else -> null
    }
}
