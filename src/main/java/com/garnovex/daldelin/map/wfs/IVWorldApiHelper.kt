/*
 * Builds one lazily created Retrofit WfsService for the vWorld API base address, with Gson
 * decoding responses and an OkHttp client that caps call, read and write at ten seconds each and
 * runs every request through WfsRequestInterceptor.
 */
package com.garnovex.daldelin.map.wfs

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object IVWorldApiHelper {

    /**
     * Built on first access; later reads return the same service instance.
     */
    val vWorldIWfsApi: WfsService by lazy { createWfsApi() }

    private fun createWfsApi(): WfsService {

        val client = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(
                WfsRequestInterceptor()
            )
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.vworld.kr/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        return retrofit.create(WfsService::class.java)
    }
}
