/*
 * Wraps the device's HTTP API behind a singleton whose methods build request parameters or bodies
 * and return Retrofit Calls that have not yet run, so the caller must execute or enqueue them. The
 * base URL and the single deviceApi proxy are shared state. Both are set once, when the object is
 * first accessed, and every public method then goes through that proxy.
 */
package com.garnovex.device.slam.wq.http

import com.google.gson.JsonObject
import com.garnovex.device.slam.wq.SlamSDK4WQ
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object WQHttpHelper {
    private var URL = "http://10.1.1.1:8000"

    /**
     * Runs once, on first access to the object, so the host is read from SlamSDK4WQ.host4Device
     * only at that point and later changes to it never reach the base URL. initAPI must come after
     * the URL assignment because Retrofit fixes its base URL when it is built.
     */
    init {
        URL = "http://${SlamSDK4WQ.host4Device}:8000"

        initAPI()
    }

    private lateinit var deviceApi: DeviceApi

    /**
     * Builds one OkHttpClient with 10-second connect, read and write timeouts, then a Retrofit
     * instance with Gson conversion and RxJava2 call adapters, and creates the deviceApi proxy
     * from it.
     */
    private fun initAPI() {
        val client = OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
        }.build()

        val retrofit: Retrofit = Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(URL).build()

        deviceApi = retrofit.create(DeviceApi::class.java)
    }

    /**
     * 更改rtk杆高
     */
    fun setRtkRodHeight(height: Double): Call<JsonObject> {
        // Infinite or NaN heights are sent as 0.0, so a height computed as 1.0 / 0.0 reaches the
        // device as 0.0.
        return if (height.isInfinite() || height.isNaN()) {
            deviceApi.setRtkRodHeight(0.0)
        } else {
            deviceApi.setRtkRodHeight(height)
        }
    }

    /**
     * 获取当前录制的项目
     */
    fun getRecordingProject(): Call<JsonObject> = deviceApi.getRecordingProject()

    /**
     * 开始录制
     */
    fun startRecord(project: String, version: String, userId: String, utcTime: String): Call<JsonObject> = deviceApi.startRecord(project, version, userId, utcTime)

    /**
     * 停止录制
     */
    fun stopRecord(): Call<JsonObject> = deviceApi.stopRecord()

    /**
     * 获取项目中的已测点列表
     */
    fun getControlPointList(): Call<JsonObject> = deviceApi.getControlPointList()

    /**
     * Sends a JSON body such as
     * {"id":"img1","density_map_scale":0.5,"depth_map":{"width":640,"height":480}}, with the image
     * size nested under depth_map.
     */
    fun startCapturePhoto(imageId: String, imageWidth: Int, imageHeight: Int, mapScale: Double): Call<JsonObject> {
        val json = JSONObject()
        json.put("id", imageId)
        json.put("density_map_scale", mapScale)
        val size = JSONObject()
        size.put("width", imageWidth)
        size.put("height", imageHeight)
        json.put("depth_map", size)

        val jsonString = json.toString()
        val body: RequestBody = RequestBody.create(
            "application/json".toMediaType(), jsonString
        )

        return deviceApi.startSlamMeasurement(body)
    }

    fun stopCapturePhoto(): Call<JsonObject> = deviceApi.stopSlamMeasurement()

    fun deleteControlPoint(id: String): Call<JsonObject> = deviceApi.deleteControlPoint(id)

    fun formatSdcard(): Call<JsonObject> {
        return deviceApi.formatSdcard("LadirME")
    }

    /**
     * disableCamera and enableCamera are loadConfig calls for the system_monitor module that
     * differ only in the fixed config file name.
     */
    fun disableCamera(): Call<JsonObject> {
        return deviceApi.loadConfig("system_monitor", "industry-south-no-camera.yaml")
    }

    fun enableCamera(): Call<JsonObject> {
        return deviceApi.loadConfig("system_monitor", "industry-south.yaml")
    }

    fun loadConfig(moduleName: String, configName: String): Call<JsonObject> {
        return deviceApi.loadConfig(moduleName, configName)
    }

    /**
     * The stay time is sent as its decimal string, so 5 becomes "5".
     */
    fun insertControlPoint(id: String, staySecond: Int): Call<JsonObject> = deviceApi.insertControlPoint(id, staySecond.toString())

    /**
     * Both values travel in one map under the keys project_name and id.
     */
    fun downloadDepthImage(projectName: String, fileId: String): Call<ResponseBody> {
        val params = HashMap<String, String>()
        params["project_name"] = projectName
        params["id"] = fileId

        return deviceApi.downloadDepthImage(params)
    }

    // 获取pos文件
    fun downloadDepthPose(projectName: String): Call<ResponseBody> = deviceApi.getDepthMapPose(projectName)

    fun getDepthImageList(projectName: String): Call<JsonObject> = deviceApi.getDepthImageList(projectName)

    // 下载相机标定文件
    fun downloadCalibration(projectName: String): Call<JsonObject> = deviceApi.getCalibration()

    /**
     * Wraps the file as a single multipart part named "file", whose filename is the file's own
     * name; filePath is passed to the API as a separate argument.
     */
    fun uploadFile(projectName: String, filePath: String, file: File): Call<JsonObject> {
        val body = file.asRequestBody("application/form-data".toMediaType())
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        val parts = ArrayList<MultipartBody.Part>()
        parts.add(part)

        return deviceApi.uploadFile(projectName, filePath, parts)
    }

    /**
     * Builds the part as uploadFile does, so the part keeps file.name while fileName is passed
     * separately to uploadRawImage.
     */
    fun uploadRawImage(projectName: String, fileName: String, file: File): Call<JsonObject> {
        val body = file.asRequestBody("application/form-data".toMediaType())
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        val parts = ArrayList<MultipartBody.Part>()
        parts.add(part)

        return deviceApi.uploadRawImage(projectName, fileName, parts)
    }
}
