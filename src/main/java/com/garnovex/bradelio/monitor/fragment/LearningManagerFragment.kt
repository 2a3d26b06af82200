package com.garnovex.bradelio.monitor.fragment

import android.os.Bundle
import android.view.View
import com.garnovex.bradelio.R
import com.garnovex.bradelio.monitor.activity.AddLearnPointsActivity
import com.garnovex.bradelio.monitor.manager.LearnPointGroupManager
import com.garnovex.daldelin.base.BaseActivity

/**
 * The monitoring screen's learning page (MonitorLearningManagerPageListBinding's layout): the
 * learned points of LearnPointGroupManager's "default" group, listed as the select page lists them.
 * Add opens the add page; Remove deletes the chosen points. Import, Export and Setting stay the
 * base page's (nothing in the manager serves them).
 */
class LearningManagerFragment : LearningSelectFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRootViewId = R.layout.fragment_monitor_learning_manager_page_list
    }

    override fun onListItemClick(view: View?, index: Int) {
    }

    override fun onAdd() {
        AddLearnPointsActivity.start(requireActivity() as BaseActivity)
    }

    override fun onAlertDialogRemoveItemsSure(remove: ArrayList<Int>, bCheckAll: Boolean) {
        // the chosen rows' record indices; the base page then lists the points left
        LearnPointGroupManager.getInstance().delete(ArrayList(remove.map { mPageItemsIndex[it] }))
        super.onAlertDialogRemoveItemsSure(remove, bCheckAll)
    }

    companion object {
        fun newInstance() = LearningManagerFragment()
    }
}
