package com.garnovex.daldelin.stake.surface.config

/** The content of surfaceConfig.json: one entry per surface item. */
class SurfaceConfig(val surfaces: MutableList<SurfaceItemConfig>)
