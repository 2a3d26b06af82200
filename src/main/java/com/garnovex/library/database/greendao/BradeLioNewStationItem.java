/*
 * Holds one station setup record: the known station point's name, code and north/east/high
 * coordinates, instrument and target heights, a build type, a back-sight point with its own name,
 * code and coordinates, an azimuth and a station side value. BradeLioNewStationItemDao creates
 * instances either through the 16-argument constructor or through the no-argument constructor
 * followed by every setter. It writes them back through the getters.
 */
package com.garnovex.library.database.greendao;

/**
 * Stored in BradeLioNewStationTable through BradeLioNewStationItemDao. String fields may
 * be null and are stored as NULL. Primitive fields are always written, which matches their NOT
 * NULL columns.
 */
public class BradeLioNewStationItem {
    // 建站类型
    private int  BuildType;
    // 仪器高
    private double DeviceH;
    // 后视名字
    private String BackViewName;
    // 后视坐标
    private double BackViewNorth;
    private double BackViewEast;
    private double BackViewHigh;
    // 后视编码
    private String BackViewCode;
    // 测站方位
    private int StationSide;
    // 方位角
    private double Azimuth;
    // 测站名
    private String BuildSiteName;
    // 测站编码
    private String BuildSiteCode;
    // 棱镜高
    private double TargetH;
    /**
     * Stays null until the record is inserted; the DAO then writes back the row id SQLite
     * assigned, and a non-null value is what marks the record as already stored.
     */
    private Long  Id;


    // 当前的已知点坐标
    private double BuildSiteNorth;
    private double BuildSiteEast;
    private double BuildSiteHigh;

    /**
     * Parameter order follows the table's column order (Id, site name, site north/east/high, site
     * code, heights, build type, back-sight fields, azimuth, station side), not the field
     * declaration order, because the DAO's readEntity passes cursor columns positionally;
     * reordering parameters would silently swap values of the same type, such as two doubles.
     */
    public BradeLioNewStationItem(Long Id, String BuildSiteName, double BuildSiteNorth, double BuildSiteEast, double BuildSiteHigh, String BuildSiteCode, double DeviceH, double TargetH, int BuildType,
                                      String BackViewName, double BackViewNorth, double BackViewEast, double  BackViewHigh, String BackViewCode, double Azimuth, int StationSide) {
        this.Id = Id;
        this.BuildSiteName = BuildSiteName;
        this.BuildSiteNorth = BuildSiteNorth;
        this.BuildSiteEast = BuildSiteEast;
        this.BuildSiteHigh = BuildSiteHigh;
        this.BuildSiteCode = BuildSiteCode;
        this.DeviceH = DeviceH;
        this.TargetH = TargetH;
        this.BuildType = BuildType;
        this.BackViewName = BackViewName;
        this.BackViewNorth = BackViewNorth;
        this.BackViewEast = BackViewEast;
        this.BackViewHigh = BackViewHigh;
        this.BackViewCode = BackViewCode;
        this.Azimuth = Azimuth;
        this.StationSide = StationSide;
    }

    public double getAzimuth() {
        return Azimuth;
    }

    public String getBackViewCode() {
        return BackViewCode;
    }

    public double getBackViewEast() {
        return BackViewEast;
    }

    public double getBackViewHigh() {
        return BackViewHigh;
    }

    public String getBackViewName() {
        return BackViewName;
    }

    public double getBackViewNorth() {
        return BackViewNorth;
    }

    public String getBuildSiteCode() {
        return BuildSiteCode;
    }

    public double getBuildSiteEast() {
        return BuildSiteEast;
    }

    public double getBuildSiteHigh() {
        return BuildSiteHigh;
    }

    public String getBuildSiteName() {
        return BuildSiteName;
    }

    public double getBuildSiteNorth() {
        return BuildSiteNorth;
    }

    public int getBuildType() {
        return BuildType;
    }

    public double getDeviceH() {
        return DeviceH;
    }

    /**
     * Read by the DAO's getKey and hasKey; null means the record has not been inserted.
     */
    public Long getId() {
        return Id;
    }

    public int getStationSide() {
        return StationSide;
    }

    public double getTargetH() {
        return TargetH;
    }

    public void setAzimuth(double azimuth) {
        Azimuth = azimuth;
    }

    public void setBackViewCode(String backViewCode) {
        BackViewCode = backViewCode;
    }

    public void setBackViewEast(double backViewEast) {
        BackViewEast = backViewEast;
    }

    public void setBackViewHigh(double backViewHigh) {
        BackViewHigh = backViewHigh;
    }

    public void setBackViewName(String backViewName) {
        BackViewName = backViewName;
    }

    public void setBackViewNorth(double backViewNorth) {
        BackViewNorth = backViewNorth;
    }

    public void setBuildSiteCode(String buildSiteCode) {
        BuildSiteCode = buildSiteCode;
    }

    public void setBuildSiteEast(double buildSiteEast) {
        BuildSiteEast = buildSiteEast;
    }

    public void setBuildSiteHigh(double buildSiteHigh) {
        BuildSiteHigh = buildSiteHigh;
    }

    public void setBuildSiteName(String buildSiteName) {
        BuildSiteName = buildSiteName;
    }

    public void setBuildSiteNorth(double buildSiteNorth) {
        BuildSiteNorth = buildSiteNorth;
    }

    public void setBuildType(int buildType) {
        BuildType = buildType;
    }

    public void setDeviceH(double deviceH) {
        DeviceH = deviceH;
    }

    /**
     * Called by the DAO with the new row id after an insert, and when a stored row is reloaded
     * into an existing instance.
     */
    public void setId(Long id) {
        Id = id;
    }

    public void setStationSide(int stationSide) {
        StationSide = stationSide;
    }

    public void setTargetH(double targetH) {
        TargetH = targetH;
    }

    /**
     * Leaves every double at 0.0, every int at 0 and every String and Id at null; the DAO's
     * in-place readEntity then overwrites all sixteen fields through the setters.
     */
    public BradeLioNewStationItem() {
    }
}
