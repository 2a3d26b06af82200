package com.rentalix.aidl.func;

import com.rentalix.aidl.bean.LongArrayBean;
import com.rentalix.aidl.bean.Response;

/**
 * Read data only after isSuccess() is true. Torch intensity is a short in both setLaserlotIntens
 * and getLaserlotIntens. getSWVersion2 returns a plain String, while IComService.getSWVersion
 * returns a structured COM.SWVersion.
 */
public interface ICSVService {

    /**
     * 设置充电
     *
     * @param open 开或关
     */
    Response< Void> setCharging(boolean open);


    /**
     * 读上市日期激活时间
     */
    Response<Double> getActivationDays();

    /**
     * 检查电量
     */
    Response<LongArrayBean> checkPower();

    /**
     * 读取电池电量信息
     */
    Response<String> getBatteryInfo();
    /**
     * Turn on/off  torch
     */
    Response<Void> switchLaserlot(boolean isOn);

    /**
     * get Torch On Status
     */
    Response<Boolean> getLaserlotStatus();


    /**
     * 设置手电 亮度
     */
    Response<Void> setLaserlotIntens(short value);

    /**
     * 读取手电亮度
     */
    Response<Short> getLaserlotIntens();

    /**
     * 查询软件版本
     */
    Response<String> getSoftAndWareVersion();

    /**
     * 读仪器名称
     */
    Response<String> getInstrumentName();

    /**
     * 读仪器号
     */
    Response<Long> getInstrumentNo();
    /**
     * Turn on/off the auto-power function when RESTART detected
     */
    Response<Void> setPowerAutoOnOff(boolean mode);


    /**
     * 返回设备SN号
     */
    Response<String> getDeviceSn();

    /**
     * 离线激活指令
     */
    Response<Void> offlineActivate(String cmd);
    /**
     * get status of the auto-power function when RESTART detected
     */
    Response<Boolean> getPowerAutoOnOff();

    /**
     * 远离马达，使马达向下翻转
     */
    Response<Void> moveFar();


    /**
     * 获取 SWVersion 蓝牙等板卡软件版本
     */
    Response<String> getSWVersion2();

}
