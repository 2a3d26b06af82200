/*
 * Turns each node into one comma-separated CRLF line of name and three coordinates, to three
 * decimals, for the .dat format.
 */
package com.renvalor.daldelin_general.tools.earthwork.export

import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel
import java.util.Locale

class DatFormatExporter(filePath: String): EarthWorkExporter(filePath){

    private val strFormat = "%s,%1.3f,%1.3f,%1.3f\r\n"

    override fun formatModel(model: NetworkNodeModel): String {
        // Writes y before x, the reverse of the .es format; Locale.ENGLISH keeps a period as the
        // decimal separator.
        return String.format(Locale.ENGLISH, strFormat, model.name, model.y, model.x, model.z)
    }

}
