/*
 * Shows, for one wire-survey station, the distance of every round on its front and back sides in
 * two lists, with side labels and overall averages above them. Data arrives two ways: the shared
 * view model's station LiveData calls onStationReady, and outside code can call setSurvey at any
 * time. Both store the survey, the station and the SD flag in fields, then call updateViews.
 * updateViews loads the station's rounds into both adapters and fills the header text. The
 * adapters are built in initView, so updateViews does nothing until the view exists.
 */
package com.garnovex.bradelio.portrait.wire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.FragmentWireDistanceBinding
import com.garnovex.bradelio.landscape.viewmodel.TsCollectViewModel
import com.garnovex.bradelio.manager.wire.WireRoundSurvey
import com.garnovex.bradelio.manager.wire.WireStationSurvey
import com.garnovex.bradelio.manager.wire.WireSurvey

class WireDistanceFragment : BaseBindingFragment<FragmentWireDistanceBinding>() {

    /**
     * Scoped to the activity, so this fragment sees the same wire survey state as the activity's
     * other fragments.
     */
    private val tsCollectViewModel: TsCollectViewModel by activityViewModels()

    /**
     * Passed to every distance and average getter below. It changes only when a survey is loaded
     * through a real station, and otherwise keeps its last value.
     */
    private var isSd = false
    /**
     * Null until initView runs. updateViews takes a non-null preAdapter to mean that both adapters
     * exist.
     */
    private var preAdapter: RoundAdapter? = null
    private var backAdapter: RoundAdapter? = null

    /**
     * The station whose rounds are shown. It is written by onStationReady and setSurvey and read
     * only by updateViews.
     */
    private var stationSurvey: WireStationSurvey? = null
    private var wireSurvey: WireSurvey? = null

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentWireDistanceBinding {
        return FragmentWireDistanceBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If wireSurveyViewModel or its LiveData is null, no observer is registered and only
        // setSurvey can fill the screen.
        tsCollectViewModel.wireSurveyViewModel?.stationLiveData?.observe(viewLifecycleOwner) {
            onStationReady(it)
        }
        initView()
    }

    private fun onStationReady(isReady: Boolean) {
        // A false value or a missing survey leaves the fields and the screen unchanged.
        // currentWireSurvey is read twice: once for the check and once to store it.
        if (isReady && tsCollectViewModel.wireSurveyViewModel?.currentWireSurvey() != null) {
            wireSurvey = tsCollectViewModel.wireSurveyViewModel?.currentWireSurvey()
            isSd = wireSurvey?.isSD ?: isSd
            stationSurvey = tsCollectViewModel.wireSurveyViewModel?.currentStationSurvey()
            updateViews()
        }
    }

    private fun initView() {
        preAdapter = RoundAdapter(true)
        backAdapter = RoundAdapter(false)
        // Both lists lay out vertically. Nested scrolling is turned off on each so neither list
        // takes scroll events of its own.
        binding.rvPre.layoutManager = LinearLayoutManager(activity)
        binding.rvBack.layoutManager = LinearLayoutManager(activity)
        binding.rvPre.adapter = preAdapter
        binding.rvBack.adapter = backAdapter
        binding.rvPre.isNestedScrollingEnabled = false
        binding.rvBack.isNestedScrollingEnabled = false
    }

    fun setSurvey(survey: WireSurvey, localIndex: Int) {
        wireSurvey = survey
        // an index of -1 shows an empty station
        if (localIndex == -1) {
            stationSurvey = WireStationSurvey()
        } else {
            // localIndex must be a valid index into stationSurveys; isSd is not refreshed on a -1
            // call, so that call keeps the flag from the previous survey.
            stationSurvey = survey.stationSurveys[localIndex]
            isSd = survey.isSD
        }
        // Before the fragment is added, only the fields are set and the views are not touched.
        if (isAdded) {
            updateViews()
        }
    }

    private fun updateViews() {
        if (preAdapter != null && stationSurvey != null) {
            // Both adapters get the same round list. Each one shows its own side through its
            // isFrontSide flag.
            preAdapter!!.setNewData(stationSurvey!!.roundSurveys)
            backAdapter!!.setNewData(stationSurvey!!.roundSurveys)

            val roundSurveyCount = stationSurvey!!.roundSurveys.size
            // Labels come from the first round's left front and back points. For example, station
            // S1 with front point A gives "S1 - A". With no rounds, the labels keep their previous
            // text.
            if (roundSurveyCount > 0) {
                val station = stationSurvey!!.stationPoint
                val leftFP = stationSurvey!!.roundSurveys[0].leftFrontPoint
                val leftBP = stationSurvey!!.roundSurveys[0].leftBackPoint
                val preSide = station.pointName + " - " + leftFP.pointName
                val backSide = station.pointName + " - " + leftBP.pointName
                binding.tvPreSide.text = preSide
                binding.tvBackSide.text = backSide
            }
            // -1.0 marks a side without an average distance
            val distances = stationSurvey!!.getAverageDistance(isSd)
            if (distances[0] != -1.0) {
                binding.tvPreSideAverage.text = StationSettings.formatValue(distances[0])
            } else {
                binding.tvPreSideAverage.text = ""
            }
            if (distances[1] != -1.0) {
                binding.tvBackSideAverage.text = StationSettings.formatValue(distances[1])
            } else {
                binding.tvBackSideAverage.text = ""
            }
        }
    }

    /**
     * Shows one row per round, numbered from 1. As an inner class it reads the fragment's isSd at
     * bind time, so a rebind picks up a changed flag.
     */
    inner class RoundAdapter(private val isFrontSide: Boolean) : RecyclerView.Adapter<RoundAdapter.RoundViewHolder>() {

        /**
         * setNewData replaces this reference with the caller's list.
         */
        var roundSurveys: List<WireRoundSurvey> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoundViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_wire_distance_item, parent, false)
            return RoundViewHolder(view)
        }

        override fun onBindViewHolder(helper: RoundViewHolder, position: Int) {
            // The holder keeps no view references, so each bind looks its TextViews up again.
            val tvRountTimes: TextView = helper.itemView.findViewById(R.id.tvRoundTimes)
            val survey = roundSurveys[position]
            tvRountTimes.text = (position + 1).toString()
            val tvLeftD: TextView = helper.itemView.findViewById(R.id.tvLeftDistance)
            val tvRightD: TextView = helper.itemView.findViewById(R.id.tvRightDistance)
            val tvAverageD: TextView = helper.itemView.findViewById(R.id.tvDistanceAverage)
            val leftPS = survey.leftWirePointSurvey
            val rightPS = survey.rightWirePointSurvey

            // A distance cell is filled only when that point has this side surveyed. The average
            // needs both left and right. Blank text is set on purpose, because recycled rows would
            // otherwise keep a previous round's values.
            if (isFrontSide) {
                if (leftPS.frontPointSurveyed()) {
                    tvLeftD.text = StationSettings.formatValue(leftPS.getFrontSideD(isSd))
                } else {
                    tvLeftD.text = ""
                }
                if (rightPS.frontPointSurveyed()) {
                    tvRightD.text = StationSettings.formatValue(rightPS.getFrontSideD(isSd))
                } else {
                    tvRightD.text = ""
                }
                if (leftPS.frontPointSurveyed() && rightPS.frontPointSurveyed()) {
                    tvAverageD.text = StationSettings.formatValue(survey.getAverageFrontSideD(isSd))
                } else {
                    tvAverageD.text = ""
                }
            } else {
                if (leftPS.backPointSurveyed()) {
                    tvLeftD.text = StationSettings.formatValue(leftPS.getBackSideD(isSd))
                } else {
                    tvLeftD.text = ""
                }
                if (rightPS.backPointSurveyed()) {
                    tvRightD.text = StationSettings.formatValue(rightPS.getBackSideD(isSd))
                } else {
                    tvRightD.text = ""
                }
                if (rightPS.backPointSurveyed() && leftPS.backPointSurveyed()) {
                    tvAverageD.text = StationSettings.formatValue(survey.getAverageBackSideD(isSd))
                } else {
                    tvAverageD.text = ""
                }
            }
        }

        fun setNewData(wireRoundSurveys: List<WireRoundSurvey>) {
            roundSurveys = wireRoundSurveys
            // Rebinds every row. This also redraws values after isSd changes even when the list is
            // the same.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return roundSurveys.size
        }

        inner class RoundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    }
}
