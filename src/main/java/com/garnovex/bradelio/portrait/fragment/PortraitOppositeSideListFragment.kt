/*
 * Shows the points stored in the shared BradeLioUtils.oppositeSideList as a checkable table,
 * feeding the base page fragment through its hooks for row count, row text and deletion. Because
 * deletions remove entries from that shared list directly, any other code reading it sees the
 * change. A radio group writes the left or right side choice into the activity-scoped
 * TsCollectViewModel. Calculate copies the chosen points into that view model, builds segment
 * stats from them and the side choice, and moves the shared collect state to RESULT when a result
 * exists. Add moves that state to SURVEY instead.
 */
package com.garnovex.bradelio.portrait.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.survey.callback.CommonViewModel
import com.garnovex.customwidget.fragment.CommonManagerPageFragment2
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.garnovex.daldelin.bradeLio.bean.TsCollectEnum
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils
import com.garnovex.daldelin.bradeLio.utils.buildSegmentStatsList
import com.garnovex.bradelio.R
import com.garnovex.bradelio.landscape.viewmodel.TsCollectViewModel

class PortraitOppositeSideListFragment : CommonManagerPageFragment2() {
    /**
     * Both view models are scoped to the activity, so the side choice, the selected points and the
     * collect state are shared with the other pages of the same activity.
     */
    private val tsCollectViewModel: TsCollectViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by activityViewModels()

    /**
     * One buffer is reused for every row, so a caller must use the returned list before asking for
     * the next row.
     */
    private var itemsData = ArrayList<String>()
    private var btnCalculate: Button? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mRootViewId = R.layout.fragment_portrait_opposite_side_list
    }

    override fun readListHeadItemsFromWhere(): ArrayList<String> {
        val items = ArrayList<String>()
        items.add("N")
        items.add("E")
        items.add("H")
        items.add(getString(R.string.h_angle))
        items.add(getString(R.string.v_angle))
        items.add(getString(R.string.ts_slope_distance))
        return items
    }

    /**
     * nStatus is ignored: every call switches to selection mode, shows all checkboxes, clears
     * every tick and resets the selected count to 0.
     */
    override fun SetActionBarStatus(nStatus: Int) {
        mCheckBoxAllBox.isChecked = false
        mCurrentListViewStatus = 1
        for (itemStatus in GetItemsExtendData()) {
            itemStatus.mIsCheckBoxSelected = false
            itemStatus.mIsCheckBoxVisible = true
        }
        selectNumberTitle(0)
        mColAdapter?.notifyDataSetChanged()
    }

    /**
     * The argument is ignored and true is always passed up; the bar surface is then hidden if the
     * base class left it visible.
     */
    override fun ShowUITips(isDelete: Boolean) {
        super.ShowUITips(true)
        if (mBarSurface.visibility == View.VISIBLE) mBarSurface.visibility = View.GONE
    }

    override fun showTipDialog(activity: FragmentActivity, showTxtString: String, onSureClick: Runnable) {
        CustomTipDialog.show(activity, showTxtString, onSureClick)
    }

    /**
     * recordIndex indexes the shared list itself, so removal shifts every later point down by one.
     */
    override fun deleteItem(recordIndex: Int) {
        BradeLioUtils.oppositeSideList.removeAt(recordIndex)
    }

    override fun deleteAllData() {
        BradeLioUtils.oppositeSideList.clear()
    }

    override fun getItemsCount(): Int {
        return BradeLioUtils.oppositeSideList.size
    }

    /**
     * A row has seven values, with the point name first, then N, E and H, two angles and slope
     * distance, each formatted through the shared formatters.
     */
    override fun getIndexDataArray(recordIndex: Int): ArrayList<String> {
        itemsData.clear()
        val coordinate = BradeLioUtils.oppositeSideList[recordIndex]
        itemsData.add(coordinate.pointName)
        itemsData.add(StationSettings.formatValue(coordinate.north))
        itemsData.add(StationSettings.formatValue(coordinate.east))
        itemsData.add(StationSettings.formatValue(coordinate.high))
        itemsData.add(BradeLioCalculator.getInstance().formatAngleForDisplay(coordinate.ha))
        itemsData.add(BradeLioCalculator.getInstance().formatAngleForDevice(coordinate.va))
        itemsData.add(StationSettings.formatValue(coordinate.sd))
        return itemsData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.refreshUI(true)
        mRootView.findViewById<Button?>(R.id.btn_calculate)
            .also { btnCalculate = it }?.setOnClickListener(this::onCalculateClick)
        mRootView.findViewById<View?>(R.id.btnRemove)
                ?.setOnClickListener(this::onRemoveClick)
        mRootView.findViewById<RadioGroup>(R.id.radioGroup).also {
            it.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    if (checkedId == R.id.rdLeft) {
                        tsCollectViewModel.setRightSide(false)
                    } else if (checkedId == R.id.rdRight) {
                        tsCollectViewModel.setRightSide(true)
                    }
                }

            })
            // Child 0 is the left option and child 1 the right one; checking it here fires the
            // listener above, which writes the same side back to the view model.
            it.check(it.getChildAt(if (tsCollectViewModel.isRightSide()) 1 else 0).id)
        }
        mCheckBoxAllBox.isChecked = false
        SetActionBarStatus(1)
        ShowUITips(true)
        mRootView.findViewById<View>(R.id.textViewEdit).visibility = View.GONE
    }


    private fun onCalculateClick(v: View) {
        val selectedItemIndex = arrayListOf<Int>()
        // The scan collects on-screen positions of ticked items, which are later mapped to list
        // indices.
        for (i in 0 until GetItemsExtendData().size) {
            if ((GetItemsExtendData()[i] as ItemStatus).mIsCheckBoxSelected) {
                selectedItemIndex.add(i)
            }
        }
        tsCollectViewModel.selectedPoints().clear()
        if (selectedItemIndex.size==0){//如果一个item都没选中，认为选中了全部
            // The whole list is added back to front, so the last stored point comes first.
            tsCollectViewModel.selectedPoints().addAll(BradeLioUtils.oppositeSideList.reversed())
        }else {
            // The loop walks the selection from last to first: if positions 0 and 2 are ticked,
            // position 2's point is added before position 0's, like the back-to-front order of the
            // select-all branch.
            for (i in selectedItemIndex.size - 1 downTo 0) {
                // mPageItemsIndex turns a position in the shown items into an index in
                // oppositeSideList.
                val selectedIndex = mPageItemsIndex[selectedItemIndex[i]]
                tsCollectViewModel.selectedPoints().add(BradeLioUtils.oppositeSideList[selectedIndex])
            }
        }
        // Segment stats are rebuilt from the new selection and the current side before the result
        // is read.
        tsCollectViewModel.setSegmentStats(buildSegmentStatsList(tsCollectViewModel.selectedPoints(), tsCollectViewModel.isRightSide()))
        // Only a non-null result moves the state to RESULT; postValue delivers it on the main
        // thread later, and a null result leaves the state unchanged.
        tsCollectViewModel.calculationResult()?.let {
            commonViewModel.collectState().postValue(TsCollectEnum.RESULT)
        }
    }

    /** Add: the screen shows its collect page, which measures the next point. */
    override fun onAdd() {
        // Unlike the posted RESULT, this sets the state at once, so observers react right away.
        commonViewModel.collectState().value = TsCollectEnum.SURVEY
    }

    private fun onRemoveClick(v: View) {
        OnRemove()
    }

    companion object {
        fun newInstance(): PortraitOppositeSideListFragment {
            return PortraitOppositeSideListFragment()
        }
    }
}
