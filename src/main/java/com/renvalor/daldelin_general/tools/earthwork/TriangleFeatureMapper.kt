/*
 * Wraps the activity's triangleToFeature as a function object that maps a TriangleGeometryModel to
 * a nullable Feature2.
 */
package com.renvalor.daldelin_general.tools.earthwork

import com.garnovex.core.vector.Feature2
import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel

class TriangleFeatureMapper(private val activity: EarthWorkPreviewActivity):
    (TriangleGeometryModel) -> Feature2? {
    override fun invoke(it: TriangleGeometryModel): Feature2? {
        return activity.triangleToFeature(it)
    }
}
