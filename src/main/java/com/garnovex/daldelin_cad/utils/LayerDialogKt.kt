/*
 * Shows the layer dialog for the current CAD drawing and applies its result. The layer list comes
 * from the caller or from a snapshot of the current layer table. On apply, statuses are written
 * back to the layer records unless the caller handles it; on refresh, a regen is requested unless
 * onDismiss is given.
 */
package com.garnovex.daldelin_cad.utils

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.garnovex.cadx.LayerTableRecord
import com.garnovex.cadx.OpenMode
import com.garnovex.cadx.ScFunction
import com.garnovex.daldelin_cad.utils.LayerDialog
import layer.LayerStatus
import java.util.LinkedList

@JvmOverloads
fun showLayerDialog(
    activity: Activity,
    rootView: View,
    layers: List<LayerStatus>? = null,
    notificationUpdate: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    val statusMapList = LinkedList<LayerStatus>()

    //没传入状态地图，在这重新init一下
    if (layers == null) {
        val currentDb = ScFunction.getCurrentDatabase()
        val layerTable = currentDb.openLayerTable()
        val layerRecordsArray = layerTable.all
        // The table handle is released once the record ids are read; each record is then opened,
        // copied and released on its own.
        layerTable.release()

        for (layerId in layerRecordsArray) {
            val layerRecord = LayerTableRecord.open(layerId)
            val layerStatus = LayerStatus()
            layerStatus.name = (layerRecord.name)
            layerStatus.isOff = (layerRecord.isOff)
            layerStatus.isFrozen = (layerRecord.isFrozen)
            layerStatus.isLocked = (layerRecord.isLocked)
            statusMapList.add(layerStatus)
            layerRecord.release()
        }
    } else {
        statusMapList.addAll(layers)
    }

    // An empty list opens no dialog, so neither callback can run.
    if (!statusMapList.isEmpty()) {
        // 在主线程中打开图层对话框
        ThreadUtils.runOnUiThread {
            openLayerDialog(activity, statusMapList, rootView, notificationUpdate, onDismiss)
        }
    }
}

private fun openLayerDialog(
    activity: Activity,
    layerList: List<LayerStatus>,
    rootView: View,
    notificationUpdate: (() -> Unit)?,
    onDismiss: (() -> Unit)?
) {

    val layerDialog = LayerDialog(activity, layerList)
    layerDialog.setOnLayerChangeListener(object : LayerDialog.OnLayerChangeListener {
        override fun onApply(layerStatues: List<LayerStatus>) {
            if (notificationUpdate == null) {
                val currentDb = ScFunction.getCurrentDatabase()
                val layerTable = currentDb.openLayerTable()
                val layerRecordsArray = layerTable.all
                layerTable.release()
                val len = layerRecordsArray.size

                // Statuses are matched to records by index, so the list must hold one entry per
                // layer in table order; a shorter list throws IndexOutOfBoundsException.
                for (i in 0 until len) {
                    val layerId = layerRecordsArray[i]
                    val layerRecord = LayerTableRecord.open(layerId, OpenMode.kForWrite)
                    val statusItem = layerStatues[i]
                    layerRecord.setIsOff(statusItem.isOff)
                    layerRecord.setIsFrozen(statusItem.isFrozen)
                    layerRecord.setIsLocked(statusItem.isLocked)
                    layerRecord.xmitPropagateModify()
                    layerRecord.release()
                }
            } else {
                notificationUpdate()
            }
        }

        override fun onRefresh(layerStatues: List<LayerStatus>) {
            // Without onDismiss, a regen is requested so the drawing shows the new layer states; a
            // supplied onDismiss replaces that regen.
            if (onDismiss == null) {
                ScFunction.requireRegen()
            } else {
                onDismiss()
            }
        }
    })
    layerDialog.show(rootView, activity)
}
