/*
 * Shows one stored polygon, with its preview fragment above its info fragment. onCreate adds both
 * fragments only on a first start, and on every start it passes the intent's geometry id to the
 * activity-scoped SimpleGeometryViewModel.
 */
package com.renvalor.daldelin_general.survey.areasurvey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.ui.widget.CustomTitleBar
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.tools.area.SimpleGeometryViewModel

/**
 * Edits one stored polygon: its drawing (points can be redrawn) above its details (name, remark,
 * measures). Both pages share this activity's SimpleGeometryViewModel.
 */
class SimpleGeometryManagerActivity : BaseActivity() {
    private val viewModel: SimpleGeometryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_geometry_manager)
        findViewById<CustomTitleBar>(R.id.titleBar).setTitleBarClickListener { finish() }
        // After recreation the fragment manager restores both fragments itself, and adding them
        // again would stack duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.geometryPreviewContainer, SimpleGeometryPreviewFragment.newInstance())
                .replace(R.id.geometryInfoContainer, SimpleGeometryInfoFragment.newInstance())
                .commit()
        }
        // Runs on every creation, including after a rotation. When no id is given, -1 is passed.
        viewModel.setGeometryId(intent.getLongExtra(EXTRA_GEOMETRY_ID, -1L))
    }

    companion object {
        private const val EXTRA_GEOMETRY_ID = "EXTRA_GEOMETRY_ID"

        @JvmStatic
        fun createIntent(context: Context, geometryId: Long?): Intent =
            Intent(context, SimpleGeometryManagerActivity::class.java)
                .putExtra(EXTRA_GEOMETRY_ID, geometryId ?: -1L)
    }
}
