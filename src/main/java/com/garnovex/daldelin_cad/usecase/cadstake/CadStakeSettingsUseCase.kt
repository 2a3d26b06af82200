/*
 * Groups the CAD stake-out screen's view and settings actions, which all act through the repo:
 * redrawing the CAD and map views, applying a stake config, and reloading data after an export.
 * applyStakeConfig always sets coordinate units. It runs the background-colour and map-engine
 * refresh steps only when the repo's current value differs from the configured one.
 */
package com.garnovex.daldelin_cad.usecase.cadstake

import android.content.Intent
import com.garnovex.cadx.ScFunction
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.map.view.clearMConfigText
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin.oda.utils.SurveyManager
import com.garnovex.daldelin_cad.usecase.CadBaseUseCase
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo

/**
 * CAD 放样设置与视图刷新相关的用例集合。
 */
class CadStakeSettingsUseCase(
    repo: CadUseCaseRepo
) : CadBaseUseCase(repo) {

    // 重绘 CAD 视图
    fun refreshCadView() {
        ScFunction.postInvalidate()
        repo.getMapView().postInvalidateX()
    }

    // 按放样配置更新坐标单位、背景色与地图开关
    fun applyStakeConfig(
        cadStakeConfig: SurveyConfigInfo.CadStakeConfig,
        initCADBackgroundColorCallback: () -> Unit
    ) {
        // Units are set before the change checks and without a condition, so coordinate conversion
        // follows the new config even when nothing else changed.
        OdaCoordinateTransformer.setUnits(cadStakeConfig.cadUnit, cadStakeConfig.cadCRSType)

        // The caller's callback runs before repo.updateBackgroundColor. Both are skipped when the
        // stored colour index already matches the config.
        if (repo.getBackgroundColorIndex() != cadStakeConfig.backgroundViewColorIndex) {
            initCADBackgroundColorCallback.invoke()
            repo.updateBackgroundColor()
        }

        // The map flag comes from the global SurveyConfigManager config, not from cadStakeConfig.
        // Only a mismatch with the repo flag triggers the sync and the three map-view steps below.
        if (repo.isMapEnable() != SurveyConfigManager.getInstance(
                ).config.mapConfigInfo.isMapEnable
        ) {
            repo.setMapEnable(
                SurveyConfigManager.getInstance().config.mapConfigInfo.isMapEnable
            )

            // The order is: clear the config text, rebuild the engine for the new flag, then
            // resume the view.
            repo.getMapView().clearMConfigText()
            repo.getMapView().updateMapViewEngine()
            repo.getMapView().resumeMapView()
        }
    }

    // 导出完成后重新加载数据，返回是否带有导出路径
    fun handleExportIntent(data: Intent?): Boolean {
        if (data == null) {
            return false
        }

        // A missing or empty exportPath is treated like a null intent: nothing is reloaded and
        // false is returned.
        val exportPath = data.getStringExtra("exportPath")
        if (exportPath.isNullOrEmpty()) {
            return false
        }

        // In graph-data mode the working database is fetched again. Otherwise the CAD file is
        // reopened asynchronously from the configured cadFilePath, not from exportPath.
        if (repo.isGraphDataMode()) {
            SurveyManager.getInstance().getWorkingDatabase()
        } else {
            ScFunction.asyncOpenFile(
                SurveyConfigManager.getInstance().config.cadConfigInfo.cadFilePath
            )
        }
        return true
    }

    // 刷新地图视图
    fun refreshMapView() {
        repo.getMapView().refresh()
    }
}
