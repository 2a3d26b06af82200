package com.garnovex.daldelin.databus;

/**
 * Each constant's name() is its identity, so renaming one, including the spellings HeightDifferenc
 * and MileDiffSEnd, changes the key's string form.
 */
public enum DataBusKey {
    PointName,
    Code,
    North,
    East,
    Height,
    Longitude,
    Latitude,
    Altitude,
    AntennaHeight,
    MoveDirect,
    Speed,
    Time,
    SD,
    HD,
    VD,
    SlopeToLast,
    BaseDistance,
    SigmaN,
    SigmaE,
    PDOP,
    HDOP,
    VDOP,
    SaveType,
    RollAngle,
    ProjectionAzimuth,
    Radius,
    CollectState,
    State,
    HRMS,
    VRMS,
    DiffAge,
    LastPointDistance,
    LocalTime,
    LocalDate,
    SatelliteInView,
    SatelliteLock,
    Target,//镜高
    Distance,//已经走过的距离
    TargetDirect,//放样方向
    ForwardBackward,//前后
    LeftRight,//左右
    SouthNorth,//南北左右
    EastWest,//东西左右
    FillDig,//填挖
    /**
     * Separate from HDifference below, even though both carry the same label.
     */
    HeightDifferenc,//高差
    DesignHeight,//设计高程
    Slope1,//坡度1
    Slope2,//坡度2
    Mileage,//里程
    Offset,//偏移量
    MileDiffStart,// 里程差起点
    MileDiffSEnd,//里程差终点
    TargetStake, //中桩
    ToBigOrSmall,//切点距离大小
    ToLeftOrRight,//切点距离左右方向
    StartingDistance,//起点距离
    EndingDistance,//终点距离
    OverLimitMessage,//超出范围提示
    VerticalDistance,//纵向距离
    HorizontalDistance,//横向距离
    CodeLibItemLayer,//编码层
    HDifference,//高差
    HorDistance,//水平距离
    SlopeDistance,//斜距
    TSOffset,
    TSMileage,
    TSStartingDistance,
    TSEndingDistance,
    DHA,
    TSMileDiffStart,
    TSMileDiffSEnd,
    TSHDifferenceStart,
    TSHDifferenceEnd,

    SegmentMileage,

    VerticalHeightToApc,
    DistanceError,

    Ground_N,
    Ground_E,
    Ground_Z,
}
