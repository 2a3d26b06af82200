/*
 * Hosts the learning attribution screens in one container, swapping fragments and the title bar
 * text whenever the view model's learning type changes. onCreate observes that type and shows the
 * default fragment. finish steps back from point selection to adding points, and from adding
 * points to the default type. It only closes the activity when the view model allows it or the
 * back interceptor confirms.
 */
package com.garnovex.bradelio.monitor.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.garnovex.customwidget.fragment.CustomFragment
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.LearningAttributionBinding
import com.garnovex.bradelio.monitor.fragment.AttributionAddLearnFragment
import com.garnovex.bradelio.monitor.fragment.LearningAttributionFragment1
import com.garnovex.bradelio.monitor.fragment.LearningSelectFragment
import com.garnovex.bradelio.monitor.manager.LearningAttributionType
import com.garnovex.bradelio.monitor.viewmodel.AttributionViewModel

class LearningAttributionActivity : BaseViewBindingActivity<LearningAttributionBinding>() {

    companion object Launcher {
        fun createIntent(activity: BaseActivity): Intent {
            return Intent(activity, LearningAttributionActivity::class.java)
        }
    }

    private val viewModel: AttributionViewModel by viewModels()


    /**
     * Maps each type to its fragment and title. Null and any other type fall through to
     * LearningAttributionFragment1 with the attribution title.
     */
    private fun showTypeFragment(type: LearningAttributionType?) {
        when (type) {
            LearningAttributionType.ATTRIBUTION_ADD_POINTS -> {//添加观测点
                replaceFragment(AttributionAddLearnFragment.newInstance())
                this.binding.titleBar.setTitle(getString(R.string.attribution_title))
            }

            LearningAttributionType.ATTRIBUTION_SELECT_LEARNING_POINTS -> {//选择观测点
                replaceFragment(LearningSelectFragment.newInstance())
                this.binding.titleBar.setTitle(getString(R.string.measurement_point_learning))
            }

            else -> {
                replaceFragment(LearningAttributionFragment1.newInstance())
                this.binding.titleBar.setTitle(getString(R.string.attribution_title))
            }
        }
    }

    private fun replaceFragment(fragment: CustomFragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace drops whatever fragment is in the container, so one screen shows at a time. No
        // back stack entry is added, so stepping back is done in finish through the learning type.
        transaction.replace(R.id.landscapeFragmentContainer, fragment)
        transaction.commit()
    }

    override fun initViewBinding(): LearningAttributionBinding {
        return LearningAttributionBinding.inflate(layoutInflater)
    }

    override fun finish() {
        // When canFinish is true the activity closes at once, skipping every step-back case below.
        if (viewModel.canFinish().value == true) {
            super.finish()
            return
        }

        if (viewModel.learningType().value == LearningAttributionType.ATTRIBUTION_SELECT_LEARNING_POINTS) {
            // postValue delivers later on the main thread. The observer then swaps the fragment
            // while the activity stays open.
            viewModel.learningType().postValue(LearningAttributionType.ATTRIBUTION_ADD_POINTS)
            return
        }

        if (viewModel.learningType().value == LearningAttributionType.ATTRIBUTION_ADD_POINTS) {
            //返回到主页
            viewModel.learningType().postValue(LearningAttributionType.ATTRIBUTION_1)
            return
        }

        // A true result means the interceptor took over the back action. Its callback closes the
        // activity only when given true.
        if (BradeLioUtils.interceptBack(this) {
                if (it) {
                    super.finish()
                }
            }) {
            return
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleListener()
        // LiveData also delivers an already-set type once the activity starts, after onCreate
        // returns.
        viewModel.learningType().observe(this) {
            this.showTypeFragment(it)
        }
        // Shows the default screen before any type arrives. A type delivered later replaces it.
        replaceFragment(LearningAttributionFragment1())
    }

}
