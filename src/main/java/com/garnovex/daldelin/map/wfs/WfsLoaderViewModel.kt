/*
 * Fetches WFS point and line data for one bounding box and hands both results to the caller
 * through a LiveData. The box is formatted into one query string, both requests run at once in the
 * ViewModel's scope, and the pair is posted only after both have finished.
 */
package com.garnovex.daldelin.map.wfs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnovex.daldelin.map.wfs.point.WfsPoint
import app.geojson.model.BoundingBox
import app.geojson.model.FeatureCollection
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WfsLoaderViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val TAG = "WfsLoaderViewModel"
    }

    /**
     * Each call makes a new LiveData that gets exactly one value. A request that throws leaves
     * null in its half of the pair, so callers must handle either side being null.
     */
    fun loadWfsData(bbox: BoundingBox): LiveData<Pair<WfsPoint?, FeatureCollection?>> {
        val dataLiveData = MutableLiveData<Pair<WfsPoint?, FeatureCollection?>>()

        viewModelScope.launch(Dispatchers.Main) {
            val value = bbox.formatBBox()

            // 并行发起点、线请求
            val pointDeferred = async {
                // The exception is caught inside the async block so that one failed request does
                // not cancel the other request or the launched coroutine.
                try { api.fetchPoints(value) } catch (e: Exception) { e.fillInStackTrace(); null }
            }
            val lineDeferred = async {
                try { api.fetchLines(value) } catch (e: Exception) { e.fillInStackTrace(); null }
            }

            // await 两个结果
            val pointData = pointDeferred.await()
            val lineData = lineDeferred.await()

            // The value is set directly, which works because the coroutine runs on
            // Dispatchers.Main.
            dataLiveData.value = pointData to lineData
        }

        return dataLiveData
    }



    /**
     * Locale.US keeps '.' as the decimal separator. %f prints six decimals, so a minX of 126.5
     * becomes "126.500000", in the order minX, minY, maxX, maxY.
     */
    private fun BoundingBox.formatBBox(): String {
        return String.format(
            Locale.US,
            "%f,%f,%f,%f",
            minX,
            minY,
            maxX,
            maxY
        )
    }

    // API 客户端，每次访问时重新获取
    private val api: WfsService
        get() = IVWorldApiHelper.vWorldIWfsApi
}
