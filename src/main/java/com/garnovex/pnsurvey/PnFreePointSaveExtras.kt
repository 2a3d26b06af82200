/*
 * Fills an Intent for the point save screen with the point info and marks the point type as Free.
 */
package com.garnovex.pnsurvey

import android.content.Intent
import com.garnovex.pnsurvey.business.PointTypeAdd
import com.garnovex.pnsurvey.business.pnsurvey.bean.PointInfoBean

internal class PnFreePointSaveExtras(
    private val pointInfo: PointInfoBean,
) : (Intent) -> Unit {
    fun putSaveExtras(startActivityForResult: Intent) {
        startActivityForResult.putExtra("pn_point_info", pointInfo)
        startActivityForResult.putExtra("point_type", PointTypeAdd.Free)
    }

    /**
     * Lets the instance be passed wherever an Intent-filling lambda is expected.
     */
    override fun invoke(intent: Intent) {
        putSaveExtras(intent)
    }
}
