/*
 * Applies a limit setting by switching survey mode to n in shared state, on the device and in
 * stored settings, then storing and sending the tolerance. A tolerance of zero or below returns
 * before anything changes.
 */
package com.garnovex.bradelio.monitor.viewmodel

import com.garnovex.device.bradelio.bean.BradeLioEnum
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel
import com.garnovex.bradelio.monitor.database.entity.LimitSettingBean
import kotlinx.coroutines.delay

suspend fun setLimitBean(limitBean: LimitSettingBean) {
    if (limitBean.getTolerance()<=0)
        return;
    // 设置测量模式
    InstViewModel.getInstance().surveyTypeState.set(InstViewModel.surveyType.n)

    // Notifies observers even when the state already held n, so bound views refresh.
    InstViewModel.getInstance().surveyTypeState.notifyChange()
    BradeLioDeviceHelper.getInstance().getBradeLioFacade().setSurveyType(
        BradeLioEnum.surveyTypeEnum.survey_n
    )
    StationSettings.unitConfig.surveyMode = 0

    // Spaces the survey-type command from the tolerance command that follows.
    delay(200)

    //限差
    StationSettings.unitConfig.tolerance = limitBean.getTolerance()
    InstViewModel.getInstance().tolerance.set(StationSettings.unitConfig.tolerance)
    BradeLioDeviceHelper.getInstance().getBradeLioFacade()?.setTolerance(StationSettings.unitConfig.tolerance)

}
