/*
 * Shows a read-only result table built from the activity-scoped TsCollectViewModel, one row per
 * entry of calculationResult(). The base page fragment drives the table: getItemsCount() gives the
 * row count, readListHeadItemsFromWhere() the column headers and getIndexDataArray() the cells of
 * one row. Each row starts with a point-pair label taken from selectedPoints(), followed by five
 * formatted values from the result array. Editing and selection controls are hidden once the view
 * exists.
 */
package com.garnovex.bradelio.portrait.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.garnovex.customwidget.fragment.CommonManagerPageFragment2
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.R
import com.garnovex.bradelio.landscape.viewmodel.TsCollectViewModel
import java.util.Locale

class PortraitOppositeSideResultFragment  : CommonManagerPageFragment2() {
    companion object {
        fun newInstance() : PortraitOppositeSideResultFragment = PortraitOppositeSideResultFragment()
    }

    /**
     * Reused for every row: each getIndexDataArray call clears it and returns this same list, so a
     * caller that keeps a row must copy it before asking for the next.
     */
    private  val itemsData = arrayListOf<String>()
    /**
     * Activity-scoped, so it is the same instance the other fragments of the host activity use.
     */
    private val tsCollectViewModel : TsCollectViewModel by  activityViewModels()

    /**
     * After the base handling, hides the bar surface and edit text so the page stays read-only.
     */
    override fun ShowUITips(isDelete: Boolean) {
        super.ShowUITips(isDelete)
        if(mBarSurface.visibility == View.VISIBLE){
            mBarSurface.visibility = View.GONE
        }
        if(mTextViewEdit.visibility == View.VISIBLE){
            mTextViewEdit.visibility = View.GONE
        }
    }

    override fun getIndexDataArray(position: Int): ArrayList<String> {
        itemsData.clear()
        // Throws if calculationResult() is null, the case for which getItemsCount() reports 0
        // rows.
        val ponitValue = tsCollectViewModel.calculationResult()!![position]
        var secondPtNanme : String
        var frontPointName : String
        // With one point, the pair runs from the station to that point. Otherwise row position
        // pairs point position+1 with the start point or the previous point, so selectedPoints() needs
        // at least calculationResult().size+1 entries.
        if(tsCollectViewModel.selectedPoints().size == 1) {
            val firstPointName = TSDataObserveHelper.getInstance().stationItem.buildSiteName
            secondPtNanme = tsCollectViewModel.selectedPoints()[0].pointName
            itemsData.add("$firstPointName-$secondPtNanme")
        }else{
            secondPtNanme = tsCollectViewModel.selectedPoints()[position+1].pointName
            // With points A, B, C and position 1, the right side gives "A-C" (always from the
            // first point) and otherwise "B-C" (consecutive points).
            frontPointName = if(tsCollectViewModel.isRightSide()) {
                tsCollectViewModel.selectedPoints()[0].pointName
            }else {
                tsCollectViewModel.selectedPoints()[position ].pointName
            }
            itemsData.add("$frontPointName-$secondPtNanme")
        }
        // Cell order matches the headers: index 2 is ΔSD, 1 is ΔHD, 3 is ΔVD, then index 0 and
        // index 4. For example, index 0 of 1296000.0 divided by 36000.0 gives 36.0.
        itemsData.add(StationSettings.formatValue(ponitValue[2]))
        itemsData.add(StationSettings.formatValue(ponitValue[1]))
        itemsData.add(StationSettings.formatValue(ponitValue[3]))
        itemsData.add(StationSettings.formatDouble(ponitValue[0]/36000.0))
        // 10000.0 is shown as no value
        if(ponitValue[4] == 10000.0){
            itemsData.add("-")
        }else{
            // Locale.ENGLISH keeps a dot as the decimal separator on every device locale.
            itemsData.add(String.format(Locale.ENGLISH,"%.03f",ponitValue[4]))
        }
        return itemsData
    }

    override fun getItemsCount(): Int {
        return  if(tsCollectViewModel.calculationResult() == null){
            0
        }else {
            tsCollectViewModel.calculationResult()!!.size
        }
    }

    override fun showTipDialog(activity: FragmentActivity, showTxtString: String, onSureClick: Runnable) {
        CustomTipDialog.show(activity,showTxtString,onSureClick)
    }

    override fun readListHeadItemsFromWhere(): ArrayList<String> {
        val listData = arrayListOf<String>()
        listData.add("\u0394SD")
        listData.add("\u0394HD")
        listData.add("\u0394VD")
        listData.add(getString(R.string.station_azimuth))
        listData.add(getString(R.string.SlopeCalResultSlope))
        return listData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, which runs before the view is created.
        mRootViewId = R.layout.fragment_portrait_opposite_side_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.refreshUI(true)
        // The bottom layout and radio group are not used on this result page.
        mRootView.findViewById<View>(R.id.layout_bottom).visibility = View.GONE
        mRootView.findViewById<View>(R.id.radioGroup).visibility = View.GONE
    }
}
