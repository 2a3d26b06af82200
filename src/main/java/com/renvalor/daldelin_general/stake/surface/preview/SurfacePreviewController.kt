/*
 * Declares the operations a surface preview offers. A feature table is set on the UI thread.
 * Validity checks, saves and deletions are suspend calls that callers run in a coroutine. The
 * remaining calls are view actions: zoom, refresh, showing state, and adding single features or
 * whole layers.
 */
package com.renvalor.daldelin_general.stake.surface.preview

import androidx.annotation.UiThread
import com.garnovex.core.vector.FeatureTable
import com.garnovex.daldelin.stake.surface.sjw.NetworkKeyNodeModel
import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel
import org.locationtech.jts.geom.Geometry

interface SurfacePreviewController {

    @UiThread
    fun setDataset(dataset: FeatureTable)

    fun clearPreview()

    suspend fun checkDataValid(): Boolean

    suspend fun saveToDatabase(
        triangleGeometryModels: List<TriangleGeometryModel>,
        networkKeyNodeModels: List<NetworkKeyNodeModel>,
        geometryList: List<Geometry>,
    ): Boolean

    suspend fun deleteSjw(sjwId: Long)

    fun isShowing(): Boolean

    fun zoomAll()

    fun refresh()

    fun addFeature(surfaceFeature: Geometry, id: Long)

    fun addLayer(surfacePreviewLayer: SurfacePreviewLayer)
}
