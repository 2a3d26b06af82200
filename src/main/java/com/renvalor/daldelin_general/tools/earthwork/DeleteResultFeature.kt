/*
 * Passes the selected feature's id to delete, then refreshes the list and redraws the map layer
 * before hiding the loading dialog.
 */
package com.renvalor.daldelin_general.tools.earthwork

import android.util.Log
import com.garnovex.core.vector.Feature2

suspend fun EarthWorkPreviewActivity.deleteResultFeature(selectedFeature:Feature2){
    val sjwId = selectedFeature.id
    Log.d("EarthWork", "deleteResult: sjwId = $sjwId")

    delete(sjwId)
    adapter.notifyDataSetChanged()
    mBinding.mapView.glMap()?.invalidateLayer(layer?.name())
    hideLoadingDialog()
}
