package com.garnovex.daldelin.map.wfs

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the parameters every VWorld WFS request shares (service, version, request, output format,
 * CRS) to each call's query, keeping the ones the call already set.
 */
class WfsRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val builder = url.newBuilder()
        mapOf(
            "service" to "WFS",
            "version" to "1.1.0",
            "request" to "GetFeature",
            "output" to "application/json",
            "srsname" to "EPSG:4326",
        ).forEach { (name, value) ->
            if (url.queryParameter(name) == null) builder.addQueryParameter(name, value)
        }
        return chain.proceed(request.newBuilder().url(builder.build()).build())
    }
}
