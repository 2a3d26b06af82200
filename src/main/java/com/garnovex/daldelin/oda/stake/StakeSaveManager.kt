/*
 * Asks whether to save the current CAD drawing before a survey screen moves on, then continues
 * through the caller's callbacks. A drawing that is already the temp DXF in the project export
 * directory is saved with no prompt. A blank drawing, or an unmodified one with no geometry, is
 * skipped. Otherwise a two-item list dialog offers save or discard. Saving runs on an IO thread
 * and writes to the open file, or, when there is none, to the temp DXF, whose path is then stored
 * in the survey config.
 */
package com.garnovex.daldelin.oda.stake

import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.garnovex.cadx.DwgVersion
import com.garnovex.cadx.SaveType
import com.garnovex.cadx.ScFunction
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.R
import com.garnovex.daldelin.oda.utils.SurveyManager
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.ui.dialog.ListDialog
import app.project.ProjectManager

class StakeSaveManager(
    private val activity: SurveyBaseActivity,
    private val stateManager: StakeStateManager
) {

    fun checkCadDrawSave(isBlankDatabase: Boolean, callback: () -> Unit) {
        checkCadDrawSave(isBlankDatabase, callback, null)
    }

    /**
     * callback is the step to continue with; awaitCallback, when given, is held back until the
     * save finishes or fails, and it also switches on the loading dialog.
     */
    fun checkCadDrawSave(isBlankDatabase: Boolean, callback: () -> Unit, awaitCallback: (() -> Unit)?) {
        // 如果当前打开的就是临时CAD文件，直接保存返回
        val tempCADPath = "${ProjectManager.getInstance().exportDir}/tempCADDraw.dxf"
        if (ScFunction.getCurrentDatabase().currentFileName == tempCADPath) {
            SurveyManager.getInstance().getWorkingDatabase().save()
            callback()
            awaitCallback?.invoke()
            return
        }

        // Parsed as isBlankDatabase || (!dirty && no geometry), so a dirty drawing with no
        // entities still prompts, and so does a clean drawing that has entities.
        if (isBlankDatabase || !stateManager.isDirty() && SurveyManager.getInstance().getGeometryEntities().isEmpty()) {
            callback()
            awaitCallback?.invoke()
            return
        }

        val items = listOf(
            StringUtils.getString(R.string.cad_exit_save),
            StringUtils.getString(R.string.cad_exit_not_save)
        ).mapIndexed { index, value ->
            ListDialog.Item(value, activity.getColor(R.color.color_text_6)) {
                // Indices follow the list order above: 0 is the save label and 1 is the don't-save
                // label.
                when (index) {
                    0 -> {
                        awaitCallback?.let {
                            activity.showLoadingDialog(0, (10 * 1000).toLong(), StringUtils.getString(R.string.saving))
                        }
                        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Any?>() {
                            @Throws(Throwable::class)
                            fun saveCadDraft() {
                                // Needs both a known CAD file and a non-empty open file name; if
                                // either is missing, the drawing goes to the temp DXF instead.
                                if (stateManager.hasCadFile() && !TextUtils.isEmpty(ScFunction.getCurrentDatabase().currentFileName)) {
                                    SurveyManager.getInstance().getWorkingDatabase().save()
                                } else {
                                    SurveyManager.getInstance().getWorkingDatabase().writeToFile(tempCADPath, SaveType.kDxf, DwgVersion.kDHL_1021)
                                    // Points the survey config at the temp DXF and persists it at
                                    // once, so the stored path matches the file just written.
                                    SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().setCadFilePath(tempCADPath)
                                    SurveyConfigManager.getInstance().saveConfig()
                                }
                            }

                            @Throws(Throwable::class)
                            override fun doInBackground(): Any? {
                                this.saveCadDraft()
                                return Unit
                            }

                            override fun onSuccess(result: Any?) {
                                // This runs only on success; a failed save is reported and ended
                                // in onFail.
                                if (awaitCallback != null) {
                                    activity.hideLoadingDialog()
                                    awaitCallback.invoke()
                                }
                            }

                            override fun onFail(t: Throwable) {
                                // A failure still ends with awaitCallback, so a caller waiting on
                                // it is released either way.
                                super.onFail(t)
                                activity.showTipsInfo(R.string.global_save_fail)
                                if (awaitCallback != null) {
                                    activity.hideLoadingDialog()
                                    awaitCallback.invoke()
                                }
                            }
                        })
                        // callback runs as soon as the task is queued, before the background save
                        // finishes; only awaitCallback waits for the result.
                        callback()
                    }
                    1 -> {
                        callback()
                        awaitCallback?.invoke()
                    }
                }
            }
        }

        // The dialog has an empty title, and the fragment is tagged SAVE.
        val dialog = ListDialog("", items)
        dialog.show(activity.supportFragmentManager, "SAVE")
    }
}
