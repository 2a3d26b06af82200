package com.garnovex.daldelin.map.maplayer.custom.wms

import android.content.Context
import org.osmdroid.wms.WMSEndpoint

/**
 * Where the capabilities documents of the user's WMS maps are kept, one per map name.
 */
interface WmsMapStore {
    suspend fun saveWmsMap(context: Context, wmsMapName: String, wmsContent: String)
    suspend fun loadWmsEndpoint(context: Context, wmsMapName: String): WMSEndpoint?
    suspend fun renameWms(context: Context, newName: String, oldName: String)
    fun readWmsEndpoint(context: Context, wmsMapName: String): WMSEndpoint?
}
