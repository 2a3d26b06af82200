/*
 * Declares tilt-sensor reads, tilt-sensor power switching, firmware version queries and firmware
 * initialisation, each wrapped in a Response except the host version, which returns a bare String.
 */
package com.rentalix.aidl.func;

import com.rentalix.aidl.bean.Response;
import com.rentalix.aidl.para.COM;
import com.rentalix.aidl.para.TMC;

public interface IComService {

    /**
     * 读取倾斜计数据
     */
    Response<TMC.Incline> getIncline();

    /**
     * 打开倾斜仪
     */
    Response<Void> switchOnTps();

    /**
     * 关闭倾斜仪
     */
    Response<Void> switchOffTps();

    /**
     * 获取 SWVersion, Firmware and bluetooth versions
     */
    Response<COM.SWVersion> getSWVersion();


    /**
     * 获取上位机版本
     */
    String getWinSWVersion();


    /**
     * 初始化固件
     */
    Response<Void> initFirmwareTps();
}
