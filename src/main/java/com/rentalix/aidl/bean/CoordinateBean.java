package com.rentalix.aidl.bean;

/**
 * 坐标信息 BEAN
 */
public class CoordinateBean implements ICanReg {

    public double hd;//平距
    public double vd;//高差
    public double sd;//斜距
    public double N;//X轴坐标
    public double E;//Y轴坐标
    public double Z;//Z轴坐标
    //仪器的水平度盘值 单位转换为 秒 1度=3600秒
    public int horAngle;//水平角
    /**
     * Same seconds unit as horAngle, so 90 degrees is stored as 324000 and a full circle as
     * 1296000, well within int range.
     */
    public int verAngle;//垂直角

    @Override
    public String toString() {
        return "CoordinateBean{" +
               "hd=" + hd +
               ", vd=" + vd +
               ", sd=" + sd +
               ", N=" + N +
               ", E=" + E +
               ", Z=" + Z +
               ", horAngle=" + horAngle +
               ", verAngle=" + verAngle +
               '}';
    }
}
