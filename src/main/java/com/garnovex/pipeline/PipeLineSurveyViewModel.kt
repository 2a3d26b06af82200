package com.garnovex.pipeline

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.parsing.PipelineMessageParser
import com.garnovex.pipeline.bluetooth.BluetoothController
import com.garnovex.pipeline.bluetooth.BluetoothSingleton
import com.garnovex.pipeline.database.PipeLineDatabaseManager
import com.garnovex.pipeline.database.SouthJZEntity
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import locator.Measurement2

/**
 * The pipeline survey screen's link to the pipe locator: every record the locator sends over the
 * Bluetooth link is parsed; real-time records update statusLiveData (with the last depth the
 * locator gave, by a "$RD" answer or a located pipe, and the last located current), a record that
 * marks a located pipe becomes entityLiveData and ends a pending readData. saveEntity keeps a reading with its survey point.
 */
class PipeLineSurveyViewModel(application: Application) : AndroidViewModel(application) {
    val statusLiveData = MutableLiveData<Measurement2>()
    val entityLiveData = MutableLiveData<SouthJZEntity>()
    private var pendingRead: SingleEmitter<Boolean>? = null
    private var lastDepth = ""
    private var lastCurrent = ""

    private val link: BluetoothController =
        BluetoothSingleton.getInstance(application).getConnection()

    init {
        link.setRawDataListener { data, text -> onRecord(data, text) }
    }

    private fun onRecord(data: ByteArray, text: String) {
        val result = PipelineMessageParser.parse(data, text) ?: return
        result.distance?.let { lastDepth = String.format(Locale.ENGLISH, "%.3f", it) }
        result.surveyPoint?.let {
            lastDepth = String.format(Locale.ENGLISH, "%.3f", it.depth)
            lastCurrent = String.format(Locale.ENGLISH, "%.3f", it.current)
        }
        result.measurement?.let {
            it.depth = lastDepth
            it.current = lastCurrent
            statusLiveData.value = it
        }
        result.surveyPoint?.let {
            entityLiveData.value = it
            pendingRead?.takeIf { e -> !e.isDisposed }?.onSuccess(true)
            pendingRead = null
        }
    }

    /** Waits (at most a minute) for the locator to report a located pipe. */
    fun readData(): Single<Boolean> =
        Single.create<Boolean> { pendingRead = it }.timeout(60, TimeUnit.SECONDS)

    fun saveEntity(entity: SouthJZEntity): LiveData<Boolean> {
        val saved = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val id = PipeLineDatabaseManager.getPipeLineDataBase(getApplication()).southJZDao().insert(entity)
            saved.value = id > 0
        }
        return saved
    }

    override fun onCleared() {
        link.setRawDataListener(null)
    }
}
