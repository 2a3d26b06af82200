package com.renvalor.daldelin_general.tools.area.result

import java.io.Serializable

/** An area calculation in metres: plan and surface (3D) area, plan and 3D perimeter. */
data class AreaCalculateResult(
    val area2d: Double,
    val area3d: Double,
    val length2d: Double,
    val length3d: Double
) : Serializable
