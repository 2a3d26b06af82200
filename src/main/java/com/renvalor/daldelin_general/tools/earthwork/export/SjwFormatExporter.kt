/*
 * Writes each node as three CRLF lines of x, y and z with no name, then ends the file with a
 * trailer.
 */
package com.renvalor.daldelin_general.tools.earthwork.export

import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel
import java.util.Locale

class SjwFormatExporter(filePath: String) : EarthWorkExporter(filePath) {

    val template = "%1.3f\r\n%1.3f\r\n%1.3f\r\n"

    override fun formatModel(model: NetworkNodeModel): String {
        return String.format(Locale.ENGLISH, template, model.x, model.y, model.z)
    }

    /**
     * Appended once after all chunks, using LF rather than CRLF.
     */
    override fun getTrailer() = "nil\n"

}
