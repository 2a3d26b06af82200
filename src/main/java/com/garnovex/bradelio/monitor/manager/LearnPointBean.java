/*
 * Holds one learned point: its name, ID, measured angles and distance, north/east/height
 * coordinates, point type and prism settings, all read and written through plain accessors. The
 * full constructor fills the survey values, while pointType, prismType, prism and prismValue keep
 * their defaults until a setter changes them. refreshBean rewrites only the name, coordinates and
 * angles. Instances are written to JSON by Gson inside their group list, so the field names are
 * the stored keys.
 */
package com.garnovex.bradelio.monitor.manager;

public class LearnPointBean {
    private double ha;//水平角
    private double va;//垂直角
    private double targetH;//目标高
    private double north;
    /**
     * East coordinate. The manager fills it from Coordinate.getEast or SurveyBaseItem.getEast and
     * passes it as the second (E) value of the N/E/H triple.
     */
    private double earth;
    private double height;
    private double sd;//距离
    private String name;
    private String pointID;

    /**
     * Category code, 0 until editPointType sets it on the selected points.
     */
    private int pointType = 0;

    //    反射棱镜类型
    private int prismType = 0;
    private String prism = "";//棱镜名字
    private double prismValue = 0;//棱镜常数

    public LearnPointBean() {


    }

    /**
     * Argument order differs from field order: name and target height come first, and the point ID
     * comes last. The manager passes a millisecond timestamp as the ID. Prism fields and pointType
     * keep their defaults.
     */
    public LearnPointBean(String name,double targetH, double ha, double va,
                          double north, double earth, double height, double sd,
                          String pointID) {
        this.name = name;
        this.targetH = targetH;
        this.ha = ha;
        this.va = va;
        this.north = north;
        this.earth = earth;
        this.height = height;
        this.sd = sd;
        this.pointID = pointID;
    }

    /**
     * Updates position and angles in place and leaves targetH, sd, pointID, pointType and the
     * prism fields as they were.
     */
    public void refreshBean(String name, double north, double earth, double height, double ha, double va) {
        this.name = name;
        this.north = north;
        this.earth = earth;
        this.height = height;
        this.ha = ha;
        this.va = va;
    }

    public double getEarth() {
        return earth;
    }

    public double getHa() {
        return ha;
    }

    public double getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public double getNorth() {
        return north;
    }

    public String getPointID() {
        return pointID;
    }

    public int getPointType() {
        return pointType;
    }

    public String getPrism() {
        return prism;
    }

    public int getPrismType() {
        return prismType;
    }

    public double getPrismValue() {
        return prismValue;
    }

    public double getSd() {
        return sd;
    }

    public double getTargetH() {
        return targetH;
    }

    public double getVa() {
        return va;
    }

    public void setEarth(double earth) {
        this.earth = earth;
    }

    public void setHa(double ha) {
        this.ha = ha;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNorth(double north) {
        this.north = north;
    }

    public void setPointID(String pointID) {
        this.pointID = pointID;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setPrism(String prism) {
        this.prism = prism;
    }

    public void setPrismType(int prismType) {
        this.prismType = prismType;
    }

    public void setPrismValue(double prismValue) {
        this.prismValue = prismValue;
    }

    public void setSd(double sd) {
        this.sd = sd;
    }

    public void setTargetH(double targetH) {
        this.targetH = targetH;
    }

    public void setVa(double va) {
        this.va = va;
    }
}
