/*
 * Returns null for every node, so any export through it fails and deletes the target file.
 */
package com.renvalor.daldelin_general.tools.earthwork.export

import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel

class NullFormatExporter(filePath: String) : EarthWorkExporter(filePath) {

    override fun formatModel(model: NetworkNodeModel): String? {
        return null
    }
}
