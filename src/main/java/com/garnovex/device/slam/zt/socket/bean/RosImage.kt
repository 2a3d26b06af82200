package com.garnovex.device.slam.zt.socket.bean

/** A sensor_msgs/Image message from the scanner's ROS bridge (`data` in Base64). */
class RosImage {
    var op = ""
    var topic = ""
    var msg: ImageMessage = ImageMessage()

    class ImageMessage {
        var header: RosHeader? = null
        var width = 0
        var height = 0
        var encoding = ""
        var is_bigendian = 0
        var step = 0
        var data = ""
    }
}
