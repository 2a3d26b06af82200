/*
 * Drives the point-plane result page from the instrument's angle stream. Each emission of
 * BradeLioLiveData.doubleArrayLiveData asks the shared TsCollectViewModel for its current point,
 * publishes it as the view model's result and redraws the observation items. Saving goes through a
 * TSSurveyHelper created with each view: OK copies the panel's name, code and note into the
 * helper, then launches the save coroutine. The helper's change callback refreshes the next free
 * point name, and the helper is released with the view.
 */
package com.garnovex.bradelio.landscape.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.garnovex.bradelio.databinding.TsCollectPointPlaneResultBinding
import com.garnovex.bradelio.landscape.viewmodel.TsCollectViewModel
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.library.database.GreenDaoManager
import kotlinx.coroutines.launch

/**
 * The point-plane result page, once the plane is set: as the telescope turns, the data panel
 * shows the point of the plane it points at; OK stores that point under the name and code
 * entered (saveCollectPointPlaneResult).
 */
class CollectPointPlaneResultFragment : BaseBindingFragment<TsCollectPointPlaneResultBinding>() {

    /**
     * Scoped to the activity, so it is the same instance that the plane-setting page and the host
     * activity use.
     */
    val viewModel: TsCollectViewModel by activityViewModels()
    var surveyHelper: TSSurveyHelper? = null

    /**
     * The emitted angles are not read here; show takes the point from the view model.
     */
    private val angleObserver = Observer<DoubleArray?> { show() }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        TsCollectPointPlaneResultBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new helper is made on every view creation, matching the release in onDestroyView.
        surveyHelper = TSSurveyHelper(requireActivity())
        binding.tsDataSurveyView.setPointName(GreenDaoManager.getInstance().nextPtName)
        binding.bottomLinearlayout.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(itemView: View) {
                surveyHelper?.setPointInfo(binding.tsDataSurveyView.pointName, binding.tsDataSurveyView.pointCode)
                surveyHelper?.setNote(binding.tsDataSurveyView.pointNote)
                // The point info and note are set before the launch, so they are already in place
                // when the save coroutine runs.
                lifecycleScope.launch { saveCollectPointPlaneResult() }
            }
        })
        surveyHelper?.setListener(object : TSSurveyHelper.SurveyListener {
            // a point stored: the next one gets the library's next free name
            override fun onSurveyChanged() = binding.tsDataSurveyView.setPointName(GreenDaoManager.getInstance().nextPtName)

            override fun onPointSelected(point: com.garnovex.daldelin.bradeLio.bean.MeasurementPoint) {}
        })
        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not end up with two observers.
        BradeLioLiveData.doubleArrayLiveData.observe(viewLifecycleOwner, angleObserver)
    }

    private fun show() {
        // While the view model has no point, the method returns and the panel keeps its last
        // values.
        val point = viewModel.currentPoint() ?: return
        viewModel.result.value = point
        binding.tsDataSurveyView.showItems(TsCollectFragment.observationItems(this, point))
    }

    override fun onDestroyView() {
        // The helper is released before super, while the view still exists.
        surveyHelper?.release()
        super.onDestroyView()
    }
}
