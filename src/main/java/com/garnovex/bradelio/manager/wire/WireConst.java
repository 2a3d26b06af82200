/*
 * Integer codes for the measurement order (forward 0, reverse 1) and for a point's position around
 * the station (1 to 4), with 0 meaning not yet measured.
 */
package com.garnovex.bradelio.manager.wire;

public class WireConst {
    //-----------测量模式---------------------------------------------
    //正序测量
    public static int MEASURE_ORDER_1 = 0;
    //逆序测量
    public static int MEASURE_ORDER_2 = 1;

    //------------------测量点---------------------------------
    //以设站点为中心，左前视
    public static int POINT_LEFT_FRONT = 1;
    //以设站点为中心，右前视
    public static int POINT_RIGHT_FRONT = 2;
    //以设站点为中心，左后视
    public static int POINT_LEFT_BACK = 3;
    //以设站点为中心，右后视
    public static int POINT_RIGHT_BACK = 4;

    //未测量点
    public static int POINT_NONE = 0;
}
