/*
 * Shows a scrollable table of control coordinate pairs, each with known plane coordinates, source
 * latitude, longitude and height, and residuals checked against configured limits. Users can add,
 * edit, delete, import, export and match these pairs, and can open the parameter report. The view
 * model's LiveData fills pointList, which the adapter renders. selectedItems, keyed by adapter
 * position, and multiSelectMode together drive the check boxes and the delete flow. Every
 * horizontal scroll view, in the header and in each row, is registered in scrollViewSet so that
 * they all scroll together. searchFileLauncher must be registered in onCreate before
 * launchFileSearch can use it.
 */
package com.renvalor.daldelin_general.calculationtool

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.garnovex.customwidget.dialog.CommonTipsDialog
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2
import com.garnovex.customwidget.widget.ListHScrollView
import com.garnovex.library.configure.ParameterConfigManager
import com.garnovex.library.configure.SoftwareConfigInfo
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.statistic.SoftwareStatisticEnum
import com.garnovex.library.util.AngleData
import com.garnovex.library.util.ConverterUtils
import com.garnovex.library.util.StringUtil
import com.garnovex.library.util.getSelectedItemCount
import com.garnovex.library.util.updateWithoutAnimation
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.base.CustomKeyEventListener2
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.garnovex.daldelin.filesearch.SearchFileContract
import com.garnovex.daldelin.filesearch.SearchFileResult
import com.garnovex.daldelin.filesearch.FileSuffix
import com.garnovex.daldelin.filesearch.SearchFileParam
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.calculationtool.universalexport.UniversalExportActivity
import com.renvalor.daldelin_general.calculationtool.universalexport.UniversalExportType
import com.renvalor.daldelin_general.databinding.ItemComputeConversionBinding
import com.renvalor.daldelin_general.databinding.ComputeConversionListBinding
import com.renvalor.daldelin_general.project.pointlibrary.PointLibraryLoadTools
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import app.project.ProjectManager
import app.ui.function.UsageLogger

class ComputeConversionListActivity : BaseViewBindingActivity<ComputeConversionListBinding>() {

    internal val mBinding: ComputeConversionListBinding by lazy { binding }
    private val pointList = ArrayList<ControlCoordParItem>()
    private val adapter = ControlCoordAdapter()
    /**
     * Holds the header scroll view plus one scroll view per created row; being a set, registering
     * the same view twice has no effect.
     */
    private var scrollViewSet = mutableSetOf<ListHScrollView>()

    /**
     * Shared by every registered scroll view, so scrolling any one of them moves all the others to
     * the same offset.
     */
    private var scrollChangeListener: ListHScrollView.OnScrollChangeListener =
        object : ListHScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                scrollView: ListHScrollView,
                x: Int,
                y: Int,
                oldx: Int,
                oldy: Int
            ) {
                for (item in scrollViewSet) {
                    // Skips the view that raised the event, because it is already at x and y.
                    if (item != scrollView) {
                        item.scrollTo(x, y)
                    }
                }
            }
        }


    private fun registerScrollView(scrollView: ListHScrollView) {
        scrollView.setScrollerListener(scrollChangeListener)
        scrollViewSet.add(scrollView)
    }

    /**
     * Each call observes a fresh LiveData from the view model. Every emission replaces pointList
     * wholesale, so the adapter, the empty view and the loading dialog all follow the latest list.
     */
    internal fun loadData(isLoadData: Boolean = true) {
        val liveData = viewModel.loadDataList(isLoadData)
        liveData.observe(this@ComputeConversionListActivity) {
            pointList.clear()
            pointList.addAll(it)
            adapter.notifyDataSetChanged()
            updateEmptyState()
            hideLoadingDialog()
        }
    }

    override fun initViewBinding(): ComputeConversionListBinding {
        return ComputeConversionListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UsageLogger.logFunction(SoftwareStatisticEnum.ComputeConversion.getName())
        setTitleListener()
        initView()
        loadData()
        // Registration happens in onCreate because the Activity Result API rejects registrations
        // made once the activity is started; launchFileSearch depends on this through its non-null
        // assertion.
        searchFileLauncher = registerForActivityResult(SearchFileContract()) { result ->
            handleImportedFile(result)
        }
    }

    private var searchFileLauncher: ActivityResultLauncher<SearchFileParam>? = null

    /**
     * Returns quietly on a null result, an empty path or a format outside 0..2. The range holds
     * three values, matching the three entries offered in launchFileSearch. A valid file is handed
     * to handleImport on the main dispatcher while a loading dialog is shown.
     */
    private fun handleImportedFile(data: SearchFileResult?) {
        val filePath = data?.path ?: return
        val format = data.format
        if (TextUtils.isEmpty(filePath) || format !in 0..2) return
        showLoadingDialog(R.string.plz_hold_on)
        lifecycleScope.launch(Dispatchers.Main) {
            handleImport(format, filePath)
        }
    }

    /**
     * Column headers 2 and 3 swap texts according to isNorthEast. ControlCoordHolder applies the
     * same swap to its cells, which keeps headers and values aligned.
     */
    private fun initView() {

        if (isNorthEast) {
            mBinding.pointTitle2.setText(R.string.compute_conversion_key_3)
            mBinding.pointTitle3.setText(R.string.compute_conversion_key_4)
        } else {
            mBinding.pointTitle3.setText(R.string.compute_conversion_key_3)
            mBinding.pointTitle2.setText(R.string.compute_conversion_key_4)
        }

        // The header scroll view is registered first, so rows created later scroll in step with
        // it.
        registerScrollView(binding.horizontalScrollView)
        mBinding.bottomButtonBar.btAdd?.setOnClickListener { openAddActivity() }
        mBinding.bottomButtonBar.btEdit?.setOnClickListener { openEditActivity() }
        mBinding.bottomButtonBar.btIllustration?.setOnClickListener { openShowActivity() }
        mBinding.deleteButton.setOnClickListener { confirmDeleteSelected() }
        mBinding.bottomButtonBar.btCount?.setOnClickListener { openParameterReport() }
        mBinding.bottomButtonBar.btOther?.setOnClickListener { openCalculateChoice() }
        mBinding.recyclerView.adapter = adapter
        setupBottomListeners()

        binding.checkBoxAll.setOnClickListener {
            toggleCheckAll()
        }
    }

    private fun openAddActivity() {
        val intent = ComputeConversionAddActivity.createIntent(this)
        startActivityForResult(intent, REQUESTCODE_1)
    }

    /**
     * Editing needs a non-empty list and a focused row. selectIndex is -1 when no row holds focus,
     * and the focused index is passed as the position to edit.
     */
    private fun openEditActivity() {
        if (pointList.isEmpty()) {
            showTipsInfo(getString(R.string.NowOperationDenyForNoData))
            return
        }
        if (selectIndex == -1) {
            showTipsInfo(getString(R.string.error_tips_5))
            return
        }
        val intent = ComputeConversionAddActivity.createEditIntent(this, selectIndex)
        startActivityForResult(intent, REQUESTCODE_2)
    }

    private fun openShowActivity() {
        startActivity(Intent(this, ComputeConversionShowActivity::class.java))
    }

    internal val selectedItems by lazy { SparseBooleanArray() }

    /**
     * Both checks are needed because toggleCheckAll can fill selectedItems with false entries;
     * size() alone would then be non-zero with nothing selected. The confirmation text differs
     * when select-all is checked.
     */
    private fun confirmDeleteSelected() {
        if (selectedItems.size() == 0 || !hasSelectedItems()) {
            showTipsInfo(getString(R.string.SurfaceManagerOperationNoSelectData))
            return
        }

        val tipMessageId = if (binding.checkBoxAll.isChecked)
            R.string.data_manage_tips_10
        else
            R.string.data_manage_tips_11

        val builder = CustomTipDialog.Builder(this)
        builder.setMessage(tipMessageId)
        builder.setOnConfirmListener { performDeleteSelected() }
        CustomTipDialog.show(builder)
    }

    /**
     * The actual removal is done by deleteSelectedData inside a main-thread coroutine, after the
     * loading dialog appears.
     */
    private fun performDeleteSelected() {
        // 删除记录数据
        showLoadingDialog(R.string.plz_hold_on)
        lifecycleScope.launch(Dispatchers.Main) {
            deleteSelectedData()
        }
    }

    /**
     * Flips the select-all box and writes the new value for every index rather than removing keys.
     * For example, with 3 points, checking gives {0:true,1:true,2:true} and a count of 3;
     * unchecking gives three false entries and a count of 0.
     */
    private fun toggleCheckAll() {
        val isChecked = !binding.checkBoxAll.isChecked
        binding.checkBoxAll.isChecked = isChecked
        selectedItems.clear()
        for (i in pointList.indices) {
            selectedItems.put(i, isChecked)
        }
        val count = selectedItems.getSelectedItemCount()
        setSelectedCountText(count)
        adapter.notifyDataSetChanged()
    }

    private fun setSelectedCountText(count: Int) {
        binding.tvSelectPointCount.text =
            String.format(resources.getString(R.string.LayerManagerMenuTitleFormate), count)
    }

    /**
     * Renders pointList directly, so any change to that list must be followed by a notify call.
     */
    private inner class ControlCoordAdapter : RecyclerView.Adapter<ControlCoordHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ControlCoordHolder {
            val itemBinding = ItemComputeConversionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val holder = ControlCoordHolder(itemBinding)
            // Registration happens only when a holder is created, not on each bind, so each row's
            // scroll view is added once and reused across recycling.
            registerScrollView(itemBinding.horizontalScrollView)
            return holder
        }

        override fun onBindViewHolder(holder: ControlCoordHolder, position: Int) {
            val item = pointList[position]
            holder.bind(item)
        }

        override fun getItemCount(): Int = pointList.size
    }

    private inner class ControlCoordHolder(private val itemBinding: ItemComputeConversionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        val textNorth: TextView
        val textEarth: TextView

        /**
         * Set by formatHrms or formatVrms during bind when a residual exceeds its limit; it then
         * decides the row's error background.
         */
        private var isOver = false

        init {
            // Mirrors the header mapping in initView so north and east values fall under the right
            // column titles.
            if (isNorthEast) {
                textNorth = itemBinding.pointTitle2
                textEarth = itemBinding.pointTitle3
            } else {
                textNorth = itemBinding.pointTitle3
                textEarth = itemBinding.pointTitle2
            }

            // 设置点击事件
            itemBinding.rootContainer.setOnClickListener {
                // In multi-select mode, tapping the row or its title area acts like tapping the
                // check box; outside that mode these taps do nothing here.
                if (multiSelectMode) {
                    itemBinding.checkBoxPoint.performClick()
                }
            }
            itemBinding.pointTitleLayout.setOnClickListener {
                if (multiSelectMode) {
                    itemBinding.checkBoxPoint.performClick()
                }
            }
            itemBinding.checkBoxPoint.setOnClickListener {
                // Stores the new state under the holder's current adapter position. Select-all is
                // then checked only when the selected count equals the list size: with 5 points
                // and 5 checked it is on, and unchecking one gives 4 != 5, so it goes off.
                val isChecked = !itemBinding.checkBoxPoint.isChecked
                itemBinding.checkBoxPoint.isChecked = isChecked
                selectedItems.put(adapterPosition, isChecked)
                val count = selectedItems.getSelectedItemCount()
                setSelectedCountText(count)
                binding.checkBoxAll.updateWithoutAnimation {
                    binding.checkBoxAll.isChecked = count == pointList.size
                }
            }
        }

        fun bind(item: ControlCoordParItem) {
            // Reset first because the holder is reused across rows; otherwise a previous row's
            // limit breach would colour this one.
            isOver = false
            // Numbering shown to the user is 1-based.
            itemBinding.pointTitle0.text = (adapterPosition + 1).toString()
            itemBinding.pointTitle1.text = item.name
            val northLength = item.knownNorth
            textNorth.text = formatLength(northLength)
            textEarth.text = formatLength(item.knownEast)
            itemBinding.pointTitle4.text = formatLength(item.knownHeight)
            itemBinding.pointTitle5.text = formatAngle(item.sourceLatitude, AngleData.AngleType.LAT)
            itemBinding.pointTitle6.text = formatAngle(item.sourceLongitude, AngleData.AngleType.LON)
            itemBinding.pointTitle7.text = formatValue(item.sourceHeight)
            // formatHrms and formatVrms must run before the background check below, since they are
            // what set isOver.
            itemBinding.pointTitle8.text = formatHrms(item)
            itemBinding.pointTitle9.text = formatVrms(item)
            itemBinding.pointTitle10.text = if (item.isUsePlane) "Y" else "N"
            itemBinding.pointTitle11.text = if (item.isUseHeight) "Y" else "N"
            // 设置是否可点击
            itemBinding.pointTitleLayout.isClickable = multiSelectMode
            itemBinding.rootContainer.isFocusableInTouchMode = !multiSelectMode

            // 设置超限背景颜色
            if (isOver && !multiSelectMode) {
                itemBinding.rootContainer.isActivated = true
                ViewCompat.setBackgroundTintList(
                    itemBinding.rootContainer,
                    ContextCompat.getColorStateList(
                        this@ComputeConversionListActivity,
                        R.color.color_list_item_focusable_bg_error_tip
                    )
                )
            } else {
                itemBinding.rootContainer.isActivated = false
                ViewCompat.setBackgroundTintList(
                    itemBinding.rootContainer,
                    ContextCompat.getColorStateList(
                        this@ComputeConversionListActivity,
                        R.color.color_list_item_focusable_bg
                    )
                )
            }

            // 更新多选框
            if (multiSelectMode) {
                itemBinding.rootContainer.isSelected = false
                itemBinding.checkBoxPoint.visibility = View.VISIBLE
                itemBinding.checkBoxPoint.updateWithoutAnimation {
                    // SparseBooleanArray.get returns false for a missing key, so rows never
                    // touched show unchecked.
                    itemBinding.checkBoxPoint.isChecked = selectedItems.get(adapterPosition)
                }
            } else {
                itemBinding.checkBoxPoint.visibility = View.GONE
                itemBinding.checkBoxPoint.updateWithoutAnimation {
                    itemBinding.checkBoxPoint.isChecked = false
                }
            }

        }

        // 格式化长度单位
        private fun formatLength(value: Double): String {
            return ConverterUtils.getLengthFromMeterByConfigValue(value)
        }

        // 格式化角度值
        private fun formatAngle(value: Double, type: AngleData.AngleType): String {
            return AngleData(value, type).toSysFormatStr(false)
        }

        // 格式化普通数值
        private fun formatValue(value: Double): String {
            return ConverterUtils.getValueStringByConfig(value)
        }

        // 格式化中误差，检查限差
        private fun formatHrms(item: ControlCoordParItem): String {
            val config = ParameterConfigManager.getInstance().config.convertParamConfig
            var strHrms = ConverterUtils.getValueStringByConfig(item.hrms)

            if (item.isUsePlane) {
                if (item.hrms > config.limitH) {
                    strHrms += "<${getString(R.string.error_tips_2)}>"
                    isOver = true // 标记超限
                }
            } else {
                strHrms = getString(R.string.error_tips_3)
            }
            return strHrms
        }

        // 格式化垂直中误差，检查限差
        private fun formatVrms(item: ControlCoordParItem): String {
            val config = ParameterConfigManager.getInstance().config.convertParamConfig
            var strVrms = ConverterUtils.getValueStringByConfig(item.vrms)

            if (item.isUseHeight) {
                if (item.vrms > config.limitV) {
                    strVrms += "<${getString(R.string.error_tips_2)}>"
                    isOver = true // 标记超限
                }
            } else {
                strVrms = getString(R.string.error_tips_3)
            }
            return strVrms
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed child screens leave the list as is; add, edit and report results all
        // trigger a full reload.
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUESTCODE_1, REQUESTCODE_2, REQUESTCODE_3 -> {
                loadData(true)
            }
        }
    }

    /**
     * The menu positions handled by listener must follow the order of the computeConversiopn
     * string array loaded into menuList.
     */
    private fun openCalculateChoice() {
        val menu = CustomSelectTemplateDialog2.newInstance(
            getString(R.string.compute_conversion_select_title),
            menuList,
            -1,
            1000
        )
        menu.setListener(listener)
        menu.show(supportFragmentManager, "SelectDialog")
    }

    /**
     * Sets the shared TransformParamReport enabled flag to needSinglePoint before opening the
     * report. With exactly one point in normal mode, a confirmation comes first and the point
     * travels as the "ControlCoordParItem" extra. In every other case the report opens directly.
     * Its OK result reloads the list through REQUESTCODE_3.
     */
    private fun openParameterReport(needSinglePoint: Boolean = false) {
        if (pointList.isEmpty()) {
            showTipsInfo(getString(R.string.NowOperationDenyForNoData))
            return
        }
        TransformParamReport.getInstance(this).setEnabled(needSinglePoint)
        if (pointList.size == 1 && !needSinglePoint) {
            val intent = Intent()
            intent.setClass(this, GPSParameterReportActivity::class.java)
            intent.putExtra("ControlCoordParItem", pointList[0])
            val builder = CustomTipDialog.Builder(this)
            builder.setMessage(R.string.calculate_translation_parameters_tip)
                .setOnConfirmListener {
                    startActivityForResult(intent, REQUESTCODE_3)
                }
            CustomTipDialog.show(builder)
        } else {
            val intent = Intent()
            intent.setClass(this, GPSParameterReportActivity::class.java)
            startActivityForResult(intent, REQUESTCODE_3)
        }
    }

    /**
     * Maps the menu positions: 0 import, 1 export, 2 point matching after confirmation, 3
     * settings, 4 single-point four-parameter calculation.
     */
    private val listener: CustomSelectTemplateDialog2.onNewCustomDialogSelectedListener by lazy {
        CustomSelectTemplateDialog2.onNewCustomDialogSelectedListener { _, position, _ ->
            when (position) {
                // 控制点导入
                0 -> launchFileSearch()
                1 -> exportControlCoords()
                // 点匹配
                2 -> {
                    val tips = CommonTipsDialog(
                        getString(R.string.global_tip),
                        getString(R.string.gnss_cal_match_tip_1),
                        confirmClick = { matchPoints() },
                        cancelClick = {}
                    )
                    tips.show(supportFragmentManager, "CommonTipsDialog")
                }
                // 选项设置
                3 -> startSettingsActivity()
                4 -> singlePointFourParameterCalculation()
            }
        }
    }

    /**
     * 匹配点库
     */
    private fun matchPoints() {
        // Runs two queries on the same table with opposite flags to applyPointTypeFilter. The list
        // named targetPoints supplies north, east and height, and the list named sourcePoints
        // supplies latitude, longitude and altitude.
        val dao = GreenDaoManager.getInstance().surveyBaseItemDao
        val targetPoints = dao.queryBuilder().apply {
            PointLibraryLoadTools.applyPointTypeFilter(this, true, false)
        }.list()

        val sourcePoints = dao.queryBuilder().apply {
            PointLibraryLoadTools.applyPointTypeFilter(this, false, true)
        }.list()

        val controlPoints = mutableListOf<ControlCoordParItem>()
        var matchCount = 0

        // Pairs points by exact name equality. Each entry in the first list takes only the first
        // matching name in the second list, so an entry in the first list with no match adds
        // nothing. Duplicate names in the first list each produce their own pair.
        for (source in targetPoints) {
            val sourceName = source.pointName

            targetSearch@ for (target in sourcePoints) {
                val targetName = target.pointName
                if (targetName != sourceName) {
                    continue
                }

                val controlPoint = ControlCoordParItem().apply {
                    setName(targetName)
                    sourceLatitude = target.latitude  //地理纬度
                    sourceLongitude = target.longitude  //地理经度
                    sourceHeight = target.altitude
                    knownNorth = source.north
                    knownEast = source.east
                    knownHeight = source.high
                    isUseHeight = true
                    isUsePlane = true
                }
                matchCount++
                controlPoints.add(controlPoint)

                break@targetSearch
            }
        }

        // matchCount always equals controlPoints.size. Matches are written and the list reloaded;
        // when nothing matches, only a tip is shown and storage is untouched.
        if (matchCount != 0) {
            ControlCoordParStorage.writeItems(controlPoints, false)
            loadData(false)
            CommonTipsDialog(
                getString(R.string.global_tip),
                getString(R.string.gnss_cal_match_tip_2),
                confirmClick = {})
                .show(supportFragmentManager, "CommonTipsDialog")
        } else {
            showTipsInfo(getString(R.string.gnss_cal_match_tip))
        }
    }

    /**
     * 单点四参数计算
     */
    private fun singlePointFourParameterCalculation() {
        // Works only with exactly one point. The dialog's two values are parsed and stored as
        // scale and angle on the shared report. openParameterReport(true) then skips the one-point
        // confirmation branch.
        if (pointList.size == 1) {
            val dialog = GeometricCalculationDialog { value1, value2 ->
                TransformParamReport.getInstance(this).setEnabled(true)
                TransformParamReport.getInstance(this).setScale(ConverterUtils.toDouble(value1))
                TransformParamReport.getInstance(this).setAngle(ConverterUtils.toDouble(value2))
                openParameterReport(true)
            }
            dialog.show(supportFragmentManager, "AprWindowSetting")
        } else {
            showTipsInfo(getString(R.string.single_point_four_parameter_calculation_tip))
        }
    }

    internal val viewModel: ComputeConversionViewModel by viewModels()

    /**
     * Looks at the stored values, not the key count, because deselected positions stay in the
     * array as false.
     */
    private fun hasSelectedItems(): Boolean {
        for (i in 0 until selectedItems.size()) {
            if (selectedItems.valueAt(i)) {
                return true
            }
        }
        return false
    }

    companion object {
        private const val REQUESTCODE_1: Int = 100
        private const val REQUESTCODE_2: Int = 200
        private const val REQUESTCODE_3: Int = 300
        private const val REQUESTCODE_IMPORT: Int = 400
    }

    /**
     * Both bottom layouts come from nullable getters, and the listeners are wired only when both
     * exist. The sixth button on each bar hides that bar and shows the other, so the two bars act
     * as pages of one toolbar.
     */
    private fun setupBottomListeners() {
        val ll1 = bottomLinearlayout
        val ll2 = bottomLinearlayout2

        if (ll1 != null && ll2 != null) {
            ll1.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
                override fun onFirstButton(v: View) {
                    openAddActivity()
                }

                override fun onSecondButton(v: View) {
                    openEditActivity()
                }

                // Unlike the illustration button in initView, this path sets the shared report's
                // enabled flag to false before opening the display screen.
                override fun onThirdButton(v: View) {
                    TransformParamReport.getInstance(this@ComputeConversionListActivity).setEnabled(false)
                    startActivity(
                        Intent(
                            this@ComputeConversionListActivity,
                            ComputeConversionShowActivity::class.java
                        )
                    )
                }

                override fun onFourthButton(v: View) {
                    startSettingsActivity()
                }

                override fun onFifthButton(v: View) {
                    openParameterReport()
                }

                override fun onSixthButton(v: View) {
                    ll2.visibility = View.VISIBLE
                    ll1.visibility = View.GONE
                }
            })

            ll2.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
                override fun onFirstButton(v: View) {
                    launchFileSearch()
                }

                override fun onSecondButton(v: View) {
                    exportControlCoords()
                }

                override fun onThirdButton(v: View) {
                    singlePointFourParameterCalculation()
                }

                override fun onSixthButton(v: View) {
                    ll1.visibility = View.VISIBLE
                    ll2.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Passes the allowed suffixes, a time-based default name, the current project directory and
     * the ControlCoord export type to the generic export screen; an empty list is refused first.
     */
    private fun exportControlCoords() {
        if (pointList.isEmpty()) {
            showTipsInfo(getString(R.string.NowOperationDenyForNoData))
            return
        }
        val intent = Intent(this, UniversalExportActivity::class.java)
        val bundle = Bundle()
        val stringArray = resources.getStringArray(R.array.coordinate_suffix)
        bundle.putStringArrayList("suffix", java.util.ArrayList(stringArray.toList()))
        bundle.putString("name", StringUtil.getCurrentDataTime(""))
        bundle.putSerializable("currentDirPath", ProjectManager.getInstance().currentProjectDir)
        bundle.putSerializable("type", UniversalExportType.ControlCoord)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun startSettingsActivity() =
        startActivity(Intent(this, ComputeConversionSettingActivity::class.java))

    /**
     * The two .cot entries share a suffix and differ only in their label. The non-null assertion
     * relies on onCreate having registered the launcher.
     */
    private fun launchFileSearch() {
        val extList = ArrayList<FileSuffix>().apply {
            add(FileSuffix(".cot", "*.cot(dd.mmssss)"))
            add(FileSuffix(".cot", "*.cot(dd.dddddd)"))
            add(FileSuffix(".loc", "*.loc"))
        }
        searchFileLauncher!!.launch(
            SearchFileParam(extList, ProjectManager.getInstance().softwareExportDir)
        )
    }

    /**
     * Back first leaves multi-select mode and only closes the screen when that mode is off.
     */
    override fun onBack() {
        if (multiSelectMode) {
            toggleViewMode()
        } else {
            super.onBack()
        }
    }

    /**
     * Switches between the normal bottom bar and the multi-select bars. selectedItems is kept as
     * is. With toDelete false, rows are not rebound, so check boxes keep their old visibility
     * until the next bind.
     */
    internal fun toggleViewMode(toDelete: Boolean = true) {
        multiSelectMode = !multiSelectMode
        mBinding.multiMenuBar.visibility = if (multiSelectMode) View.VISIBLE else View.GONE
        mBinding.bottomButtonBar.containerView.visibility = if (multiSelectMode) View.GONE else View.VISIBLE
        mBinding.buttonBar.visibility = if (multiSelectMode) View.VISIBLE else View.GONE
        if (toDelete) {
            adapter.notifyDataSetChanged()
        }
    }


    private fun updateEmptyState() {
        val hasData = pointList.isNotEmpty()
        mBinding.recyclerView.visibility = if (hasData) View.VISIBLE else View.GONE
        mBinding.emptyView.visibility = if (hasData) View.GONE else View.VISIBLE
    }

    /**
     * The help button is used here to enter and leave multi-select mode.
     */
    override fun onHelpButton() {
        toggleViewMode(true)
    }

    private var multiSelectMode = false
    private val bottomLinearlayout: BottomLinearlayout? get() = binding.bottomButtonBar.bottomLinearlayout
    private val bottomLinearlayout2: BottomLinearlayout? get() = binding.bottomButtonBar.bottomLinearlayout2
    /**
     * Read fresh on each access from the recycler view's focused row.
     */
    private val selectIndex: Int get() = binding.recyclerView.focusedIndex
    /**
     * Read once when the activity is constructed, so a change to the setting shows only after the
     * screen is recreated.
     */
    private val isNorthEast =
        SoftwareConfigInfo.DisplayConfig.isNorthEast() // 项目设置的北东顺序（北东或东北）

    /**
     * Key events go to whichever bottom bar is visible, the first bar taking precedence; null when
     * neither is shown.
     */
    override fun getCustomKeyEventListener(): CustomKeyEventListener2? {
        if (bottomLinearlayout?.visibility == View.VISIBLE) return bottomLinearlayout
        return if (bottomLinearlayout2?.visibility == View.VISIBLE) bottomLinearlayout2 else null
    }

    private val menuList by lazy {
        ArrayList<String>().apply {
            addAll(resources.getStringArray(R.array.computeConversiopn))
        }
    }

}
