/*
 * Fills in the hooks of the survey base helper for the stake fragment: whether bottom functions
 * are enabled, and which buttons of the fragment's two bottom bars hold the first four functions.
 * Each hook reads the fragment's binding and stake view model when called, so results follow the
 * current stake type and visible bar.
 */
package com.garnovex.bradelio.landscape.fragment

import androidx.lifecycle.Lifecycle
import android.widget.Button
import app.survey.callback.CommonViewModel
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.daldelin.bradeLio.bottom.TsSurveyBottomFunctionHelper
import com.garnovex.daldelin.bradeLio.utils.TSF1F2SurveySaveHelper
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper

class StakeBottomFunctionHelper internal constructor(
    listener: StakeBottomListener,
    private val fragment: TsStakeFragment,
    surveyHelper: TSSurveyHelper,
    saveHelper: TSF1F2SurveySaveHelper,
    commonViewModel: CommonViewModel,
    lifecycle: Lifecycle,
) : TsSurveyBottomFunctionHelper(
    listener,
    null,
    surveyHelper,
    saveHelper,
    commonViewModel,
    lifecycle,
) {

    /**
     * True for each of the seven listed stake types; any other type falls back to the base
     * helper's rule.
     */
    override val isBottomEnabled: Boolean
        get() {
            if (fragment.stakeViewModel.stakeType() == TsSurveyStakeEnum.POINT_STAKE ||
                fragment.stakeViewModel.stakeType() == TsSurveyStakeEnum.GRID_STAKE ||
                fragment.stakeViewModel.stakeType() == TsSurveyStakeEnum.LINE_STAKE ||
                fragment.stakeViewModel.stakeType() == TsSurveyStakeEnum.LINE_STAKE_BY_PILE ||
                fragment.stakeViewModel.stakeType() == TsSurveyStakeEnum.SURFACE_STAKE ||
                fragment.stakeViewModel.stakeType() == TsSurveyStakeEnum.REFERENCE_ARC_STAKEOUT ||
                fragment.stakeViewModel.stakeType() == TsSurveyStakeEnum.REFERENCE_LINE_STAKEOUT
            )
                return true
            else
                return super.isBottomEnabled
        }


    /**
     * The first three functions map to slots 0, 1 and 2 of the first bar, whatever the stake type
     * or visible bar.
     */
    override fun getSecondButton(): Button? {
        return fragment.binding.bottomLinearlayout.getItemButton(1)
    }

    override fun getThirdButton(): Button? {
        return fragment.binding.bottomLinearlayout.getItemButton(2)
    }

    override fun getFirstButton(): Button? {
        return fragment.binding.bottomLinearlayout.getItemButton(0)
    }

    // The fourth function sits on a different slot depending on the stake type and on which bottom bar is active
    override fun getFourthButton(): Button? {
        // The first bar is checked before the second, so if both are shown the first wins; with
        // neither shown there is no fourth button.
        if (fragment.binding.bottomLinearlayout.isShown) {
            if (fragment.stakeViewModel.stakeType() == TsSurveyStakeEnum.GRID_STAKE ||
                fragment.stakeViewModel.stakeType() == TsSurveyStakeEnum.REFERENCE_ARC_STAKEOUT ||
                fragment.stakeViewModel.stakeType() == TsSurveyStakeEnum.REFERENCE_LINE_STAKEOUT
            )
                // For example, a grid stake uses slot 5 here, while a point stake uses slot 3.
                return fragment.binding.bottomLinearlayout.getItemButton(5)
            else
                return fragment.binding.bottomLinearlayout.getItemButton(3)
        } else if (fragment.binding.bottomLinearlayout2.isShown) {
            // On the second bar, slot 5 is used for every stake type.
            return fragment.binding.bottomLinearlayout2.getItemButton(5)
        }
        return null
    }
}
