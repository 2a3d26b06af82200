package com.renvalor.daldelin_general.tools.area

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.util.Pair
import com.garnovex.library.data.Coordinate

/**
 * Opens the point entry screen (AreaPointActivity) with a point to edit (or none) and whether
 * several points may be picked; gives back the point entered and the points picked, or null.
 */
class PointPickerContract : ActivityResultContract<Pair<Coordinate, Boolean>, Pair<Coordinate, List<Coordinate>?>?>() {

    companion object {
        /** A single-point pick, starting from the given point. */
        @JvmStatic
        fun createInput(coordinate: Coordinate?): Pair<Coordinate, Boolean> = Pair(coordinate, false)
    }

    override fun createIntent(context: Context, input: Pair<Coordinate, Boolean>): Intent =
        AreaPointActivity.createIntentWithChoice(context, input.first, input.second ?: false)

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Coordinate, List<Coordinate>?>? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        return Pair(AreaPointActivity.getCoordinateExtra(intent), AreaPointActivity.getCoordinateListExtra(intent))
    }
}
