package com.rentalix.aidl.func;

import com.rentalix.aidl.bean.DoubleArrayBean;
import com.rentalix.aidl.bean.Response;
import com.rentalix.aidl.para.BAP;

/**
 * setPrismType2, setUserPrismDef and getUserPrismDef all take a String index to name a user prism.
 * The unit of prismCorr is given by the separate unit argument. getTargetType and
 * getTargetTypeForNTS each return their own config type, so read back with the getter that matches
 * the setter used. Read data only after isSuccess() is true.
 */
public interface IBaseFuncService {

    /**
     * 设置用户测量程序
     *
     * @param config 测量参数
     * @return 结果
     */
    Response< Void> SetMeasPrg(BAP.UserMeasPrg config);

    /**
     * 读取用户测量程序
     */
    Response<BAP.UserMeasPrg> getMeasPrg();

    /**
     * 配置目标
     */
    Response<Void> setTargetType(BAP.TargetType config);

    /**
     * 用户设置目标
     */
    Response<Void> setTargetTypeForNTS(BAP.TargetTypeForNTS config);

    /**
     * 读取用户目标
     */
    Response<BAP.TargetType> getTargetType();


    /**
     * 读取用户目标
     */
    Response<BAP.TargetTypeForNTS> getTargetTypeForNTS();

    /**
     * 设置棱镜类型
     */
    Response<Void> setPrismType(BAP.PrismType config);

    /**
     * 读取棱镜类型
     */
    Response<BAP.PrismType> getPrismType();

    /**
     * 设置棱镜类型
     */
    Response<Void> setPrismType2(BAP.PrismType prismTypeEnum, String index);

    /**
     * 获取棱镜模式2 ，可以获取自定义棱镜类型
     */
    Response<BAP.DefaultAndUserPrimBean> getPrismType2();

    /**
     * 设置棱镜参数
     *
     * @param index     自定义索引
     * @param prismCorr 棱镜常数
     * @param unit      单位
     * @param name      棱镜名称
     */
    Response<Void> setUserPrismDef(String index, double prismCorr, BAP.RefLType unit, String name);

    /**
     * 读取棱镜参数
     */
    Response<BAP.UserPrimDefBean> getUserPrismDef(String index);

    /**
     * 读取仪器温度信息
     */
    Response<Double> getInstrumentTemp();

    /**
     * 设置低能见度类型
     */
    Response<Void> setLowVisibleType(BAP.LowVisibleType config);

    /**
     * 读取低能见度类型
     */
    Response<BAP.LowVisibleType> getLowVisibleType();

    /**
     * 通过类型ID，获取测量值
     */
    Response<DoubleArrayBean> measureDisAngle(BAP.MeasurePrg prg);

    /**
     * 搜索目标
     */
    Response<Void> ServoAtrStartSearch();

}
