/*
 * Shows monitoring measurement records as a paged table whose columns follow a shared,
 * user-adjustable list of header items. The project spinner, cycle spinner and start-time dialog
 * push choices into the view model and ask it to query. Its LiveData then refill the spinners and
 * the record list, and the table is redrawn. Each row is built on demand by getIndexDataArray,
 * which must produce cells in the same order as the headers from readListHeadItemsFromWhere. The
 * bottom bar opens the column filter screen or the export screen, passing the current selection
 * through MonitorDataExportManage.
 */
package com.garnovex.bradelio.monitor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import com.garnovex.ui.widget.CustomTitleBar
import com.garnovex.customwidget.widget.TitleBarClickHelper
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.CommonManagerPageListActivity
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.bradelio.R
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager
import com.garnovex.bradelio.monitor.manager.MonitorDataExportManage
import com.garnovex.bradelio.monitor.manager.MonitorDataHeadItem
import com.garnovex.bradelio.monitor.manager.MonitorDataHeadType
import com.garnovex.bradelio.monitor.manager.MonitorDataShowBean
import com.garnovex.bradelio.monitor.view.DateSelectDialog
import com.garnovex.bradelio.monitor.viewmodel.MonitorDataViewModel

class MonitorDataActivity :
    CommonManagerPageListActivity() {

    private val dataViewModel: MonitorDataViewModel by viewModels()

    companion object {
        // Shared by every instance for the life of the process. Its order and enabled flags decide
        // the columns for both the header row and every data row.
        var monitorDataTitleShow: MutableList<MonitorDataHeadItem> = mutableListOf()

        fun start(activity: BaseActivity) {
            val intent = Intent(activity, MonitorDataActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Reused buffer: getIndexDataArray clears and returns this same list on every call, so a
     * caller must finish with one row before asking for the next.
     */
    private val itemsData = ArrayList<String>()
    private val dataBeans = ArrayList<MonitorDataShowBean>()

    /**
     * recordIndex must be below dataBeans.size or the lookup throws. For example, with only PERIOD
     * and TIME enabled, the row is point name, loopTime, createTime.
     */
    override fun getIndexDataArray(recordIndex: Int): ArrayList<String> {
        itemsData.clear()

        val dataBean = dataBeans[recordIndex]
        // A null name becomes an empty cell, so the number of columns still matches the headers.
        itemsData.add(dataBean.targetPointName ?: "")

        for (i in monitorDataTitleShow) {

            if (!i.enabled) continue
            when (i.type) {
                // Skipped because the name was already added as the first cell;
                // readListHeadItemsFromWhere skips it too, which keeps header and cell counts
                // equal.
                MonitorDataHeadType.POINT_NAME -> {} //do nothing, it must be viewed default
                MonitorDataHeadType.PERIOD -> itemsData.add(dataBean.loopTime.toString())
                MonitorDataHeadType.BACK_TRACK -> itemsData.add(dataBean.backTime.toString())
                // A pointType of 0 shows the control label, and any other value shows the learning
                // point label.
                MonitorDataHeadType.POINT_TYPE -> itemsData.add(
                    getString(
                        if (dataBean.pointType == 0) R.string.SurveySaveTypeControl
                        else R.string.learning_points
                    )
                )

                // Coordinates, distances and differences go through formatValue, horizontal angles
                // and the 2C and i values through formatDouble, and vertical angles through
                // formatAngle.
                MonitorDataHeadType.N -> itemsData.add(StationSettings.formatValue(dataBean.measN))
                MonitorDataHeadType.E -> itemsData.add(StationSettings.formatValue(dataBean.measE))
                MonitorDataHeadType.Z -> itemsData.add(StationSettings.formatValue(dataBean.measZ))
                MonitorDataHeadType.H -> itemsData.add(StationSettings.formatDouble(dataBean.measHa))
                MonitorDataHeadType.V -> itemsData.add(StationSettings.formatAngle(dataBean.measVa))
                MonitorDataHeadType.SD -> itemsData.add(StationSettings.formatValue(dataBean.measSd))
                MonitorDataHeadType.DN -> itemsData.add(StationSettings.formatValue(dataBean.diffN))
                MonitorDataHeadType.DE -> itemsData.add(StationSettings.formatValue(dataBean.diffE))
                MonitorDataHeadType.DZ -> itemsData.add(StationSettings.formatValue(dataBean.diffZ))

                MonitorDataHeadType.LEFT_PAN_H -> itemsData.add(StationSettings.formatDouble(dataBean.measHaL))
                MonitorDataHeadType.LEFT_PAN_V -> itemsData.add(StationSettings.formatAngle(dataBean.measVaL))
                MonitorDataHeadType.LEFT_PAN_SD -> itemsData.add(StationSettings.formatValue(dataBean.measSdL))

                MonitorDataHeadType.RIGHT_PAN_H -> itemsData.add(StationSettings.formatDouble(dataBean.measHaR))
                MonitorDataHeadType.RIGHT_PAN_V -> itemsData.add(StationSettings.formatAngle(dataBean.measVaR))
                MonitorDataHeadType.RIGHT_PAN_SD -> itemsData.add(StationSettings.formatValue(dataBean.measSdR))

                MonitorDataHeadType.C_2 -> itemsData.add(StationSettings.formatDouble(dataBean.twoC))
                MonitorDataHeadType.CORNER_I -> itemsData.add(StationSettings.formatDouble(dataBean.iAngle))
                MonitorDataHeadType.D_SD -> itemsData.add(StationSettings.formatValue(dataBean.diffSD))

                // isLimit true shows the yes string, false shows no.
                MonitorDataHeadType.OVER_LIMIT -> itemsData.add(
                    getString(
                        if (dataBean.isLimit) R.string.global_yes
                        else R.string.global_no
                    )
                )

                MonitorDataHeadType.TIME -> itemsData.add(dataBean.createTime.toString())
            }
        }


        return itemsData
    }

    override fun getItemsCount(): Int = dataBeans.size

    override fun initSubData() {
        textSize = 14//设置文字大小
        itemWidth = 80//设置每列宽度
        textTitleBold = true//设置是否标题栏文字加粗
        mRootViewId = R.layout.activity_monitor_data_list
    }

    private var spinnerProjectName: Spinner? = null
    private var spinnerCycle: Spinner? = null
    private var tvtTime: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // dataBeans is still empty here, so the table is first drawn with no rows.
        super.refreshUI(true)

        //初始化表头项
        if (monitorDataTitleShow.isEmpty()) {
            // Filled only when empty, with every type in declaration order. Later launches keep
            // whatever order and flags the list already holds.
            for (i in MonitorDataHeadType.values()) {
                monitorDataTitleShow.add(MonitorDataHeadItem(i, i.ordinal))
            }
        }

        mTextViewName.text = getString(R.string.pt_name)

        val titleBar = findViewById<CustomTitleBar>(R.id.titleBar)
        // When the title bar has no help button, no click listener is set here at all.
        if (titleBar.helpButton != null) {
            titleBar.setTitleBarClickListener(object : CustomTitleBar.OnTitleBarClickListener {
                override fun onBack() {
                    //返回事件
                    finish()
                }

                override fun onHelpButton() {

                }

                override fun onOptionsButtonClick() {
                    TitleBarClickHelper.notifyTitleBarBack(this)
                }
            })
        }

        // The two Boolean LiveData only gate a refresh; the names themselves are read back from
        // the view model. LiveData delivers only once the activity is started, by which time the
        // spinner fields below are assigned.
        dataViewModel.getProjectListLoaded().observe(this) { fromService -> onProjectNamesChanged(fromService) }
        dataViewModel.getLoopTimeListLoaded().observe(this) { fromService -> onCycleNamesChanged(fromService) }
        dataViewModel.getDataBeans().observe(this) { fromService -> onBeansChanged(fromService) }

        // The result arrives through onProjectNamesChanged, which fills the project spinner.
        dataViewModel.loadProjectNames()

        spinnerProjectName = findViewById<Spinner>(R.id.spinnerProjectName)
        spinnerProjectName?.let {
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                        adapterView: AdapterView<*>,
                        view: View?,
                        i: Int,
                        l: Long
                ) {
                    //获取spinner选中的值
                    dataViewModel.selectProjectName(adapterView.getItemAtPosition(i).toString())
                    // The project is stored first, so both the data query and the new cycle list
                    // use it.
                    dataViewModel.queryMonitorData()
                    dataViewModel.loadLoopTimes()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            }
        }

        spinnerCycle = findViewById<Spinner>(R.id.spinnerCycle)
        spinnerCycle?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    i: Int,
                    l: Long
            ) {
                // Changing the cycle keeps the project and re-queries with the new loop time.
                dataViewModel.selectLoopTime(adapterView.getItemAtPosition(i).toString())
                dataViewModel.queryMonitorData()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }

        findViewById<BottomLinearlayout>(R.id.bottomLinearlayout).apply {
            setOnItemClickListener { view, i ->
                onBottomItemClick(view, i)
            }
        }

        tvtTime = findViewById<TextView>(R.id.tvtTime)
        // Shows the view model's current start time until the user picks another.
        tvtTime?.text = dataViewModel.getStartTime()

        findViewById<View>(R.id.btnStartTime).setOnClickListener {
            onStartTimeClick(it)
        }
    }

    private fun onStartTimeClick(it: View?) {
        // The dialog opens preset to the current start time.
        var dateSelector = DateSelectDialog(dataViewModel.getStartTime()).apply {
            dateCallback = (object : DateSelectDialog.OnDateSelectedListener {
                override fun onDateSelected(dateStr: String?) {
                    // A null date leaves the selection, label and data unchanged.
                    if (dateStr == null) return

                    // The date is stored before the label is refreshed and the query runs, so both
                    // read the new value.
                    dataViewModel.selectStartTime(dateStr)
                    tvtTime?.text = dataViewModel.getStartTime()
                    dataViewModel.queryMonitorData()
                }
            })

            // The dialog cannot be dismissed by the back key or an outside touch.
            setCancelable(false)
        }
        dateSelector.show(supportFragmentManager, "new")
    }


    private fun onBottomItemClick(view: View?, index: Int) {
        // Index 0 opens the column filter, 1 opens export, and any other index does nothing.
        when (index) {
            0 -> {
                startActivity(MonitorListHeadFilterActivity.start(this))
            }

            1 -> {
                val trip = MonitorDataExportManage
                // A project must already be selected; the non-null assertion throws if none is.
                trip.projectName = dataViewModel.getSelectedProjectName()!!
                // Cleared before copying so only the current project's loop times are passed on.
                trip.loopTimes.clear()
                trip.loopTimes.addAll(dataViewModel.getLoopTimes())
                trip.loopTime = dataViewModel.getSelectedLoopTime()

                startActivity(MonitorFileExportActivity.start(this, true))
            }
        }
    }

    private fun onBeansChanged(fromService: List<MonitorDataShowBean>?) {
        // A null list keeps the rows already shown.
        if (fromService == null) return
        dataBeans.clear()
        dataBeans.addAll(fromService)
        // Redrawn only after the whole list is replaced, so the row count and row lookups agree.
        refreshUI(true)
    }

    private fun onCycleNamesChanged(fromService: Boolean) {
        // False means nothing new to show, so the spinner keeps its adapter.
        if (!fromService) return
        // 初始化编辑的列表
        spinnerCycle?.adapter =
            ArrayAdapter(
                this,
                R.layout.custom_mutiline_simple_spinner_dropdown_item,
                dataViewModel.getLoopTimes()
            )
    }

    private fun onProjectNamesChanged(fromService: Boolean) {
        if (!fromService) return
        // 初始化编辑的列表
        spinnerProjectName?.adapter =
            ArrayAdapter(
                this,
                R.layout.custom_mutiline_simple_spinner_dropdown_item,
                dataViewModel.getProjectNames()
            )

        // Preselects the project open in MonitorDatabaseManager. indexOf gives -1 when none is
        // open or its name is not listed, and the spinner then keeps its default position.
        val findIndex =
            dataViewModel.getProjectNames().indexOf(
                MonitorDatabaseManager.instance.curProjectEntity?.name
            )
        if (findIndex != -1) {
            spinnerProjectName?.setSelection(findIndex)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the activity returns to the foreground, such as after the filter or
        // export screen closes.
        initList()
    }

    /**
     * Builds header labels for the columns after the name column. For example, with PERIOD and N
     * enabled, it returns their two labels in list order. POINT_NAME is skipped whether or not it
     * is enabled, matching getIndexDataArray.
     */
    override fun readListHeadItemsFromWhere(): ArrayList<String> {
        val list: ArrayList<String> = ArrayList()
        for (i in monitorDataTitleShow) {
            when (i.type) {
                MonitorDataHeadType.POINT_NAME -> continue

                else -> {
                    if (i.enabled) list.add(getString(i.type.string))
                }
            }
        }
        return list
    }

}
