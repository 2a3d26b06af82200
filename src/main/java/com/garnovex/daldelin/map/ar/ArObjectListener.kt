package com.garnovex.daldelin.map.ar

import com.garnovex.cadx.DbObjectId

/**
 * Callback for taps on AR objects; the ID may be null, so handlers must check it.
 */
interface ArObjectListener {

    /**
     * @param objectId ID of the object, or null
     */
    fun onObjectTapped(objectId: DbObjectId?)
}
