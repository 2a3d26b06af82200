/*
 * Collects the three measured points that define a plane and asks the shared view model to compute
 * the plane once every slot is filled. Points arrive through global BradeLioLiveData observers
 * that onResume registers and onPause removes, so onResume must assign the observer fields before
 * onPause can remove them. Single measurements come from stakeDataLiveData. In continuous-record
 * mode they come from coordinateLiveData instead. Both paths go to recordSurveyPoint, which stores
 * the point, moves the selection to the next empty slot and posts true to planeConfirmLiveData
 * when the calculation succeeds.
 */
package com.garnovex.bradelio.landscape.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2
import com.garnovex.library.data.Coordinate
import com.garnovex.library.util.ValueUtils
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.bradeLio.utils.BradeLioConfig
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.FragmentTsCollectPointPlaneLandBinding
import com.garnovex.bradelio.landscape.viewmodel.TsCollectViewModel
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import java.util.ArrayList

class CollectPointPlaneFragment : BaseBindingFragment<FragmentTsCollectPointPlaneLandBinding>() {

    /**
     * Hint texts indexed by point index, loaded in onViewCreated; every read is range-checked
     * against this list's own size.
     */
    private val tipList: ArrayList<String> = ArrayList()
    private val surveyPointList: ArrayList<String> = ArrayList()

    /**
     * Scoped to the activity, so planePoints and the current index are shared with other fragments
     * and survive recreation of this fragment.
     */
    private val tsCollectViewModel: TsCollectViewModel by activityViewModels()

    companion object {
        fun create() = CollectPointPlaneFragment()
    }

    /**
     * Parses BradeLioConfig.measuredHeight and shows it formatted. After initView has added the
     * TextWatcher, each call also fires the watcher, which writes the text back through
     * setMeasuredHeight.
     */
    private fun showMeasuredValue() {
        binding.etTsHeight.setText(
            StationSettings.formatValue(
                ValueUtils.StringToDouble(
                    BradeLioConfig.measuredHeight
                )
            )
        )
    }

    private fun initView() {

        // Seeds exactly three empty slots on first use, which is the size that recordSurveyPoint
        // needs before it calculates. A list that already has entries keeps its earlier points.
        if (tsCollectViewModel.planePoints().size == 0) {
            tsCollectViewModel.planePoints().add(null)
            tsCollectViewModel.planePoints().add(null)
            tsCollectViewModel.planePoints().add(null)
        }

        surveyPointList.clear()
        surveyPointList.addAll(resources.getStringArray(R.array.survey_point_array))
        // Shows the name of the point that the view model currently selects.
        binding.etSelectPoint.setText(surveyPointList[tsCollectViewModel.currentPointIndex()])
        binding.viewSelectPoint.setOnClickListener {
            val customSelectTemplateDialog = CustomSelectTemplateDialog2.newInstance(
                getString(R.string.SurfaceManagerSelectMeasurePoint),
                surveyPointList,
                tsCollectViewModel.currentPointIndex(),
                1
            )

            // The chosen position becomes the current slot, and updateSelectedPoint refreshes the
            // label, the hint and dataLiveData to match.
            customSelectTemplateDialog.setListener { requestCode, position, datas ->
                tsCollectViewModel.setCurrentPointIndex(position)
                updateSelectedPoint()
            }

            activity?.supportFragmentManager?.let { fragmentManager ->
                customSelectTemplateDialog.show(
                    fragmentManager,
                    "MulDialog"
                )
            }
        }

        // Runs before the watcher below is attached, so this first fill does not write the height
        // back.
        showMeasuredValue()

        //string 修改更新
        binding.etTsHeight.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                // Blank or whitespace-only text is ignored, so clearing the field never stores an
                // empty height.
                if (str.trim { it <= ' ' }.isEmpty()) {
                    return
                }
                BradeLioUtils.setMeasuredHeight(binding.etTsHeight.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTsCollectPointPlaneLandBinding {
        // Passes false for attaching, because the fragment manager adds the returned root view
        // itself.
        return FragmentTsCollectPointPlaneLandBinding.inflate(inflater, container, false)
    }

    //坐标测量监听
    private lateinit var surveyPointObserver: Observer<MeasurementPoint?>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first so that a second view creation does not append the hints twice.
        tipList.clear()
        tipList.addAll(resources.getStringArray(R.array.survey_point_tip_array))
        initView()
    }

    override fun onPause() {

        // Clears a pending measurement, because observeForever hands a non-null current value to a
        // newly added observer, and onResume would otherwise replay a stale point.
        if (BradeLioLiveData.stakeDataLiveData.value != null) {
            BradeLioLiveData.stakeDataLiveData.value = null
        }

        if (BradeLioLiveData.coordinateLiveData.value != null) {
            BradeLioLiveData.coordinateLiveData.value = null
        }

        // These observers are not tied to a lifecycle and must be removed by hand. The lateinit
        // fields were assigned in onResume.
        BradeLioLiveData.stakeDataLiveData.removeObserver(surveyPointObserver)
        BradeLioLiveData.coordinateLiveData.removeObserver(saveCoordinate)
        BradeLioLiveData.countLiveData.removeObserver(edmChangeLiveData)

        super.onPause()

    }


    private lateinit var saveCoordinate: Observer<Coordinate?>
    private lateinit var edmChangeLiveData: Observer<Int?>

    override fun onResume() {
        // A fresh observer is built on each resume, so the instance removed in onPause is always
        // the one added here.
        surveyPointObserver = Observer {
            //防时间差    仅在界面可见时进行处理
            if (!isVisible) {
                return@Observer
            }
            if (it != null && it.isValid) {
                // In continuous-record mode, stake results are skipped, and saveCoordinate records
                // the points instead.
                if (BradeLioUtils.isContinueRecord) {
                    return@Observer
                }
                recordSurveyPoint(it, false)
            }
        }
        BradeLioLiveData.stakeDataLiveData.observeForever(surveyPointObserver)
        // 增加存储坐标监听
        saveCoordinate = Observer { coordinate ->
            //防时间差    仅在界面可见时进行处理
            if (!isVisible) {
                return@Observer
            }

            // Null is what onPause writes to clear the value, so it is skipped.
            if (coordinate == null) {
                return@Observer
            }

            if (BradeLioUtils.isContinueRecord) {
                // Copies the seven coordinate fields into a MeasurementPoint in the same order.
                recordSurveyPoint(
                    MeasurementPoint(
                        coordinate.north, coordinate.east, coordinate.high,
                        coordinate.side, coordinate.hd, coordinate.sd, coordinate.vd
                    ), false
                )
            }
        }
        BradeLioLiveData.coordinateLiveData.observeForever(saveCoordinate)

        edmChangeLiveData = Observer {
            //防时间差    仅在界面可见时进行处理
            if (!isVisible) {
                return@Observer
            }
            showMeasuredValue()
        }
        BradeLioLiveData.countLiveData.observeForever(edmChangeLiveData)

        super.onResume()
    }


    /**
     * Saves a point into the current slot and advances the selection. Example: with slots
     * [null,null,null] and index 0, the point fills slot 0 and the index moves to 1. After the
     * third point at index 2, no next slot exists, all three slots are filled, and calculatePlane
     * runs.
     */
    private fun recordSurveyPoint(measurementPoint: MeasurementPoint, isJustStatus: Boolean) {
        //提示点改变
        if (tsCollectViewModel.currentPointIndex() >= 0 && tsCollectViewModel.currentPointIndex() < tipList.size)
            // The hint for the index before any advance is shown.
            binding.tvTip.text = tipList[tsCollectViewModel.currentPointIndex()]
        if (tsCollectViewModel.currentPointIndex() < tsCollectViewModel.planePoints().size) {

            //保存当前点
            if (tsCollectViewModel.planePoints()[tsCollectViewModel.currentPointIndex()] == null) {
                tsCollectViewModel.planePoints()[tsCollectViewModel.currentPointIndex()] = MeasurementPoint(
                    measurementPoint.north,
                    measurementPoint.east,
                    measurementPoint.high,
                    measurementPoint.side,
                    measurementPoint.hd,
                    measurementPoint.sd,
                    measurementPoint.vd
                )
            }

            //下一个点未测量时切换到下一个点
            if (tsCollectViewModel.currentPointIndex() + 1 < tsCollectViewModel.planePoints().size) {
                // The selection advances only when the next slot is still empty.
                if (tsCollectViewModel.planePoints()[tsCollectViewModel.currentPointIndex() + 1] == null) {
                    tsCollectViewModel.setCurrentPointIndex(tsCollectViewModel.currentPointIndex() + 1)
                    binding.etSelectPoint.setText(surveyPointList[tsCollectViewModel.currentPointIndex()])
                }
            }
        } else {
            // Pads with null slots until the index fits. For example, index 4 with size 3 adds two
            // nulls and gives a size of 5.
            while (tsCollectViewModel.planePoints().size <= tsCollectViewModel.currentPointIndex()) {
                tsCollectViewModel.planePoints().add(null)
            }
            // In this branch the slot is always overwritten.
            tsCollectViewModel.planePoints()[tsCollectViewModel.currentPointIndex()] = MeasurementPoint(
                measurementPoint.north,
                measurementPoint.east,
                measurementPoint.high,
                measurementPoint.side,
                measurementPoint.hd,
                measurementPoint.sd,
                measurementPoint.vd
            )
        }
        //通知测量点变化
        if (isJustStatus) {
            BradeLioLiveData.dataLiveData.postValue(measurementPoint)
        }

        //计算
        if (tsCollectViewModel.planePoints().size == 3) {
            for (item in tsCollectViewModel.planePoints()) {
                if (item == null) {
                    // Any slot that is still empty stops the whole method before the calculation.
                    return
                }
            }
            //计算
            val planeCheckResult = tsCollectViewModel.calculatePlane(0)

            // Status 1 and 2 show error tips and 0 shows success. A null result or any other
            // status shows nothing.
            when (planeCheckResult?.status) {
                1 -> baseActivity?.showTipsInfo(R.string.main_tips_error_calculate)
                2 -> baseActivity?.showTipsInfo(R.string.main_tips_error_direction)
                0 -> baseActivity?.showTipsInfo(R.string.plane_comfirm_success)
            }

            // Only a successful calculation confirms the plane to observers of
            // planeConfirmLiveData.
            if (planeCheckResult != null && planeCheckResult.status == 0) {
                tsCollectViewModel.planeConfirmLiveData().postValue(true)
            }
        }
    }

    /**
     * Syncs the UI after a manual selection. The stored point for the slot, or null for an empty
     * or missing slot, goes to dataLiveData. The hint shows only when that slot already holds a
     * point and is cleared otherwise.
     */
    private fun updateSelectedPoint() {
        if (tsCollectViewModel.currentPointIndex() >= 0 && tsCollectViewModel.currentPointIndex() < surveyPointList.size)
            binding.etSelectPoint.setText(surveyPointList[tsCollectViewModel.currentPointIndex()])
        if (tsCollectViewModel.currentPointIndex() < tsCollectViewModel.planePoints().size) {
            val item = tsCollectViewModel.planePoints()[tsCollectViewModel.currentPointIndex()]
            BradeLioLiveData.dataLiveData.postValue(item)
            if (tsCollectViewModel.currentPointIndex() >= 0 && tsCollectViewModel.currentPointIndex() < tipList.size && item != null) {
                binding.tvTip.text = tipList[tsCollectViewModel.currentPointIndex()]
            } else {
                binding.tvTip.text = ""
            }
        } else {
            // An index beyond the list posts null, so listeners show no point.
            BradeLioLiveData.dataLiveData.postValue(null)
        }
    }
}
