package com.garnovex.daldelin.stake.surface.sjw

import com.litesuits.orm.db.annotation.PrimaryKey
import com.litesuits.orm.db.annotation.Table
import com.litesuits.orm.db.enums.AssignType

/** A distinct vertex of a surface (shared corners stored once), as stored in a .surface/.work database. */
@Table("network_key_node")
class NetworkKeyNodeModel {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    var id: Long = 0
    var name: String = ""
    var x: Double = 0.0
    var y: Double = 0.0
    var z: Double = 0.0
}
