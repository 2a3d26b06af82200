/*
 * Lists the attribution's point pairs as plain text rows and asks the attribution screen to switch
 * to its add-points page. The add button posts ATTRIBUTION_ADD_POINTS through the activity-scoped
 * AttributionViewModel, which the other attribution pages share. The adapter reads the view
 * model's list on every count and every bind, so it keeps no copy of the pairs itself.
 */
package com.garnovex.bradelio.monitor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.bradelio.databinding.FragmentLearnAttributionBinding
import com.garnovex.bradelio.monitor.manager.LearningAttributionType
import com.garnovex.bradelio.monitor.viewmodel.AttributionViewModel
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.bradeLio.utils.StationSettings

/**
 * The learning attribution's first page: the point pairs added so far (a learned point and its known
 * coordinates); the add button opens the add-points page. Written from the attribution screen, its
 * add-points page and the first commit's FragmentLearnAttributionBinding.
 */
class LearningAttributionFragment1 : BaseBindingFragment<FragmentLearnAttributionBinding>() {

    /**
     * Scoped to the activity, so this page and the pages it switches to work on one view model and
     * one attribution list.
     */
    private val viewModel: AttributionViewModel by activityViewModels()

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentLearnAttributionBinding =
        FragmentLearnAttributionBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivAdd.setOnClickListener {
            // Only posts the page type; whoever observes learningType() performs the actual page
            // change.
            viewModel.learningType().postValue(LearningAttributionType.ATTRIBUTION_ADD_POINTS)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Set once when the view is created; the adapter holds no data, so it needs no arguments.
        binding.recyclerView.adapter = PairAdapter()
    }

    private inner class PairAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {}

        /**
         * Each row shows the pair's name and its known north, east and height, formatted by
         * StationSettings.formatLength. The learned point's own north, earth and height are not
         * shown.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val pair = viewModel.getAttributionList()[position]
            (holder.itemView as TextView).text = "${pair.name}  N ${StationSettings.formatLength(pair.knownNorth)}" +
                "  E ${StationSettings.formatLength(pair.knownEarth)}  H ${StationSettings.formatLength(pair.knownHeight)}"
        }

        /**
         * Counts straight from the view model, so the row count and the bound rows come from the
         * same list.
         */
        override fun getItemCount(): Int = viewModel.getAttributionList().size
    }

    companion object {
        fun newInstance() = LearningAttributionFragment1()
    }
}
