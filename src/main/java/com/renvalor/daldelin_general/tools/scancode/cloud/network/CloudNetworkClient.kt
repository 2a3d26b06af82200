package com.renvalor.daldelin_general.tools.scancode.cloud.network

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The share-code download client: a share code's JSON description and then its file, each by the
 * full URL the cloud hands out (so the base URL is only Retrofit's required default).
 */
object CloudNetworkClient {

    interface CloudService {
        @GET
        fun getJson(@Url url: String): Call<JsonObject>

        @Streaming
        @GET
        fun downloadFile(@Url url: String): Call<ResponseBody>
    }

    private val cloudService: CloudService by lazy {
        Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CloudService::class.java)
    }

    @JvmStatic
    fun getService(): CloudService = cloudService
}
