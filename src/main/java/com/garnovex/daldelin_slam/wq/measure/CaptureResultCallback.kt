/*
 * Handles a Retrofit JSON response. On a successful status it shows a loading dialog, waits
 * briefly on the main thread, runs the robot manager for the activity's project and station, and
 * then stores the given depth id.
 */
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

class CaptureResultCallback(private val firmware: WqSlamMainActivityOldFirmware,
                            private val depthId: String
) : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // Runs only for a successful HTTP status; the body is not read.
        if (!response.isSuccessful) return
        firmware.showLoadingDialog(-1,10000, firmware.getString(R.string.slam_wq_measure_point_downloading))
        firmware.lifecycleScope.launch(Dispatchers.Main){
            // short pause before starting the download
            delay(200)
            firmware.robotManager.execute(firmware.projectId(), firmware.stationId()){
                firmware.runOnUiThread {
                    // The depth id is set only once execute calls back, and it is posted through
                    // runOnUiThread so the activity field is written on the main thread.
                    firmware.depthId = depthId
                }
            }
        }
    }

    /**
     * Failures are ignored, so no dialog appears and depthId stays unchanged.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
    }
}
