/*
 * onCreate reads the point and line type names, which the survey screen's view model loads from
 * the same table locations 3 and 4, and builds the six table fragments in tab order. An export
 * starts either from the view model's toExportLiveData or from the title bar's options button;
 * both go through openExportOptions to PnFileExportActivity. Its answer is read in the launcher
 * callback and handed to runExport on the IO dispatcher. exportResultLiveData closes the loading
 * dialog, shows the message and, on success, calls finishExport, which shares the file only if
 * setShareFlags enabled sharing and rememberExportPath stored a path.
 */
package com.garnovex.pnsurvey.business.pnsurvey.datamanage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ActivityPnDataManageBinding
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.fragment.PnGXYDataFragment
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.fragment.PnLineDataFragment
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.fragment.PnOrgDataFragment
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.fragment.PnOutSourceDataFragment
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.fragment.PnPointDataFragment
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.fragment.PnScanDataFragment
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.viewmodel.PnDataExportViewModel
import com.garnovex.pnsurvey.business.pnsurvey.statistics.adapter.StatisticsPagerAdapter
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase
import com.garnovex.pnsurvey.export.PnFileExportActivity
import com.garnovex.pnsurvey.utils.LoadingDialogManager
import com.garnovex.ui.widget.CustomTitleBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The pipe data management: a tab per table (points, lines, raw data, outside points, locator
 * readings, welding records) of the project's pipe database. A tab's export button, or the title
 * bar's Export for the whole project, opens the export options screen; its answer runs
 * [runExport].
 */
class PnDataManageActivity : BaseActivity() {
    private lateinit var binding: ActivityPnDataManageBinding
    val exportViewModel: PnDataExportViewModel by viewModels()
    lateinit var pointFragment: PnPointDataFragment
    lateinit var lineFragment: PnLineDataFragment
    lateinit var orgDataFragment: PnOrgDataFragment
    /**
     * One point type list feeds the point, raw data and locator reading fragments, and is sent to
     * the export screen as "abbr".
     */
    private lateinit var pointTypes: ArrayList<String>
    private lateinit var exportLauncher: ActivityResultLauncher<Intent>
    private var fileShare = false
    private var exportPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPnDataManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val database = PnSurveyDatabase.getInstance()
        pointTypes = ArrayList(database.pipeTypeDefineDao().getNamesByLocation(3))
        val lineTypes = ArrayList(database.pipeTypeDefineDao().getNamesByLocation(4))
        pointFragment = PnPointDataFragment.newInstance(pointTypes)
        lineFragment = PnLineDataFragment.newInstance(lineTypes)
        orgDataFragment = PnOrgDataFragment.newInstance(pointTypes)
        val fragments = listOf<Fragment>(pointFragment, lineFragment, orgDataFragment,
            PnOutSourceDataFragment.newInstance(), PnGXYDataFragment.newInstance(pointTypes), PnScanDataFragment.newInstance())
        val titles = listOf(getString(R.string.pn_point_table), getString(R.string.pn_line_table),
            getString(R.string.pn_raw_data), getString(R.string.pn_outside_data), getString(R.string.pn_gxy_data),
            getString(R.string.pn_welding_data))
        binding.viewPager.adapter = StatisticsPagerAdapter(supportFragmentManager, fragments, titles)
        // A limit equal to the page count keeps every tab's fragment alive once it has been
        // created, so the public fragment fields stay usable while the user switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the activity is started.
        exportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // An answer without exportType is ignored, and no loading dialog is shown.
                val exportType = data.getStringExtra("exportType") ?: return@registerForActivityResult
                LoadingDialogManager.showLoadingDialog(this, getString(R.string.pn_exporting))
                lifecycleScope.launch(Dispatchers.IO) {
                    // Missing extras fall back to file type 0, an empty path, no sharing and a
                    // null pipe type.
                    runExport(exportType, data.getIntExtra("fileType", 0), data.getStringExtra("filePathName") ?: "",
                        data.getBooleanExtra("fileShare", false), data.getStringExtra("pipeType"))
                }
            }
        }
        exportViewModel.toExportLiveData.observe(this) { exportType -> openExportOptions(exportType) }
        // Runs on the main thread: the dialog is dismissed and the message shown for both
        // outcomes, but sharing happens only on success.
        exportViewModel.exportResultLiveData.observe(this) { result ->
            LoadingDialogManager.dismissLoadingDialog()
            showTipsInfo(result.message)
            if (result.success) {
                finishExport(exportPath)
            }
        }
        binding.titleBar.setOnClickListener(object : CustomTitleBar.OnClickListener {
            override fun onBack() = finish()
            override fun onHelpButton() {}
            // The options button always exports the whole project, without a tab's type.
            override fun onOptionsButtonClick() = openExportOptions("allExcel")
        })
    }

    private fun openExportOptions(exportType: String) {
        exportLauncher.launch(Intent(this, PnFileExportActivity::class.java)
            .putExtra(PnFileExportActivity.EXTRA_EXPORT_TYPE, exportType)
            .putStringArrayListExtra("abbr", ArrayList(pointTypes)))
    }

    fun setShareFlags(share: Boolean) {
        fileShare = share
    }

    fun rememberExportPath(filePath: String) {
        exportPath = filePath
    }

    /**
     * Delegates to the view model, whose result arrives through exportResultLiveData.
     */
    fun exportExcel(fileType: Int, filePath: String) {
        exportViewModel.exportFile(fileType, filePath)
    }

    /** Shares the exported file when the export options asked for it. */
    fun finishExport(filePath: String?) {
        // With fileShare true and a null or empty path nothing is shared. Sharing always goes
        // through pointFragment, whichever tab started the export.
        if (fileShare && !filePath.isNullOrEmpty()) {
            pointFragment.shareFile(filePath)
        }
    }
}
