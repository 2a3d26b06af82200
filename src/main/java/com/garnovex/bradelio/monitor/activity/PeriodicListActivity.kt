/*
 * Shows monitoring measurements as a table for a chosen project and survey cycle. The table's
 * columns come from the shared `titleShow` list, and cells can be deltas against the view model's
 * reference rows. `onCreate` registers LiveData observers and then calls `queryProjects`, which
 * starts a chain: the project list fills the project spinner, the selection fires
 * `selectProject`/`queryData`/`queryLoopTimes`, and the loaded rows replace `dataBeans` before
 * `refreshUI`. The base list class then pulls headers from `readListHeadItemsFromWhere` and each
 * row from `getIndexDataArray`; both walk `titleShow` in the same order, so the headers line up
 * with the row cells.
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
import androidx.lifecycle.Observer
import com.garnovex.ui.widget.CustomTitleBar
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.CommonManagerPageListActivity
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.bradelio.R
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager
import com.garnovex.bradelio.monitor.manager.MonitorDataExportManage
import com.garnovex.bradelio.monitor.manager.MonitorDataShowBean
import com.garnovex.bradelio.monitor.manager.PeriodicHeadType
import com.garnovex.bradelio.monitor.manager.PeriodicListHeadItem
import com.garnovex.bradelio.monitor.view.DateSelectDialog
import com.garnovex.bradelio.monitor.viewmodel.MonitorDataViewModel

class PeriodicListActivity : CommonManagerPageListActivity() {
    private val dataViewModel: MonitorDataViewModel by viewModels()
    private var spinnerProjectName: Spinner? = null
    private var spinnerCycle: Spinner?=null
    private var tvtTime: TextView? = null

    companion object {
         /**
          * Kept in the companion object, so the column list outlives each activity instance and is
          * filled only once, by the first `onCreate`. The order of entries sets the column order,
          * and each item's `enabled` flag decides whether its column appears in both the header
          * and the rows.
          */
         var titleShow = mutableListOf<PeriodicListHeadItem>()
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, PeriodicListActivity::class.java))
        }
    }

    /**
     * The row count is the number of beans from the latest `dataList` emission, or zero before any
     * data arrives.
     */
    override fun getItemsCount(): Int {
        return dataBeans.size
    }

    /**
     * One reused buffer: every call to `getIndexDataArray` clears it and returns this same list
     * object, so a caller must consume one row before asking for the next.
     */
    private val itemsData = ArrayList<String>()
    private val dataBeans = ArrayList<MonitorDataShowBean>()

    /**
     * Builds one row's cell texts. Reference rows are matched to the displayed row by the same
     * index, and an index past either reference list gives null, which later shows as "0.0".
     * `accumulatedReferenceData()` must be non-null here because of the `!!`.
     */
    override fun getIndexDataArray(recordIndex: Int): ArrayList<String> {
        itemsData.clear()

        val bean = dataBeans[recordIndex]
        val nextLoop =
            if (recordIndex < dataViewModel.accumulatedReferenceData()!!.size) dataViewModel.accumulatedReferenceData()?.get(recordIndex) else null
        val currentLoop =
            if (recordIndex < dataViewModel.currentReferenceData().size) dataViewModel.currentReferenceData()[recordIndex] else null

        // The target name is always the first cell, whatever `titleShow` holds, and null becomes
        // an empty string. Its header is the separate `mTextViewName`, which is why
        // `readListHeadItemsFromWhere` skips `TARGET_NAME`.
        itemsData.add(bean.targetPointName ?: "")
        titleShow.forEach {
            if (it.enabled) {
                when (it.type) {
                    // `loopTime` is nullable, so a null cycle prints as the text "null" rather
                    // than an empty cell.
                    PeriodicHeadType.PERIOD -> itemsData.add(bean.loopTime.toString())
                    PeriodicHeadType.N -> itemsData.add(
                        StationSettings.formatValue(
                            bean.measN
                        )
                    )
                    PeriodicHeadType.E -> itemsData.add(
                        StationSettings.formatValue(
                            bean.measE
                        )
                    )
                    PeriodicHeadType.Z -> itemsData.add(
                        StationSettings.formatValue(
                            bean.measZ
                        )
                    )
                    PeriodicHeadType.H -> itemsData.add(
                        StationSettings.formatDouble(
                            bean.measHa
                        )
                    )
                    // The vertical angle goes through `formatAngle`, while the horizontal angle in
                    // the H column uses `formatDouble`.
                    PeriodicHeadType.V -> itemsData.add(StationSettings.formatAngle(bean.measVa))
                    PeriodicHeadType.SD -> itemsData.add(
                        StationSettings.formatValue(
                            bean.measSd
                        )
                    )
                    PeriodicHeadType.TIME -> itemsData.add(bean.createTime.toString())
                    // A row whose `loopTime` is exactly 1 always shows "0.0". For null or any
                    // other cycle, the cell is the reference value minus this row's value. For
                    // example, `nextLoop.diffZ` 2.5 and `bean.diffZ` 1.0 give `formatValue(1.5)`,
                    // and a negative result means the row is above the reference.
                    PeriodicHeadType.ACCUMULATED_DZ -> {
                        if (bean.loopTime == null || bean.loopTime != 1L) {
                            if (nextLoop != null) {
                                itemsData.add(StationSettings.formatValue(nextLoop.diffZ - bean.diffZ))
                            } else {
                                itemsData.add("0.0")
                            }
                        } else {
                            itemsData.add("0.0")
                        }
                    }
                    PeriodicHeadType.ACCUMULATED_DE -> {
                        if (bean.loopTime == null || bean.loopTime != 1L) {
                            if (nextLoop != null) {
                                itemsData.add(StationSettings.formatValue(nextLoop.diffE - bean.diffE))
                            } else {
                                itemsData.add("0.0")
                            }
                        } else {
                            itemsData.add("0.0")
                        }
                    }
                    PeriodicHeadType.ACCUMULATED_DN ->
                        if (bean.loopTime == null || bean.loopTime != 1L) {
                            if (nextLoop != null) {
                                itemsData.add(StationSettings.formatValue(nextLoop.diffN - bean.diffN))
                            } else {
                                itemsData.add("0.0")
                            }
                        } else {
                            itemsData.add("0.0")
                        }
                    PeriodicHeadType.ACCUMULATED_DH -> {
                        if (bean.loopTime == null || bean.loopTime != 1L) {
                            if (nextLoop != null) {
                                // The H and V accumulated columns subtract the raw measured angles
                                // (`measHa`, `measVa`), not the diff fields. The SD column also
                                // uses raw `measSd`.
                                itemsData.add(StationSettings.formatDouble(nextLoop.measHa - bean.measHa))
                            } else {
                                itemsData.add("0.0")
                            }
                        } else {
                            itemsData.add("0.0")
                        }
                    }
                    PeriodicHeadType.ACCUMULATED_DV -> {
                        if (bean.loopTime == null || bean.loopTime != 1L) {
                            if (nextLoop != null) {
                                itemsData.add(StationSettings.formatDouble(nextLoop.measVa - bean.measVa))
                            } else {
                                itemsData.add("0.0")
                            }
                        } else {
                            itemsData.add("0.0")
                        }

                    }
                    PeriodicHeadType.ACCUMULATED_DS -> {
                            if (bean.loopTime == null || bean.loopTime != 1L) {
                                if (nextLoop != null) {
                                    itemsData.add(StationSettings.formatValue(nextLoop.measSd - bean.measSd))
                                } else {
                                    itemsData.add("0.0")
                                }
                            } else {
                                itemsData.add("0.0")
                            }

                    }
                    // The current-reference columns have no `loopTime` check, so a first-cycle row
                    // still gets a computed difference whenever a matching `currentLoop` exists.
                    PeriodicHeadType.CURRENT_DZ -> {
                        if (currentLoop == null)
                            itemsData.add("0.0")
                        else {
                            itemsData.add(
                                StationSettings.formatValue(
                                    currentLoop.diffZ - bean.diffZ
                                )
                            )
                        }
                    }
                    PeriodicHeadType.CURRENT_DE -> {
                        if (currentLoop == null)
                            itemsData.add("0.0")
                        else {
                            itemsData.add(
                                StationSettings.formatValue(
                                    currentLoop.diffE - bean.diffE
                                )
                            )
                        }
                    }
                    PeriodicHeadType.CURRENT_DH -> {
                        if (currentLoop == null)
                            itemsData.add("0.0")
                        else {
                            itemsData.add(
                                StationSettings.formatDouble(
                                    currentLoop.diffHa - bean.diffHa
                                )
                            )
                        }
                    }
                    PeriodicHeadType.CURRENT_DV -> {
                        if (currentLoop == null)
                            itemsData.add("0.0")
                        else {
                            itemsData.add(
                                StationSettings.formatDouble(
                                    currentLoop.diffVa - bean.diffVa
                                )
                            )
                        }
                    }
                    PeriodicHeadType.CURRENT_DS -> {
                        if (currentLoop == null)
                            itemsData.add("0.0")
                        else {
                            itemsData.add(
                                StationSettings.formatValue(
                                    currentLoop.diffSD - bean.diffSD
                                )
                            )
                        }
                    }
                    PeriodicHeadType.CURRENT_DN -> {
                        if (currentLoop == null)
                            itemsData.add("0.0")
                        else {
                            itemsData.add(
                                StationSettings.formatValue(
                                    currentLoop.diffN - bean.diffN
                                )
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        return itemsData
    }

    override fun initSubData() {
        // These are layout parameters read by the base list class: cell text size, fixed cell
        // width and bold header text, plus the layout it inflates.
        textSize = 14
        itemWidth = 80
        textTitleBold = true
        mRootViewId = R.layout.activity_monitor_data_list
    }

    /**
     * Produces the header labels for every enabled column except `TARGET_NAME`, in `titleShow`
     * order, using each type's string resource.
     */
    override fun readListHeadItemsFromWhere(): ArrayList<String> {
        val list = arrayListOf<String>()
        titleShow.forEach {
            when (it.type) {
                PeriodicHeadType.TARGET_NAME -> {
                }
                else -> {
                    if (it.enabled)
                        list.add(getString(it.type.string))
                }
            }
        }
        return list
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws the empty table immediately, before any query has returned.
        super.refreshUI(true)
        // The first launch enables every `PeriodicHeadType` in declaration order, passing the
        // ordinal as the item's second argument.
        if (titleShow.isEmpty()) {
            PeriodicHeadType.values().forEach {
                titleShow.add(PeriodicListHeadItem(it, it.ordinal))
            }
        }
        mTextViewName.text = getString(R.string.GeoInfoTarget)
        val titleBar = findViewById<CustomTitleBar>(R.id.titleBar)
        titleBar.setTitle(getString(R.string.periodic_list))
        // LiveData delivers only once the activity is started, which is after the spinners below
        // have been looked up, so the spinner fields are non-null by the time this runs.
        dataViewModel.projectListUpdated().observe(this, Observer<Boolean> {
            if (it) {
                spinnerProjectName?.apply {
                    adapter = ArrayAdapter<String>(
                        this@PeriodicListActivity,
                        R.layout.custom_mutiline_simple_spinner_dropdown_item, dataViewModel.projectNames()
                    )
                    // The spinner preselects the project currently held by
                    // `MonitorDatabaseManager`. When that name is not in the list, `indexOf`
                    // returns -1 and the spinner keeps its default first item.
                    val index = dataViewModel.projectNames()
                        .indexOf(MonitorDatabaseManager.instance.curProjectEntity?.projectName)
                    if (index != -1) {
                        setSelection(index)
                    }
                }
            }
        })
        // Replacing the adapter lets the spinner report its initial item through `onItemSelected`,
        // which then applies that cycle and queries again.
        dataViewModel.loopListUpdated().observe(this, Observer<Boolean> {
            if (it) {
                spinnerCycle?.apply {
                    adapter = ArrayAdapter<String>(
                        this@PeriodicListActivity,
                        R.layout.custom_mutiline_simple_spinner_dropdown_item, dataViewModel.loopTimes())
                }
            }
        })
        dataViewModel.dataList().observe(this, Observer<List<MonitorDataShowBean>> {
            // The rows are replaced and the list is redrawn.
            dataBeans.clear()
            dataBeans.addAll(it)
            refreshUI(true)
        })
        spinnerProjectName = findViewById(R.id.spinnerProjectName)
        spinnerProjectName?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A project change reloads both the rows and the cycle list. The new cycle
                    // list then rebuilds `spinnerCycle`, which can trigger a second `queryData`
                    // for the first cycle.
                    dataViewModel.selectProject(parent.getItemAtPosition(position).toString())
                    dataViewModel.queryData()
                    dataViewModel.queryLoopTimes()
                }
            }

        spinnerCycle = findViewById(R.id.spinnerCycle)
        spinnerCycle?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A cycle change only narrows the rows and leaves the project and the cycle
                    // list untouched.
                    dataViewModel.selectLoopTime(parent.getItemAtPosition(position).toString())
                    dataViewModel.queryData()
                }
            }

        findViewById<BottomLinearlayout>(R.id.bottomLinearlayout).apply {
            // Position 0 opens the column filter screen. Position 1 is the export action, which is
            // hidden by `setItemVisible(1, false)` below.
            setOnItemClickListener { _, position ->
                when (position) {
                    0 -> {
                        startActivity(PeriodicListHeadFilterActivity.newIntent(this@PeriodicListActivity))
                    }
                    1 -> {
                        MonitorDataExportManage.run {
                            // `MonitorDataExportManage` acts as shared input for the export
                            // screen, so it is filled before that screen starts. This requires a
                            // selected project, or the `!!` throws.
                            projectName = dataViewModel.selectedProjectName()!!
                            loopTimes.clear()
                            loopTimes.addAll(dataViewModel.loopTimes())
                            loopTime = dataViewModel.selectedLoopTime()
                            startActivity(
                                MonitorFileExportActivity.newIntent(
                                    this@PeriodicListActivity
                                )
                            )
                        }


                    }
                }
            }
            setItemVisible(1, false)
        }

        tvtTime = findViewById(R.id.tvtTime)
        // The start-time label is filled from the view model when the screen opens and again after
        // each date pick.
        tvtTime?.text = dataViewModel.startTime()
        findViewById<View>(R.id.btnStartTime).setOnClickListener {
            val dateDialog =
                DateSelectDialog(
                    dataViewModel.startTime()
                )
            dateDialog.dateCallback = (object : DateSelectDialog.OnDateSelectedListener {
                override fun onDateSelected(text: String?) {
                    // A null date leaves the start time and the query unchanged. A non-null date
                    // updates the view model first, so the label and `queryData` both see the new
                    // value.
                    text ?: return
                    dataViewModel.updateStartTime(text)

                    tvtTime?.text = dataViewModel.startTime()
                    dataViewModel.queryData()
                }
            })
            // The dialog cannot be dismissed by tapping outside or pressing back, so it closes
            // only through its own controls.
            dateDialog.isCancelable = false
            dateDialog.show(supportFragmentManager, "new")
        }
        // Passing `false` starts the loading chain described above. Everything else on this screen
        // reacts to the LiveData it produces.
        dataViewModel.queryProjects(false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, for example after the column filter screen
        // at position 0 closes, so the list is re-initialised from whatever `titleShow` holds at
        // that point.
        initList()

    }
}
