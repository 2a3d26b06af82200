/*
 * Constant ROS topic names for system info, odometry, three camera image streams, colored and
 * registered point clouds, and the density map.
 */
package com.garnovex.device.slam.zt.socket;

public class ZTRosTopic {
    public static final String TOPIC_SYSTEM_INFO = "/system_info";
    public static final String TOPIC_ODOMETRY = "/Odometry";

    //图片话题
    public static final String TOPIC_CAMERA_LEFT = "/camera/left";
    public static final String TOPIC_CAMERA_RIGHT = "/camera/right";
    public static final String TOPIC_CAMERA_FRONT = "/camera/front";

    //着色点云
    public static final String TOPIC_COLORED_CLOUD = "/cloud_colored";
    //配准点云
    public static final String TOPIC_REGISTERED_CLOUD = "/cloud_registered";



    //密度图
    public static final String TOPIC_DENSITY_MAP = "/image_measure/density_map";
}
