/*
 * Lists feature identifiers, each constant storing a string label spelled exactly like the
 * constant itself, underscores and capitals included, and getName returns that label. Because
 * label and constant name match for every entry, getName gives the same text as the built-in
 * name(), and valueOf on a label yields its constant. The field is written only by the
 * constructor, so each label is fixed once the enum loads.
 */
package com.garnovex.library.statistic;

public enum SoftwareStatisticEnum {
    none("none"),
    ProjectGuide("ProjectGuide"),
    ProjectManage("ProjectManage"),
    DataManage("DataManage"),
    CoordinateSystem("CoordinateSystem"),
    CorrectionMode("CorrectionMode"),
    PointManager("PointManager"),
    DataExport("DataExport"),
    SoftwareConfig("SoftwareConfig"),
    AboutSoftware("AboutSoftware"),
    CloudShare("CloudShare"),
    CodeLibraryManage("CodeLibraryManage"),
    DeviceConnect("DeviceConnect"),
    RoverStation("RoverStation"),
    BaseStation("BaseStation"),
    StaticCollect("StaticCollect"),
    RtkAboutMachineStatus("RtkAboutMachineStatus"),
    RtkAboutMachineReg("RtkAboutMachineReg"),
    RTKAdvanceSetting("RTKAdvanceSetting"),
    RtkManagerNetConfigINRS("RtkManagerNetConfigINRS"),
    TSKnowPointStation("TSKnowPointStation"),
    TSResectionStation("TSResectionStation"),
    TSBSCheck("TSBSCheck"),
    TSStationHeight("TSStationHeight"),
    RTKConfigList("RTKConfigList"),
    PipeLineConnect("PipeLineConnect"),
    SatelliteControl("SatelliteControl"),
    TSFirmwareStatus("TSFirmwareStatus"),
    Point_measurement("Point_measurement"),
    Area_measurement("Area_measurement"),
    ShortStep_measurement("ShortStep_measurement"),
    Photo_grommet("Photo_grommet"),
    Laser_measurement("Laser_measurement"),
    Point_stakeout("Point_stakeout"),
    Line_stakeout("Line_stakeout"),
    LineByPile_stakeout("LineByPile_stakeout"),
    PPK_measurement("PPK_measurement"),
    Face_stakeout("Face_stakeout"),
    Sea_measurement("Sea_measurement"),
    RoadConstruction_stakeout("RoadConstruction_stakeout"),
    RoadPoint_stakeout("RoadPoint_stakeout"),
    CrossSection_measurement("CrossSection_measurement"),
    CrossSection_stakeout("CrossSection_stakeout"),
    GIS_measurement("GIS_measurement"),
    Cad("Cad"),
    TSDataTransmission("TSDataTransmission"),
    DistanceOffsetCollect("DistanceOffsetCollect"),
    PointPlaneCollect("PointPlaneCollect"),
    OppositeSideCollect("OppositeSideCollect"),
    RemoteHeightCollect("RemoteHeightCollect"),
    CenterPointCollect("CenterPointCollect"),
    ReferenceLineStakeout("ReferenceLineStakeout"),
    ReferenceArcStakeout("ReferenceArcStakeout"),
    WireSurvey("WireSurvey"),
    GridStake("GridStake"),
    MonitorSurvey("MonitorSurvey"),
    SlamMeasure("SlamMeasure"),
    SlamCloud("SlamCloud"),
    SlamEarthWork("SlamEarthWork"),
    ComputeConversion("ComputeConversion"),
    CoordinateConversion("CoordinateConversion"),
    AngleConversion("AngleConversion"),
    AreaCalculate("AreaCalculate"),
    AreaCutting("AreaCutting"),
    GeometricCalculation("GeometricCalculation"),
    ToolsFTPSetting("ToolsFTPSetting"),
    Share("Share"),
    AddOffsetAfter("AddOffsetAfter"),
    STHDownload("STHDownload"),
    CoordinateResultFile("CoordinateResultFile"),
    ScanCode("ScanCode"),
    ToolsEarthWork("ToolsEarthWork"),
    ToolsSlopeCal("ToolsSlopeCal"),
    GridToGround("GridToGround"),
    /**
     * AI is the last constant and the semicolon closes the list; inserting a constant anywhere but
     * the end shifts ordinal() for every constant after it.
     */
    AI("AI");

    /**
     * Separate from Enum.name(); it holds the label passed in each constant's parentheses, which
     * for every entry here equals the constant name.
     */
    private String name;

    private SoftwareStatisticEnum(String name) {
        this.name = name;
    }

    /**
     * Returns the stored label unchanged, so callers comparing it to text must match case and
     * underscores exactly, e.g. "Point_measurement" has an underscore while "PointManager" has
     * none.
     */
    public String getName() {
        return this.name;
    }
}
