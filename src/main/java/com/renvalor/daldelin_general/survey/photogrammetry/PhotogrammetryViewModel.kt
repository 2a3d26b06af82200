/*
 * Runs one photogrammetry job with a remote solving service: zip the photo folder, upload it, poll
 * the job, then download and unpack the result. startZipAndUpload zips and uploads on a pool
 * thread. A reply carrying a job id stores it in PhotoPointManager's config3 and calls startTimer,
 * whose ticks call pollTaskStatus. A "success" poll calls downloadZip, which writes and unpacks
 * the archive and then queries the solve duration. isTimeIng, countDisposable, uploadCall and the
 * config3 singleton are shared by these steps. The tie point methods only pass data to
 * PhotoPointManager.
 */
package com.renvalor.daldelin_general.survey.photogrammetry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.project.ProjectManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.garnovex.library.common.AppContextHelper
import com.garnovex.library.http.ProgressRequestBody
import com.garnovex.library.util.ConverterUtils
import com.garnovex.library.util.FileUtil
import com.garnovex.library.util.NetworkUtil
import com.garnovex.pointcalculation.TiePoint
import com.garnovex.utils.ThreadPoolManager
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.survey.photogrammetry.tools.PhotogrammetryUtils
import com.renvalor.daldelin_general.survey.photogrammetry.tools.PhotoPointManager
import com.renvalor.daldelin_general.survey.photogrammetry.tools.PictureStatus
import com.renvalor.daldelin_general.survey.photogrammetry.tools.PunctumApiClient
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class PhotogrammetryViewModel : ViewModel() {
    /**
     * Result codes posted here: 0 after a download finishes while the timer runs, 1 on errors, 2
     * when the upload reply has no job id, 3 when the timer runs out. Some error paths post 1 and
     * then call handleError, which posts 1 again.
     */
    var resultLiveData: MutableLiveData<Int> = MutableLiveData()
    var tipLiveData: MutableLiveData<String> = MutableLiveData()
    var progressLiveData: MutableLiveData<Int> = MutableLiveData()
    var saveLiveData: MutableLiveData<TiePoint> = MutableLiveData()
    var addTiePoint: MutableLiveData<Boolean> = MutableLiveData()
    var onlineSolveTimeData: MutableLiveData<Int> = MutableLiveData()
    var errorTipLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the interval subscription made by startTimer, so that stopTimer can dispose it.
     */
    var countDisposable: Disposable? = null
    /**
     * Set to true by startTimer and pollTaskStatus, and to false by stopTimer and handleError.
     * DownloadCallback reads it to decide whether to report completion.
     */
    var isTimeIng: Boolean = false
    /**
     * Assigned on the upload worker thread in zipAndUpload and read by cancelUpload.
     */
    var uploadCall: Call<JsonObject>? = null

    /**
     * Clears the flag, posts 1, disposes the timer and then posts the message, so that no further
     * polls start after an error.
     */
    private fun handleError(errorMsg: String) {
        isTimeIng = false
        resultLiveData.postValue(1)
        stopTimer()
        errorTipLiveData.postValue(errorMsg)
    }


    /**
     * Returns with no notice when there is no network or no job id. The id comes from the
     * PictureStatus saved under downloadPath, not from config3.
     */
    fun downloadZip(downloadPath: String) {
        if (!NetworkUtil.isNetworkConnected()) {
            LogUtils.e("Test=", "移动网络不可用")
            return
        }
        val pictureStatus = PhotogrammetryUtils.loadPictureStatus(downloadPath)
        val id = pictureStatus.dataId
        if (id.isNullOrEmpty()) return

        // Relative path, resolved against the client's base URL by Retrofit.
        val downloadUrl = "punctum/punctum/downloadZip?id=$id"
        // Has no converter factory, so the call depends on Retrofit's built-in ResponseBody
        // handling. The single-thread callback executor runs the file writing in onResponse off
        // the main thread. Each call creates a new executor.
        val retrofit = Retrofit.Builder()
            .baseUrl(PunctumApiClient.getInstance().baseUrl)
            .callbackExecutor(Executors.newSingleThreadExecutor()) // 指定回调在子线程执行
            .build()
        val request = retrofit.create(PhotogrammetryApi::class.java)
        val call = request.downloadFile(downloadUrl)
        call.enqueue(DownloadCallback(downloadPath, pictureStatus, this))
    }

    class DownloadCallback(
        private val downloadPath: String,
        private val pictureStatus: PictureStatus,
        private val viewModel: PhotogrammetryViewModel
    ) : Callback<ResponseBody> {
        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            // Writing only happens for a successful response. Other responses go straight to the
            // timer handling below.
            if (response.isSuccessful) {
                // Fixed archive name inside downloadPath. It is unpacked into the same folder.
                val zipFile = File("$downloadPath/RtkSfmFile.zip")
                // 获取输入流
                val inputStream = response.body()!!.byteStream()
                var fos: BufferedOutputStream? = null
                // 写入文件
                try {
                    // Returns false if the file already exists. FileOutputStream truncates it
                    // anyway, so an old archive is overwritten.
                    zipFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    fos = BufferedOutputStream(FileOutputStream(zipFile))
                    // Copies in 4096-byte chunks until read returns -1 at end of stream.
                    val bytes = ByteArray(1024 * 4)
                    var len: Int
                    while ((inputStream.read(bytes).also { len = it }) != -1) {
                        fos.write(bytes, 0, len)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // Input and output are closed in separate try blocks, so a failure closing one
                    // still lets the other close.
                    try {
                        inputStream.close()
                    } catch (exception: IOException) {
                        exception.printStackTrace()
                    }
                    try {
                        fos?.flush()
                        fos?.close()
                    } catch (exception: IOException) {
                        exception.printStackTrace()
                    }
                }
                // The archive is deleted only after unZipFile returns. If unzipping throws, the
                // zip stays on disk.
                if (zipFile.exists()) {
                    try {
                        FileUtil.unZipFile(downloadPath, downloadPath, "RtkSfmFile.zip")
                        zipFile.delete()
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
                // Status 3 is set even when writing or unzipping failed, because those exceptions
                // are only printed.
                pictureStatus.statue = 3
                PhotogrammetryUtils.savePictureStatus(downloadPath, pictureStatus)
            }
            // Runs for unsuccessful responses as well. Completion (0) and the duration query
            // happen only while the timer flag is still set, and stopTimer always follows.
            if (viewModel.isTimeIng) {
                viewModel.queryOnlineSolveTime()
                viewModel.resultLiveData.postValue(0)
            }
            viewModel.stopTimer()
        }

        override fun onFailure(
            call: Call<ResponseBody>,
            throwable: Throwable
        ) {
            // Only shows a toast. The timer keeps running, so the next 15-second tick polls again.
            ToastUtils.showShort(AppContextHelper.getStringById(R.string.download_fail) + throwable)
        }
    }

    /**
     * Marks timing as active even when no timer is running, so a later download will still report
     * completion.
     */
    fun pollTaskStatus() {
        val id = PhotoPointManager.getInstance().config3.dataId
        if (id.isNullOrEmpty()) return

        isTimeIng = true

        PunctumApiClient.getInstance().service.queryProcessResult(id)
            .enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    // Non-200 replies are ignored, and the next tick tries again.
                    if (response.code() == 200) {
                        val jsObject = response.body()
                        val data = jsObject?.get("data")?.asString
                        // Downloads into the photo directory. downloadZip then reads its own job
                        // id from the status file there.
                        if ("success".equals(data, ignoreCase = true)) {
                            downloadZip(PhotoPointManager.getInstance().photoDir.dirPath)
                        } else if ("failure".equals(data, ignoreCase = true)) {
                            // Saves status 2 before reporting, so the failed state persists.
                            PhotoPointManager.getInstance().config3.statue = 2
                            PhotoPointManager.getInstance().saveConfig()
                            resultLiveData.postValue(1)
                            handleError(AppContextHelper.getStringById(R.string.result_file_does_no_exist))
                        } else if ("wait".equals(data, ignoreCase = true)) {
                            // The server's text is shown only for a Chinese locale. Other locales
                            // get a fixed string.
                            if (AppContextHelper.isChinese()) {
                                tipLiveData.postValue(jsObject?.get("msg")?.asString)
                            } else {
                                tipLiveData.postValue(AppContextHelper.getStringById(R.string.task_is_in_queue))
                            }
                        } else if ("calculating".equals(data, ignoreCase = true)) {
                            tipLiveData.postValue(AppContextHelper.getStringById(R.string.calculating_data))
                        } else if ("null".equals(data, ignoreCase = true)) {
                            // Matches the literal text "null". A missing data field gives a null
                            // string, matches none of these branches, and falls to the else
                            // branch.
                            handleError(AppContextHelper.getStringById(R.string.camera_file_does_not_exist))
                        } else {
                            // Unknown states show the server message only for a Chinese locale.
                            // Otherwise nothing is posted.
                            if (AppContextHelper.isChinese()) {
                                tipLiveData.postValue(jsObject?.get("msg")?.asString)
                            }
                        }
                    }
                }

                // A network failure stops polling through handleError.
                override fun onFailure(
                    call: Call<JsonObject?>,
                    t: Throwable
                ) {
                    resultLiveData.postValue(1)
                    handleError(AppContextHelper.getStringById(R.string.network_connection_timeout))
                }
            })
    }

    /**
     * Called after a download completes. A missing data object gives no post, and a missing
     * duration posts 0.
     */
    fun queryOnlineSolveTime() {
        val id = PhotoPointManager.getInstance().config3.dataId
        if (id.isNullOrEmpty()) return

        PunctumApiClient.getInstance().service.queryProcessDetail(id)
            .enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.code() != 200) {
                        // handleError stops the timer and posts 1. This can follow the 0 that
                        // DownloadCallback has already posted.
                        handleError(AppContextHelper.getStringById(R.string.failed_to_query_the_solution_time))
                        return
                    }

                    val jsObject = response.body() ?: return

                    val dataObject = jsObject.getAsJsonObject("data") ?: return
                    onlineSolveTimeData.postValue(dataObject["duration"]?.asInt ?: 0)
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    resultLiveData.postValue(1)
                    handleError(AppContextHelper.getStringById(R.string.network_connection_timeout))
                }
            })
    }

    fun startTimer() {
        isTimeIng = true
        // Emits 0 to 299, the first value at once and then one per second, observed on the main
        // thread. Ticks 0, 15, …, 285 poll, which makes 20 polls before completion.
        countDisposable = Flowable.intervalRange(0, 300L, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { time: Long -> onTimerTick(time) }
            .doOnComplete { this.onTimerComplete() }
            .subscribe()
    }

    /**
     * Disposing ends the emissions without reaching doOnComplete, so the timeout code 3 is not
     * posted.
     */
    fun stopTimer() {
        isTimeIng = false
        if (countDisposable != null && !countDisposable!!.isDisposed) {
            countDisposable!!.dispose()
        }
    }

    // 每15秒查询一次解算状态
    private fun onTimerTick(time: Long) {
        // Tick 0 polls immediately. For example, tick 30 polls because 30 % 15 == 0, while tick 31
        // does not.
        if (ConverterUtils.toInt(time) % 15 == 0) {
            pollTaskStatus()
        }
    }

    /**
     * Reached only after all 300 ticks. It does not clear isTimeIng.
     */
    private fun onTimerComplete() {
        resultLiveData.postValue(3)
    }

    /**
     * An empty name is ignored. Zipping and the upload setup run on a pool thread because they
     * block.
     */
    fun startZipAndUpload(pathFile: String, fileName: String) {
        if (fileName.isEmpty()) return
        ThreadPoolManager.getInstance().execute {
            zipAndUpload(
                pathFile,
                fileName,
                this
            )
        }
    }

    fun addTiePointMeasurement(index: Int, x: Double, y: Double) {
        PhotoPointManager.getInstance().updateMeasurement(index, x, y)
    }

    /**
     * Converts the current tie point, clears the checks and then posts the converted point for the
     * UI.
     */
    fun saveTiePoint() {
        val data = PhotoPointManager.getInstance().convertToNeh(PhotoPointManager.getInstance().tiePoint)
        PhotoPointManager.getInstance().resetChecks()
        saveLiveData.postValue(data)
    }

    fun cancelUpload() {
        // A cancelled call reaches onFailure with isCanceled set, which resets the status to 0
        // without any error post.
        if (uploadCall != null) {
            this.uploadCall!!.cancel()
        }
    }

    companion object {
        private fun zipAndUpload(
            pathFile: String,
            fileName: String,
            viewModel: PhotogrammetryViewModel
        ) {
            val zipDir = ProjectManager.getInstance().commandDir

            val zipFile = File(zipDir + File.separator + fileName + ".zip")
            // Zips the parent folder of pathFile: for "/a/b/p.jpg" it zips "/a/b". pathFile must
            // contain a "/".
            var zipPath = pathFile.substring(0, pathFile.lastIndexOf("/"))

            // Deletes a leftover archive so that a stale zip is not uploaded.
            if (zipFile.exists()) {
                zipFile.delete()
            }
            try {
                // A zip failure is only printed, and the upload still goes ahead with whatever
                // file is at the path.
                FileUtil.zipFile2(zipPath, zipDir, fileName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            zipPath = zipDir + File.separator + fileName + ".zip"

            val file = File(zipPath)
            // Adds the file part, wrapped for progress reporting, to the signed parts from the
            // client.
            val parts = PunctumApiClient.getInstance().buildSignedParts(file)
            val rawBody = PunctumApiClient.getInstance().createFileBody(file)
            val progressRequestBody =
                ProgressRequestBody(rawBody) { progress: Int -> updateUploadProgress(viewModel, progress) }
            parts.add(MultipartBody.Part.createFormData("file", file.name, progressRequestBody))
            viewModel.progressLiveData.postValue(0)
            viewModel.uploadCall = PunctumApiClient.getInstance().service.processPhotos(parts)
            viewModel.uploadCall?.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    // On any 200 reply the local archive is deleted, whatever the body says.
                    if (response.code() == 200) {
                        if (file.exists()) {
                            file.delete()
                        }
                        val body = response.body()
                        // Only code 0 with a non-empty data id starts a job. The id, method 1 and
                        // status 1 are saved before the timer starts polling.
                        if (body != null && body["code"] != null && 0 == body["code"].asInt) {
                            val data = body["data"].asString
                            if (!data.isNullOrEmpty()) {
                                PhotoPointManager.getInstance().config3.dataId = data
                                PhotoPointManager.getInstance().config3.method = 1
                                PhotoPointManager.getInstance().config3.statue = 1
                                PhotoPointManager.getInstance().saveConfig()
                                viewModel.startTimer()
                                return
                            }
                        }

                        // In a Chinese locale the server message is shown without stopping
                        // anything. Otherwise handleError runs.
                        if (AppContextHelper.isChinese()) {
                            val jsonElement = body?.get("msg")
                            if (jsonElement != null && !jsonElement.isJsonNull) {
                                viewModel.tipLiveData.postValue(jsonElement.asString)
                            }
                        } else {
                            viewModel.handleError(AppContextHelper.getStringById(R.string.FileUpLoadFaile))
                        }
                        // Status 2 is set in memory but not saved here.
                        PhotoPointManager.getInstance().config3.statue = 2
                        viewModel.resultLiveData.postValue(2)
                    } else {
                        viewModel.resultLiveData.postValue(1)
                        viewModel.handleError(AppContextHelper.getStringById(R.string.FileUpLoadFaile))
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // A cancel from cancelUpload resets the status to 0 silently. Real failures
                    // report 1 and a timeout message.
                    if (call.isCanceled) {
                        PhotoPointManager.getInstance().config3.statue = 0
                    } else {
                        viewModel.resultLiveData.postValue(1)
                        viewModel.handleError(AppContextHelper.getStringById(R.string.network_connection_timeout))
                    }
                }
            })
        }

        private fun updateUploadProgress(
            viewModel: PhotogrammetryViewModel,
            progress: Int
        ) {
            // Receives the percentage from ProgressRequestBody. postValue is used because this is
            // called off the main thread.
            viewModel.progressLiveData.postValue(progress)
        }
    }
}
