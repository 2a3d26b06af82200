/*
 * Shows a paged table of point records for one selected pipe type, with a pipe type selector, a
 * detail/edit/delete menu per row, multi-select deletion, file import and manual point entry.
 * Subclasses supply the pipe types, the loading call and the delete, detail and edit actions,
 * while the base class wires the views and observes three streams from the view model: column
 * titles, total count and page data. The row and column-key lists are shared with the list adapter
 * and refilled in place, then the adapter is notified. onCreateView runs initView before initData,
 * and onStart shows a loading dialog and loads the first data, which the page observer later
 * dismisses.
 */
package com.garnovex.pnsurvey.business.pnsurvey.datamanage.fragment

import adapter.BaseCoordinateBinding
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.PnOutSideAddPointActivity
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.viewmodel.PnDataManageViewModel
import com.garnovex.pnsurvey.fileimport.PnFileImportActivity
import com.garnovex.pnsurvey.utils.ColumnWidthUtils
import com.garnovex.pnsurvey.utils.LoadingDialogManager
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.customwidget.listview.SimpleFooter
import com.garnovex.customwidget.listview.SimpleHeader
import com.garnovex.ui.dialog.CustomAlertDialog
import app.ui.binding.FragmentPnBaseOutsideDataBinding
import app.db.entity.SPointOrgData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class PnBaseOutsideDataFragment : BaseBindingFragment<FragmentPnBaseOutsideDataBinding>(), View.OnClickListener {

    companion object {
        /**
         * Page size, passed to every loadPage call and used to work out the page count.
         */
        const val MAX_PAGE_NUM = 30
    }

    protected val dataManageViewModel: PnDataManageViewModel by viewModels()
    /**
     * One map per row of the current page, read here by the keys "pointName" and "id"; the adapter
     * holds this same list, so it is cleared and refilled rather than reassigned.
     */
    protected val attrMapList = mutableListOf<HashMap<String, String?>>()
    /**
     * Column keys in display order, also handed to the adapter by reference and refilled in place.
     */
    protected val attrNameList = mutableListOf<String>()
    protected val attrTitleList = ArrayList<String>()

    private lateinit var dataAdapter: BaseCoordinateBinding
    private lateinit var itemOptions: Array<String>
    private val attrExportTitleList = mutableListOf<String>()
    private lateinit var pipeTypeList: List<String>

    /**
     * Vertical touch positions of the current gesture, used to spot an upward swipe on the list.
     */
    private var downY = 0f
    private var moveY = 0f

    protected var pipeType: String? = null
    protected var dataType = 0

    /**
     * currentPage is set from each page result, and totalPage is worked out from the total count.
     */
    private var currentPage = 1
    private var totalPage = 1

    private var importLauncher: ActivityResultLauncher<Intent>? = null
    private var addPointLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Rebuilds the header row from scratch, one TextView per title, each sized by ColumnWidthUtils
     * from the number of columns.
     */
    private fun showHeaderTitles(titleList: List<String>) {
        binding.layoutHeadTitle.layoutListHeaderTextItems.removeAllViews()
        titleList.forEach { title ->
            val textView = TextView(context)
            ColumnWidthUtils.setColumnWidth(context, textView, titleList.size)
            textView.text = title
            textView.setTextColor(context!!.getColor(R.color.sthlib_ui_text_color_black_282828))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.layoutHeadTitle.layoutListHeaderTextItems.addView(textView)
        }
    }

    private fun updateAdapter() {
        dataAdapter.notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListView() {
        dataAdapter = BaseCoordinateBinding(attrMapList, attrNameList, binding.layoutHeadTitle.headHorizontalScrollView)
        binding.arcListView.setAdapter(dataAdapter)

        // Every list touch is also passed to the header's horizontal scroll view; returning false
        // lets the list handle the event as usual.
        binding.arcListView.setOnTouchListener { _, motionEvent ->
            binding.layoutHeadTitle.headHorizontalScrollView.onTouchEvent(motionEvent)
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = motionEvent.y
                    moveY = motionEvent.y
                }
                MotionEvent.ACTION_MOVE -> moveY = motionEvent.y
                MotionEvent.ACTION_UP -> {
                    // An upward swipe longer than 300 px counts as a load-more gesture, e.g. down
                    // at y=900 and up at y=550 gives 350; it is ignored on the last page.
                    if (downY - moveY > 300) {
                        if (currentPage < totalPage) {
                            binding.arcListView.startLoadMore()
                            // The load-more listener is set again on each such swipe, replacing
                            // the previous one; it checks the page bounds again when loading
                            // starts and asks for the next page with loadType 1.
                            binding.arcListView.setOnLoadMoreStartListener {
                                if (totalPage > 1 && currentPage < totalPage) {
                                    dataManageViewModel.loadPage(pipeType ?: "", dataType, currentPage + 1, MAX_PAGE_NUM, 1)
                                } else {
                                    binding.arcListView.stopLoadMore()
                                }
                            }
                        }
                    }
                }
            }
            false
        }

        // When the header check column is visible, the list is in multi-select mode and a tap
        // toggles the row; otherwise a tap opens the action menu.
        binding.arcListView.setOnItemClickListener { _, view, i, _ ->
            val isEdit = binding.layoutHeadTitle.layoutListHeaderCheckView.visibility == View.VISIBLE
            if (isEdit) {
                dataAdapter.toggleItem(i, view)
            } else {
                CustomAlertDialog.CustomAlertDialogBuilder(context)
                    .setTitle(getString(R.string.pn_point_name_title, attrMapList[i]["pointName"]))
                    .setSingleChoiceItems(itemOptions, -1) { dialog, which ->
                        when (which) {
                            // The indices 0, 1 and 2 follow the order of itemOptions built in
                            // initView: detail, edit, delete.
                            0 -> showDetail(attrMapList[i])
                            1 -> onEdit(attrMapList[i])
                            2 -> {
                                val delIds = ArrayList<Long>()
                                // A row without an "id" leaves delIds empty, and the empty list is
                                // still passed to deleteByIds.
                                attrMapList[i]["id"]?.let { id -> delIds.add(id.toLong()) }
                                deleteByIds(delIds)
                            }
                        }
                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(R.string.pn_cancel), null)
                    .show()
            }
        }

        // Pulling down loads the previous page with loadType 2, so a refresh pages backwards; on
        // page 1 it reports a failure instead.
        binding.arcListView.setOnRefreshStartListener {
            if (currentPage > 1) {
                dataManageViewModel.loadPage(pipeType ?: "", dataType, currentPage - 1, MAX_PAGE_NUM, 2)
            } else {
                binding.arcListView.setRefreshFail(getString(R.string.pn_load_failed))
            }
        }

        binding.arcListView.setHeadable(SimpleHeader(context).apply {
            setTextColor(-0xff9956)
            setCircleColor(-0xcc4412)
        })

        binding.arcListView.setFootable(SimpleFooter(context).apply {
            setCircleColor(-0xcc4412)
        })
    }

    private fun initHeaderView() {
        binding.layoutHeadTitle.root.setOnTouchListener { _, motionEvent ->
            binding.layoutHeadTitle.headHorizontalScrollView.onTouchEvent(motionEvent)
            false
        }
        // The header checkbox selects or clears every row, and then the adapter is redrawn.
        binding.layoutHeadTitle.layoutListHeaderCheck.setOnClickListener { _ ->
            if (binding.layoutHeadTitle.layoutListHeaderCheck.isChecked) {
                dataAdapter.selectAll()
            } else {
                dataAdapter.clearSelection()
            }
            dataAdapter.notifyDataSetChanged()
        }
    }

    private fun initPipeTypeView() {
        binding.btnImport.setOnClickListener(this)
        binding.btnAddPoint.setOnClickListener(this)

        // The selector gets a copy, but a selected index is looked up in the field list, so both
        // lists must keep the same order.
        val pipeTypeList = ArrayList<String>()
        pipeTypeList.addAll(this.pipeTypeList)
        binding.attrType.setStrings(pipeTypeList)
        binding.attrType.setOnSelectListener { _, index ->
            val curPipeType = this.pipeTypeList[index]
            // Choosing the pipe type that is already shown does not reload.
            if (curPipeType != pipeType) {
                pipeType = curPipeType
                loadData(3)
            }
        }
    }

    abstract fun getPipeTypeList(): List<String>

    abstract fun deleteByIds(ids: java.util.ArrayList<Long>)

    abstract fun showDetail(attrMap: HashMap<String, String?>)

    abstract fun onEdit(attrMap: HashMap<String, String?>)

    /**
     * The page observer treats loadType 1 as load-more and 2 as refresh; the first loads and
     * import results use 1, and a pipe type change uses 3.
     */
    protected abstract fun loadData(loadType: Int)

    open fun initData() {

    }
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPnBaseOutsideDataBinding {
        return FragmentPnBaseOutsideDataBinding.inflate(layoutInflater, container, attachToParent)
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop when the fragment's view is
     * destroyed.
     */
    protected open fun observeViewModel() {
        dataManageViewModel.attrDataLiveData.observe(viewLifecycleOwner) { attrListResult ->
            attrTitleList.clear()
            attrNameList.clear()
            attrExportTitleList.clear()
            attrTitleList.addAll(attrListResult.titles)
            attrNameList.addAll(attrListResult.attrNames)
            attrExportTitleList.addAll(attrListResult.exportTitles)
            showHeaderTitles(attrTitleList)
            updateAdapter()
        }

        dataManageViewModel.dataCountLiveData.observe(viewLifecycleOwner) { dataCount ->
            totalPage = if (dataCount > MAX_PAGE_NUM) {
                if (dataCount % MAX_PAGE_NUM > 0) {
                    (dataCount / MAX_PAGE_NUM) + 1
                } else {
                    (dataCount / MAX_PAGE_NUM)
                }
            } else {
                1
            }
            binding.tvTotalNum.text = getString(R.string.pn_total_count, dataCount)
            binding.tvTotalPage.text = getString(R.string.pn_total_page, totalPage)
        }

        dataManageViewModel.attrMapListLiveData.observe(viewLifecycleOwner) { pageData ->
            LoadingDialogManager.dismissLoadingDialog()
            // Only loadType 1 and 2 finish a list indicator; any other type just replaces the
            // rows.
            if (pageData.loadType == 1) {
                binding.arcListView.setLoadMoreSuccess()
            } else if (pageData.loadType == 2) {
                binding.arcListView.setRefreshSuccess(getString(R.string.pn_load_success))
            }
            // The page number comes from the result, not from a local counter, so it changes only
            // when a page actually arrives.
            this.currentPage = pageData.currentPage
            binding.tvCurrPage.text = getString(R.string.pn_current_page, currentPage)
            // Rows are replaced rather than appended, so only one page is on screen at a time.
            attrMapList.clear()
            attrMapList.addAll(pageData.list)
            updateAdapter()
        }
    }

    open fun initView() {
        // The pipe types are read first because initPipeTypeView uses them; if the list is empty,
        // pipeType stays null and loadPage receives "".
        pipeTypeList = getPipeTypeList()
        if (pipeTypeList.isNotEmpty()) {
            pipeType = pipeTypeList[0]
        }

        // The order here must match the indices handled in the row menu.
        itemOptions = arrayOf(
            getString(R.string.pn_detail),
            getString(R.string.pn_edit),
            getString(R.string.pn_delete)
        )

        binding.tvMultiSelect.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)

        initPipeTypeView()
        initHeaderView()
        initListView()

        observeViewModel()

        // Both launchers are registered while the view is being created, before the fragment
        // starts, as the Activity Result API requires; the import result reloads whatever its
        // result code.
        importLauncher =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) {
                loadData(1)
            }

        addPointLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            // A result without data adds nothing; missing numeric extras default to 0.0 and are
            // stored as strings.
            if (data != null) {
                //获取intent回传的数据
                val pointName = data.getStringExtra("PointName");
                val pointNorth = data.getDoubleExtra("n", 0.0);
                val pointEast = data.getDoubleExtra("e", 0.0);
                val pointHeight = data.getDoubleExtra("h", 0.0);
                val pointLat = data.getDoubleExtra("lat", 0.0);
                val pointLon = data.getDoubleExtra("lng", 0.0);
                val pointAntennaHeight = data.getDoubleExtra("antennaHeight", 0.0);

                var pointOrgData = SPointOrgData();
                pointOrgData.setPointName(pointName);
                pointOrgData.setNorthing(pointNorth.toString());
                pointOrgData.setEasting(pointEast.toString());
                pointOrgData.setHeight(pointHeight.toString());
                pointOrgData.setLat(pointLat.toString());
                pointOrgData.setLng(pointLon.toString());
                // The antenna height extra is stored through setEllipsoidH.
                pointOrgData.setEllipsoidH(pointAntennaHeight.toString());
                pointOrgData.setLocation(10);
                // addPoint runs on Dispatchers.Default, so the adding work stays off the main
                // thread.
                lifecycleScope.launch(Dispatchers.Default) {
                    dataManageViewModel.addPoint(pointOrgData)
                }
            }
        }
    }

    /**
     * The clicked view is matched by identity against the bound buttons.
     */
    override fun onClick(v: View?) {
        if (v == binding.btnImport) {
            val intent = Intent(
                context,
                PnFileImportActivity::class.java
            )
            intent.putExtra("StakeType", 10)
            importLauncher?.launch(intent)
        } else if (v == binding.btnAddPoint) {
            val intent = Intent(
                context,
                PnOutSideAddPointActivity::class.java
            )
            intent.putExtra("isAdd", true)
            addPointLauncher?.launch(intent)
        } else if (v == binding.tvMultiSelect) {
            // The mode is read from the label text: entering multi-select hides import and add,
            // and shows delete and the check column.
            if (binding.tvMultiSelect.text == getString(R.string.pn_multi_select)) {
                binding.tvMultiSelect.text = getString(R.string.pn_cancel)
                binding.btnImport.visibility = View.GONE
                binding.btnAddPoint.visibility = View.GONE
                binding.btnDelete.visibility = View.VISIBLE
                binding.layoutHeadTitle.layoutListHeaderCheckView.visibility = View.VISIBLE
                dataAdapter.setMultiSelect(true)
                dataAdapter.notifyDataSetChanged()
            } else {
                binding.tvMultiSelect.text = getString(R.string.pn_multi_select)
                binding.btnImport.visibility = View.VISIBLE
                binding.btnAddPoint.visibility = View.VISIBLE
                binding.btnDelete.visibility = View.GONE
                binding.layoutHeadTitle.layoutListHeaderCheckView.visibility = View.GONE
                // Leaving multi-select also unchecks the header box and clears the selection, so
                // no selection survives into the next session.
                binding.layoutHeadTitle.layoutListHeaderCheck.isChecked = false
                dataAdapter.setMultiSelect(false)
                dataAdapter.clearSelection()
                dataAdapter.notifyDataSetChanged()
            }
        } else if (v == binding.btnDelete) {
            // If nothing is selected, a tip is shown instead of the confirmation dialog.
            if (dataAdapter.getSelectedIds().isEmpty()) {
                val tip = getString(R.string.pn_no_items_selected_for_deletion)
                showTipsInfo(tip)
            } else {
                CustomAlertDialog.CustomAlertDialogBuilder(context)
                    .setTitle(R.string.global_tip)
                    .setMessage(R.string.SurfaceManagerRemoveTipContent)
                    .setPositiveButton(R.string.global_sure) { dialog, _ ->
                        dialog.dismiss()
                        lifecycleScope.launch(Dispatchers.Default) {
                            // The selected ids are copied into a new ArrayList, and deleteByIds
                            // runs on a background dispatcher.
                            deleteByIds(ArrayList(dataAdapter.getSelectedIds()))
                        }
                    }
                    .setNegativeButton(R.string.global_cancel, null)
                    .show()
            }
        }
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // initView needs the binding, so it runs only after the base class has created the view;
        // initData then runs as a hook for subclasses that does nothing here.
        initView()
        initData()
        return view
    }

    /**
     * Runs on every start, so coming back from the import or add-point screen loads page data
     * again; the page observer dismisses the loading dialog when the data arrives.
     */
    override fun onStart() {
        super.onStart()
        val loadingTip = getString(R.string.pn_loading)
        LoadingDialogManager.showLoadingDialog(activity, loadingTip)
        loadData(1)
    }
}
