package com.garnovex.daldelin.stake.surface.config

import android.util.Xml
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import java.io.File

/**
 * Reader for XML surface files: the stake settings are taken from the first element or attribute
 * named tolerance, heightOffset, widthOffset or slopeEnabled (any letter case); a setting the file
 * does not give keeps the common default. A file that is not well-formed XML throws.
 */
class XmlConfigReader : SurfaceConfigReader {
    override suspend fun readConfig(configFile: File): SurfaceConfigReader.StakeConfigValues =
        withContext(Dispatchers.IO) {
            val found = HashMap<String, String>()
            configFile.inputStream().use { input ->
                val parser = Xml.newPullParser()
                parser.setInput(input, null)
                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    if (event == XmlPullParser.START_TAG) {
                        for (i in 0 until parser.attributeCount) {
                            found.putIfAbsent(parser.getAttributeName(i).lowercase(), parser.getAttributeValue(i))
                        }
                        val name = parser.name.lowercase()
                        if (name in KEYS && parser.next() == XmlPullParser.TEXT) {
                            found.putIfAbsent(name, parser.text.trim())
                        }
                    }
                    event = parser.next()
                }
            }
            ConfigValues(
                found["tolerance"]?.toDoubleOrNull() ?: 0.0,
                found["heightoffset"]?.toDoubleOrNull() ?: 0.0,
                found["slopeenabled"]?.toBooleanStrictOrNull() ?: true,
                found["widthoffset"]?.toDoubleOrNull() ?: 0.0
            )
        }

    private companion object {
        val KEYS = setOf("tolerance", "heightoffset", "widthoffset", "slopeenabled")
    }
}
