/*
 * Builds a second Retrofit client with the same timeouts and converters but a different base URL,
 * and uses it to upload files as multipart requests. Each method wraps a File in a part named
 * "file" that carries the file's own name and hands it to DeviceApiZtMe. It returns a Call<String>
 * that the caller must run.
 */
package com.garnovex.device.slam.zt.socket.http

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ZTMeHttpHelper {
    private const val URL: String = "http://10.1.1.1:8088/"
    private lateinit var deviceApi: DeviceApiZtMe
    init {
        initAPI()
    }

    private fun initAPI(){
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.run {
            connectTimeout(10, TimeUnit.SECONDS) // 连接超时时间
            readTimeout(10, TimeUnit.SECONDS)     // 读取超时时间
            writeTimeout(10, TimeUnit.SECONDS)    // 写入超时时间
        }

        val retrofit = Retrofit.Builder()
            .client(okHttpClientBuilder.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(URL).build()
        deviceApi = retrofit.create(DeviceApiZtMe::class.java)
    }

    /**
     * 上传文件
     * uploadPath	服务器保存路径
     */
    fun uploadFile(file: File, uploadPath: String): Call<String> {
        // The file is sent as text/plain whatever its contents. The body reads the file when the
        // request is written, so the file must still exist when the call runs.
        val requestBody = file.asRequestBody("text/plain".toMediaType())
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return deviceApi.uploadFile(filePart, uploadPath)
    }

    /**
     * 上传原始图片
     */
    fun uploadRawImage(file: File): Call<String> {
        // Same multipart shape as uploadFile, but typed image/jpeg and with no target path.
        val requestBody = file.asRequestBody("image/jpeg".toMediaType())
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return deviceApi.uploadRawImage(filePart)
    }
}
