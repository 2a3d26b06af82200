package com.garnovex.device.slam.wq;

/**
 * Topic name strings. The leading slash makes each name absolute rather than relative to a node
 * namespace.
 */
public class WQRosTopic {

    static public final String TOPIC_COLORED_CLOUD = "/cloud_colored";      // Colored point cloud
    static public final String TOPIC_REGISTERED_CLOUD = "/cloud_registered"; // Registered point cloud
    static public final String TOPIC_ODOMETRY = "/Odometry";
    static public final String TOPIC_DENSITY_MAP = "/image_measure/density_map";
    static public final String TOPIC_CAMERA_LEFT = "/camera/left";          // left camera image
    static public final String TOPIC_CAMERA_FRONT = "/camera/front";        // front camera image
    static public final String TOPIC_CAMERA_RIGHT = "/camera/right";        // right camera image
    /**
     * This topic is separate from TOPIC_REGISTERED_CLOUD, so subscribing to one does not deliver
     * the other.
     */
    static public final String TOPIC_SOUTH_COLOR_CLOUD = "/cloud_registered/world";
    static public final String TOPIC_SYSTEM_INFO = "/system_info";          // system info

}
