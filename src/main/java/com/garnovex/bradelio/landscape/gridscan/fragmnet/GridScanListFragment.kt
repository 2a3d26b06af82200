/*
 * Lists saved grid scan projects and turns the bottom bar's four positions into add, open-data,
 * show and remove actions. Project data lives in the activity-scoped GridScanMainViewModel:
 * loadScanProjectData refreshes projectList, and a true value on projectLiveData tells this
 * fragment to rebind the adapter and toggle the empty view. Navigation never happens here
 * directly; the fragment writes projectId and posts a GridScanFragmentType to
 * fragmentTypeLiveData. The remove action asks for confirmation, passes the project to the DAO in
 * a coroutine and then reloads the list.
 */
package com.garnovex.bradelio.landscape.gridscan.fragmnet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnovex.customwidget.dialog.CommonTipsDialog
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.LandGridScanListBinding
import com.garnovex.bradelio.landscape.gridscan.database.GridScanDataBaseHelper
import com.garnovex.bradelio.landscape.gridscan.manager.GridScanFragmentType
import com.garnovex.bradelio.landscape.gridscan.viewmodel.GridScanMainViewModel
import app.util.DataUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import entity.GridScanProject

class GridScanListFragment : BaseBindingFragment<LandGridScanListBinding>() {
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = LandGridScanListBinding.inflate(inflater, container, attachToParent)

    /**
     * Shared with the other fragments of the same activity, so projectId and the posted fragment
     * type set here are seen by them.
     */
    private val mainViewModel: GridScanMainViewModel by activityViewModels()
    private var adapter: ProjectAdapter? = null

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so the list is refreshed each time this fragment returns to the
        // foreground, not only on first creation.
        mainViewModel.loadScanProjectData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a true value triggers a rebind; false is ignored. The empty view shows only when
        // projectList has no entries.
        mainViewModel.projectLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                adapter?.setNewData(mainViewModel.projectList)
                if (mainViewModel.projectList.size > 0) {
                    binding.emptyView.visibility = View.GONE
                } else {
                    binding.emptyView.visibility = View.VISIBLE
                }
            }
        })

        initView()
    }


    private fun initView() {
        // initView must run after the observer is attached, because the observer reaches the
        // adapter through the nullable field and does nothing while it is null.
        adapter = ProjectAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Binds whatever the view model already holds so the list is not blank before the next
        // load completes.
        adapter?.setNewData(mainViewModel.projectList)

        binding.bottomLinearlayout.setOnItemClickListener { _, position ->
            when (position) {
                0 -> {
                    mainViewModel.fragmentTypeLiveData.postValue(GridScanFragmentType.AddFragment)
                }
                1 -> {
                    // A focusedIndex of -1 means no row is selected; positions 1 to 3 then only
                    // show a hint and do nothing else.
                    if (binding.recyclerView.focusedIndex == -1) {
                        showTipsInfo(R.string.PleaseSelectItem)
                    } else {
                        // The double-bang throws if the selected project has no id, so only
                        // persisted projects can be opened.
                        mainViewModel.projectId =
                            mainViewModel.projectList[binding.recyclerView.focusedIndex].id!!

                        mainViewModel.fragmentTypeLiveData.postValue(GridScanFragmentType.DataFragment)
                    }
                }
                2 -> {
                    if (binding.recyclerView.focusedIndex == -1) {
                        showTipsInfo(R.string.PleaseSelectItem)
                    } else {
                        mainViewModel.projectId =
                            mainViewModel.projectList[binding.recyclerView.focusedIndex].id!!

                        mainViewModel.fragmentTypeLiveData.postValue(GridScanFragmentType.ShowFragment)
                    }
                }
                3 -> {
                    if (binding.recyclerView.focusedIndex == -1) {
                        showTipsInfo(R.string.PleaseSelectItem)
                    } else {
                        // The dialog is shown only while the fragment is attached; if activity is
                        // null the tap is silently dropped.
                        activity?.run {
                            val dialog = CommonTipsDialog(
                                Utils.getApp().getString(R.string.global_tip),
                                getString(R.string.SurfaceManagerRemoveTipContent),
                                getString(R.string.global_sure),
                                getString(R.string.global_cancel),
                                {
                                    // The index is read when the confirm button is pressed, so it
                                    // uses whatever row is focused at that moment.
                                    val bean =
                                        mainViewModel.projectList[binding.recyclerView.focusedIndex]

                                    // runs in the fragment's scope, not the activity's
                                    this@GridScanListFragment.lifecycleScope.launch {
                                        // If getProjectDao returns null the call is skipped, but
                                        // the delay and reload still run.
                                        GridScanDataBaseHelper.getProjectDao()
                                            ?.updateProject(bean)

                                        // Waits 100 ms after the DAO call before reloading the
                                        // list.
                                        delay(100)
                                        mainViewModel.loadScanProjectData()
                                    }
                                }, { null })

                            dialog.show(supportFragmentManager, "CommonTipsDialog")
                        }
                    }
                }
            }
        }
    }

    inner class ProjectAdapter :
        BaseQuickAdapter<GridScanProject, BaseViewHolder>(R.layout.item_ts_land_grid_scan_project_list) {
        override fun convert(holder: BaseViewHolder?, bean: GridScanProject) {
            holder?.setText(R.id.pointTitle0, bean.projectName)

            // A regionType of 0 shows the rectangular label; any other value, including unexpected
            // ones, shows the multilateral label.
            holder?.setText(R.id.pointTitle1, getString(if (bean.regionType == 0) R.string.rectangular_area else R.string.multilateral_region))

            holder?.setText(R.id.pointTitle2, bean.horizontalInterval.toString())

            holder?.setText(
                R.id.pointTitle3,
                bean.verticalInterval.toString()
            )

            // The stored time value is passed to DataUtils.formatDateTime for display rather than
            // shown raw.
            holder?.setText(R.id.pointTitle4, DataUtils.formatDateTime(bean.time))
        }
    }
}
