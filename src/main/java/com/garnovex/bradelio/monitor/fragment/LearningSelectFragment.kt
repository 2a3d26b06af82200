/*
 * Lists the learn points of the "default" group as a table and passes the tapped point to the
 * activity-scoped AttributionViewModel. onCreate loads that group into LearnPointGroupManager,
 * whose currentPoints then supply both the row count and each row's cells to the base page class.
 * onResume forces a refresh. A click stores the selected point and then posts
 * ATTRIBUTION_ADD_POINTS, so observers sharing the view model can react.
 */
package com.garnovex.bradelio.monitor.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.garnovex.customwidget.fragment.CommonManagerPageFragment2
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.R
import com.garnovex.bradelio.monitor.manager.LearnPointGroupManager
import com.garnovex.bradelio.monitor.manager.LearningAttributionType
import com.garnovex.bradelio.monitor.viewmodel.AttributionViewModel

open class LearningSelectFragment : CommonManagerPageFragment2() {

    /**
     * One buffer serves every row: each call clears and refills it, so a returned list holds only
     * the latest row's cells.
     */
    private val itemsData = ArrayList<String>()
    private val viewModel: AttributionViewModel by activityViewModels()

    override fun getIndexDataArray(position: Int): ArrayList<String> {
        itemsData.clear()
        if (LearnPointGroupManager.getInstance().currentPoints == null) {
            return itemsData
        }
        LearnPointGroupManager.getInstance().currentPoints!![position].apply {
            itemsData.add(name)
            // pointType 0 shows the control label, and any other value shows the learning point
            // label.
            itemsData.add(if (pointType == 0) getString(R.string.SurveySaveTypeControl) else getString(R.string.learning_points))
            itemsData.add(
                when (prismType) {
                    0 -> getString(R.string.no_prism)
                    1 -> getString(R.string.ReflectingPlate)
                    else -> prism
                }
            )
            itemsData.add(StationSettings.formatValue(targetH))
            itemsData.add(StationSettings.formatDouble(ha))
            itemsData.add(StationSettings.formatAngle(va))
            itemsData.add(StationSettings.formatValue(north))
            itemsData.add(StationSettings.formatValue(earth))
            itemsData.add(StationSettings.formatValue(height))
            itemsData.add(StationSettings.formatValue(sd))
        }
        return itemsData
    }

    override fun getItemsCount(): Int {
        // Gives zero rows when no group is loaded, in step with the empty list that
        // getIndexDataArray returns.
        return if (LearnPointGroupManager.getInstance().currentPoints != null) LearnPointGroupManager.getInstance().currentPoints!!.size else 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the flag is already in place while the base onCreate
        // runs.
        textTitleBold = true
        super.onCreate(savedInstanceState)
        mRootViewId = R.layout.fragment_learning_select_list
        // Loads the group named "default"; its points become currentPoints, which every row
        // callback reads.
        LearnPointGroupManager.getInstance()
            .getLearnPointsByName("default")
    }

    override fun onListItemClick(view: View?, index: Int) {
        // If no group is loaded, the safe call passes null as the selection.
        viewModel.setSelectedPoint(LearnPointGroupManager.getInstance().currentPoints?.get(index))
        // Posted after the selection is stored, so an observer of the type change can read the new
        // point.
        viewModel.getAttributionType().postValue(LearningAttributionType.ATTRIBUTION_ADD_POINTS)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the rows from currentPoints each time the page returns to the foreground.
        super.refreshUI(true)
    }

    /**
     * 读取ListView的HEAD，或者GridView的头成员
     */
    override fun readListHeadItemsFromWhere(): ArrayList<String> {
        return ArrayList<String>().apply {
            add(getString(R.string.point_type))
            add(getString(R.string.reflection_type))
            add(getString(R.string.ts_target_high))
            add(getString(R.string.h_angle))
            add(getString(R.string.v_angle))
            add("N")
            add("E")
            add("Z")
            add(getString(R.string.ts_slope_distance))
        }
    }

    /**
     * Sends the base class's prompts to CustomTipDialog, passing the text and onSureClick through
     * unchanged.
     */
    override fun showTipDialog(
        activity: FragmentActivity,
        showTxtString: String,
        onSureClick: Runnable
    ) {
        CustomTipDialog.show(
            activity,
            showTxtString,
            onSureClick
        )
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         */
        fun newInstance() = LearningSelectFragment()
    }
}
