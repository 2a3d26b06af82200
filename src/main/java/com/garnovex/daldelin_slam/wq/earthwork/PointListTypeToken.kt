/*
 * Gson type token for deserializing a list of earthwork points.
 */
package com.garnovex.daldelin_slam.wq.earthwork

import com.google.gson.reflect.TypeToken

class PointListTypeToken : TypeToken<List<VolumeCalculator.EarthworkPoint>>()
