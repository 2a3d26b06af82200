/*
 * Lets the user pair a learned point with typed north, east and height values and stores the pair
 * in a list held by the activity-scoped AttributionViewModel. The add button asks the host,
 * through the view model's learning type, to switch to point selection. On return, onResume copies
 * the selected point's name into the read-only name field. Pressing bottom item 5 builds an
 * AttributionCalBean from the selected point's coordinates followed by the typed ones, appends it,
 * clears the selection and posts ATTRIBUTION_1.
 */
package com.garnovex.bradelio.monitor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.AttributionAddLearnBinding
import com.garnovex.bradelio.monitor.manager.AttributionCalBean
import com.garnovex.bradelio.monitor.manager.LearningAttributionType
import com.garnovex.bradelio.monitor.viewmodel.AttributionViewModel

class AttributionAddLearnFragment : BaseBindingFragment<AttributionAddLearnBinding>() {

    /**
     * Scoped to the activity, so the selected point and the attribution list outlive switches
     * between this fragment and the point-selection screen.
     */
    private val viewModel: AttributionViewModel by activityViewModels<AttributionViewModel>()

    private fun initView() {
        // The name is never typed here: it only comes from the selected point in onResume, so the
        // non-empty check at item 5 passes only after a point has been chosen.
        binding.itemPointName.editText.isEnabled = false
        binding.bottomLinearlayout.setOnItemClickListener(object :
            BottomLinearlayout.OnItemClickListener {
            override fun onItemClick(itemView: View?, position: Int) {
                if (position == 5) {
                    // Point name, north, east and height must be filled in before the pair is stored
                    if (binding.itemPointName.value.isNotEmpty() &&
                        binding.itemNorth.value.isNotEmpty() &&
                        binding.itemEarth.value.isNotEmpty() &&
                        binding.itemHigh.value.isNotEmpty()
                    ) {
                        // The first three coordinates fall back to 0.0 when no learned point is selected.
                        val bean = AttributionCalBean(
                            binding.itemPointName.value,
                            viewModel.getSelectedPoint()?.north ?: 0.0,
                            viewModel.getSelectedPoint()?.earth ?: 0.0,
                            viewModel.getSelectedPoint()?.height ?: 0.0,
                            binding.itemNorth.value.toDouble(),
                            binding.itemEarth.value.toDouble(),
                            binding.itemHigh.value.toDouble()
                        )
                        viewModel.getAttributionList().add(bean)
                        // Clearing the selection empties the name field on the next onResume, so
                        // each further entry needs a fresh selection.
                        viewModel.setSelectedPoint(null)
                        viewModel.learningType().postValue(LearningAttributionType.ATTRIBUTION_1)
                    } else {
                        showTipsInfo(R.string.Input_tips1)
                    }
                }
            }

        })
        binding.ivAdd.setOnClickListener {
            viewModel.learningType().postValue(LearningAttributionType.ATTRIBUTION_SELECT_LEARNING_POINTS)
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): AttributionAddLearnBinding {
        return AttributionAddLearnBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from point selection. With no selection, the
        // field becomes an empty string.
        binding.itemPointName.value = viewModel.getSelectedPoint()?.name ?: ""
    }

    companion object {
        fun newInstance() = AttributionAddLearnFragment()
    }
}
