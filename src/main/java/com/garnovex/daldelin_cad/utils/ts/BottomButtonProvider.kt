/*
 * Supplies the stake-out screen's bottom bar buttons to TsSurveyBottomFunctionHelper, passing the
 * listener, survey helpers, view model and lifecycle straight through, with null as the second
 * argument; each override picks one button from the bar by its slot index.
 */
package com.garnovex.daldelin_cad.utils.ts

import android.widget.Button

import androidx.lifecycle.Lifecycle

import com.garnovex.daldelin.bradeLio.bottom.BottomFunctionListener
import com.garnovex.daldelin.bradeLio.bottom.TsSurveyBottomFunctionHelper
import com.garnovex.daldelin.bradeLio.utils.TSF1F2SurveySaveHelper
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper
import com.garnovex.daldelin_cad.databinding.FragmentCadStakeAirborneBinding

import app.survey.callback.CommonViewModel

class BottomButtonProvider(
    bottomFunctionListener: BottomFunctionListener,
    private val binding: FragmentCadStakeAirborneBinding,
    tsSurveyHelper: TSSurveyHelper,
    tsF1F2SurveySaveHelper: TSF1F2SurveySaveHelper,
    commonViewModel: CommonViewModel,
    lifecycle: Lifecycle
) : TsSurveyBottomFunctionHelper(bottomFunctionListener, null, tsSurveyHelper,
    tsF1F2SurveySaveHelper, commonViewModel, lifecycle) {

    /**
     * Slots used here are 0 for re-survey, 1 and 2 for the two function buttons and 5 for
     * tsBottomLinearLayout; slots 3 and 4 are never returned.
     */
    override fun button1(): Button? =
        binding.bottomLinearlayout.getItemButton(1)
    override fun button2(): Button? =
        binding.bottomLinearlayout.getItemButton(2)
    override fun buttonReSurvey(): Button? =
        binding.bottomLinearlayout.getItemButton(0)
    override fun tsBottomLinearLayout(): Button? =
        binding.bottomLinearlayout.getItemButton(5)
    /**
     * Always true, with no check of the binding or the lifecycle.
     */
    override fun isAvailable(): Boolean =
        true
}
