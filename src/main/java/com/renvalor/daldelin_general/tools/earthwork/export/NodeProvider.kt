package com.renvalor.daldelin_general.tools.earthwork.export

import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel

/** The nodes an EarthWorkExporter writes (absent from the tree; written from its callers). */
interface NodeProvider {
    val nodes: List<NetworkNodeModel>
}
