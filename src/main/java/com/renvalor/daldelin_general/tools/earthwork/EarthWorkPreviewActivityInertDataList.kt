/*
 * Adds triangle and key-node features to the activity's two vector datasets, then suspends until
 * the map's render listener resumes it with a Boolean.
 */
package com.renvalor.daldelin_general.tools.earthwork

import com.garnovex.map.AbstractMapRenderer
import com.garnovex.daldelin.stake.surface.sjw.NetworkKeyNodeModel
import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel
import kotlin.coroutines.suspendCoroutine

suspend fun EarthWorkPreviewActivity.inertDataList(
    triangleGeometryModels: List<TriangleGeometryModel>,
    keyModelList: List<NetworkKeyNodeModel>,
    glMap: AbstractMapRenderer,
    activity: EarthWorkPreviewActivity
): Boolean = suspendCoroutine { continuation ->
    val features = triangleGeometryModels.asSequence().mapNotNull {
        // Models that convert to null are skipped rather than inserted.
        inertTriangleFeature(it, activity)
    }.toList()
    for (f in features) {
        // Throws if vectorDataset is still null at this point.
        activity.vectorDataset!!.insertFeature(f)
    }
    val featureKeys = keyModelList.asSequence().mapNotNull {
        inertKeyFeature(it, activity)
    }.toList()
    for (f in featureKeys) {
        activity.keyVectorDataset!!.insertFeature(f)
    }
    // The render callback resumes the continuation
    val listener = UpdateCountListener(glMap,continuation)
    // Set before the layers are invalidated so the redraw they trigger reaches this listener.
    glMap.glRenderer.setListener(listener)

    glMap.invalidateLayer("Sjw")
    glMap.invalidateLayer("SjwPoint")
    // Refreshing the view starts the redraw that resumes the caller.
    activity.mBinding.mapView.refresh()

}
