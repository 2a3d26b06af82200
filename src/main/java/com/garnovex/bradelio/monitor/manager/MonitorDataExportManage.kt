/*
 * Runs data exports on the IO dispatcher, then reports the outcome on the main thread with a toast
 * and the held activity. onExport writes one cycle, or every cycle in loopTimes, of projectName in
 * a chosen format into a folder it creates if needed, while onPeriodicExport passes a list of
 * measured points to a single-period or multi-period routine. Callers set activity, projectName,
 * loopTime and loopTimes before calling. Both methods hide the loading dialog when the work ends;
 * on success they finish the activity and clear the reference, so it must be set again before the
 * next export.
 */
package com.garnovex.bradelio.monitor.manager

import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.bradelio.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One shared instance, so the fields below carry over from one export to the next and are read by
 * every export that is running.
 */
object MonitorDataExportManage {

    /**
     * The screen that started the export; it is cleared only after a successful export, and every
     * use goes through a safe call so a null value skips the UI steps.
     */
    var activity: BaseActivity? = null

    /** The project, the cycle and the project's cycles the data screens hand over before export. */
    var projectName: String = ""
    /**
     * Parsed with toInt on every single export, so it must hold an integer string.
     */
    var loopTime: String = "0"
    /**
     * Each entry is parsed with toInt, and the batch loop follows this order, so exportResult
     * entries line up with it.
     */
    val loopTimes: MutableList<String> = mutableListOf()

    /**
     * 导出报告
     *
     * @param exportType 导出类型 0单次导出 1批量导出
     * @param format 导出格式 0:SUC 1:DAT 2:RAW 3:PCY 4 COSA 5:XXX-S 6 LEICA 7修正量坐标表
     */
    fun onExport(
        path: String, exportType: Int,
        format: Int, exportResult: MutableList<Int>
    ) {
        MainScope().launch {
            // intValue is the outcome code: 0 leads to the success branch, and any other value
            // leads to the failure toast.
            val intValue: Int = withContext(Dispatchers.IO) {
                var nResultValue = 0
                val file = File(path)
                var isMake = true
                // A missing folder is created first; if mkdirs returns false, no file is written
                // and the result becomes -1.
                if (!file.exists()) {
                    isMake = file.mkdirs()
                }
                if (isMake) {
                    // Only 0 means a single export of loopTime; any other exportType runs the
                    // batch over loopTimes.
                    if (exportType == 0) {
                        nResultValue = when (format) {
                            0 -> {
                                // In single mode, the routine's return value becomes the overall
                                // result directly.
                                createLoopSUC(path, projectName, loopTime.toInt())
                            }

                            1 -> {
                                createLoopData(path, projectName, loopTime.toInt())
                            }

                            2 -> {
                                createLoopRaw(path, projectName, loopTime.toInt())
                            }

                            3 -> {
                                createLoopPCY(path, projectName, loopTime.toInt())
                            }

                            4 -> {
                                createLoopCOSA(path, projectName, loopTime.toInt())
                            }
                            5 -> {
                                createMeasurementObservationNotebookData(path, projectName, loopTime.toInt())
                            }
                            6 -> {
                                createLoopLeica(path, projectName, loopTime.toInt())
                            }
                            7->{
                                coordinateChangeQuantityExportNotebookData(path, projectName, loopTime.toInt())
                            }
                            else -> {
                                0
                            }
                        }
                    } else {
                        // With an empty loopTimes nothing is written, nResultValue stays 0, and
                        // exportResult gets no entries.
                        for (i in loopTimes) {
                            // 格式5、6的结果记为总结果，单项结果记为-1
                            var itemResult = -1
                            when (format) {
                                0 -> {
                                    // For formats 0 to 4, each cycle's return value is kept only
                                    // as that cycle's entry in exportResult.
                                    itemResult = createLoopSUC(
                                        path,
                                        projectName,
                                        i.toInt()
                                    )
                                }
                                1 -> {
                                    itemResult = createLoopData(
                                        path,
                                        projectName,
                                        i.toInt()
                                    )
                                }

                                2 -> {
                                    itemResult = createLoopRaw(
                                        path,
                                        projectName,
                                        i.toInt()
                                    )
                                }
                                3 -> {
                                    itemResult = createLoopPCY(
                                        path,
                                        projectName,
                                        i.toInt()
                                    )
                                }
                                4 -> {
                                    itemResult = createLoopCOSA(
                                        path,
                                        projectName,
                                        i.toInt()
                                    )
                                }
                                5 -> {
                                    // Formats 5 and 6 keep the first non-zero value in nResultValue, so
                                    // a failure on any loop time is reflected in the overall result.
                                    createMeasurementObservationNotebookData(
                                        path,
                                        projectName,
                                        i.toInt()
                                    ).let { if (nResultValue == 0) nResultValue = it }
                                }
                                // Example: loopTimes "1","2","3" return 0, 2, 0, so nResultValue
                                // becomes 2 and the later 0 does not overwrite it; exportResult
                                // gets -1, -1, -1.
                                6 -> {
                                    createLoopLeica(
                                        path,
                                        projectName,
                                        i.toInt()
                                    ).let { if (nResultValue == 0) nResultValue = it }
                                }
                                7->{}
                                else -> {}
                            }
                            // This append runs on the IO thread, once per loop time, into the
                            // caller's list.
                            exportResult.add(itemResult)
                        }
                    }
                } else nResultValue = -1
                nResultValue
            }

            // The dialog is hidden on both outcomes, after the background work has returned.
            activity?.hideLoadingDialog()
            if (intValue == 0) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.export_success_tips))
                // Finishing the activity and then dropping the reference means a later export
                // shows no dialog or finish step until activity is set again.
                activity?.finish()
                activity = null
            } else {
                // On failure the activity stays open and stays referenced.
                ToastUtils.showShort(Utils.getApp().getString(R.string.export_fail_tips))
            }
        }
    }

    fun onPeriodicExport(
        nFileType: Int,
        data: List<MeasuredPointBean>,
        exportFolderPath: String
    ) {
        MainScope().launch {
            // nFileType 0 exports one period; any other value uses the multi-period routine, and
            // either routine's Boolean decides the outcome.
            val isSuccess = withContext(Dispatchers.IO) {
                if (nFileType == 0) {
                    //单期导出
                    singlePeriodicExport(data, exportFolderPath)
                } else {
                    //批量导出
                    multiplePeriodicExport(data, exportFolderPath)
                }
            }
            // The reporting steps match onExport: hide the dialog, then toast, and on success
            // finish and clear the activity.
            activity?.hideLoadingDialog()
            if (isSuccess) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.export_success_tips))
                activity?.finish()
                activity = null
            } else {
                ToastUtils.showShort(Utils.getApp().getString(R.string.export_fail_tips))
            }
        }
    }
}
