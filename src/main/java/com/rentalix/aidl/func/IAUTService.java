package com.rentalix.aidl.func;

import com.rentalix.aidl.bean.Response;
import com.rentalix.aidl.para.AUT;

/**
 * Every call answers with a Response; read data only when isSuccess() is true. Angle arguments for
 * fineAdjust, search, makePositioning and SetAtrSearchAccuracy are radians, unlike the seconds
 * stored in CoordinateBean. For example, 90 degrees is π/2 ≈ 1.5708 rad or 324000 seconds, and one
 * radian is about 206265 seconds. SearchArea holds half-widths, so a window 10 degrees wide is 5
 * degrees each side, about 0.0873 rad. TimeOut is in seconds. powerSearchSetRange takes long angle
 * values rather than double radians. setWheelState and setNightLightLum report a Boolean in data,
 * while most other setters return Response<Void>. powerSearchNext takes a boxed Long and
 * setWheelState a boxed Boolean, so callers can pass null where a primitive would not allow it.
 */
public interface IAUTService {

    /**
     * 设置马达和ATR的工作模式
     *
     * @return 操作结果
     */
    Response<Void> changeFace(AUT.PosMode posMode, AUT.ATRMode atrMode);

    /**
     * 精调。指定HZ/V 绝对角度和精调模式 ，执行精准修正
     *
     * @param hzAngle 弧度值
     * @param vAngle 弧度值
     * @return 是否成功
     */
    Response<Void> fineAdjust(double hzAngle, double vAngle);

    /**
     * 设置测量模式时精调模式
     *
     * @param adjMode 精调模式
     * @return 设置结果
     */
    Response<Void> setFineAdjustMode(AUT.ADJMode adjMode);

    /**
     * 读取精调模式
     */
    Response<AUT.ADJMode> getFineAdjustMode();

    /**
     * 设置PSrange
     */
    Response<Void> powerSearchEnableRange(boolean enable);

    /**
     * 设置PsRange参数
     */
    Response<Void> powerSearchSetRange(long center_hz_angle, long width_hz_angle);

    /**
     * 执行PS搜索
     */
    Response<Void> powerSearchNext(Long pointNum, boolean collAlarm);

    /**
     * 设置faster power Search
     */
    Response<Void> setFastPowerSearch(boolean enable);

    /**
     * 读取faster power search 状态
     */
    Response<Boolean> getFastPowerSearch();

    /**
     * PS Window，all by BAP/COM
     */
    Response<Void> powerSearchWindow();


    /**
     * 搜索， 指定水平角、垂直角的角度范围
     *
     * @param hzAngle 单位弧度
     * @param vAngle 单位弧度
     * @param isLocation 是否在中心位置（true表示中心）
     * @return 操作结果
     */
    Response<Void> search(double hzAngle, double vAngle, boolean isLocation);

    /**
     * 停止EDM和ATR的一切活动
     */
    Response<Void> innerStopEdmAndAll();

    /**
     * Set high accuracy of ATR search,all by COM
     *
     * @param accuracy 单位弧度
     */
    Response<Void> SetAtrSearchAccuracy(double accuracy);

    /**
     * Set On/Off of High Speed For Locking on short-distance,all by COM
     */
    Response<Void> setLockShortDistHighSpeedOnOff(boolean mode);

    /**
     * Get On/Off of High Speed For Locking on short-distance,all by COM
     */
    Response<Boolean> getLockShortDistHighSpeedOnOff();

    /**
     * 设置ATR目标
     *
     * @return 设置结果
     */
    Response<Void> setAtrTargetType(AUT.ATRTargetType targetType);


    /**
     * Set WheelState,all by COM
     */
    Response<Boolean> setWheelState(Boolean isStop);

    /**
     * Get WheelState,all by COM
     */
    Response<Boolean> getWheelState();

    /**
     * 设置搜索时搜索窗范围
     *
     * @param sa szSearchArea->searchHz(范围一半的弧度), searchV（范围一半的弧度）
     * @return 设置结果
     */
    Response<Void> setSearchArea(AUT.SearchArea sa);


    /**
     * 读取搜索时搜索窗范围
     *
     * @return 读取结果;
     */
    Response<AUT.SearchArea> getSearchArea();

    /**
     * set Prediction On/Off
     *
     * @return 设置结果
     */
    Response<Void> setPredictionOnOff(boolean isOn);

    /**
     * Get Prediction On/Off
     */
    Response<Boolean> getPredictionOnOff();

    /**
     * 设置马达和ATR的超时阈值
     *
     * @param timeOut 时间单位为秒
     * @return 设置结果
     */
    Response<Void> setTimeOut(AUT.TimeOut timeOut);


    /**
     * 读取马达和ATR的超时阈值
     *
     * @return 读取结果
     */
    Response<AUT.TimeOut> readTimeOut();


    /**
     * 设置定位精度容限
     *
     * @return 设置结果
     */
    Response<Void> setTol(AUT.PosTol posTol);

    /**
     * 读取定位精度容限
     *
     * @return 读取结果
     */
    Response<AUT.PosTol> readTol();

    /**
     * 自动水平定位,指定水平角、垂直角的角度，此时跟BAP中的测角 动作一样,指向目标棱镜，并测量目标
     *
     * @param horzVal 水平角弧度值
     * @param vertVal 垂直角弧度值
     * @param adjMode 定位模式
     * @param autMode ATR模式
     * @return 设置结果
     */
    Response<Void> makePositioning(double horzVal, double vertVal, AUT.PosMode adjMode, AUT.ATRMode autMode);

    /**
     * 锁轨，只跟踪地址
     *
     * @return 设置结果
     */
    Response<Void> lockIn();

    /**
     * Set the brightness of NightLight
     *
     * @return 设置结果
     */
    Response<Boolean> setNightLightLum(int lum);

    /**
     * Get the brightness of NightLight
     */
    Response<Integer> getNightLightLum();


    /**
     * Set User Spiral
     */
    Response<Void> setUserSpiral(AUT.SearchSpiral userMode);


    /**
     * Get User Spiral
     */
    Response<AUT.SearchSpiral> getUserSpiral();


    /**
     * InnerstartATRContinuousMeas
     */
    Response<Void> innerStartAtrContinuousMeas(int times, int startAngleSec, int angleRange, int meaRate, int isPrecise);

    /**
     *  停止伺服运动
     */
    Response<Void> innerStopServo();


    /**
     *  获取ART的角度
     */
    Response<AUT.AtrAngleInner> innerGetArtAngle();

    /**
     *  设置ATR的光闸（打开或者关闭）
     */
    Response<Void> innerSetAtrState(int prg, int hasTrigger);

}
