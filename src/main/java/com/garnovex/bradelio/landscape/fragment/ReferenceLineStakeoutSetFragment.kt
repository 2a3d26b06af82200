package com.garnovex.bradelio.landscape.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.FragmentLandReferenceLineStakeoutSetBinding
import com.garnovex.bradelio.dialog.GridParamDialog
import com.garnovex.bradelio.manager.GridStakeHelper
import com.garnovex.bradelio.landscape.viewmodel.TsStakeViewModel
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.library.database.GreenDaoManager
import config.AppConfig

/**
 * The reference-line page: the line's start and end points (by their names in the point library),
 * the offsets of the point to stake (front/back along the line, left/right off it) and the turn
 * of the line about its start. Stake out hands the line to the stakeout page. For a grid stakeout
 * the grid parameters ([GridStakeHelper]) put the point on the line, in place of the offsets.
 */
class ReferenceLineStakeoutSetFragment : Fragment() {

    private lateinit var binding: FragmentLandReferenceLineStakeoutSetBinding
    private val stakeViewModel: TsStakeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLandReferenceLineStakeoutSetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val unit = StationSettings.getLengthUnitName()
        binding.tvUnit1.text = unit
        binding.tvUnit2.text = unit
        // a grid's points lie where its parameters put them
        if (AppConfig.stakeType == TsSurveyStakeEnum.GRID_STAKE) binding.lyData.visibility = View.GONE
        binding.layoutBottomToolbar.setOnItemClickListener(object : com.garnovex.daldelin.bradeLio.view.BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(itemView: View) = setLine()

            override fun onSixthButton(itemView: View) = requireActivity().finish()
        })
    }


    private fun setLine() {
        val start = pointOf(binding.etStartPoint.text.toString().trim())
        val end = pointOf(binding.etEndPoint.text.toString().trim())
        fun value(text: CharSequence?) = text?.toString()?.toDoubleOrNull() ?: 0.0
        if (start == null || end == null) {
            ToastUtils.showShort(R.string.ts2_no_line)
            return
        }
        val along = value(binding.etOffset1.text) * if (binding.rdback.isChecked) -1 else 1
        val across = value(binding.etOffset2.text) * if (binding.rdLeft.isChecked) -1 else 1
        val line = if (AppConfig.stakeType != TsSurveyStakeEnum.GRID_STAKE) {
            TsStakeViewModel.ReferenceLine(start, end, along, across, value(binding.etAngle.text))
        } else if (GridStakeHelper.checkValue(requireActivity())) {
            GridStakeHelper.gridPoint(start, end, 0)
        } else {
            GridParamDialog().show(parentFragmentManager, null)
            return
        }
        if (!line.isValid) {
            ToastUtils.showShort(R.string.ts2_no_line)
            return
        }
        stakeViewModel.reference.value = line
    }

    companion object {
        /** A point of the point library by its name (north, east, height), or null. */
        fun pointOf(name: String): DoubleArray? {
            if (name.isEmpty()) return null
            val item = GreenDaoManager.getInstance().allSurveyBaseItem.lastOrNull { it.pointName == name } ?: return null
            return doubleArrayOf(item.north, item.east, item.high)
        }
    }
}
