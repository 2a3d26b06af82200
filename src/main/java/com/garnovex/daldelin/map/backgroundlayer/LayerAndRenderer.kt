package com.garnovex.daldelin.map.backgroundlayer

import com.garnovex.map.layer.MapLayer
import com.garnovex.map.render.layer.Layer2

/**
 * One background layer as the map shows it: the map layer the GL map holds (null for layers that
 * draw themselves, such as raster and KML renderers) and the render layer that draws it.
 */
data class LayerAndRenderer(val glLayerId: MapLayer?, val layer: Layer2)
