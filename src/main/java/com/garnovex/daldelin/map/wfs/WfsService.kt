package com.garnovex.daldelin.map.wfs

import app.geojson.model.FeatureCollection
import com.garnovex.daldelin.map.wfs.point.WfsPoint
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * VWorld's WFS GetFeature requests: control points and cadastral lines inside a bbox
 * ("minX,minY,maxX,maxY"); WfsRequestInterceptor adds the common request parameters.
 */
interface WfsService {
    @GET("req/wfs")
    suspend fun fetchPoints(
        @Query("bbox") bbox: String,
        @Query("typename") typeName: String = "lt_p_splmcpt",
    ): WfsPoint

    @GET("req/wfs")
    suspend fun fetchLines(
        @Query("bbox") bbox: String,
        @Query("typename") typeName: String = "lp_pa_cbnd_bubun",
    ): FeatureCollection
}
