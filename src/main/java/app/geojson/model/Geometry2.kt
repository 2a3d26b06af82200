/*
 * Holds four-level nested coordinates (polygons, rings, positions, values) and flattens them into
 * one entry per ring, taking every polygon in order. getCoordinateArrays packs each ring as
 * interleaved first and second values and caches the list it built; getCoordinatePairs rebuilds
 * its pairs on every call.
 */
package app.geojson.model

import com.google.gson.annotations.SerializedName

data class Geometry2(
        @SerializedName("coordinates")
        val coordinates: List<List<List<List<Double>>>>,

        @SerializedName("type")
        val type: String
) {
    private var coordinateArrays: List<DoubleArray>? = null

    /**
     * 获取坐标点数组列表
     * @return 每个环的坐标点数组列表
     */
    fun getCoordinateArrays(): List<DoubleArray> {
        if (coordinateArrays != null) {
            return coordinateArrays!!
        }

        val result = mutableListOf<DoubleArray>()
        coordinates.forEach { polygon ->
            polygon.forEach { ring ->
                val points = mutableListOf<Double>()
                // Only two-value positions are kept, and a longer position is dropped whole rather
                // than cut short, so the ring [[1.0,2.0],[3.0,4.0,5.0]] gives [1.0, 2.0].
                ring.forEach { coord ->
                    if (coord.size == 2) {
                        points.add(coord[0])
                        points.add(coord[1])
                    }
                }
                // A ring with no two-value positions still adds an empty array, so entries stay
                // aligned with ring order.
                result.add(points.toDoubleArray())
            }
        }

        coordinateArrays = result
        return result
    }

    /**
     * 获取坐标点对列表
     * @return 每个环的坐标点对列表
     */
    fun getCoordinatePairs(): List<List<Pair<Double, Double>>> {
        val result = mutableListOf<List<Pair<Double, Double>>>()
        coordinates.forEach { polygon ->
            polygon.forEach { ring ->
                val pairs = mutableListOf<Pair<Double, Double>>()
                ring.forEach { coord ->
                    if (coord.size == 2) {
                        pairs.add(Pair(coord[0], coord[1]))
                    }
                }
                result.add(pairs)
            }
        }
        return result
    }
}
