/*
 * Reads the LandXML file at the activity's filePath into a new in-memory vector dataset whose
 * schema is named Sjw and uses the active coordinate system.
 */
package com.renvalor.daldelin_general.tools.earthwork

import com.garnovex.core.data.mem.MemVectorDataset
import com.garnovex.core.transform.CoordinateTransformManager
import com.garnovex.core.vector.Schema
import com.garnovex.daldelin.stake.surface.landxml.LandXmlHandler

suspend fun EarthWorkPreviewActivity.loadVectorDataset(activity: EarthWorkPreviewActivity) : MemVectorDataset {
    val schema = Schema(
        "Sjw",
        CoordinateTransformManager.getActiveCrs(), emptyList()
    )
    val dataset = MemVectorDataset(schema)
    val handler = LandXmlHandler(java.io.File(activity.filePath))
    // The handler fills the dataset in place before it is returned.
    handler.readFileToDataset(dataset)
    return dataset
}
