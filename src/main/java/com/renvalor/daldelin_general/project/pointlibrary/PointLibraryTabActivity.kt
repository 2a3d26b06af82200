/*
 * Hosts one SurveyPointLibFragment built from the intent's PointLibraryParam, and reloads it after
 * the column chooser reports a change.
 */
package com.renvalor.daldelin_general.project.pointlibrary

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.datamanager.data.ModuleSource
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.project.pointlibrary.fragment.SurveyPointLibFragment
import com.renvalor.daldelin_general.project.pointlibrary.setting.PointLibraryHeadFilterActivity

/**
 * The point library (Project > Point manage): the project's points, opened through
 * IGeneralServiceProvider.createPointLibraryIntent with its PointLibraryParam under
 * "PointLibraryParam" (without one it only browses). The title bar's option chooses the columns.
 */
class PointLibraryTabActivity : BaseActivity() {
    private lateinit var tab: SurveyPointLibFragment

    /**
     * Registered as a field so that it exists before the activity starts, as the Activity Result
     * API requires. Only RESULT_OK reloads the tab, so backing out of the column screen leaves the
     * table as it was.
     */
    private val chooseColumns = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) tab.updateView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_point_library_tab)
        setTitleListener()
        val param = intent.getSerializableExtra(EXTRA_PARAM) as? PointLibraryParam ?: PointLibraryParam(false)
        // tab must be set here before any column result can arrive, because the callback reads it.
        tab = SurveyPointLibFragment(param)
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, tab).commit()
    }

    override fun onOptionsButtonClick() {
        // The chooser edits the columns stored under the SYSTEM module key.
        chooseColumns.launch(PointLibraryHeadFilterActivity.createIntent(this, ModuleSource.SYSTEM.value))
    }

    companion object {
        const val EXTRA_PARAM = "PointLibraryParam"
    }
}
