/*
 * Formats each node as a name,x,y,z CRLF line with three decimals for the .es format.
 */
package com.renvalor.daldelin_general.tools.earthwork.export

import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel
import java.util.Locale

class EsFormatExporter(filePath: String) : EarthWorkExporter(filePath) {

    private val strFormat = "%s,%.3f,%.3f,%.3f\r\n"

    override fun formatModel(model: NetworkNodeModel): String {
        // Unlike the .dat format, x comes before y.
        return String.format(Locale.ENGLISH, strFormat, model.name, model.x, model.y, model.z)
    }

}
