package com.garnovex.pnsurvey.business.pnsurvey.bean

import java.io.Serializable

/**
 * A measured pipe point handed to the save screen ("pn_point_info"): its position and solution,
 * the name it is offered under (fullName, or prefix and suffix, or a seed for generated names) and
 * the line segment types of its pipe.
 */
class PointInfoBean : Serializable {
    var fullName: String? = null
    var prefix: String? = null
    var suffix: String? = null
    var pointNameSeed: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var altitude: Double = 0.0
    var north: Double = 0.0
    var east: Double = 0.0
    var high: Double = 0.0
    var buriedDepth: String? = null
    var futuTypeValue: String? = null
    var status: String? = null
    var satellites: Int = 0
    var utcTime: String? = null
    var deviceType: String? = null
    var pdop: Double = 0.0
    var hdop: Double = 0.0
    var vdop: Double = 0.0
    var rms: Double = 0.0
    var hrms: Double = 0.0
    var vrms: Double = 0.0
    var linePipeTypeId: String? = null
    var segmentType: String? = null
    var segmentTypes: List<String>? = null
    // A copied point's code, surveyor, remark and layer (PnCopyPointItemListener); the save screen shows none.
    var code: String? = null
    var surveyor: String? = null
    var remark: String? = null
    var layerName: String? = null
}
