/*
 * Computes earthwork volumes from surface coordinate files off the main thread and delivers the
 * results to the UI through LiveData. calculate runs calculateImpl, which checks the parameters,
 * loads vertices through readCoordinates and then asks the lazily created TerrainVolumeCalculator
 * for either volumes against a fixed elevation or cut and fill against a second surface. Every
 * failure path ends in buildErrorResult, which carries a message and empty lists. Non-XML files
 * are read through the EarthWorkManager singleton, the same object export writes from, and
 * triangle and key node lists are paged out of SjwOrmHelper 500 rows at a time.
 */
package com.renvalor.daldelin_general.tools.earthwork

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnovex.library.common.AppContextHelper.application
import com.garnovex.library.data.NCoordinate
import com.garnovex.daldelin.stake.surface.sjw.NetworkKeyNodeModel
import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.tools.earthwork.result.EarthWorkResult
import com.renvalor.daldelin_general.tools.earthwork.result.EarthWorkResultParam
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.locationtech.jts.geom.Coordinate
import state.ViewState

class ToolsEarthWorkViewModel(application: Application) : AndroidViewModel(application) {

    private val gridMath: TerrainVolumeCalculator by lazy { TerrainVolumeCalculator() }

    /**
     * Reads both files on the IO dispatcher and gives null when either yields fewer than three
     * points, because fewer than three points cannot form a triangle.
     */
    private suspend fun calculateEarthWorkByFile(surfaceFilePath: String, referredFilePath: String): DoubleArray? =
        withContext(Dispatchers.Default) {
            val dataSurface = withContext(Dispatchers.IO) {
                readCoordinates(surfaceFilePath)
            }
            val dataBase = withContext(Dispatchers.IO) {
                readCoordinates(referredFilePath)
            }

            if (dataSurface.size < 3 || dataBase.size < 3) {
                null
            } else {
                gridMath.computeCutFill(
                    dataSurface,
                    dataBase,
                    null
                )
            }
        }

    private suspend fun calculateImpl(
        calculation: EarthWorkResultParam
    ): EarthWorkResult {
        if (!calculation.isValid()) {
            return buildErrorResult()
        }
        val filePath = calculation.filePath
        // The extension check ignores case, so "site.XML" also counts as XML; XML input skips the
        // database triangle query below.
        val isXmlFile = File(filePath).extension.equals("xml", true)

        val dataVertices =
            withContext(Dispatchers.IO) {
                readCoordinates(calculation.filePath)
            }
        // An unreadable file also lands here, since readCoordinates gives an empty list when the
        // file fails to open.
        if (dataVertices.size < 3) {
            return buildErrorResult()
        }

        val triangleModelList =
            if (isXmlFile) {
                emptyList()
            }
            else {
                queryTriangleGeometryModelList()
            }

        // A non-null elevation means volumes against that flat level; otherwise the second surface
        // file is required.
        return calculation.elevation.let {
            if (it != null) {
                // The same copy is used for the volume and the sections
                val vertexList = ArrayList<Coordinate>(dataVertices)
                // A thrown exception becomes null and is reported with the memory error text,
                // while a null return from computeVolumes becomes an empty list and still counts
                // as success.
                val volumeArray = try {
                    gridMath.computeVolumes(
                        vertexList, it
                    )?.toList() ?: emptyList()
                }
                catch (ex: Exception) {
                    null
                }
                if (volumeArray == null) {
                    return buildErrorResult(application.getString(R.string.error_memory))
                }
                // The unchecked cast assumes splitByElevation returns pairs of a coordinate ring
                // and an Int tag.
                val sections = gridMath.splitByElevation(vertexList, it) as List<Pair<List<Coordinate>, Int>>
                EarthWorkResult(
                    true, "",
                    volumeArray,
                    triangleModelList,
                    sections,
                )
            }
            else {
                // A missing referredFilePath makes the elvis return leave calculateImpl at once
                // with the default error.
                val calculateReferredImpl = calculation.referredFilePath?.let {
                    withContext(Dispatchers.IO) {
                        readCoordinates(it)
                    }
                } ?: return buildErrorResult()

                if (calculateReferredImpl.size < 3) {
                    return buildErrorResult()
                }
                // Same rule as the volume branch: exception gives the memory error, a null result
                // gives an empty but successful list.
                val fillArray = try {
                    gridMath.computeCutFill(
                        dataVertices, calculateReferredImpl, null
                    )?.toList() ?: emptyList()
                }
                catch (ex: Exception) {
                    null
                }
                if (fillArray == null) {
                    return buildErrorResult(application.getString(R.string.error_memory))
                }
                val sections = gridMath.intersectRegions(dataVertices, calculateReferredImpl, null) as List<Pair<List<Coordinate>, Int>>
                EarthWorkResult(
                    true, "",
                    fillArray,
                    triangleModelList,
                    sections
                )
            }
        }
    }

    /**
     * Unless a message is passed, the error text is the gps_report_tips string.
     */
    private fun buildErrorResult(error: String = application.getString(R.string.gps_report_tips)) : EarthWorkResult {
        Exception()
        return EarthWorkResult(
            false,
            error,
            emptyList(),
            emptyList(),
            emptyList()
        )
    }

    /**
     * Files ending in xml go to the LandXML reader; anything else is opened in the
     * EarthWorkManager singleton, whose node list is copied so later changes to it do not alter
     * the returned list.
     */
    private suspend fun readCoordinates(calculate: String): List<NCoordinate> {
        val file = File(calculate)
        return if (file.extension.equals("xml", true)) {
            EarthWorkLandXmlReader(file).createNetworkNodeModelList()
        } else {
            EarthWorkManager.getInstance().run {
                if (openFile(calculate)) {
                    allNodeCoordinates.toList()
                } else {
                    emptyList()
                }
            }
        }
    }

    /**
     * Each call returns a fresh LiveData that stays empty until the work finishes; the value is
     * set on Main, and viewModelScope drops the job if the view model is cleared first.
     */
    fun calculate(param: EarthWorkResultParam): LiveData<EarthWorkResult> =
        MutableLiveData<EarthWorkResult>().also { result ->
            viewModelScope.launch(Dispatchers.Main) {
                result.value = withContext(Dispatchers.Default) {
                    calculateImpl(param)
                }
            }
        }

    /**
     * The Boolean from exportNodesToFile is wrapped in a ViewState and posted once the IO work
     * ends.
     */
    fun export(path: String) : LiveData<ViewState<Boolean>> =
        MutableLiveData<ViewState<Boolean>>().also { res ->
            viewModelScope.launch {
                res.value = ViewState(
                    withContext(Dispatchers.IO) {
                        EarthWorkManager.getInstance().exportNodesToFile(path)
                    }
                )
            }
        }

    /**
     * Starts at 0 before any surface type is chosen.
     */
    var currentSurfaceType = MutableLiveData<Int>(0)
        get

    /**
     * Pages through key nodes, incrementing lastLimitNum by one per request; pages of 500, 500 and
     * 200 give three calls and 1200 nodes, and the 200 ends the loop.
     */
    suspend fun queryNetworkKeyNodeList(): List<NetworkKeyNodeModel> =
        withContext(Dispatchers.IO) {
            val networkKeyNodeModelList = mutableListOf<NetworkKeyNodeModel>()

            var lastLimitNum = 0
            val limitNum = 500
            var endTask = false

            // Read page by page until a short page or an error ends it
            while (!endTask) {
                try {
                    SjwOrmHelper.getInstance()
                        .queryKeyNodePage(lastLimitNum, limitNum)
                        ?.also {
                            networkKeyNodeModelList.addAll(it)
                            // A page of exactly 500 keeps the loop going, so a final empty page is
                            // needed to stop it.
                            if (it.size < limitNum) {
                                endTask = true
                            }
                        } ?: kotlin.run {
                        endTask = true
                    }
                    lastLimitNum++
                } catch (ex: Exception) {
                    endTask = true
                }
            }

            networkKeyNodeModelList
        }

    /**
     * Same paging loop as queryNetworkKeyNodeList, here for triangle geometry; a null page, a
     * short page or an exception ends it with the rows read so far.
     */
    suspend fun queryTriangleGeometryModelList(): List<TriangleGeometryModel> =
        withContext(Dispatchers.IO) {
            val trianglePathModels = mutableListOf<TriangleGeometryModel>()

            var lastLimitNum = 0
            val limitNum = 500
            var endTask = false

            // Read page by page until a short page or an error ends it
            while (!endTask) {
                try {
                    SjwOrmHelper.getInstance().getTriangleGeometryPage(
                        lastLimitNum,
                        limitNum
                    )?.also {
                        trianglePathModels.addAll(it)
                        if (it.size < limitNum) {
                            endTask = true
                        }
                    } ?: kotlin.run {
                        endTask = true
                    }
                    lastLimitNum++

                } catch (ex: Exception) {
                    endTask = true
                }
            }

            trianglePathModels
        }
}
