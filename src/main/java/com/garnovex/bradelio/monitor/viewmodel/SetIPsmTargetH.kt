/*
 * Brings stored station settings, shared instrument state and the connected device in line with a
 * learn point's prism constant, target height and prism type. Each value is written only when it
 * differs from the current one. Each device command is followed by a 200 ms pause before the next
 * step runs. The prism-constant step reads the EDM state before the prism-type step can change it.
 */
package com.garnovex.bradelio.monitor.viewmodel

import com.garnovex.device.bradelio.bean.BradeLioEnum
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel
import com.garnovex.bradelio.monitor.manager.LearnPointBean
import com.garnovex.utils.`object`.NumberParser
import kotlinx.coroutines.delay

suspend fun setIPsmTargetH(bean: LearnPointBean,mViewModel:MonitorAutoCollectViewmodel) {
    // The prism constant is considered only while the shared EDM state is prism, judged on the
    // state as it was before this call.
    if (InstViewModel.getInstance().edmTypeState.get() == InstViewModel.edmType.prism)
    {
        // only push the prism constant when it differs from the current one
        if (StationSettings.unitConfig.prismConstant!=NumberParser.toDouble(bean.getPrismValue()))
        {
            StationSettings.unitConfig.prismConstant= NumberParser.toDouble(bean.getPrismValue())
            // The stored constant changes even with no device connected; only the device call and
            // its pause depend on the connection.
            if (BradeLioDeviceHelper.getInstance().isConnected()) {
                BradeLioDeviceHelper.getInstance().getBradeLioFacade().setPrismConstant(
                    NumberParser.toDouble(StationSettings.unitConfig.prismConstant)
                )
                delay(200)
            }
        }
    }
    // The bean's height is converted to Float before comparing with the stored value, so an
    // unchanged height sends nothing to the device.
    if (TSDataObserveHelper.getInstance().getTargetHeight() != bean.getTargetH().toFloat())
    {
        BradeLioDeviceHelper.getInstance().getBradeLioFacade().setTargetHeight(bean.getTargetH())
        TSDataObserveHelper.getInstance().setTargetHeight(bean.getTargetH().toFloat())
        delay(200)
    }
    if (StationSettings.unitConfig.prismType!=bean.getPrismType())
    {
        StationSettings.unitConfig.prismType = bean.getPrismType()
        // Starts as no, so a prismType other than 0, 1 or 2 leaves the shared EDM state as it was
        // but still sends no to a connected device.
        var type:BradeLioEnum.edmTypeEnum = BradeLioEnum.edmTypeEnum.no
        if (StationSettings.unitConfig.prismType == 0)
        {
            InstViewModel.getInstance().edmTypeState.set(InstViewModel.edmType.no)
            type = BradeLioEnum.edmTypeEnum.no
        }
        else if (StationSettings.unitConfig.prismType == 1)
        {
            InstViewModel.getInstance().edmTypeState.set(InstViewModel.edmType.reflector)
            type = BradeLioEnum.edmTypeEnum.reflector
        }
        else if (StationSettings.unitConfig.prismType == 2)
        {
            InstViewModel.getInstance().edmTypeState.set(InstViewModel.edmType.prism)
            type = BradeLioEnum.edmTypeEnum.prism
        }
        if (BradeLioDeviceHelper.getInstance().isConnected()) {
            BradeLioDeviceHelper.getInstance().getBradeLioFacade().setEdmType(type)
        }
        TSDataObserveHelper.getInstance().setTargetHeight(bean.getTargetH().toFloat())
        delay(200)
    }

}
