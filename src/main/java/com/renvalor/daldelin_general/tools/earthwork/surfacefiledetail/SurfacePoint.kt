package com.renvalor.daldelin_general.tools.earthwork.surfacefiledetail

import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel

/** One point of an earthwork surface file as its point list shows it (absent; written from its callers). */
data class SurfacePoint(val name: String, val x: Double, val y: Double, val z: Double)

fun SurfacePoint.toNetworkNodeModel(): NetworkNodeModel = NetworkNodeModel().also {
    it.name = name
    it.x = x
    it.y = y
    it.z = z
}
