/*
 * Builds one Retrofit client for the device's HTTP command endpoint and exposes each command as a
 * method returning a Call<String>. The init block creates the client on first access, so deviceApi
 * is set before any public method runs. Each method passes a fixed command name plus its arguments
 * to DeviceApi, and the caller must execute or enqueue the returned call.
 */
package com.garnovex.device.slam.zt.socket.http

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ZTHttpHelper {
    private const val URL = "http://10.1.1.1:8000/"
    private lateinit var deviceApi: DeviceApi

    init {
        initAPI()
    }

    private fun initAPI() {
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.run {
            // All three timeouts are 10 seconds; a device that does not answer in that time makes
            // the call fail.
            connectTimeout(10, TimeUnit.SECONDS) // 连接超时时间
            readTimeout(10, TimeUnit.SECONDS)     // 读取超时时间
            writeTimeout(10, TimeUnit.SECONDS)    // 写入超时时间
        }

        val retrofit = Retrofit.Builder()
            .client(okHttpClientBuilder.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(URL).build()
        deviceApi = retrofit.create(DeviceApi::class.java)
    }


    /**
     * RTK点存数据路径
     */
    fun getRTKPointPath(): Call<String> {
        return deviceApi.getRTKPointPath("Get_RTK_Point_Path")
    }

    /**
     * 设置控制点
     */
    fun insertControlPoint(id: String): Call<String> {
        return deviceApi.insertControlPoint("controlpointset", id)
    }

    /**
     * 拍照保存
     */
    fun saveImagePoint(cameraType: String, time: String): Call<String> {
        return deviceApi.saveImagePoint("SaveImagePoint", cameraType, time)
    }

    /**
     * 设置当前杆高
     */
    fun setRtkRodHeight(height: Double): Call<String> {
        // NaN or infinite heights are sent as "0". Other values use Double.toString, so 1.8
        // becomes "1.8".
        return if (height.isInfinite() || height.isNaN()) {
            deviceApi.setRtkRodHeight("Set_Pole_Height", "0")
        } else {
            deviceApi.setRtkRodHeight("Set_Pole_Height", height.toString())
        }
    }

    /**
     * 开启录制
     */
    fun startRecord(): Call<String> {
        return deviceApi.startRecord("storeopen")
    }

    /**
     * 结束录制
     */
    fun stopRecord(): Call<String> {
        return deviceApi.stopRecord("storeclose")
    }
}
