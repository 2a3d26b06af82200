/*
 * Shows a read-only table of numeric result rows from the activity-scoped OppositeSideViewModel,
 * one RecyclerView row per List<Double> in opList. A header scroll view and every row's scroll
 * view share one listener, so scrolling any of them scrolls all the others to the same offset.
 * Each row's label comes from the view model's surveyUseList, and the empty view replaces the list
 * when there are no rows. D-pad left and right on a row are passed to that row's scroll view,
 * which then moves the whole table through the shared listener.
 */
package com.garnovex.bradelio.landscape.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.customwidget.widget.ListHScrollView
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.base.CustomKeyEventListenerProvider
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.databinding.FragmentTsOppositeSideResultListBinding
import com.garnovex.bradelio.databinding.ItemTsOppositeSideResultBinding
import com.garnovex.bradelio.landscape.viewmodel.OppositeSideViewModel
import java.util.Locale

class CollectOppositeSideResultFragment :
    BaseBindingFragment<FragmentTsOppositeSideResultListBinding>(), CustomKeyEventListenerProvider {

    private val oppositeSideViewModel: OppositeSideViewModel by activityViewModels()
    private val adapter = ResultAdapter()
    /**
     * Lazy, so opList is read once on first use and later reassignments are not seen; a null
     * opList becomes an empty list, which shows the empty view.
     */
    private val doubleArrayList by lazy { oppositeSideViewModel.opList ?: emptyList() }
    /**
     * Holds the header scroll view and one scroll view per created row holder, so the listener
     * knows which views to move.
     */
    private val scrollViewSet = mutableSetOf<ListHScrollView>()

    companion object {
        fun create() = CollectOppositeSideResultFragment()
    }

    // Keeps the header and all row scroll views scrolled in step
    private val scrollChangeListener = object : ListHScrollView.OnScrollChangeListener {
        override fun onScrollChange(
            l: ListHScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // The source view is skipped because it is already at the new offset.
            for (view in scrollViewSet) {
                if (view == l) continue
                view.scrollTo(scrollX, scrollY)
            }
        }
    }

    private fun registerScrollView(view: ListHScrollView) {
        view.setScrollerListener(scrollChangeListener)
        scrollViewSet.add(view)
    }

    private fun updateVisibility() {
        val isEmpty = doubleArrayList.isEmpty()
        binding.recyclerView.isVisible = !isEmpty
        binding.emptyView.isVisible = isEmpty
    }

    /**
     * The attachToParent argument is ignored and false is always passed, so the fragment adds the
     * root view itself.
     */
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentTsOppositeSideResultListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerScrollView(binding.horizontalScrollView)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        updateVisibility()
    }

    override fun onDestroyView() {
        // Clearing drops references to views of the destroyed hierarchy; onViewCreated registers
        // the header again and new holders register their rows.
        scrollViewSet.clear()
        super.onDestroyView()
    }

    private inner class ResultAdapter : RecyclerView.Adapter<ResultViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
            val itemBinding = ItemTsOppositeSideResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ResultViewHolder(itemBinding).apply {
                // Registration happens once per holder, not per bind, so recycled rows are never
                // added twice.
                registerScrollView(itemBinding.horizontalScrollView)
                // Only ACTION_DOWN of D-pad left or right is consumed, and only if the scroll view
                // handles it; any other key returns false so normal focus movement still works.
                itemBinding.viewRoot.setOnKeyListener { view, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                        return@setOnKeyListener itemBinding.horizontalScrollView.executeKeyEvent(
                            event
                        )
                    }
                    false
                }
            }
        }

        override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
            // Guards against positions outside opList.
            if (position >= 0 && position < doubleArrayList.size) {
                holder.bindRow(doubleArrayList[position])
            }
        }

        override fun getItemCount() = doubleArrayList.size
    }

    private inner class ResultViewHolder(val itemBinding: ItemTsOppositeSideResultBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Columns are filled out of index order: title1 from op[2], title2 from op[1], title3 from
         * op[3], title4 from op[0] divided by 36000.0, and title5 from op[4]. Rows with fewer than
         * five values set only the label and leave those five fields unset.
         */
        fun bindRow(op: List<Double>) {
            itemBinding.lineName.text = buildColumnLabel(adapterPosition)
            if (op.size < 5) return
            itemBinding.pointTitle1.text = StationSettings.formatValue(op[2])
            itemBinding.pointTitle2.text = StationSettings.formatValue(op[1])
            itemBinding.pointTitle3.text = StationSettings.formatValue(op[3])
            itemBinding.pointTitle4.text = StationSettings.formatDouble(op[0] / 36000.0)
            // 10000.0 marks a value that is not available
            if (op[4] == 10000.0) {
                itemBinding.pointTitle5.text = "-"
            } else {
                // Locale.ENGLISH keeps a dot as the decimal separator, so 1.23456 becomes "1.235".
                itemBinding.pointTitle5.text = String.format(Locale.ENGLISH, "%.03f", op[4])
            }
        }

        /**
         * With one survey entry the label is the station's buildSiteName plus "-" plus that point
         * name. Otherwise, with names A, B, C, D and index 2, it gives "C-D", or "A-D" when isLock
         * is true. This needs at least index + 2 entries.
         */
        private fun buildColumnLabel(index: Int): String {
            if (doubleArrayList.isEmpty()) return ""
            val list = oppositeSideViewModel.surveyUseList
            if (list.size == 1) {
                val instance = TSDataObserveHelper.getInstance()
                return instance.stationItem.buildSiteName + "-" + list[0].pointName
            }
            var pointTitle2 = list[index + 1].pointName
            val pointTitle1 = if (oppositeSideViewModel.isLock) {
                list[0].pointName
            } else {
                list[index].pointName
            }
            pointTitle2 = "$pointTitle1-$pointTitle2"
            return pointTitle2
        }
    }
}
