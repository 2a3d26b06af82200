package com.rentalix.aidl.func;

import com.rentalix.aidl.bean.Response;
import com.rentalix.aidl.para.EDM;

/**
 * setEdmRangeLimits takes a String such as "0.4~2m", but getEdmRangeLimits returns an enum.
 * setNightLightOnOff(boolean) sets the state directly, while the no-argument overload cycles
 * through the brightness levels, as its note says.
 */
public interface IEDMService {

    /**
     * 设置测距范围
     *
     * @param edmRangeLimitsType “0.4~2m”
     * @return 设置结果
     */
    Response<Void> setEdmRangeLimits(String edmRangeLimitsType);

    /**
     * 读取测距范围
     */
    Response<EDM.EdmRangeLimitsType> getEdmRangeLimits();

    /**
     * 设置EDM光强。
     */
    Response<Void> setEglIntensity(EDM.EGLIntensityType eglIntensityType);

    /**
     * 打开或关闭激光中心点
     */
    Response<Void> setEglOnOff(boolean eglMode);

    /**
     * 读取EDM光强。
     */
    Response<EDM.EGLIntensityType> getEglIntensity();

    /**
     * 设置为十字或者红色圆点
     */
    Response<Void> turnOnOffCross(String crossMode);

    /**
     * Set NightLight On/Off
     */
    Response<Void> setNightLightOnOff(boolean mode);

    /**
     * 打开或关闭夜间十字丝照明，自动循环开关亮度
     *
     * @return 结果
     */
    Response<Void> setNightLightOnOff();

    /**
     * Get NightLight On/Off status
     */
    Response<Boolean> getNightLightOnOff();


    /**
     * Set  the intensity of laser plummet
     */
    Response<Void> SetLaserPlummet(EDM.LaserPlummetIntensityType value);

    /**
     * 打开或者关闭红色激光
     */
    Response<Void> setLaserPointer(boolean isOpen);
}
