/*
 * Averages points picked from the point library and saves the average as a new point. The picker
 * callback, deleteSelected and calculate each change the shared points list or average, and each
 * ends in showTable, which rebuilds the table rows and the average fields from that state. Adding
 * or deleting points clears average, so Save works only after a calculation that passed the limit
 * check. The limit dialog edits the limits in the configured length unit and stores them in
 * meters; a limit of Double.MAX_VALUE leaves that axis unchecked.
 */
package com.renvalor.daldelin_general.tools.geometriccalation

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibrarySelectContract
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.data.Coordinate
import com.garnovex.library.util.ConverterUtils
import com.garnovex.ui.widget.tableview.view.TableView
import com.garnovex.utils.GeoUtils
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.calculationtool.createpoint.CreatePointActivity
import com.renvalor.daldelin_general.databinding.ActivityCogoCalculateBinding
import com.renvalor.daldelin_general.databinding.CogoLimitInputBinding
import garnovex.ui.table.TableDataSource
import com.garnovex.ui.widget.tableview.model.RowData
import kotlin.math.abs

/**
 * Point average: points taken from the point library are listed in the table; Calculate averages
 * their north, east and height when every point lies within the limits of that average (no limit
 * until one is set), and Save stores the average as a new point.
 */
class COGOCalculateActivity : BaseActivity(), TableDataSource {

    companion object {
        private const val REQUEST_SAVE = 1
    }

    private lateinit var binding: ActivityCogoCalculateBinding
    private lateinit var pickLauncher: ActivityResultLauncher<PointLibraryParam>
    private val points = ArrayList<Coordinate>()
    /**
     * North, east and height tolerances in meters. Double.MAX_VALUE means no limit, since no
     * finite deviation can exceed it.
     */
    private val limits = doubleArrayOf(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE)
    /**
     * The last accepted mean as north, east and height. It is null before any calculation, after a
     * failed limit check and after the points change.
     */
    private var average: DoubleArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCogoCalculateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitleBarClickListener(this)
        binding.tableView.tableViewEventListener = this
        // A cancelled pick gives a null result or no coordinates, and then nothing is added.
        pickLauncher = registerForActivityResult(PointLibrarySelectContract()) { result: PointLibraryResult? ->
            result?.coordinates?.let { addPoints(it) }
        }
        binding.bottomButtonBar.pointLibButton?.setOnClickListener { pickLauncher.launch(PointLibraryParam(true, true)) }
        binding.bottomButtonBar.limitButton?.setOnClickListener { showLimitDialog() }
        binding.bottomButtonBar.deleteButton?.setOnClickListener { deleteSelected() }
        binding.bottomButtonBar.calculateButton?.setOnClickListener { calculate() }
        binding.bottomButtonBar.saveButton?.setOnClickListener { save() }
        binding.buttonMultiSelect.setOnClickListener {
            // Toggles the table's multi-select mode, from which deleteSelected later reads
            // selectedRows.
            binding.tableView.isMultiSelectMode = !binding.tableView.isMultiSelectMode
        }
        showTable()
    }

    fun addPoints(picked: List<Coordinate>) {
        points.addAll(picked)
        average = null
        showTable()
    }

    private fun showTable() {
        val name = getString(R.string.tools_point_name)
        val north = getString(R.string.tools_north)
        val east = getString(R.string.tools_east)
        val height = getString(R.string.tools_height)
        // Rows are rebuilt from scratch in the order of points, and each row is tagged with its
        // index.
        binding.tableView.setData(points.mapIndexed { index, point ->
            TableView.TableRowBuilder()
                .addColumn(name, point.pointName)
                .addColumn(north, ConverterUtils.getValueStringByConfig(point.north))
                .addColumn(east, ConverterUtils.getValueStringByConfig(point.east))
                .addColumn(height, ConverterUtils.getValueStringByConfig(point.high))
                .buildRow(index.toString(), point)
        })
        val values = average
        // Empty fields show that no accepted average exists.
        binding.tvBottomInfoValueN.text = values?.let { ConverterUtils.getValueStringByConfig(it[0]) } ?: ""
        binding.tvBottomInfoValueE.text = values?.let { ConverterUtils.getValueStringByConfig(it[1]) } ?: ""
        binding.tvBottomInfoValueH.text = values?.let { ConverterUtils.getValueStringByConfig(it[2]) } ?: ""
    }

    private fun deleteSelected() {
        // The first element of each selected row is matched against list indices, and the set
        // keeps that lookup quick for every point.
        val selected = binding.tableView.selectedRows.map { it.first }.toSet()
        if (selected.isEmpty()) {
            showTipsInfo(R.string.tools_select_rows_first)
            return
        }
        // Building the kept list first and then replacing the contents means no index shifts while
        // points are being removed.
        val kept = points.filterIndexed { index, _ -> index !in selected }
        points.clear()
        points.addAll(kept)
        average = null
        showTable()
    }

    fun calculate() {
        // Fewer than two points are refused, so average() never runs on an empty list.
        if (points.size < 2) {
            showTipsInfo(R.string.tools_average_needs_two_points)
            return
        }
        val mean = doubleArrayOf(points.map { it.north }.average(), points.map { it.east }.average(),
            points.map { it.high }.average())
        // Finds the first point whose deviation from the mean exceeds that axis's limit. For
        // example, norths of 10.0 and 10.4 give a mean of 10.2 and deviations of 0.2, so a north
        // limit of 0.1 rejects the first point and no average is kept.
        val outside = points.firstOrNull {
            abs(it.north - mean[0]) > limits[0] || abs(it.east - mean[1]) > limits[1] || abs(it.high - mean[2]) > limits[2]
        }
        average = if (outside == null) mean else null
        showTable()
        if (outside != null) {
            // Names only the first point outside the limits, in list order.
            showTipsInfo(getString(R.string.tools_point_outside_limit, outside.pointName))
        }
    }

    private fun save() {
        val values = average
        if (values == null) {
            showTipsInfo(R.string.fail_save)
            return
        }
        CreatePointActivity.start(this, values, REQUEST_SAVE)
    }

    private fun showLimitDialog() {
        val limitBinding = CogoLimitInputBinding.inflate(layoutInflater)
        // The unit labels follow the configured length unit, and existing limits are shown
        // converted back into it.
        val unit = GeoUtils.unitSymbol(SoftwareConfigManager.getInstance().config.systemConfig.lengthUnit)
        listOf(limitBinding.unit1, limitBinding.unit2, limitBinding.unit3).forEach { it.text = unit }
        val inputs = listOf(limitBinding.etN, limitBinding.etE, limitBinding.etH)
        // An unlimited axis leaves its field empty.
        inputs.forEachIndexed { index, input ->
            if (limits[index] != Double.MAX_VALUE) input.setText(ConverterUtils.getValueStringByConfig(limits[index]))
        }
        val dialog = AlertDialog.Builder(this).setView(limitBinding.root).create()
        limitBinding.txtCornerDialogCancel.setOnClickListener { dialog.dismiss() }
        limitBinding.txtCornerDialogConfirm.setOnClickListener {
            inputs.forEachIndexed { index, input ->
                val text = input.text?.toString().orEmpty()
                // A blank field restores no limit, and other text is converted from the system
                // unit to meters. The average already shown is not recomputed until Calculate is
                // pressed again.
                limits[index] = if (text.isBlank()) Double.MAX_VALUE else ConverterUtils.getMeterFromSysUnitByConfig(text)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the save request, when it carries extras, imports the point and confirms success.
        if (requestCode == REQUEST_SAVE && data?.extras != null) {
            CreatePointActivity.importPointFromIntent(data)
            showTipsInfo(R.string.global_save_success)
        }
    }

    override fun bindRow(position: Int, rowData: RowData) {
    }

    override fun setRowChecked(position: Int, rowData: RowData, checked: Boolean) {
    }
}
