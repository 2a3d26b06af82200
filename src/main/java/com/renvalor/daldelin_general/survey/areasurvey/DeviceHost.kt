package com.renvalor.daldelin_general.survey.areasurvey

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.util.Pair

/**
 * Opens the polygon screens of the area survey: (true, _) creates a new polygon, (false, id) picks
 * one from the list with id preselected. The result is the chosen or created polygon's id.
 */
class DeviceHost : ActivityResultContract<Pair<Boolean, Long>, Long?>() {

    override fun createIntent(context: Context, input: Pair<Boolean, Long>): Intent =
        if (input.first == true) CreateSimpleGeometryActivity.createIntent(context)
        else SimpleGeometryListActivity.createIntent(context, input.second)

    override fun parseResult(resultCode: Int, intent: Intent?): Long? =
        if (resultCode == Activity.RESULT_OK && intent?.hasExtra(EXTRA_GEOMETRY_ID) == true)
            intent.getLongExtra(EXTRA_GEOMETRY_ID, -1L) else null

    companion object {
        private const val EXTRA_GEOMETRY_ID = "geometryId"

        @JvmStatic
        fun createResultIntent(geometryId: Long?): Intent =
            Intent().apply { if (geometryId != null) putExtra(EXTRA_GEOMETRY_ID, geometryId) }
    }
}
