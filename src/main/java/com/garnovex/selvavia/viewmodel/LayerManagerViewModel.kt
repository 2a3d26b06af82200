/*
 * Reads layer and line type records from the current drawing database on a background thread and
 * delivers each list to the UI as a State in LiveData. Each getter builds a fresh MutableLiveData
 * and launches a coroutine in viewModelScope. The coroutine fills a list inside
 * withContext(Dispatchers.IO), then sets a success or error State after returning to the scope's
 * main dispatcher. The colour and line weight getters follow the same shape.
 */
package com.garnovex.selvavia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import state.State
import com.garnovex.cadx.CmColor
import com.garnovex.cadx.LayerTableRecord
import com.garnovex.cadx.LineTypeTable
import com.garnovex.cadx.LineTypeTableRecord
import com.garnovex.cadx.LineWeight
import com.garnovex.cadx.OpenMode
import com.garnovex.cadx.ScFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LayerManagerViewModel : ViewModel() {

    companion object {
    }

    /**
     * Each call returns a new LiveData, so observers of an earlier call never see later results.
     */
    public fun getColorList(): LiveData<State<List<CmColor>>> {
        var liveData: MutableLiveData<State<List<CmColor>>> = MutableLiveData<State<List<CmColor>>>()

        // The coroutine is tied to the ViewModel and is cancelled when it is cleared, so nothing
        // is posted after that.
        viewModelScope.launch {
            try {
                var dataList = ArrayList<CmColor>()

                withContext(Dispatchers.IO) {
                }
                // setValue is legal here because after withContext the coroutine resumes on
                // viewModelScope's main dispatcher.
                liveData.setValue(State.success(dataList))
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, including one thrown inside the IO block, becomes an error State
                // with code 0. A null message is replaced so State.error always gets a non-null
                // string.
                liveData.setValue(State.error(0, e.message ?: ""))
            }
        }
        return liveData
    }

    public fun getLayerData(): LiveData<State<List<LayerTableRecord>>> {
        var liveData: MutableLiveData<State<List<LayerTableRecord>>> = MutableLiveData<State<List<LayerTableRecord>>>()

        viewModelScope.launch {
            try {
                var dataList = ArrayList<LayerTableRecord>()

                withContext(Dispatchers.IO) {

                    // The layer table is opened directly from the database, while line types below
                    // go through an id that is opened separately.
                    val layerTableId = ScFunction.getCurrentDatabase().openLayerTable()
                    val layerIdList = layerTableId.getAll(true)
                    var layerList = ArrayList<LayerTableRecord>()

                    for(element in layerIdList) {
                        // Records keep the order getAll returns. A failing open or cast throws,
                        // and that reaches the catch, so no partial list is published.
                        val record = element.open(LayerTableRecord::class.java, OpenMode.kForWrite) as LayerTableRecord
                        layerList.add(record)
                    }

                    // dataList is declared outside withContext so the filled list is still
                    // reachable after switching back to the main dispatcher.
                    dataList.addAll(layerList)

                    for(layer in dataList) {
                        StringBuilder().append("LayerTableRecord: ").append(layer.name)
                    }
                }

                // The list is empty if the table returned no ids.
                liveData.setValue(State.success(dataList))
            } catch (e: Exception) {
                e.printStackTrace()
                liveData.setValue(State.error(0, e.message ?: ""))
            }
        }
        return liveData
    }

    public fun getLineTypeList(): LiveData<State<List<LineTypeTableRecord>>> {
        var liveData: MutableLiveData<State<List<LineTypeTableRecord>>> = MutableLiveData<State<List<LineTypeTableRecord>>>()

        viewModelScope.launch {
            try {
                var dataList = ArrayList<LineTypeTableRecord>()

                withContext(Dispatchers.IO) {

                    val lineTypeIDOid = ScFunction.getCurrentDatabase().linetypeTableId

                    // The table id is opened as a LineTypeTable first; its records are then opened
                    // one by one, as for layers.
                    val lineTypeTable = lineTypeIDOid.open(LineTypeTable::class.java)

                    val lineTypeIdList = lineTypeTable.getAll(true)
                    var lineTypeList = ArrayList<LineTypeTableRecord>()

                    for(element in lineTypeIdList) {
                        val record = element.open(LineTypeTableRecord::class.java, OpenMode.kForWrite) as LineTypeTableRecord
                        lineTypeList.add(record)
                    }

                    dataList.addAll(lineTypeList)

                    for(lineType in dataList) {
                        StringBuilder().append("lineTypeTableRecord: ").append(lineType.name)
                    }
                }

                liveData.setValue(State.success(dataList))
            } catch (e: Exception) {
                e.printStackTrace()
                liveData.setValue(State.error(0, e.message ?: ""))
            }
        }
        return liveData
    }

    /**
     * Same pattern as the colour list, typed for LineWeight values.
     */
    public fun getLineWeightList(): LiveData<State<List<LineWeight>>> {
        var liveData: MutableLiveData<State<List<LineWeight>>> = MutableLiveData<State<List<LineWeight>>>()

        viewModelScope.launch {
            try {
                var dataList = ArrayList<LineWeight>()

                withContext(Dispatchers.IO) {
                }
                liveData.setValue(State.success(dataList))
            } catch (e: Exception) {
                e.printStackTrace()
                liveData.setValue(State.error(0, e.message ?: ""))
            }
        }
        return liveData
    }

}
