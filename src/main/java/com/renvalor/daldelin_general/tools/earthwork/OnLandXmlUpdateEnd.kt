/*
 * Hides the loading dialog, then passes the feature table's bounds to zoomToBounds.
 */
package com.renvalor.daldelin_general.tools.earthwork

import com.garnovex.core.vector.FeatureTable

suspend fun EarthWorkPreviewActivity.onLandXmlUpdateEnd(featureTable: FeatureTable){
    hideLoadingDialog()
    zoomToBounds(featureTable.boundsNEH)
}
