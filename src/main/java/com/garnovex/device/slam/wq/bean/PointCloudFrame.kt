package com.garnovex.device.slam.wq.bean

/** One decoded point cloud: xyz, rgb and intensity per point, and the bounds of the points. */
class PointCloudFrame {
    var xMin = 0f
    var yMin = 0f
    var zMin = 0f
    var xMax = 0f
    var yMax = 0f
    var zMax = 0f
    var pointArray = FloatArray(0)
    var colorArray = IntArray(0)
    var intensityArray = IntArray(0)
    var messageHeader: RosHeader? = null
}
