/*
 * Shows the selected grid scan project. The map is set up first, then the project's points are
 * read from the database in a coroutine. Those points go to the main view model's calculateBounds
 * together with four one-element arrays. Any bottom button returns to the list page.
 */
package com.garnovex.bradelio.landscape.gridscan.fragmnet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garnovex.bradelio.databinding.TsGridScanShowBinding
import com.garnovex.bradelio.landscape.gridscan.database.GridScanDataBaseHelper
import com.garnovex.bradelio.landscape.gridscan.manager.GridScanFragmentType
import com.garnovex.bradelio.landscape.gridscan.viewmodel.GridScanMainViewModel
import com.garnovex.daldelin.base.BaseBindingFragment
import kotlinx.coroutines.launch

/**
 * The point cloud of the selected grid scan project on the map: its points are loaded and their
 * extent worked out (GridScanMainViewModel.calculateBounds). Back returns to the list.
 */
class GridScanShowFragment : BaseBindingFragment<TsGridScanShowBinding>() {
    private val mainViewModel: GridScanMainViewModel by activityViewModels()
    /**
     * Four separate one-element arrays, each passed as its own argument to calculateBounds
     * alongside the points.
     */
    private val bounds = Array(4) { DoubleArray(1) }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        TsGridScanShowBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mapView.initMapView()
        // The coroutine is tied to this fragment's lifecycle, so loading stops when the fragment
        // is destroyed.
        lifecycleScope.launch {
            val points = GridScanDataBaseHelper.getAllScanData(mainViewModel.projectId)
            mainViewModel.calculateBounds(bounds[0], bounds[1], bounds[2], bounds[3], points)
        }
        // Both arguments are ignored, so every button does the same thing.
        binding.bottomLinearLayout.setOnItemClickListener { _, _ ->
            mainViewModel.fragmentTypeLiveData.postValue(GridScanFragmentType.ListFragment)
        }
    }
}
