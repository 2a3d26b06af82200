package com.garnovex.daldelin.map.maplayer.custom

import android.app.Application
import android.net.Uri
import androidx.annotation.UiThread
import androidx.lifecycle.AndroidViewModel
import com.garnovex.daldelin.map.maplayer.custom.wms.UrlSanitizer
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.osmdroid.wms.WMSEndpoint
import org.osmdroid.wms.WMSParser
import org.xml.sax.InputSource

class CustomMapViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val URL_REG_PATTERN =
            "([Hh][Tt][Tt][Pp][Ss]?|[Ff][Tt][Pp]|[Ff][Ii][Ll][Ee])://[-A-Za-z0-9+&@#/%?=~_|!:,.;{}]+[-A-Za-z0-9+&@#/%=~_|{}?]"

        @JvmStatic
        fun isValidUrl(url: String) = Pattern.matches(URL_REG_PATTERN, url)
    }

    private fun extractCrsList(text: String): List<String> {
        return try {
            val factory = DocumentBuilderFactory.newInstance()
            // Keep external entities out of the parsed document
            runCatching { factory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
            runCatching { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
            factory.isExpandEntityReferences = false
            val documentBuilder = factory.newDocumentBuilder()
            val document = documentBuilder.parse(InputSource(StringReader(text)))
            // Collects CRS elements at every depth, so entries from nested layers are included and
            // may repeat.
            val crsElements = document.getElementsByTagName("CRS")
            (0 until crsElements.length).map { crsElements.item(it).textContent }
        } catch (_: Exception) {
            // Any parse failure gives an empty list, not an error.
            emptyList()
        }
    }

    private fun parseWmsEndpoint(xml: String): WMSEndpoint {
        return try {
            WMSParser.parse(xml.toByteArray().inputStream())
        } catch (_: Exception) {
            // Unparseable capabilities give an empty endpoint instead of throwing.
            WMSEndpoint()
        }
    }

    @UiThread
    suspend fun loadSrsList(text: String): List<String> = withContext(Dispatchers.IO) {
        extractCrsList(text)
    }

    @UiThread
    suspend fun loadWMSEndpoint(text: String): WMSEndpoint = withContext(Dispatchers.IO) {
        parseWmsEndpoint(text)
    }

    suspend fun requestLayers(urlStr: String): String? = withContext(Dispatchers.IO) {
        try {
            val url = URL(urlStr)
            // Only http and https give an HttpURLConnection; other schemes fail the cast and end
            // in null.
            val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
            try {
                InputStreamReader(conn.inputStream).use { reader ->
                    val bufferedReader = BufferedReader(reader)
                    var line = ""
                    // Lines are joined with no separator, so line breaks are dropped from the response.
                    bufferedReader.lineSequence().forEach {
                        line += it
                    }
                    return@withContext line
                }
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@withContext null
    }

    fun chooseSrs(text: List<String>): String? {
        if (text.isEmpty()) return null
        // EPSG:4326 wins over EPSG:3857; otherwise the first listed code is used.
        return when {
            text.contains("EPSG:4326") -> "EPSG:4326"
            text.contains("EPSG:3857") -> "EPSG:3857"
            else -> text[0]
        }
    }

    /**
     * Builds a capabilities url from the sanitized [inputUrl], using [isWms] to choose between a WMS and a WMTS service.
     *
     * @param inputUrl the input url
     * @param isWms specifies if the url is a wms or wmts
     * @return the capabilities url
     */
    @Throws(UrlException::class)
    fun buildCapabilitiesUrl(inputUrl: String, isWms: Boolean): String {
        val mainUrl = UrlSanitizer.sanitize(inputUrl)
        val builder = Uri.parse(mainUrl).buildUpon()
        builder.appendQueryParameter("request", "GetCapabilities")
            .appendQueryParameter("service", if (isWms) "WMS" else "WMTS")
        return builder.build().toString()
    }

    /**
     * Builds [inputUrl] with the [version] query param to append at the end.
     *
     * @param inputUrl the url to update with the version query param
     * @param version the version to append, or null to keep the url as it is
     * @return the url with its query params including the version one passed as param
     */
    @Throws(UrlException::class)
    fun buildUrlWithVersion(inputUrl: String, version: String? = null): String {
        // A null version returns inputUrl as given, without parsing it.
        val newUrl = version?.let {
            val builder = Uri.parse(inputUrl).buildUpon()
            builder.appendQueryParameter("version", version)
            builder.build().toString()
        } ?: inputUrl
        return newUrl
    }
}
