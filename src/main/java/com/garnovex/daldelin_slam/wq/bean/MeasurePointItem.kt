package com.garnovex.daldelin_slam.wq.bean

/**
 * A point measured on one of a photo project's photos and saved to the point library (absent from
 * the first commit; written from its caller, WqSlamMeasureUtil): the photo, the pixel, and the saved
 * point's name and database id.
 */
class MeasurePointItem(var imageName: String = "", var x: Float = 0f, var y: Float = 0f) {
    var pointName: String = ""
    var pointId: Long = 0
}
