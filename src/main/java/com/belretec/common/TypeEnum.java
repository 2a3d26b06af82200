package com.belretec.common;

public enum TypeEnum {
    LeicaCmd,                   //徕卡新起命令
    LASER_POINTER,              //激光指点
    LASER_PLUMMET,              //激光对点
    RATICAL,                    //弧激光
    ANGLE,                      //获取角度
    DISTANCE,                   //获取距离
    COORDINATE,                 //获取坐标
    SHUTDOWN,                   //关机
    G_STATION_INFO,             //测站信息
    G_POWER,                    //电量信息
    EDM,                        //测距模式
    COMPENSATOR,                //倾斜补偿
    PRISM_HIGHT,                //棱镜高
    PRISM_CONSTANCE,            //棱镜常数
    AZIMUTH,                    //方位角

    SURVEYMODE,                 //SURVEY测量模式
    SURVEYMODE_Q,               //SURVEY测量模式(静默)
    SURVEYMODE_P,               //SURVEY盘左盘右
    POINT_TO,                   //极坐标测量  开始测量
    COOR_POINT_TO,              //坐标
    SWITCH_FACE,                //测量模式 正镜 倒镜 盘左 盘右。
}
