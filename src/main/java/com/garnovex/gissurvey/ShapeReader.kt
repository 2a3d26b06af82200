/*
 * Turns the records of an open shapefile into Feature2 objects whose JTS geometry is a point, line
 * string or polygon in projected coordinates. readShapes picks one reader from the header's shape
 * type, and that reader drains shapeFileReader until next() returns null, so a ShapeReader reads
 * its file only once. Every vertex passes through convertPoint, which uses the file's own
 * CoordTransformManager to reach geodetic values and the shared getInstance() manager to project
 * them. Each feature is built on the schema of ds, but only its geometry is filled in here.
 */
package com.garnovex.gissurvey

import com.garnovex.core.transform.CrsHelper
import com.garnovex.core.vector.Feature2
import com.garnovex.core.vector.FeatureTable
import com.garnovex.coordtflib.SgCoordType
import com.garnovex.library.coordinatesystem.CoordTransformManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.nocrala.tools.gis.data.esri.shapefile.ShapeFileReader
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PointShape
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PointZShape
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolygonShape
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolygonZShape
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolylineShape
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolylineZShape

class ShapeReader(
    private val shapeFileReader: ShapeFileReader,
    private val ds: FeatureTable,
    private val shpFileTransformManager: CoordTransformManager
) {
    /**
     * A single default GeometryFactory is shared by every reader, so all geometries come from the
     * same factory.
     */
    private val factory = GeometryFactory()

    /**
     * 点转成北偏东坐标
     */
    private fun convertPoint(x: Double, y: Double, z: Double = 0.0): Coordinate {
        // Three cases follow from the file's coordinate kind: projected (SG_XYH), geodetic
        // (SG_BLH) or anything else. Shapefile x is easting and y is northing, so each call passes
        // y first.
        if (CrsHelper.coordinateKindOf(shpFileTransformManager.coordinateSystem) == SgCoordType.SG_XYH) {
            // The projected input is first turned into geodetic values by the file's manager and
            // then projected by the shared manager. The height given to blh2neh is 0.0, not z.
            shpFileTransformManager.neh2blh(y, x, z)
                .let { shpBlhPoint ->
                    CoordTransformManager.getInstance().blh2neh(shpBlhPoint.x, shpBlhPoint.y, 0.0)
                        .let {
                            return it
                        }
                }
        } else if (!(CrsHelper.coordinateKindOf(shpFileTransformManager.coordinateSystem) == SgCoordType.SG_BLH)) {
            // No transform is done here, only the swap: x=500000, y=3000000 becomes
            // Coordinate(3000000, 500000, z). The callers swap it back to (500000, 3000000, z).
            return Coordinate(y, x, z)
        } else {
            // Geodetic input is moved to the WGS84 datum by the file's manager before the shared
            // manager projects it.
            shpFileTransformManager.blh2blh84(y, x, z)
                .let { shpBlhPoint ->
                    CoordTransformManager.getInstance()
                        .blh2neh(shpBlhPoint.x, shpBlhPoint.y, 0.0).let {
                            return it
                        }
                }
        }

    }

    /**
     * Records that are not PointShape are skipped without error, and each point gets height 0.0.
     */
    private suspend fun readPoint(): List<Feature2> = withContext(Dispatchers.Default) {
        val points = mutableListOf<Feature2>()
        while (true) {
            val shape = shapeFileReader.next() ?: break
            if (shape is PointShape) {
                val feature = Feature2(ds.schema())
                val point = convertPoint(shape.x, shape.y, 0.0)
                // Swaps convertPoint's result back so that geometry x is the second component and
                // y the first.
                feature.geometry = factory.createPoint(Coordinate(point.y, point.x, point.z))
                points.add(feature)
            }
        }
        points
    }

    private suspend fun readPointZ(): List<Feature2> = withContext(Dispatchers.Default) {
        val points = mutableListOf<Feature2>()
        while (true) {
            val shape = shapeFileReader.next() ?: break
            if (shape is PointZShape) {
                val feature = Feature2(ds.schema())
                // Unlike readPoint, the record's own z is carried into convertPoint.
                val point = convertPoint(shape.x, shape.y, shape.z)
                feature.geometry = factory.createPoint(Coordinate(point.y, point.x, point.z))
                points.add(feature)
            }
        }
        points
    }

    private suspend fun readPolygon(): List<Feature2> = withContext(Dispatchers.Default) {
        val features = mutableListOf<Feature2>()
        while (true) {
            val shape = shapeFileReader.next() ?: break
            if (shape is PolygonShape) {
                val feature = Feature2(ds.schema())
                val coords = mutableListOf<Coordinate>()
                // Points of every part go into one list in part order, so a record with several
                // parts yields a single polygon shell with no holes.
                for (i in 0 until shape.numberOfParts) {
                    shape.getPointsOfPart(i).forEach { point ->
                        val coord = convertPoint(point.x, point.y, 0.0)
                        coords.add(Coordinate(coord.y, coord.x, coord.z))
                    }
                }
                // JTS builds a LinearRing from this array, which must be closed and hold at least
                // four points, otherwise it throws.
                feature.geometry = factory.createPolygon(coords.toTypedArray())
                features.add(feature)
            }
        }
        features
    }

    private suspend fun readPolygonZ(): List<Feature2> = withContext(Dispatchers.Default) {
        val features = mutableListOf<Feature2>()
        while (true) {
            val shape = shapeFileReader.next() ?: break
            if (shape is PolygonZShape) {
                val feature = Feature2(ds.schema())
                val coords = mutableListOf<Coordinate>()
                for (i in 0 until shape.numberOfParts) {
                    // getZOfPart returns the heights of part i only, so z[index] lines up with the
                    // point at the same index in that part.
                    val z = shape.getZOfPart(i)
                    // 对于每个多边形，它的一个或多个环的顶点存储一组X，Y坐标数组。
                    val coordArray = shape.getPointsOfPart(i)
                    // 需按顺序读出来保存
                    coordArray.forEachIndexed { index, point ->
                        val coord = convertPoint(point.x, point.y, z[index])
                        coords.add(Coordinate(coord.y, coord.x, coord.z))
                    }
                }
                feature.geometry = factory.createPolygon(coords.toTypedArray())
                features.add(feature)
            }
        }
        features
    }

    private suspend fun readPolyline(): List<Feature2> = withContext(Dispatchers.Default) {
        val features = mutableListOf<Feature2>()
        while (true) {
            val shape = shapeFileReader.next() ?: break
            if (shape is PolylineShape) {
                val feature = Feature2(ds.schema())
                val coords = mutableListOf<Coordinate>()
                for (i in 0 until shape.numberOfParts) {
                    shape.getPointsOfPart(i).forEach { point ->
                        val coord = convertPoint(point.x, point.y, 0.0)
                        coords.add(Coordinate(coord.y, coord.x, coord.z))
                    }
                }
                // JTS accepts an empty array or at least two points for a line string; a one-point
                // record makes it throw.
                feature.geometry = factory.createLineString(coords.toTypedArray())
                features.add(feature)
            }
        }
        features
    }

    private suspend fun readPolylineZ(): List<Feature2> = withContext(Dispatchers.Default) {
        val features = mutableListOf<Feature2>()
        while (true) {
            val shape = shapeFileReader.next() ?: break
            if (shape is PolylineZShape) {
                val feature = Feature2(ds.schema())
                val coords = mutableListOf<Coordinate>()
                for (i in 0 until shape.numberOfParts) {
                    // Heights are read per part, as in readPolygonZ, and matched to points by
                    // their index within the part.
                    val z = shape.getZOfPart(i)
                    // 需按顺序读出来保存
                    shape.getPointsOfPart(i).forEachIndexed { index, point ->
                        val coord = convertPoint(point.x, point.y, z[index])
                        coords.add(Coordinate(coord.y, coord.x, coord.z))
                    }
                }
                feature.geometry = factory.createLineString(coords.toTypedArray())
                features.add(feature)
            }
        }
        features
    }

    /**
     * Shape types not listed, such as multipoint or measured (M) types, give an empty list without
     * reading any records. Each branch does its work on Dispatchers.Default.
     */
    suspend fun readShapes(): List<Feature2> {
        return when (shapeFileReader.header.shapeType) {
            ShapeType.POINT -> readPoint()
            ShapeType.POINT_Z -> readPointZ()
            ShapeType.POLYLINE -> readPolyline()
            ShapeType.POLYLINE_Z -> readPolylineZ()
            ShapeType.POLYGON -> readPolygon()
            ShapeType.POLYGON_Z -> readPolygonZ()
            else -> listOf()
        }
    }
}
