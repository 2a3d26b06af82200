package com.garnovex.daldelin.map.maplayer.custom.wms

import android.net.Uri
import com.garnovex.daldelin.map.maplayer.custom.UrlException

/**
 * Cleans a map service address typed by the user before a GetCapabilities request is built on
 * it: surrounding blanks go, only http and https are accepted, and the request/service/version
 * parameters (which the caller sets again) and any fragment are dropped; other parameters stay.
 */
object UrlSanitizer {
    private val OWN_PARAMS = setOf("request", "service", "version")

    @Throws(UrlException::class)
    fun sanitize(inputUrl: String): String {
        val text = inputUrl.trim()
        val uri = Uri.parse(text)
        val scheme = uri.scheme?.lowercase()
        if (scheme != "http" && scheme != "https" || uri.host.isNullOrEmpty()) {
            throw UrlException("Not an http(s) address: $text")
        }
        val builder = uri.buildUpon().clearQuery().fragment(null)
        for (name in uri.queryParameterNames) {
            if (name.lowercase() in OWN_PARAMS) continue
            for (value in uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value)
            }
        }
        return builder.build().toString()
    }
}
