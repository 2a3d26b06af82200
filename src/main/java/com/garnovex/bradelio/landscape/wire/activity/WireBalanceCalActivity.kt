/*
 * An Android screen that looks up a wire survey by the name passed in its intent and refuses to
 * continue unless the survey has stations and all of them are surveyed. It then runs the view
 * model's calculation off the main thread. The closure result comes back through LiveData, which
 * fills two tables and a closure summary and closes the loading dialog. On request, it asks the
 * user for a target file and writes two .xls files from the same view model lists and that
 * summary.
 */
package com.garnovex.bradelio.landscape.wire.activity

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnovex.surveyingadjustment.CloseError
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.folderselect.FolderSelectContract
import com.garnovex.daldelin.folderselect.param.FolderSelectRequestParam
import com.garnovex.daldelin.folderselect.param.FolderSelectResultParam
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.LandWireBalanceCalBinding
import com.garnovex.bradelio.landscape.wire.viewmodel.WireBalanceCalViewModel
import com.garnovex.bradelio.manager.wire.LeftAndRightItem
import com.garnovex.bradelio.manager.wire.MiddleItem
import com.garnovex.bradelio.manager.wire.WireDataManager
import com.garnovex.bradelio.manager.wire.exportBalanceCalData
import com.garnovex.bradelio.manager.wire.exportBalanceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class WireBalanceCalActivity : BaseViewBindingActivity<LandWireBalanceCalBinding>() {

    /**
     * Assigned in onCreate before initView, because the bottom bar and export button launch it.
     * The folder picker's answer is routed to onFolderSelected.
     */
    private lateinit var mExportLauncher: ActivityResultLauncher<FolderSelectRequestParam?>

    private var leftAndRightAdapter: LeftAndRightAdapter? = null
    private var middleAdapter: MiddleAdapter? = null
    private val calViewModel: WireBalanceCalViewModel by viewModels()
    /**
     * Summary text built by showClosureResult and passed to exportBalanceCalData. It stays empty
     * until a closure result arrives, so an export started earlier writes an empty summary.
     */
    private var auxiliary: String = ""

    /**
     * Writes the calculation sheet to filepathName and the height balance sheet to filepathName2.
     * The success message shows only the first path.
     */
    private fun exportFile(filepathName: String, filepathName2: String) {
        showLoadingDialog(1, getString(R.string.earth_file_generating))
        lifecycleScope.launch(Dispatchers.IO) {
            // Both sheet exports decide the reported result
            val exportResult = async {
                val exportFile = File(filepathName)
                // ArrayList(...) copies both view model lists, so this export works on the list
                // contents as they are at this moment.
                val calResult = exportBalanceCalData(
                    applicationContext,
                    ArrayList(calViewModel.leftAndRightItems),
                    ArrayList(calViewModel.middleItems),
                    0.0,
                    exportFile.absolutePath,
                    auxiliary
                )
                // The async block succeeds only when both exportBalanceCalData above and this
                // call succeed. Both writes run one after the other on
                // the IO thread, and the await follows at once.
                exportBalanceData(applicationContext, filepathName2, calViewModel.survey!!) && calResult
            }.await()
            // The dialog and tip are UI calls, so the result is handed back to the main thread.
            withContext(Dispatchers.Main) {
                hideLoadingDialog()
                if (exportResult) {
                    showTipsInfo(getString(R.string.setting_item_trajectory_manager_export_success) + filepathName)
                } else {
                    showTipsInfo(getString(R.string.setting_item_trajectory_manager_export_fail))
                }
            }
        }
    }

    /**
     * Turns the picked file into two export paths that share its base name. For example, folder /d
     * and name line1.xls give prefix "line1". The second sheet then gets the prefix "line1_" plus
     * the heightBalanceSheet string. A name with no dot exports nothing. Only the last dot is cut,
     * so a.b.xls gives "a.b".
     */
    private fun onFolderSelected(param: FolderSelectResultParam?) {
        param ?: return
        val selectedFile = File(param.folderPath, param.fullFileName)
        // A file with no parent folder cannot yield an export folder, so the export is dropped.
        val directoryPath = selectedFile.parent ?: return
        val fileName = selectedFile.name
        // File name without its extension
        val index = fileName.lastIndexOf('.')
        if (index != -1) {
            val prefix = fileName.substring(0, index)
            val exportPath = calViewModel.buildFilePath(directoryPath, prefix, ".xls")
            val exportPath2 = calViewModel.buildFilePath(
                directoryPath, prefix + "_" + getString(R.string.heightBalanceSheet), ".xls"
            )
            exportFile(exportPath, exportPath2)
        }
    }

    /**
     * Rejects surveys with no stations or with unsurveyed stations. Each case shows a toast and
     * closes the screen before any calculation starts.
     */
    private fun initListData() {
        // The survey is never null here, because onCreate finishes early when it is null.
        if (calViewModel.survey!!.stationSurveys.size == 0) {
            ToastUtils.showShort(getString(R.string.calFailedNoStation))
            finish()
            return
        }
        if (!calViewModel.survey!!.isAllStationSurveyed()) {
            ToastUtils.showShort(getString(R.string.calFailedNotAllSurveyed))
            finish()
            return
        }
        // This dialog stays open until the closeErrorResult observer in onCreate hides it.
        showLoadingDialog(-1, 50000, getString(R.string.CustomCaculateUploadData))
        lifecycleScope.launch(Dispatchers.IO) {
            // calculate runs on the IO dispatcher. The activity reads its outcome only through the
            // balanceResult and closeErrorResult observers registered in onCreate.
            calViewModel.calculate()
        }
    }

    private fun initView() {
        // Only positions 0 (export) and 5 (close) act; every other position is ignored.
        binding.bottomLinearlayout.setOnItemClickListener { view, position ->
            when (position) {
                0 -> {
                    mExportLauncher.launch(
                        FolderSelectRequestParam.Builder().setSuffixes(listOf(".xls"))
                            .setFileName(calViewModel.survey?.wireName).build()
                    )
                }
                5 -> {
                    finish()
                }
            }
        }
        // The export button may be missing from some layouts, hence the safe call. When present,
        // it opens the same file picker as bottom bar position 0, prefilled with the wire name.
        binding.exportButton?.setOnClickListener {
            mExportLauncher.launch(
                FolderSelectRequestParam.Builder().setSuffixes(listOf(".xls"))
                    .setFileName(calViewModel.survey?.wireName).build()
            )
        }
        leftAndRightAdapter = LeftAndRightAdapter()
        middleAdapter = MiddleAdapter()
        binding.rvLeftAndRight.layoutManager = LinearLayoutManager(this)
        binding.rvMiddle.layoutManager = LinearLayoutManager(this)
        binding.rvLeftAndRight.isNestedScrollingEnabled = false
        binding.rvMiddle.isNestedScrollingEnabled = false
        binding.rvLeftAndRight.adapter = leftAndRightAdapter
        binding.rvMiddle.adapter = middleAdapter
        // Called last so both adapters are attached before any calculation result can reach
        // showClosureResult.
        initListData()
    }

    /**
     * Builds seven label, value and unit lines: angular closure and its limit, X and Y increment
     * closures, wire closure, relative closure and its limit. Any NaN value prints as "-". The
     * relative values are reciprocals; a denominator of 5000 gives 0.0002. A denominator of 0.0
     * gives Infinity, which is not NaN, so it is passed to formatValue. The angular limit depends
     * on the survey level and station count, and the relative limit on the level only. The text is
     * kept in auxiliary for export and shown on screen.
     */
    private fun showClosureResult(closeError: CloseError) {
        val closeError_angleClosure = closeError.angleClosure
        val closeError_angle_limit =
            calViewModel.calculateAngularLimit(calViewModel.survey!!.level, calViewModel.survey!!.stationSurveys.size)
        val incrementX = closeError.incrementX
        val incrementY = closeError.incrementY
        val wireClosure = closeError.wireClosure
        val relativeClosure = 1 / closeError.relativeClosureDenominator
        val relativeClosureLimit = 1 / calViewModel.calculateRelativeLimit(calViewModel.survey!!.level)
        val angleUnit = StationSettings.getAngleUnitName()
        val lengthUnit = StationSettings.getLengthUnitName()
        auxiliary = ""
            .plus(resources.getString(R.string.angularClosure))
            .plus(if (closeError_angleClosure.isNaN()) "-" else StationSettings.formatDouble(closeError_angleClosure / 36000 * 10)).plus(angleUnit).plus('\n')
            .plus(resources.getString(R.string.angularClosureLimit))
            .plus(if (closeError_angle_limit.isNaN()) "-" else StationSettings.formatDouble(closeError_angle_limit / 36000 * 10)).plus(angleUnit).plus('\n')
            .plus(resources.getString(R.string.coordinateIncrementClosureX))
            .plus(if (incrementX.isNaN()) "-" else StationSettings.formatValue(incrementX)).plus(lengthUnit).plus('\n')
            .plus(resources.getString(R.string.coordinateIncrementClosureY))
            .plus(if (incrementY.isNaN()) "-" else StationSettings.formatValue(incrementY)).plus(lengthUnit).plus('\n')
            .plus(resources.getString(R.string.wireClosure))
            .plus(if (wireClosure.isNaN()) "-" else StationSettings.formatValue(wireClosure)).plus(lengthUnit).plus('\n')
            .plus(resources.getString(R.string.wireRelativeClosure))
            .plus(if (relativeClosure.isNaN()) "-" else StationSettings.formatValue(relativeClosure)).plus(lengthUnit).plus('\n')
            .plus(resources.getString(R.string.wireRelativeClosureLimit))
            .plus(if (relativeClosureLimit.isNaN()) "-" else StationSettings.formatValue(relativeClosureLimit)).plus(lengthUnit).plus('\n')

        // The adapters get the view model's own lists, the same ones exportFile later copies.
        leftAndRightAdapter!!.setNewData(calViewModel.leftAndRightItems)
        middleAdapter!!.setNewData(calViewModel.middleItems)
        // The eventual azimuth field is always cleared here.
        binding.tvEventualAzimuth.text = ""
        binding.tvAuxiliary.text = auxiliary
    }

    override fun initViewBinding(): LandWireBalanceCalBinding {
        return LandWireBalanceCalBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "name" extra may be absent. Whatever getWireSurvey returns for it decides whether
        // the screen continues.
        val wireName = intent.getStringExtra("name")
        calViewModel.survey = WireDataManager.getInstance(this).getWireSurvey(wireName)
        // With no survey, the screen closes before the launcher, views or observers are set up.
        if (calViewModel.survey == null) {
            finish()
            return
        }

        binding.titleBar.setTitle(String.format(getString(R.string.wireCalTitle), wireName))
        setTitleListener()

        // Registered in onCreate, since activity result launchers must be registered before the
        // activity starts.
        mExportLauncher = registerForActivityResult(FolderSelectContract()) { param ->
            onFolderSelected(param)
        }

        initView()

        // Shows a success or failure toast for the balance step. It does not touch the loading
        // dialog.
        calViewModel.balanceResult.observe(this) { result ->
            Toast.makeText(
                this,
                getString(if (result) R.string.balanceSuccess else R.string.balanceFail),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Hides the dialog on every emission, including null. Only a non-null closure fills the
        // tables and summary.
        calViewModel.closeErrorResult.observe(this) { closeError ->
            hideLoadingDialog()
            closeError?.let { showClosureResult(it) }
        }
    }

    /**
     * Fills one row per station. A NaN value leaves its cell blank, not "-". Angles use
     * formatDouble and coordinates use formatValue.
     */
    inner class LeftAndRightAdapter :
        BaseQuickAdapter<LeftAndRightItem, BaseViewHolder>(R.layout.item_wire_cal_bilateral) {

        override fun convert(helper: BaseViewHolder, item: LeftAndRightItem) {
            val tvItemName = helper.itemView.findViewById<TextView>(R.id.tvItemName)
            val tvItemObservationAngle =
                helper.itemView.findViewById<TextView>(R.id.tvItemObservationAngle)
            val tvItemCorrectTimes =
                helper.itemView.findViewById<TextView>(R.id.tvItemCorrectTimes)
            val tvItemCorrectAngle =
                helper.itemView.findViewById<TextView>(R.id.tvItemCorrectAngle)
            tvItemName.text = item.stationName
            tvItemObservationAngle.text = if (item.observationAngle.isNaN()) "" else StationSettings.formatDouble(item.observationAngle)
            tvItemCorrectTimes.text = if (item.correctTimes.isNaN()) "" else StationSettings.formatDouble(item.correctTimes)
            tvItemCorrectAngle.text = if (item.correctAngle.isNaN()) "" else StationSettings.formatDouble(item.correctAngle)
            val tvItemCoordinateX =
                helper.itemView.findViewById<TextView>(R.id.tvItemCoordinateX)
            val tvItemCoordinateY =
                helper.itemView.findViewById<TextView>(R.id.tvItemCoordinateY)
            tvItemCoordinateX.text = if (item.x.isNaN()) "" else StationSettings.formatValue(item.x)
            tvItemCoordinateY.text = if (item.y.isNaN()) "" else StationSettings.formatValue(item.y)
        }
    }

    /**
     * Fills one row per leg. A NaN value leaves its cell blank. The azimuth uses formatDouble;
     * distance and every increment and correction use formatValue.
     */
    inner class MiddleAdapter :
        BaseQuickAdapter<MiddleItem, BaseViewHolder>(R.layout.item_wire_cal_middle) {
        override fun convert(helper: BaseViewHolder, item: MiddleItem) {
            val tvItemCoordinateAzimuth =
                helper.itemView.findViewById<TextView>(R.id.tvItemCoordinateAzimuth)
            val tvItemDistance =
                helper.itemView.findViewById<TextView>(R.id.tvItemDistance)
            val tvItemIncrementalCalX =
                helper.itemView.findViewById<TextView>(R.id.tvItemIncrementalCalX)
            val tvItemIncrementalCalY =
                helper.itemView.findViewById<TextView>(R.id.tvItemIncrementalCalY)
            val tvItemIncrementalCorrectX =
                helper.itemView.findViewById<TextView>(R.id.tvItemIncrementalCorrectX)
            val tvItemIncrementalCorrectY =
                helper.itemView.findViewById<TextView>(R.id.tvItemIncrementalCorrectY)

            tvItemCoordinateAzimuth.text = if (item.coordinateAzimuth.isNaN()) "" else StationSettings.formatDouble(item.coordinateAzimuth)
            tvItemDistance.text = if (item.distance.isNaN()) "" else StationSettings.formatValue(item.distance)
            tvItemIncrementalCalX.text = if (item.incrementalX.isNaN()) "" else StationSettings.formatValue(item.incrementalX)
            tvItemIncrementalCalY.text = if (item.incrementalY.isNaN()) "" else StationSettings.formatValue(item.incrementalY)
            tvItemIncrementalCorrectX.text = if (item.incrementalCorrectX.isNaN()) "" else StationSettings.formatValue(item.incrementalCorrectX)
            tvItemIncrementalCorrectY.text = if (item.incrementalCorrectY.isNaN()) "" else StationSettings.formatValue(item.incrementalCorrectY)
        }
    }
}
