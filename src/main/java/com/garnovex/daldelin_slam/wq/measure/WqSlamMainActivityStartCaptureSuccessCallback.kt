package com.garnovex.daldelin_slam.wq.measure

import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.garnovex.daldelin.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WqSlamMainActivityStartCaptureSuccessCallback(private val activity: WqSlamMainActivity, private val depthId: String) : Callback<JsonObject> {
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        activity.setCapturing(false)
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        val message = "onResponse: ${response.body()?.toString()}"
        // Capturing is cleared on both success and failure, so the flag never stays set once a
        // response arrives. An HTTP error status starts no download.
        activity.setCapturing(false)
        if (!response.isSuccessful) return
        activity.showLoadingDialog(
            -1, 10000,
            activity.getString(R.string.slam_wq_measure_point_downloading)
        )
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // The download starts 200 ms after the response, on the main dispatcher, while the
            // loading dialog is showing.
            delay(200)
            activity.viewModel.downloadMeasureData(activity.captureSource, activity.captureDestination, StartCaptureSuccessDepthAction(activity, depthId))
        }
    }
}
