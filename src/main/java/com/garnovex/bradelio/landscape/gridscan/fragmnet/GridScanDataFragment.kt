/*
 * Lists the grid scan results stored for the current project as table rows and exports them to a
 * file the user picks. onCreate registers the folder-select launcher before any view exists.
 * onViewCreated wires the views, then fills surveyResultList from the database, and the adapter
 * reads that list directly. The header's horizontal scroll view and each row's scroll view join
 * one shared set, so scrolling any of them moves the rest to the same offset and the columns stay
 * aligned. Export hands the same list to the view model on an IO coroutine and reports the result
 * on the main thread.
 */
package com.garnovex.bradelio.landscape.gridscan.fragmnet

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.project.ProjectManager
import app.util.DataUtils
import com.garnovex.customwidget.widget.ListHScrollView
import com.garnovex.library.util.StringUtil
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.folderselect.FolderSelectContract
import com.garnovex.daldelin.folderselect.param.FolderSelectRequestParam
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.FragmentGridScanDataListBinding
import com.garnovex.bradelio.databinding.GridScanDataItemBinding
import entity.GridScanData
import com.garnovex.bradelio.landscape.gridscan.database.GridScanDataBaseHelper
import com.garnovex.bradelio.landscape.gridscan.viewmodel.GridScanMainViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GridScanDataFragment : BaseBindingFragment<FragmentGridScanDataListBinding>() {
    private val mainViewModel: GridScanMainViewModel by activityViewModels()
    /**
     * One backing list serves both the adapter and the export. Rows are only ever appended to it,
     * never replaced or removed.
     */
    private val surveyResultList = ArrayList<GridScanData>()
    /**
     * Holds the header's scroll view and every row holder's scroll view. A LinkedHashSet keeps
     * them in insertion order and ignores a second add of the same view. Nothing here ever removes
     * an entry.
     */
    private var scrollViewSet: MutableSet<ListHScrollView> = LinkedHashSet()
    private val adapter = ResultAdapter()

    // Keeps all registered horizontal scroll views at the same scroll position
    private var scrollChangeListener: ListHScrollView.OnScrollChangeListener = object :
        ListHScrollView.OnScrollChangeListener {
        override fun onScrollChange(
            view: ListHScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // The view that fired the event is skipped because it is already at the new offset.
            // Every other registered view is moved to the same scrollX and scrollY.
            scrollViewSet.forEach {
                if (it != view) {
                    it.scrollTo(scrollX, scrollY);
                }
            }
        }
    }

    /**
     * The header and each created row both come through here, so they share one listener instance
     * and one set.
     */
    private fun registerScrollView(view: ListHScrollView) {
        view.setScrollerListener(scrollChangeListener)
        scrollViewSet.add(view)
    }

    private fun initView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        registerScrollView(binding.horizontalScrollView)

        // Only position 0, the export entry, is handled, and any other position does nothing. The
        // picker is limited to .csv and .txt, starts in the project export directory and offers a
        // file name built from the current time.
        binding.bottomLinearlayout.setOnItemClickListener { view, postion ->
            when (postion) {
                0 -> {
                    mExportLauncher.launch(
                        FolderSelectRequestParam.Builder()
                            .setSuffixes(
                                mutableListOf(".csv",".txt")
                            )
                            .setRootPath(ProjectManager.getInstance().exportDir)
                            .setFileName(StringUtil.getLongTimeToDateForNewPrj(System.currentTimeMillis()))
                            .build()
                    )
                }
            }

        }


    }

    private lateinit var mExportLauncher: ActivityResultLauncher<FolderSelectRequestParam?>

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentGridScanDataListBinding {
        return FragmentGridScanDataListBinding.inflate(inflater, container, attachToParent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher must be registered during onCreate, because the Activity Result API rejects
        // registration after the fragment has started.
        mExportLauncher =
            registerForActivityResult(FolderSelectContract()) { uri ->
                uri?.let {
                    val filePath = java.io.File(it.folderPath, it.fullFileName).path
                    val exportFile = File(filePath)
                    (activity as BaseActivity).showLoadingDialog(
                        1, getString(R.string.earth_file_generating)
                    )
                    // Calling async and then await at once just runs exportFile inside this IO
                    // coroutine and yields its Boolean result.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val isSucess = async {
                            mainViewModel.exportFile(exportFile, surveyResultList)
                        }.await()
                        // The dialog and the tip both touch views, so they run on the main thread.
                        // On success, the tip appends the full export path.
                        withContext(Dispatchers.Main) {
                            (activity as BaseActivity).hideLoadingDialog()
                            if (isSucess) {
                                showTipsInfo(getString(R.string.setting_item_trajectory_manager_export_success) + " " + filePath)
                            } else {
                                showTipsInfo(getString(R.string.setting_item_trajectory_manager_export_fail))
                            }
                        }

                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // A projectId of -1 skips loading entirely, so the list stays empty and the recycler,
        // empty view and count keep their layout defaults.
        if (mainViewModel.projectId != -1L) {
            //显示面测量结果列表
            lifecycleScope.launch {
                // The query result is added to the existing list instead of replacing it. For
                // example, 5 returned rows make the recycler visible, hide the empty view and
                // format the count tip with 5.
                surveyResultList.addAll(GridScanDataBaseHelper.getAllScanData(mainViewModel.projectId))
                withContext(Dispatchers.Main) {
                    adapter.notifyDataSetChanged()
                    binding.recyclerView.visibility =
                        if (surveyResultList.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.emptyView.visibility =
                        if (surveyResultList.isEmpty()) View.VISIBLE else View.GONE
                    binding.pointCountTv.text =
                        getString(R.string.SurfaceManagerNumsRecordTip, surveyResultList.size)
                }
            }

        }
    }


    private inner class ResultAdapter : RecyclerView.Adapter<ItemViewHolder>() {

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // A position outside the list leaves the holder unbound, so it keeps whatever it
            // showed before.
            if (position >= 0 && position < surveyResultList.size) {
                val item = surveyResultList[position]
                holder.bind(item)
            }
        }

        override fun getItemCount(): Int {
            return surveyResultList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val itemBinding =
                GridScanDataItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            val holder = ItemViewHolder(itemBinding)
            // Left/right D-pad keys scroll the row horizontally
            itemBinding.viewRoot.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    itemBinding.horizontalScrollView.executeKeyEvent(event)
                } else {
                    false
                }
            }
            // Registration happens once per created holder, not once per bind. The set therefore
            // grows with the number of holders the RecyclerView creates, and recycled holders stay
            // in sync.
            registerScrollView(itemBinding.horizontalScrollView)
            return holder
        }


    }


    private inner class ItemViewHolder(val itemBinding: GridScanDataItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: GridScanData) {
            itemBinding.apply {
                // The title numbers follow the layout columns, not this order: pointTitle3 shows
                // high and pointTitle4 shows time. Values in north, east, high, sd, hd and vd go
                // through formatValue, while ha and va go through formatDouble.
                lineName.text = item.pointName
                pointTitle1.text = StationSettings.formatValue(item.north)
                pointTitle2.text = StationSettings.formatValue(item.east)
                pointTitle4.text = DataUtils.formatDateTime(item.time)
                pointTitle5.text = StationSettings.formatDouble(item.ha)
                pointTitle3.text = StationSettings.formatValue(item.high)
                pointTitle6.text = StationSettings.formatDouble(item.va)
                pointTitle7.text = StationSettings.formatValue(item.sd)
                pointTitle8.text = StationSettings.formatValue(item.hd)
                pointTitle9.text = StationSettings.formatValue(item.vd)

            }
        }

    }
}
