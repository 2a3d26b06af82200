package com.garnovex.daldelin.stake.surface.sjw

import com.litesuits.orm.db.annotation.PrimaryKey
import com.litesuits.orm.db.annotation.Table
import com.litesuits.orm.db.enums.AssignType

/**
 * One triangle of a surface: its 2D outline as WKT, the three vertex heights as text
 * ("[z1, z2, z3]") and its envelope, so a lookup can select triangles by extent.
 */
@Table("triangle_geometry")
class TriangleGeometryModel {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    var id: Long = 0
    var wkt: String = ""
    var coordsZ: String = ""
    var minX: Double = 0.0
    var maxX: Double = 0.0
    var minY: Double = 0.0
    var maxY: Double = 0.0
}
