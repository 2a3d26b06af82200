package com.rentalix.aidl.func;

import com.rentalix.aidl.bean.Response;
import com.rentalix.aidl.para.TMC;

/**
 * Setter and getter names differ in places: setAngleSwitch pairs with getAngSwitch, and
 * setInlineSwitch with getInclineSwitch. doMeasure and coiledDoMeasure return only a status, so
 * distance values are read through getters such as getFullMeas, getSimpleMea and getCoordinate,
 * which take a coordSys and an InclinePrg. getAngle5 gives radians, and getAngle1 gives degrees,
 * percent or mil, as its note says. setAtmPpm works in parts per million: 10 ppm on a 1000 m slope
 * distance is 10 mm. setAtmCorr and setAtmCorrByHumidity take the same AtomsTemperature type but,
 * per their notes, use different field pairs.
 */
public interface ITMCService {

    /**
     *  设置站点
     */
    Response<Void> setStation(TMC.Station station);
    /**
     *  获取站点
     */
    Response<TMC.Station> getStation();
    /**
     *  设置角度开关
     * @param angSwitch 角度开关参数
     */
    Response<Void> setAngleSwitch(TMC.AngSwitch angSwitch);

    /**
     *  获取角度开关
     */
    Response<TMC.AngSwitch> getAngSwitch();

    /**
     *  设置倾斜开关
     */
    Response<Void> setInlineSwitch(TMC.OnOffType onOffType);

    /**
     *  获取倾斜开关
     */
    Response<TMC.OnOffType> getInclineSwitch();

    /**
     *  获取精密测距
     * @param mode 测量程序
     * @param inclinePrg 是否倾斜修正
     */
    Response<Void> doMeasure(TMC.MeasurePrg mode, TMC.InclinePrg inclinePrg);

    /**
     *  快速测距
     * @param mode 测量程序
     */
    Response<Void> coiledDoMeasure(TMC.MeasurePrg mode);

    /**
     *  水平角/天顶角/斜距（气温，气压，测量时间）
     * @param inclinePrg 是否倾斜修正
     */
    Response<TMC.FullMeaBean> getFullMeas(long coordSys, TMC.InclinePrg inclinePrg);

    /**
     *  天顶距/斜距/平距
     * @param coordSys 仪器站点数据座标
     * @param inclPrg 倾斜修正程序
     */
    Response<TMC.SimpleMeaBean> getSimpleMea(long coordSys, TMC.InclinePrg inclPrg);

    /**
     * 水平角、垂直角(角度、百分比、密位)
     * @return 角度
     */
    Response<TMC.Angle> getAngle1(TMC.InclinePrg inlPrg);


    /**
     * 水平角、垂直角(弧度)
     * @return 角度
     */
    Response<TMC.HVAngle> getAngle5(TMC.InclinePrg inlPrg);

    /**
     * 设置气温，气压 计算ppm （气温，气压）
     */
    Response<Void> setAtmCorr(TMC.AtomsTemperature atc);

    /**
     * 设置湿度,气压 计算ppm （气压,湿度）
     */
    Response<Void> setAtmCorrByHumidity(TMC.AtomsTemperature atc);

    /**
     * 获取气温，气压（气压,湿度）
     */
    Response<TMC.AtomsTemperature> getAtmCorr();

    /**
     * 获取气温，气压（气压,湿度）
     */
    Response<TMC.AtomsTemperature> getAtmCorrByHumidity();

    /**
     * 手动设置大气温度改正
     */
    Response<Void> setAtmPpm(double ppm);

    /**
     * 手动获取大气温度改正
     * @return 返回大气温度改正值
     */
    Response<Double> getAtmPpm();

    /**
     * 设置加常
     */
    Response<Void> setPrismCorr(double prismCorr);

    /**
     * 获取加常
     */
    Response<Double> getPrismCorr();

    /**
     * 获取坐标X、Y、Z
     * @param coordSys 仪器站点数据座标
     * @param incPrg 倾斜修正程序
     */
    Response<TMC.Coordinate> getCoordinate(long coordSys, TMC.InclinePrg incPrg);

    /**
     * 设置仪器高
     */
    Response<Void> setHeight(double height);

    /**
     * 获取仪器高/目标高
     */
    Response<TMC.Height> getHeight();

    /**
     * 设置天顶角/垂直角
     */
    Response<Void> setOrientation(double verAngle);

    /**
     * 读盘读数、天顶角/垂直角
     */
    Response<TMC.Face> getFace();

    /**
     * 综合测量/停止测量与马达运行
     */
    Response<Void> stopMeasureAndMotor();

    /**
     * 设置EDM的测量模式
     * @param edmMode EDM的测量模式
     */
    Response<Void> setEdmMode(TMC.EdmMode edmMode);

    /**
     * 获取EDM的测量模式
     */
    Response<TMC.EdmMode> getEdmMode();

    /**
     * 获取EDM的信号值
     */
    Response<Double> getEdmSignal();

    /**
     *  设置EDM的测量模式
     */
    Response<Void> setEdmModeForNTS(TMC.EdmModeForNTS edmMode);

    /**
     * 获取EDM的测量模式,返回设置读取的EDM精度
     */
    Response<TMC.EdmModeForNTS> getEdmModeForNTS();

    /**
     * 设置平均测量时间精度
     */
    Response<Void> setEdmAvgTimesForNTS(int mode);

    /**
     * 获取平均测量时间精度
     */
    Response<Integer> getEdmAvgTimesForNTS();

    /**
     * 获取斜距修正值
     */
    Response<TMC.SlopDistCorr> getSlopeDistCorr();

}
