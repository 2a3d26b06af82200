/*
 * Mutable holder for one control point: its name, N/E/Z coordinates, target height, vertical angle
 * and initial horizontal angle, plus flags for availability, point type and edit state.
 */
package com.garnovex.bradelio.manager.wire;

public class WirePointBean {

    /**
     * NPEZ ：点号 坐标xyz
     */
    private String pointName = "";
    /**
     * Coordinates, like the other numbers, start at 0 rather than a missing-value marker, so an
     * unset point looks the same as one at the origin.
     */
    private double N, E, Z;
    //目标高
    private double TargetH;
    //垂直夹角
    private double VD;
    //面板方向的水平角初值
    private double firstVort;
    //点是否可用
    private boolean available = false;
    //点的类型
    private int pointType = 0;
    /**
     * pointType starts at 0, the same value as WireConst.POINT_NONE. available and edit start
     * false.
     */
    private boolean edit = false;

    public double getE() {
        return E;
    }

    public void setE(double e) {
        E = e;
    }



    public double getN() {
        return N;
    }

    public void setN(double n) {
        N = n;
    }

    public double getZ() {
        return Z;
    }

    public void setZ(double z) {
        Z = z;
    }


    public double getFirstVort() {
        return firstVort;
    }

    public void setFirstVort(double firstVort) {
        this.firstVort = firstVort;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public double getTargetH() {
        return TargetH;
    }

    public void setTargetH(double targetH) {
        TargetH = targetH;
    }

    public double getVD() {
        return VD;
    }

    public void setVD(double VD) {
        this.VD = VD;
    }


    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public int getPointType() {
        return pointType;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

}
