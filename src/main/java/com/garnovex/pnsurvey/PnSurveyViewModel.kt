package com.garnovex.pnsurvey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.garnovex.pipeline.bluetooth.BluetoothSingleton
import com.garnovex.pnsurvey.database.pipeline.PipeLineSouthJZDao
import com.garnovex.pnsurvey.database.pipeline.SouthJZDao
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase
import io.reactivex.SingleEmitter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locator.Measurement2

/**
 * State of the pipeline survey screen: the project's point pipe types and line pipe types (the pipe
 * type definitions of location 3 and 4 in pnSurvey.db), and the pipe locator link of the extensions
 * handlePipeMessage, insertAndReport and readDataTimeout (nothing in the screen calls them).
 */
class PnSurveyViewModel : ViewModel() {
    val pipeTypeLiveData by lazy(PipeTypeSupplier)
    val pipeTypeLineLiveData by lazy(PipeTypeLineSupplier)

    /** The locator's last real-time signal, and the pipe point read from it or from a pipe record. */
    val signalLiveData = MutableLiveData<Measurement2>()
    val entityLiveData = MutableLiveData<Any>()

    /** A pending read: the next signal builds a pipe point. */
    var isAwaitingPipe = false
    var pendingEmitter: SingleEmitter<Boolean>? = null
    private var timeoutJob: Job? = null

    internal val pipelineDao: SouthJZDao by lazy { PipeLineSouthJZDao(Utils.getApp()) }

    fun loadPipeTypes() {
        val dao = PnSurveyDatabase.getInstance().pipeTypeDefineDao()
        pipeTypeLiveData.value = dao.getNamesByLocation(3)
        pipeTypeLineLiveData.value = dao.getNamesByLocation(4)
    }

    // The reading's coordinates are taken as the local plane ones (the code names no transform).
    fun projectX(rawX: Double): Double = rawX

    fun projectY(rawY: Double): Double = rawY

    /** Waits until the pipe locator's Bluetooth link is connected. */
    suspend fun waitForConnection() {
        val link = BluetoothSingleton.getInstance(Utils.getApp()).connection
        while (!link.isConnected) delay(500)
    }

    /** Restarts the minute that the pending read waits for the locator's pipe record. */
    fun awaitPipeData() {
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch { readDataTimeout() }
    }

    /** Ends the pending read. */
    fun notifyAndReset() {
        pendingEmitter = null
        isAwaitingPipe = false
    }
}
