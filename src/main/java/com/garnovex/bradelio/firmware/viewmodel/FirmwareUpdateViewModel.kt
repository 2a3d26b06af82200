/*
 * Runs a firmware update for up to three firmware types, each picked by a file field and a use
 * flag, and reports progress through LiveData. Call prepareUpdate first: it collects the picked
 * files that exist, records their types as pending, stops station tracking and builds the update
 * model. startUpdate then passes the files to that model. The model's listener posts each type's
 * percentage and, once every pending type has finished, one overall result; stopUpdate releases
 * the model so the next prepareUpdate builds a new one.
 */
package com.garnovex.bradelio.firmware.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device2.DeviceManager
import com.garnovex.device.bradelio.imp.surveymodel.updatefirmware.UpdateFirmwareModel
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import java.io.File

class FirmwareUpdateViewModel : ViewModel() {
    var fileMa: File? = null
    var fileMoa: File? = null
    var fileAtr: File? = null

    var isUseFileMa: Boolean = false
    var isUseFileMoa: Boolean = false
    var isUseFileAtr: Boolean = false
    var isUpdateIng: Boolean = false
    private val TAG = "TSFirmwareUpdateViewModel"
    private var updateFirmwareModel: UpdateFirmwareModel? = null
    /**
     * Insertion-ordered, so the files reach the model as MA, MOA, ATRA, the order in which
     * prepareUpdate adds them.
     */
    private var firmwareFiles = LinkedHashMap<UpdateFirmwareModel.firmwareType?, File?>()
    /**
     * Types still pending in the current run; onFinished removes each one as it ends, and an empty
     * list means the run is over.
     */
    private val listType = arrayListOf<UpdateFirmwareModel.firmwareType>()
    private var allSucceeded = true

    var finishLiveData = MutableLiveData<Boolean>()
    var maFileLiveData = MutableLiveData<Double>()
    var moaFileLiveData = MutableLiveData<Double>()
    var atrFileLiveData = MutableLiveData<Double>()


    private fun createUpdateModel() {
        updateFirmwareModel = UpdateFirmwareModel(object : UpdateFirmwareModel.StatusListener {

            override fun onMessage(type: UpdateFirmwareModel.firmwareType?, showStr: String?, index: Int, sum: Int) {
                // An index of -1 carries no progress, so no percentage is posted for it.
                if (index == -1) return
                when (type) {
                    UpdateFirmwareModel.firmwareType.ROT_MA -> maFileLiveData.postValue(percent(index, sum))
                    UpdateFirmwareModel.firmwareType.ROT_MOA -> moaFileLiveData.postValue(percent(index, sum))
                    UpdateFirmwareModel.firmwareType.ROT_ATRA -> atrFileLiveData.postValue(percent(index, sum))
                    else -> {}
                }
            }

            override fun onFinished(type: UpdateFirmwareModel.firmwareType?, success: Boolean) {
                listType.remove(type)
                if (!success) allSucceeded = false
                // Report completion only once every queued firmware type has finished
                if (listType.isEmpty()) {
                    // The posted result is true only if every queued type succeeded.
                    finishLiveData.postValue(allSucceeded)
                    isUpdateIng = false
                }
                // A failed type gets no 100.0, so its LiveData keeps the last percentage reported
                // for it.
                if (success) {
                    when (type) {
                        UpdateFirmwareModel.firmwareType.ROT_MA -> maFileLiveData.postValue(100.0)
                        UpdateFirmwareModel.firmwareType.ROT_MOA -> moaFileLiveData.postValue(100.0)
                        UpdateFirmwareModel.firmwareType.ROT_ATRA -> atrFileLiveData.postValue(100.0)
                        else -> {}
                    }
                }
            }
        })
    }

    fun startUpdate() {
        // Does nothing while no model exists, so call this only after prepareUpdate has returned
        // true.
        updateFirmwareModel?.uploadFiles(firmwareFiles)
    }

    fun stopUpdate() {
        if (isUpdateIng) {
            isUpdateIng = false
        }
        updateFirmwareModel?.release()
        updateFirmwareModel = null
    }


    fun prepareUpdate(): Boolean {
        firmwareFiles = linkedMapOf()
        listType.clear()
        allSucceeded = true
        if (fileMa?.exists() == true && isUseFileMa) {
            firmwareFiles[UpdateFirmwareModel.firmwareType.ROT_MA] = fileMa
            listType.add(UpdateFirmwareModel.firmwareType.ROT_MA)
        }
        if (fileMoa?.exists() == true && isUseFileMoa) {
            firmwareFiles[UpdateFirmwareModel.firmwareType.ROT_MOA] = fileMoa
            listType.add(UpdateFirmwareModel.firmwareType.ROT_MOA)
        }
        if (fileAtr?.exists() == true && isUseFileAtr) {
            firmwareFiles[UpdateFirmwareModel.firmwareType.ROT_ATRA] = fileAtr
            listType.add(UpdateFirmwareModel.firmwareType.ROT_ATRA)
        }
        // With no usable file the method returns early, so tracking is not stopped, no model is
        // built and isUpdateIng is left as it was.
        if (firmwareFiles.isEmpty()) return false

        if (BradeLioDeviceHelper.getInstance().isConnected) {
            // The station is stopped tracking before an update; the device manager has no separate step.
            BradeLioDeviceHelper.getInstance().getBradeLioFacade()?.stopTracking()
        }

        if (updateFirmwareModel == null) {
            createUpdateModel()
        }
        isUpdateIng = true
        return true
    }

    private fun percent(part: Int, total: Int): Double {
        return if (total == 0) {
            0.0
        } else {
            // Dividing by a Double avoids integer division: index 3 of sum 12 gives 0.25 and so
            // 25.0, where 3 / 12 as Int would give 0.
            100 * (part / total.toDouble())
        }
    }
}
