/*
 * Holds one positioning record as a plain object with no logic of its own: point name, mark and
 * time; latitude, longitude and altitude; projected X, Y and H; horizontal and vertical error; the
 * dilution figures; satellite count and locked-satellite text; and heading, speed, pitch, roll and
 * swell. Every field is a boxed type, so null can mark a value that was never set. Code that
 * unboxes a getter result, such as float a = getAlt(), throws NullPointerException when that field
 * is null.
 */
package com.garnovex.depthsounderlibrary.database;

public class tbl_gps1 {
    /**
     * id is null on an object built with the no-argument constructor, and only the full
     * constructor or setId assigns it.
     */
    private Long id;
    private String surveyPointName;           //点名
    private Integer mark;                     //标识
    private String time;                      //时间
    private Double lat;                       //纬度
    private Double lon;                       //经度
    private Float alt;                        //高程
    private Double x;                         //坐标X
    private Double y;                         //坐标Y
    private Double h;                         //坐标H
    /**
     * state, mark and sat are plain Integers, and this class gives their values no meaning or
     * range.
     */
    private Integer state;                    //状态
    private Float hrms;                       //平面误差
    private Float vrms;                       //高程误差
    private Float pdop;                       //PDOP
    private Float hdop;                       //HDOP
    private Float vdop;                       //VDOP
    private Integer sat;                      //卫星
    /**
     * satLocked is kept as a String rather than a number, so it is stored exactly as given with no
     * parsing.
     */
    private String satLocked;                 //锁定卫星
    private Float azimuth;                    //方位角
    private Float velocity;                   //速度
    private Float pitch;                      //俯仰
    private Float roll;                       //侧倾
    private Float fluctuate;                  //涌浪

    /**
     * Every getter returns the field as stored and every setter assigns it with no check. A
     * latitude outside plus or minus 90, or a negative satellite count, is therefore accepted as
     * is.
     */
    public Float getAlt() {
        return this.alt;
    }
    public void setAlt(Float alt) {
        this.alt = alt;
    }
    public Float getAzimuth() {
        return this.azimuth;
    }
    public void setAzimuth(Float azimuth) {
        this.azimuth = azimuth;
    }
    public Float getFluctuate() {
        return this.fluctuate;
    }
    public void setFluctuate(Float fluctuate) {
        this.fluctuate = fluctuate;
    }
    public Double getH() {
        return this.h;
    }
    public void setH(Double h) {
        this.h = h;
    }
    public Float getHdop() {
        return this.hdop;
    }
    public void setHdop(Float hdop) {
        this.hdop = hdop;
    }
    public Float getHrms() {
        return this.hrms;
    }
    public void setHrms(Float hrms) {
        this.hrms = hrms;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Double getLat() {
        return this.lat;
    }
    public void setLat(Double lat) {
        this.lat = lat;
    }
    public Double getLon() {
        return this.lon;
    }
    public void setLon(Double lon) {
        this.lon = lon;
    }
    public Integer getMark() {
        return this.mark;
    }
    public void setMark(Integer mark) {
        this.mark = mark;
    }
    public Float getPdop() {
        return this.pdop;
    }
    public void setPdop(Float pdop) {
        this.pdop = pdop;
    }
    public Float getPitch() {
        return this.pitch;
    }
    public void setPitch(Float pitch) {
        this.pitch = pitch;
    }
    public Float getRoll() {
        return this.roll;
    }
    public void setRoll(Float roll) {
        this.roll = roll;
    }
    public Integer getSat() {
        return this.sat;
    }
    public void setSat(Integer sat) {
        this.sat = sat;
    }
    public String getSatLocked() {
        return this.satLocked;
    }
    public void setSatLocked(String satLocked) {
        this.satLocked = satLocked;
    }
    public Integer getState() {
        return this.state;
    }
    public void setState(Integer state) {
        this.state = state;
    }
    public String getSurveyPointName() {
        return this.surveyPointName;
    }
    public void setSurveyPointName(String surveyPointName) {
        this.surveyPointName = surveyPointName;
    }
    public String getTime() {
        return this.time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public Float getVdop() {
        return this.vdop;
    }
    public void setVdop(Float vdop) {
        this.vdop = vdop;
    }
    public Float getVelocity() {
        return this.velocity;
    }
    public void setVelocity(Float velocity) {
        this.velocity = velocity;
    }
    public Float getVrms() {
        return this.vrms;
    }
    public void setVrms(Float vrms) {
        this.vrms = vrms;
    }
    public Double getX() {
        return this.x;
    }
    public void setX(Double x) {
        this.x = x;
    }
    public Double getY() {
        return this.y;
    }
    public void setY(Double y) {
        this.y = y;
    }
    /**
     * The parameters follow the field declaration order. hrms, vrms, pdop, hdop and vdop are five
     * adjacent Floats, so swapping two of them still compiles and silently stores the values in
     * the wrong fields. The same holds for the four Floats azimuth to roll.
     */
    public tbl_gps1(Long id, String surveyPointName, Integer mark, String time,
            Double lat, Double lon, Float alt, Double x, Double y, Double h,
            Integer state, Float hrms, Float vrms, Float pdop, Float hdop,
            Float vdop, Integer sat, String satLocked, Float azimuth,
            Float velocity, Float pitch, Float roll, Float fluctuate) {
        this.id = id;
        this.surveyPointName = surveyPointName;
        this.mark = mark;
        this.time = time;
        this.lat = lat;
        this.lon = lon;
        this.alt = alt;
        this.x = x;
        this.y = y;
        this.h = h;
        this.state = state;
        this.hrms = hrms;
        this.vrms = vrms;
        this.pdop = pdop;
        this.hdop = hdop;
        this.vdop = vdop;
        this.sat = sat;
        this.satLocked = satLocked;
        this.azimuth = azimuth;
        this.velocity = velocity;
        this.pitch = pitch;
        this.roll = roll;
        this.fluctuate = fluctuate;
    }
    /**
     * Leaves every field null. Values are then filled through the setters, such as setLat and
     * setLon, and a getter whose field has not been set returns null.
     */
    public tbl_gps1() {
    }

}
