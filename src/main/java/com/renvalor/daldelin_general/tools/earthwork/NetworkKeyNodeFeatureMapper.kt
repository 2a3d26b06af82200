/*
 * Wraps the activity's keyNodeToFeature as a function object that maps a NetworkKeyNodeModel to a
 * nullable Feature2.
 */
package com.renvalor.daldelin_general.tools.earthwork

import com.garnovex.core.vector.Feature2
import com.garnovex.daldelin.stake.surface.sjw.NetworkKeyNodeModel

class NetworkKeyNodeFeatureMapper (private val activity: EarthWorkPreviewActivity):
    (NetworkKeyNodeModel) -> Feature2? {
    override fun invoke(p1: NetworkKeyNodeModel): Feature2? {
        return activity.keyNodeToFeature(p1)
    }
}
