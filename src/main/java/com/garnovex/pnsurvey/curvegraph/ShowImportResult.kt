/*
 * Hides loading, then either replaces the activity's stored series with the imported map and shows
 * its first key, or warns that no valid data was found.
 */
package com.garnovex.pnsurvey.curvegraph

import android.widget.Toast
import com.garnovex.pnsurvey.R

private fun showImportResult(activity: CurveGraphActivity, allData: MutableMap<Int, CurveGraphActivity.SeriesData>) {
    activity.dismissLoading()

    if (allData.isNotEmpty()) {
        // 保存新数据
        activity.allDataMap.clear()
        activity.allDataMap.putAll(allData)
        // Keys must be set before the selector refresh and selection below, which read them.
        activity.dataKeys = allData.keys.toList()
        activity.isDataLoaded = true
        // 显示第一子图
        activity.updateKeySelector()
        // Reached only when the map is non-empty, so first() always has a key.
        activity.selectKey(activity.dataKeys.first())
        Toast.makeText(activity, activity.getString(R.string.pn_import_successful), Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(activity, activity.getString(R.string.pn_no_valid_data), Toast.LENGTH_LONG).show()
    }
}
