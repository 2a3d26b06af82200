/*
 * Shows a paged table of attribute records for a chosen pipe type, while subclasses decide how
 * pages load and how rows are shown, edited, deleted and exported. onCreateView runs initView,
 * which builds the type selector, the column header and the list, then subscribes to the view
 * models. onStart shows a loading dialog and calls loadData(1). The three PnDataManageViewModel
 * streams fill the column lists, the row list and the page count. Swipes on the list request the
 * next or previous page, multi-select mode swaps the export button for a delete button, and export
 * runs exportToFile off the main thread and can share the file it writes.
 */
package com.garnovex.pnsurvey.business.pnsurvey.datamanage.fragment

import adapter.BaseCoordinateBinding

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import app.ui.binding.FragmentPnBaseDataBinding

import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.viewmodel.PnDataExportViewModel
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.viewmodel.PnDataManageViewModel
import com.garnovex.pnsurvey.utils.ColumnWidthUtils
import com.garnovex.pnsurvey.utils.LoadingDialogManager
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.customwidget.listview.SimpleFooter
import com.garnovex.customwidget.listview.SimpleHeader
import com.garnovex.ui.dialog.ChooseItemDialog
import com.garnovex.ui.dialog.CommonTipsDialog

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class PnBaseDataFragment : BaseBindingFragment<FragmentPnBaseDataBinding>(),
    View.OnClickListener {

    /**
     * Currently selected pipe type; stays null when loadPipeTypes returns an empty list, in which
     * case loadPage receives an empty string.
     */
    protected var pipeType: String? = null
    /**
     * Passed unchanged to every loadPage call made here; subclasses assign it.
     */
    protected var dataType: Int = 0
    /**
     * Y position at ACTION_DOWN; with touchLastY, the Y of the latest ACTION_MOVE, it gives the
     * upward swipe distance checked at ACTION_UP.
     */
    private var touchDownY = 0f
    private var touchLastY = 0f
    /**
     * One-based page shown now; it changes only when the view model reports a page, not when a
     * load is requested.
     */
    private var currentPage = 1
    /**
     * Derived from the record count in the count observer; never below 1.
     */
    private var totalPage = 1
    /**
     * Scoped to this fragment, while exportViewModel is scoped to the activity and so is shared
     * with other fragments of that activity.
     */
    protected val dataManageViewModel: PnDataManageViewModel by viewModels()
    protected val exportViewModel: PnDataExportViewModel by activityViewModels()

    /**
     * Set in initView before setupPipeTypeSelector and initListView read it; itemOptions holds the
     * row menu entries in the order onChooseItem expects.
     */
    private lateinit var pipeTypeList: List<String>
    private lateinit var itemOptions: Array<String>

    /**
     * One map per row of the current page, keyed by attribute name; the row menu reads its
     * "pointName" and "id" entries. These three lists are vals and are only cleared and refilled,
     * never reassigned.
     */
    protected val attrMapList = ArrayList<HashMap<String, String>>()
    protected val attrNameList = ArrayList<String>()
    protected val attrTitleList = ArrayList<String>()
    /**
     * Filled from the same attribute update as the column lists; here it is only checked for being
     * non-empty before export.
     */
    private val attrExportTitleList = mutableListOf<String>()
    /**
     * Created in initListView; notifyDataChanged and the click handlers need it, so initListView
     * must run before observeViewModels.
     */
    private lateinit var dataAdapter: BaseCoordinateBinding

    private fun notifyDataChanged() {
        dataAdapter.notifyDataSetChanged()
    }

    /**
     * Builds an ACTION_SEND chooser for the file. If the file does not exist, the intent still
     * goes out, but without an EXTRA_STREAM.
     */
    fun shareFile(filePath: String) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "*/*"
        val fileToBeShared = File(filePath)
        if (fileToBeShared.exists()) {
            val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //getUriForFile是通过内容提供器分享
                FileProvider.getUriForFile(
                    this.context!!,
                    this.context!!.packageName + ".com_garnovex_ui_fileprovider",
                    fileToBeShared
                )
            } else {
                Uri.fromFile(fileToBeShared)
            }
            share.putExtra(Intent.EXTRA_STREAM, fileUri)
        }
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // With no app able to handle the intent, a tip is shown instead of the chooser.
        if (share.resolveActivity(this.context!!.packageManager) != null) {
            startActivity(Intent.createChooser(share, getString(R.string.pn_share_to)))
        } else {
            showTipsInfo(getString(R.string.pn_no_applications_available_for_sharing))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListView() {
        dataAdapter = BaseCoordinateBinding(attrMapList, attrNameList, binding.layoutHeadTitle.headHorizontalScrollView)
        binding.arcListView.adapter = dataAdapter
        binding.arcListView.dividerHeight = 1
        // Each list touch is also given to the header's horizontal scroll view; returning false
        // leaves the list's own scrolling and item clicks working.
        binding.arcListView.setOnTouchListener { _, motionEvent ->
            binding.layoutHeadTitle.headHorizontalScrollView.onTouchEvent(motionEvent);
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownY = motionEvent.y
                    touchLastY = motionEvent.y
                }

                MotionEvent.ACTION_UP -> {
                    // an upward swipe of more than 300 px loads the next page while one is left
                    if (touchDownY - touchLastY > 300 && currentPage < totalPage) {
                        // The load-more handler asks for currentPage + 1 with load type 1, which
                        // the page observer ends with setLoadMoreSuccess. For example, with page 2
                        // of 3, a 400 px upward swipe requests page 3; on the last page the
                        // handler stops the indicator.
                        binding.arcListView.startLoadMore();
                        binding.arcListView.setOnLoadMoreStartListener {
                            if (totalPage > 1 && currentPage < totalPage) {
                                dataManageViewModel.loadPage(
                                    pipeType ?: "",
                                    dataType,
                                    currentPage + 1,
                                    MAX_PAGE_NUM,
                                    1
                                )
                            } else {
                                binding.arcListView.stopLoadMore()
                            }
                        }
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    touchLastY = motionEvent.y;
                }
            }
            false
        }
        // Multi-select mode is read from the header check view's visibility: in that mode a tap
        // toggles the row, otherwise the row menu opens.
        binding.arcListView.setOnItemClickListener { _, view, position, _ ->
            val multiSelect: Boolean = binding.layoutHeadTitle.layoutListHeaderCheckView.visibility == View.VISIBLE
            if (multiSelect) {
                dataAdapter.toggleItem(position, view)
            } else {
                val copyPointDialog = ChooseItemDialog(
                    getString(R.string.pn_point_name_title, attrMapList[position]["pointName"]),
                    itemOptions.asList(),
                    -1,
                    false,
                    object : ChooseItemDialog.ChooseItemListener {
                        override fun onChooseItem(index: Int, content: String) {
                            // Indexes follow itemOptions: 0 detail, 1 edit, 2 delete.
                            if (index == 0) {
                                onDetail(attrMapList[position])
                            } else if (index == 1) {
                                onEdit(attrMapList[position])
                            } else if (index == 2) {
                                // A single-row delete wraps the row's "id" in a list; a row with
                                // no "id" gives onDelete an empty list, and a non-numeric id
                                // throws NumberFormatException in toLong.
                                val entityIds = ArrayList<Long>()
                                val idRet = attrMapList[position]["id"]
                                idRet?.let {
                                    entityIds.add(it.toLong())
                                }
                                onDelete(entityIds)
                            }
                        }
                    }, null
                )
                val fm = this.activity!!.supportFragmentManager
                copyPointDialog.show(fm, "CopyPointChooseDialog")
            }
        }
        // Pull-to-refresh steps back one page with load type 2, e.g. page 3 requests page 2; on
        // page 1 there is no earlier page, so the refresh is marked failed.
        binding.arcListView.setOnRefreshStartListener {
            if (currentPage > 1) {
                dataManageViewModel.loadPage(
                    pipeType ?: "",
                    dataType,
                    currentPage - 1,
                    MAX_PAGE_NUM,
                    2
                )
            } else {
                binding.arcListView.setRefreshFail(
                    getString(R.string.pn_load_failed)
                )
            }
        }
        // Indicator views shown by the list during pull-to-refresh and load-more.
        val header = SimpleHeader(context)
        header.setTextColor(-16750934)
        header.setCircleColor(-13386770)
        binding.arcListView.setHeadable(header)
        val footer = SimpleFooter(context)
        footer.setCircleColor(-13386770)
        binding.arcListView.setFootable(footer)
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPnBaseDataBinding {
        return FragmentPnBaseDataBinding.inflate(layoutInflater, container, attachToParent)
    }

    /**
     * Header touches go to the same scroll view as list touches, so the header and the rows take
     * the same horizontal gestures.
     */
    private fun initHeaderListeners() {
        binding.layoutHeadTitle.root.setOnTouchListener { _, motionEvent ->
            binding.layoutHeadTitle.headHorizontalScrollView.onTouchEvent(motionEvent)
            false
        }
        // The select-all box selects or clears every row in the adapter and then redraws the list.
        binding.layoutHeadTitle.layoutListHeaderCheck.setOnClickListener { _ ->
            if (binding.layoutHeadTitle.layoutListHeaderCheck.isChecked) {
                dataAdapter.selectAll()
            } else {
                dataAdapter.clearSelection()
            }
            dataAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The selector gets its own copy of the type list and starts on pipeType; picking a different
     * type stores it and calls loadData(3), while picking the same type again does nothing.
     */
    private fun setupPipeTypeSelector() {
        binding.btnExport.setOnClickListener(this)
        val pipeTypeDatas = ArrayList<String>()
        pipeTypeDatas.addAll(pipeTypeList)
        binding.attrType.setStrings(pipeTypeDatas)
        binding.attrType.setValue(pipeType)
        binding.attrType.setOnSelectListener { _, index ->
            val selectType = pipeTypeList[index]
            if (selectType != pipeType) {
                pipeType = selectType
                loadData(3)
            }
        }
    }

    /**
     * Order matters: pipe types and menu options are set first, the selector and list then use
     * them, and observers come last because their callbacks use dataAdapter. Overrides should call
     * this method.
     */
    open fun initView() {
        pipeTypeList = loadPipeTypes()
        if (pipeTypeList.isNotEmpty()) {
            pipeType = pipeTypeList[0]
        }
        itemOptions = arrayOf(
            getString(R.string.pn_detail), getString(R.string.pn_edit), getString(R.string.pn_delete)
        )
        binding.btnExport.text = getActionButtonText()
        binding.tvMultiSelect.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)

        setupPipeTypeSelector()

        initHeaderListeners()

        initListView()

        observeViewModels()
    }

    protected open fun observeViewModels() {
        // An attribute update replaces the column titles, names and export titles, rebuilds the
        // header views and redraws the rows against the new columns.
        dataManageViewModel.attrDataLiveData.observe(viewLifecycleOwner) { attrInfo ->
            attrTitleList.clear()
            attrNameList.clear()
            attrExportTitleList.clear()
            attrTitleList.addAll(attrInfo.titles)
            attrNameList.addAll(attrInfo.attrNames)
            attrExportTitleList.addAll(attrInfo.exportTitles)
            populateHeadTitles(attrTitleList)
            notifyDataChanged()
        }

        // Pages are the count divided by MAX_PAGE_NUM, rounded up: 61 gives 3, 60 gives 2, and any
        // count up to 30, including 0, gives 1.
        dataManageViewModel.dataCountLiveData.observe(viewLifecycleOwner) { totalCount ->
            totalPage = if (totalCount > MAX_PAGE_NUM) {
                if (totalCount % MAX_PAGE_NUM > 0) {
                    totalCount / MAX_PAGE_NUM + 1
                } else {
                    totalCount / MAX_PAGE_NUM
                }
            } else {
                1
            }
            binding.tvTotalNum.text = getString(R.string.pn_total_count, totalCount)
            binding.tvTotalPage.text = getString(R.string.pn_total_page, totalPage)
        }

        // Each page arrival dismisses the loading dialog, ends the matching pull or load-more
        // animation, takes currentPage from the page itself and replaces every row.
        dataManageViewModel.attrMapListLiveData.observe(viewLifecycleOwner) { dataPage ->
            LoadingDialogManager.dismissLoadingDialog()
            when (dataPage.loadType) {
                1 -> binding.arcListView.setLoadMoreSuccess()
                2 -> binding.arcListView
                    .setRefreshSuccess(getString(R.string.pn_load_success))
            }
            currentPage = dataPage.currentPage
            binding.tvCurrPage.text = getString(R.string.pn_current_page, currentPage)
            attrMapList.clear()
            attrMapList.addAll(dataPage.list)
            notifyDataChanged()
        }

        // Observed with the view lifecycle so deletions made from the shared export view model
        // reload page 1 here.
        exportViewModel.dataDeleteLiveData.observe(viewLifecycleOwner) {
            loadData(1)
        }
    }

    /**
     * Export is offered only when rows, column names, titles and export titles are all present;
     * otherwise a tip is shown.
     */
    override fun onClick(view: View?) {
        if (view == binding.btnExport) {
            if (attrMapList.isNotEmpty() && attrNameList.isNotEmpty()
                && attrTitleList.isNotEmpty() && attrExportTitleList.isNotEmpty()
            ) {
                onExportRequest()
            } else {
                showTipsInfo(getString(R.string.pn_no_data_available))
            }
        } else if (view == binding.tvMultiSelect) {
            // The current mode is read from the button's text. Leaving multi-select also unchecks
            // select-all and clears the adapter's selection, so no ids carry over into the next
            // session.
            if (binding.tvMultiSelect.text == getString(R.string.pn_multi_select)) {
                binding.tvMultiSelect.text = getString(R.string.pn_cancel)
                binding.btnExport.visibility = View.GONE
                binding.btnDelete.visibility = View.VISIBLE
                binding.layoutHeadTitle.layoutListHeaderCheckView.visibility = View.VISIBLE
                dataAdapter.setMultiSelect(true)
                dataAdapter.notifyDataSetChanged()
            } else {
                binding.tvMultiSelect.text = getString(R.string.pn_multi_select)
                binding.btnExport.visibility = View.VISIBLE
                binding.btnDelete.visibility = View.GONE
                binding.layoutHeadTitle.layoutListHeaderCheckView.visibility = View.GONE
                binding.layoutHeadTitle.layoutListHeaderCheck.isChecked = false
                dataAdapter.setMultiSelect(false)
                dataAdapter.clearSelection()
                dataAdapter.notifyDataSetChanged()
            }
        } else if (view == binding.btnDelete) {
            // A delete needs at least one selected id and a confirmation. Here onDelete runs on
            // Dispatchers.Default, while the row menu calls it on the main thread, so
            // implementations must handle both threads.
            if (dataAdapter.selectedIds.isEmpty()) {
                showTipsInfo(getString(R.string.pn_no_items_selected_for_deletion))
                return
            }
            val tipsDialog = CommonTipsDialog(
                getString(R.string.global_tip),
                getString(R.string.SurfaceManagerRemoveTipContent),
                getString(R.string.global_sure),
                getString(R.string.global_cancel),
                {
                    lifecycleScope.launch(Dispatchers.Default) {
                        onDelete(dataAdapter.selectedIds)
                    }
                }, {

                }
            )
            tipsDialog.show(parentFragmentManager, "DeleteTipsDialog")
        }
    }

    /**
     * Shows a progress dialog and runs exportToFile on Dispatchers.Default, where any Exception
     * counts as failure. The result is then handled on the main thread, and the file is shared
     * only after a successful export when fileShare is true.
     */
    fun exportData(fileType: Int, filePath: String, fileShare: Boolean) {
        LoadingDialogManager.showLoadingDialog(activity, getString(R.string.pn_exporting))
        lifecycleScope.launch(Dispatchers.Default) {
            val isOk = try {
                exportToFile(fileType, filePath)
            } catch (e: Exception) {
                false
            }
            withContext(Dispatchers.Main) {
                LoadingDialogManager.dismissLoadingDialog()
                if (isOk) {
                    showTipsInfo(getString(R.string.pn_export_completed))
                    if (fileShare) {
                        shareFile(filePath)
                    }
                } else {
                    showTipsInfo(getString(R.string.pn_export_failed))
                }
            }
        }
    }

    /**
     * Returns the view built by the base class; initView and initData run here, so subclasses see
     * the binding ready in both.
     */
    @androidx.annotation.CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        initView()
        initData()
        return rootView
    }

    /**
     * Hook that runs once after initView; empty by default.
     */
    open fun initData() {

    }

    /**
     * Each time the fragment starts it shows the loading dialog and reloads with type 1; the page
     * observer dismisses the dialog when a page arrives.
     */
    override fun onStart() {
        super.onStart()
        LoadingDialogManager.showLoadingDialog(activity, getString(R.string.pn_loading))
        loadData(1)
    }

    /**
     * This class calls it with 1 on start and after an export-side deletion, and with 3 on a pipe
     * type change; implementations should lead to a page on attrMapListLiveData so the loading
     * dialog closes.
     */
    protected abstract fun loadData(loadType: Int)

    protected abstract fun onLoadTypeChanged(loadType: Int)

    abstract fun onDetail(attrMap: HashMap<String, String>)

    abstract fun onEdit(attrMap: HashMap<String, String>)

    abstract fun onDelete(ids: ArrayList<Long>)

    protected abstract fun getActionButtonText(): String

    abstract fun loadPipeTypes(): List<String>

    abstract fun onExportRequest()

    /**
     * Runs on Dispatchers.Default inside exportData; returns true on success, and a thrown
     * Exception is reported the same way as false.
     */
    abstract fun exportToFile(fileType: Int, filePath: String): Boolean

    /**
     * Rebuilds the header with one TextView per title; ColumnWidthUtils sizes each view from the
     * number of columns.
     */
    private fun populateHeadTitles(titles: List<String>) {
        binding.layoutHeadTitle.layoutListHeaderTextItems.removeAllViews()
        for (title in titles) {
            val textView = TextView(context)
            ColumnWidthUtils.setColumnWidth(context, textView, titles.size)
            textView.text = title
            textView.setTextColor(context!!.getColor(R.color.sthlib_ui_text_color_black_282828))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.layoutHeadTitle.layoutListHeaderTextItems.addView(textView)
        }
    }

    /**
     * MAX_PAGE_NUM is the page size passed to every loadPage call and used to work out totalPage.
     */
    companion object {
        const val PN_PIPE_TYPE_LIST: String = "pn_pipe_type_list"
        const val PN_PIPE_TYPE_LINE_LIST: String = "pn_pipe_type_line_list"
        const val MAX_PAGE_NUM: Int = 30
    }
}
