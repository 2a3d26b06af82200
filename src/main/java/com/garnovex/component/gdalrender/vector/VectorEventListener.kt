/*
 * Callback contract for receiving a loaded vector Schema and a selected Feature2.
 */
package com.garnovex.component.gdalrender.vector

import com.garnovex.core.vector.Feature2
import com.garnovex.core.vector.Schema

interface VectorEventListener {
    fun onSchemaLoaded(schema: Schema)
    fun onFeatureSelected(feature: Feature2)
}
