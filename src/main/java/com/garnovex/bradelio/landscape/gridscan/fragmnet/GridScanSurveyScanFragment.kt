package com.garnovex.bradelio.landscape.gridscan.fragmnet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.FragmentLandGridScanSurveyScanBinding
import com.garnovex.bradelio.landscape.gridscan.database.GridScanDataBaseHelper
import com.garnovex.bradelio.landscape.gridscan.viewmodel.GridScanSurveyViewModel
import com.garnovex.bradelio.landscape.gridscan.viewmodel.GridScanSurveyViewModel2
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper
import com.garnovex.daldelin.map.view.SurvMapView
import com.garnovex.device.bradelio.bean.BradeLioEnum
import config.AppConfig
import entity.GridScanAngle
import entity.GridScanData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The scan: the telescope is turned to each direction of the grid in turn and a distance is
 * measured; a measured point is stored in the project under the next point name (addScanPoint), a
 * direction without a distance is counted as failed and skipped (advanceAfterDelay). The page
 * shows the progress, the rate and the failed count. Stop ends the scan; the points stored stay.
 */
class GridScanSurveyScanFragment : BaseBindingFragment<FragmentLandGridScanSurveyScanBinding>() {
    private val settingViewModel by activityViewModels<GridScanSurveyViewModel2>()
    private val surveyViewModel by activityViewModels<GridScanSurveyViewModel>()
    private lateinit var surveyHelper: TSSurveyHelper
    private val startTime = System.currentTimeMillis()
    /** The direction the telescope is turning to, measured once the turn has ended. */
    private var turning: GridScanAngle? = null
    private var measuring = false
    /** How long a direction's turn, and then its distance, may take before the direction ends all the same (ms). */
    private val directionTimeOut = 10_000L

    /** The map of the scan: the map engine is a stand-in, so a stored point shows in the progress line. */
    inner class ScanMap {
        fun mapView(): SurvMapView = binding.mapView

        fun showScanData(data: GridScanData) {
            showProgress()
        }
    }

    val cadSurveyHelper = ScanMap()

    fun mapBinding(): ScanMap? = if (bindingIsNull()) null else cadSurveyHelper

    fun viewModelOf(): GridScanSurveyViewModel = surveyViewModel

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentLandGridScanSurveyScanBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch { hideMapAfterDelay(this@GridScanSurveyScanFragment) }
        surveyHelper = TSSurveyHelper(requireActivity())
        surveyHelper.setListener(object : TSSurveyHelper.SurveyListener {
            override fun onSurveyChanged() = showProgress()

            override fun onPointSelected(point: MeasurementPoint) {}
        })
        surveyViewModel.scanAngleLiveData.observe(viewLifecycleOwner) { angle ->
            turning = angle
            showProgress()
            // whatever statuses reach the page (a posted status keeps only the last of a burst; a turn's model may end
            // before it turns), the direction ends, as the turn's model times out: a turn whose end is not seen is
            // measured, a distance that does not come fails
            val at = surveyViewModel.count
            if (angle != null) lifecycleScope.launch {
                delay(directionTimeOut)
                if (turning === angle) measure()
                delay(directionTimeOut)
                if (measuring && surveyViewModel.count == at) failed()
            }
        }
        // the telescope on the grid direction (its turn ended): a distance is asked there once, also while an earlier
        // request still counts as running, and its point is read as it comes (the motor's later statuses end the
        // survey helper's measurement), as the traverse page reads it; a failed turn fails the direction
        BradeLioLiveData.bundleLiveData.observe(viewLifecycleOwner) {
            val status = it?.getInt("rotate_statue", -1)
            if (status == BradeLioEnum.RobotMotorStatue.rotate_to_angle_success.value && turning != null) measure()
            if (status == BradeLioEnum.RobotMotorStatue.rotate_to_angle_fail.value && turning != null) {
                turning = null
                failed()
            }
            // no distance there (no prism): the direction failed
            if (measuring && it?.getBoolean("error") == true) failed()
        }
        BradeLioLiveData.stakeDataLiveData.observe(viewLifecycleOwner) { point ->
            if (measuring && point != null && point.valid) onMeasured(point.copy())
        }
        surveyViewModel.exitRequestLiveData.observe(viewLifecycleOwner) {
            if (it == true) showTipsInfo(R.string.grid_scan_stop_first)
        }
        binding.bottomLinearlayout.setOnItemClickListener { _, _ ->
            surveyViewModel.stop()
            showProgress()
        }
        surveyViewModel.start(GridScanDataBaseHelper.currentProjectName(), settingViewModel.scanAngleList)
    }

    private fun measure() {
        turning = null
        measuring = true
        if (AppConfig.isSurveying) surveyHelper.setAutoRefresh(false) else surveyHelper.startSurvey(false)
    }

    private fun failed() {
        measuring = false
        if (surveyViewModel.isExitAllowed()) return
        surveyViewModel.failedCount += 1
        lifecycleScope.launch { advanceAfterDelay(this@GridScanSurveyScanFragment) }
    }

    private fun onMeasured(point: MeasurementPoint) {
        measuring = false
        if (surveyViewModel.isFinished() || surveyViewModel.isExitAllowed()) return
        surveyHelper.setResult(null)
        if (point.slopeDistance.isNaN() || point.slopeDistance <= 0) {
            surveyViewModel.failedCount += 1
            lifecycleScope.launch { advanceAfterDelay(this@GridScanSurveyScanFragment) }
            return
        }
        surveyViewModel.count += 1
        lifecycleScope.launch { addScanPoint(point.copy(), this@GridScanSurveyScanFragment) }
    }

    private fun showProgress() {
        if (bindingIsNull()) return
        val total = surveyViewModel.total()
        binding.tvProgress.text = getString(R.string.grid_scan_progress, surveyViewModel.count, total)
        binding.tvRate.text = if (total == 0) "" else "${(surveyViewModel.count - surveyViewModel.failedCount) * 100 / total}%"
        binding.tvFailedSurveyPoint.text = surveyViewModel.failedCount.toString()
        binding.tvTime.text = ((System.currentTimeMillis() - startTime) / 1000).toString()
        binding.llSurveying.visibility = if (surveyViewModel.isExitAllowed()) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        surveyHelper.resume()
    }

    override fun onPause() {
        super.onPause()
        surveyHelper.pause()
    }

    override fun onDestroyView() {
        surveyHelper.release()
        super.onDestroyView()
    }
}
