package com.garnovex.daldelin.stake.surface.config

import java.io.File

/**
 * Reader for surface files that carry no stake settings (point and triangle lists): the settings
 * start at zero and slope staking stays available.
 */
class CommonConfigReader : SurfaceConfigReader {
    override suspend fun readConfig(configFile: File): SurfaceConfigReader.StakeConfigValues =
        ConfigValues(0.0, 0.0, true, 0.0)
}

internal class ConfigValues(
    override val tolerance: Double,
    override val heightOffset: Double,
    override val slopeEnabled: Boolean,
    override val widthOffset: Double
) : SurfaceConfigReader.StakeConfigValues
