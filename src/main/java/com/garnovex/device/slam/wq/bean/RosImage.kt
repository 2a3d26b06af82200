package com.garnovex.device.slam.wq.bean

import com.google.gson.annotations.SerializedName

/**
 * A sensor_msgs/Image message from the scanner's ROS bridge (`data` in Base64), only the fields
 * that RosImageParser reads.
 */
class RosImage {
    var op = ""
    var topic = ""
    var msg: ImageMessage = ImageMessage()

    class ImageMessage {
        var header: RosHeader? = null
        var width = 0
        var height = 0
        var encoding = ""
        var step = 0
        var data = ""

        @SerializedName("is_bigendian")
        var bigEndian = 0

        fun is_bigendian(): Int = bigEndian
    }
}
