/*
 * Shows the angle rounds of the wire survey's current station in a RecyclerView. onViewCreated
 * observes stationLiveData of wireSurveyViewModel, and each true value re-reads
 * currentStationSurvey and redraws the list. The adapter reads stationSurvey directly on each bind
 * and takes its count from roundSurveysSize. A row's delete is handed to DeleteRoundAction with
 * the fragment, and refreshRounds is the static hook that redraws the page. When
 * wireSurveyViewModel is null, nothing is observed and the list stays empty.
 */
package com.garnovex.bradelio.portrait.wire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.bradelio.databinding.FragmentWireMeasureStationBinding
import com.garnovex.bradelio.databinding.WireAngleItemBinding
import com.garnovex.bradelio.landscape.viewmodel.TsCollectViewModel
import com.garnovex.bradelio.manager.wire.WireStationSurvey
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.bradeLio.utils.StationSettings

/**
 * The portrait wire page's angle rounds of the current station (written from its round delete,
 * DeleteRoundAction): one row per round with its left and right average angles; a row's delete
 * removes that round and the list is shown again (refreshRounds). The station is the wire survey's
 * current one (TsCollectViewModel.wireSurveyViewModel, as WireDistanceFragment). No screen shows it.
 */
class WireAngleSurveyFragment : BaseBindingFragment<FragmentWireMeasureStationBinding>() {

    /**
     * Activity-scoped, so this page sees the same wire survey state as the screen's other pages.
     */
    private val tsCollectViewModel: TsCollectViewModel by activityViewModels()
    /**
     * Null until stationLiveData first reports true; until then getItemCount gives 0.
     */
    private var stationSurvey: WireStationSurvey? = null
    private val roundAdapter = RoundAdapter()

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentWireMeasureStationBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = roundAdapter
        // A false value is ignored, and the station read last stays on screen.
        tsCollectViewModel.wireSurveyViewModel?.stationLiveData?.observe(viewLifecycleOwner) { ready ->
            if (ready) {
                stationSurvey = tsCollectViewModel.wireSurveyViewModel?.currentStationSurvey()
                refreshRounds(this)
            }
        }
    }

    inner class RoundAdapter : RecyclerView.Adapter<RoundAdapter.RoundHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RoundHolder(WireAngleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RoundHolder, position: Int) {
            val round = stationSurvey?.roundSurveys?.get(position) ?: return
            val item = holder.item
            // rounds count from 1
            item.roundTitleText.text = (position + 1).toString()
            // A side not yet surveyed shows blank. Otherwise its average angle goes through
            // StationSettings.reverseAngle before it is formatted.
            item.leftAverageText.text =
                if (round.leftSurveyed()) StationSettings.formatAngle(StationSettings.reverseAngle(round.leftAverageAngle)) else ""
            item.rightAverageText.text =
                if (round.rightSurveyed()) StationSettings.formatAngle(StationSettings.reverseAngle(round.rightAverageAngle)) else ""
            item.deleteImage.setOnClickListener {
                // bindingAdapterPosition is read at click time, so a row shifted by an earlier
                // delete still passes its current position.
                DeleteRoundAction(stationSurvey, holder.bindingAdapterPosition, this@WireAngleSurveyFragment).invoke()
            }
        }

        /**
         * 0 while no station is loaded.
         */
        override fun getItemCount() = stationSurvey?.roundSurveysSize ?: 0

        inner class RoundHolder(val item: WireAngleItemBinding) : RecyclerView.ViewHolder(item.root)
    }

    companion object {
        /** The page shows its station's rounds again. */
        @JvmStatic
        fun refreshRounds(fragment: WireAngleSurveyFragment) {
            // Redraws the whole list, because deleting one round changes the numbers of every
            // round after it.
            fragment.roundAdapter.notifyDataSetChanged()
        }
    }
}
