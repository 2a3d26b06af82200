package com.garnovex.device.slam.wq.bean

import com.google.gson.annotations.SerializedName

/**
 * A sensor_msgs/PointCloud2 message as the scanner's ROS bridge publishes it (JSON, `data` in
 * Base64), only the fields that PointCloud2Parser reads.
 */
class RegisteredCloud {
    var op = ""
    var topic = ""
    var msg: CloudMessage = CloudMessage()

    class CloudMessage {
        var header: RosHeader? = null
        var height = 0
        var width = 0
        var point_step = 0
        var row_step = 0
        var data = ""

        @SerializedName("is_bigendian")
        var bigEndian = false

        fun is_bigendian(): Boolean = bigEndian
    }
}

/** std_msgs/Header. */
class RosHeader {
    var seq: Long = 0
    var stamp: Stamp? = null
    var frame_id = ""

    class Stamp {
        var secs: Long = 0
        var nsecs: Long = 0
    }
}
