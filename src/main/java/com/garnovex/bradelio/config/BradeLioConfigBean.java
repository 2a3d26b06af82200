/*
 * Plain serializable holder for measurement settings: the int fields hold selected option indices
 * and the double fields hold entered values, each starting at its default. It has no methods, so
 * callers read and write the public fields directly.
 */
package com.garnovex.bradelio.config;

import java.io.Serializable;

public class BradeLioConfigBean implements Serializable {
    //测距测量等待时间
    public int mWaitTimeIndex = 0;
    //照准目标后自动操作
    public int mActionIndex = 0;
    //水平微调值
    public int mSearchHorizontal = 4;
    //垂直微调值
    public int mSearchVertical = 4;
    //温度单位
    public int mTemperatureUnitIndex = 0;
    //气压单位
    public int mPressureUnitIndex = 0;
    //角频率输出
    public int mAngleFrequencyIndex = 0;
    //V零方式
    public int mAngleVZeroIndex = 0;
    //最短距离
    public int mDistanceMinimumIndex = 0;
    //双面测量修正
    public int mTwoCorrectionIndex = 2;
    //比例尺分母
    public double mScale = 1.00000000;
    //面站点的平均海拔
    public double mAvgAltitude = 0.00000000;
    //温度
    public double mTemperature = 20.00000000;
    //气压
    public double mPressure = 1013.00000000;
}
