/*
 * Runs a three-page flow for opposite-side points: a point list, a collect page and a result page,
 * each swapped into one container. The collect state in CommonViewModel picks the page and title.
 * tsCollectEnum mirrors that state, so back, from the key or the title bar, first returns to the
 * list and only then finishes.
 */
package com.garnovex.bradelio.portrait

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import app.survey.callback.CommonViewModel
import com.garnovex.customwidget.fragment.CustomFragment
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.bradeLio.bean.TsCollectEnum
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.TsPortraitOppositeSideListBinding
import com.garnovex.bradelio.portrait.fragment.PortraitOppositeSideListFragment
import com.garnovex.bradelio.portrait.fragment.PortraitOppositeSideResultFragment
import com.garnovex.bradelio.portrait.fragment.TsPortraitCollectFragment

class TSPortraitOppositeSideActivity : BaseViewBindingActivity<TsPortraitOppositeSideListBinding>() {

    companion object {
        /** The title bar's back, as OppositeSideTitleBarListener hands it on. */
        @JvmStatic
        fun handleBack(activity: TSPortraitOppositeSideActivity) = activity.onBack()
    }

    private val commonViewModel: CommonViewModel by viewModels()
    /**
     * Starts as COLLECT to match the list page that initView shows first.
     */
    private var tsCollectEnum = TsCollectEnum.COLLECT

    override fun initViewBinding(): TsPortraitOppositeSideListBinding {
        return TsPortraitOppositeSideListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        observeCollectEnum()
    }

    private fun observeCollectEnum() {
        // LiveData replays its current value to a new observer, so a state already held replaces
        // the list that initView added.
        commonViewModel.getCollectEnum().observe(this) { collectEnum ->
            handleCollectEnum(collectEnum)
        }
    }

    private fun handleCollectEnum(collectEnum: TsCollectEnum) {
        tsCollectEnum = collectEnum

        // Any other value only updates tsCollectEnum, and onBack ignores it as well.
        when (collectEnum) {
            // the list's Add: the collect page measures a point for the list
            TsCollectEnum.SURVEY -> {
                switchFragment(TsPortraitCollectFragment.newInstance())
                setTitleText(getString(R.string.ts_survey))
            }
            TsCollectEnum.COLLECT -> {
                switchFragment(PortraitOppositeSideListFragment.newInstance())
                setTitleText(getString(R.string.tools_area_list_point))
            }
            TsCollectEnum.RESULT -> {
                switchFragment(PortraitOppositeSideResultFragment.newInstance())
                setTitleText(getString(R.string.tools_area_calculate_result))
            }
            else -> {}
        }
    }

    private fun setTitleText(text: String) {
        binding.titleBar.setTitle(text)
    }

    private fun switchFragment(fragment: CustomFragment) {
        // replace drops the previous fragment and adds no back-stack entry, so onBack handles page
        // history by hand.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    private fun initView() {
        setTitleText(getString(R.string.tools_area_list_point))
        switchFragment(PortraitOppositeSideListFragment.newInstance())

        // A title-bar click is treated the same as the hardware back key.
        binding.titleBar.setTitleBarClickListener { onBack() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first event of a held key counts, so holding back doesn't step through several
        // pages.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBack() {
        when (tsCollectEnum) {
            TsCollectEnum.COLLECT -> finish()
            // From the result or collect screen, back returns to the point list instead of closing, and the
            // state is reset here so a second back finishes the activity.
            TsCollectEnum.RESULT, TsCollectEnum.SURVEY -> {
                // Only the local state is reset here, and the value held in commonViewModel stays
                // as it was.
                switchFragment(PortraitOppositeSideListFragment.newInstance())
                setTitleText(getString(R.string.tools_area_list_point))
                tsCollectEnum = TsCollectEnum.COLLECT
            }
            else -> {}
        }
    }
}
