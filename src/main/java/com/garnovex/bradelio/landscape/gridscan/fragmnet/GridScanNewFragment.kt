/*
 * Creates a grid scan project from the name typed on the page. The bar's first button checks the
 * name, stores the project, opens the scan survey screen and then posts the list page to the
 * activity-scoped main view model. The second button only posts the list page. The method label is
 * always the rectangular area.
 */
package com.garnovex.bradelio.landscape.gridscan.fragmnet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.LandGridScanBinding
import com.garnovex.bradelio.landscape.gridscan.activity.GridScanSurveyActivity
import com.garnovex.bradelio.landscape.gridscan.database.GridScanDataBaseHelper
import com.garnovex.bradelio.landscape.gridscan.manager.GridScanFragmentType
import com.garnovex.bradelio.landscape.gridscan.viewmodel.GridScanMainViewModel
import com.garnovex.daldelin.base.BaseBindingFragment
import kotlinx.coroutines.launch

/**
 * The new grid scan page: the project's name and its region (a rectangle between two diagonal
 * corners). OK stores the project and opens the scan survey; the screen goes back to the list.
 */
class GridScanNewFragment : BaseBindingFragment<LandGridScanBinding>() {
    private val mainViewModel: GridScanMainViewModel by activityViewModels()

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        LandGridScanBinding.inflateViewWithParent(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvMethod.setText(R.string.rectangular_area)
        binding.bottomLinearLayout.setOnItemClickListener { _, position ->
            when (position) {
                0 -> {
                    // Surrounding blanks are trimmed, so a name of only spaces counts as empty.
                    val name = binding.etProjectName.text.toString().trim()
                    if (name.isEmpty()) {
                        showTipsInfo(R.string.grid_scan_name_empty)
                        // Leaves just the click handler, so nothing is stored and the page stays.
                        return@setOnItemClickListener
                    }
                    // These steps run in order in one coroutine tied to this fragment's lifecycle.
                    // The survey screen opens only after addProject has returned, and the list
                    // page is posted after that.
                    lifecycleScope.launch {
                        GridScanDataBaseHelper.addProject(name)
                        startActivity(Intent(requireContext(), GridScanSurveyActivity::class.java))
                        mainViewModel.fragmentTypeLiveData.postValue(GridScanFragmentType.ListFragment)
                    }
                }
                // The second button stores nothing, and any other position does nothing.
                1 -> mainViewModel.fragmentTypeLiveData.postValue(GridScanFragmentType.ListFragment)
            }
        }
    }
}
