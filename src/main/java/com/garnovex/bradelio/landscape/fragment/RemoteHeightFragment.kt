/*
 * Computes remote heights from two inputs: a measured prism point and a live zenith angle. Survey
 * starts a measurement through TSSurveyHelper. When the helper reports the point, it becomes the
 * base, and its own zenith gives the first result, which is just the prism height. From then on,
 * every angle array on BradeLioLiveData.doubleArrayLiveData recomputes the height from its second
 * entry. Until a prism is measured, the angle stream is ignored. The helper follows the fragment's
 * resume, pause and view destruction.
 */
package com.garnovex.bradelio.landscape.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.garnovex.bradelio.databinding.LandRemoteBinding
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import kotlin.math.tan

/**
 * The remote-height page: Survey measures the prism under the object (its horizontal distance and
 * zenith angle); then, as the telescope is turned up to the object, the page shows the object's
 * height above the prism's foot point from each new zenith angle:
 * HD / tan(Z object) - HD / tan(Z prism) + prism height.
 */
class RemoteHeightFragment : Fragment() {

    private lateinit var binding: LandRemoteBinding
    private lateinit var surveyHelper: TSSurveyHelper
    /**
     * Null until the first measurement, then replaced by each new one.
     */
    private var prism: MeasurementPoint? = null

    private val angleObserver = Observer<DoubleArray?> { angles ->
        val base = prism
        // The second entry of the array is used as the zenith in degrees. Arrays shorter than two
        // entries are skipped.
        if (angles != null && angles.size > 1 && base != null) showRemote(base, angles[1])
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LandRemoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val unit = StationSettings.getLengthUnitName()
        binding.tvHDUnit.text = unit
        binding.tvRemoteUnit.text = unit
        surveyHelper = TSSurveyHelper(requireActivity())
        surveyHelper.setListener(object : TSSurveyHelper.SurveyListener {
            override fun onSurveyChanged() {}

            override fun onPointSelected(point: MeasurementPoint) {
                prism = point
                binding.tvHD.text = StationSettings.formatLength(point.horizontalDistance)
                // Passing the prism's own zenith makes the two cotangents cancel, so the first
                // value shown is the prism height.
                showRemote(point, point.verticalAngle)
            }
        })
        binding.layoutBottomToolbar.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(itemView: View) = surveyHelper.startSurvey(false)

            override fun onSixthButton(itemView: View) = requireActivity().finish()
        })
        BradeLioLiveData.doubleArrayLiveData.observe(viewLifecycleOwner, angleObserver)
    }

    private fun showRemote(base: MeasurementPoint, zenith: Double) {
        // The prism height is read on every call, so an edit takes effect on the next angle
        // update. A blank field counts as 0.
        val prismHeight = binding.etTsHeight.text?.toString()?.toDoubleOrNull() ?: 0.0
        val cot = { z: Double -> 1 / tan(Math.toRadians(z)) }
        // Example: HD 20, Z prism 95°, Z object 80°, prism height 1.5. cot 80° = 0.1763 and cot
        // 95° = -0.0875, so the difference is 0.2638. Multiplied by 20 that gives 5.276, and
        // adding 1.5 gives 6.776.
        val height = base.horizontalDistance * (cot(zenith) - cot(base.verticalAngle)) + prismHeight
        binding.tvRemote.text = StationSettings.formatLength(height)
    }

    override fun onResume() {
        super.onResume()
        // The resume and pause calls pair the helper with the fragment's visible time.
        surveyHelper.resume()
    }

    override fun onPause() {
        super.onPause()
        surveyHelper.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        surveyHelper.release()
    }
}
