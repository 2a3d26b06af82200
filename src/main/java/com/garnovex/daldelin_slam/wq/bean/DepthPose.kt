package com.garnovex.daldelin_slam.wq.bean

/**
 * The scanner's depth-map poses (`DepthPose.json`, from `get_depth_map_poses`; absent from the first
 * commit; written from its reader, WqSlamMeasureUtil): per depth map its timestamp (the map's file
 * name), the position solution's type and the pose (x, y, z, then the rotation quaternion w, x, y, z).
 */
class DepthPose {
    var poses: List<Pose>? = null

    class Pose {
        var timestamp: Long = 0
        var solution_type: String = ""
        var pose: DoubleArray? = null
    }
}
