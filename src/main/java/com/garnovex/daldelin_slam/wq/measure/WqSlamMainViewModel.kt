package com.garnovex.daldelin_slam.wq.measure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnovex.daldelin_slam.wq.bean.WqSlamProject
import com.garnovex.device.slam.wq.SlamSDK4WQ
import com.garnovex.device.slam.wq.http.WQHttpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.io.IOException

/**
 * The view model of [WqSlamMainActivity] (absent from the first commit; written from the calls of its
 * pieces): [measurePoint] lets a photo measurement start only while the scanner records, and
 * [downloadMeasureData] fetches the recording's depth maps (listed by the scanner, each downloaded once) and
 * their poses into the photo project through WQHttpHelper.
 */
class WqSlamMainViewModel : ViewModel() {
    /** The id of the depth map to capture, once the scanner may take it (null once the screen took it). */
    val captureId = MutableLiveData<String?>()

    /** Why a measurement or its download failed (empty: the scanner is not recording; null once shown). */
    val failure = MutableLiveData<String?>()

    fun measurePoint() {
        if (!SlamSDK4WQ.isRecording()) {
            failure.value = ""
            return
        }
        captureId.value = System.currentTimeMillis().toString()
    }

    fun downloadMeasureData(source: String, destination: WqSlamProject, onDownloaded: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val list = WQHttpHelper.getDepthImageList(source).execute().body()
                if (list?.get("code")?.asInt != 0) throw IOException(list?.get("msg")?.asString ?: "get_depth_map_list")
                val depthDir = File(destination.getDepthDirPath())
                depthDir.mkdirs()
                for (item in list.getAsJsonArray("data")) {
                    val id = item.asJsonObject.get("id").asString
                    val file = File(depthDir, "$id.png")
                    if (!file.exists()) save(WQHttpHelper.downloadDepthImage(source, id).execute(), file)
                }
                save(WQHttpHelper.downloadDepthPose(source).execute(), File(destination.getPoseJsonPath()))
            }.onSuccess { onDownloaded() }
                .onFailure { failure.postValue(it.message ?: it.toString()) }
        }
    }

    private fun save(response: Response<ResponseBody>, file: File) {
        val body = response.body()
        if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code()}: ${file.name}")
        try {
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: Exception) {
            file.delete()
            throw e
        }
    }
}
