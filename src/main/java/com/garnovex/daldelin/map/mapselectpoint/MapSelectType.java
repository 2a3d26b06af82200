package com.garnovex.daldelin.map.mapselectpoint;

/**
 * Constants keep declaration order, so adding one before Unspecified shifts the ordinals after it.
 */
public enum MapSelectType {
    //地图点选的返回状态
    Single,//返回单一类型
    Fixed,//返回设置类型
    Unspecified//未指定，多选
}
