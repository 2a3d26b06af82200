package com.garnovex.daldelin.stake.surface.sjw

import com.litesuits.orm.db.annotation.PrimaryKey
import com.litesuits.orm.db.annotation.Table
import com.litesuits.orm.db.enums.AssignType

/** One vertex of a surface's triangle network, as stored in a .surface/.work database. */
@Table("network_node")
class NetworkNodeModel {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    var id: Long = 0
    var name: String = ""
    var x: Double = 0.0
    var y: Double = 0.0
    var z: Double = 0.0
    /** Cleared when a filter drops the node from the network. */
    var useful: Boolean = true
}
