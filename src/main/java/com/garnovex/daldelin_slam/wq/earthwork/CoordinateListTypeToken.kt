/*
 * Gson type token for deserializing a list of JTS coordinates.
 */
package com.garnovex.daldelin_slam.wq.earthwork

import com.google.gson.reflect.TypeToken
import org.locationtech.jts.geom.Coordinate

class CoordinateListTypeToken : TypeToken<List<Coordinate>>()
