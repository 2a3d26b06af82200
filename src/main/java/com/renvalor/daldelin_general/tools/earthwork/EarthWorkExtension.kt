package com.renvalor.daldelin_general.tools.earthwork

import com.garnovex.daldelin.stake.surface.sjw.NetworkKeyNodeModel
import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel
import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel
import com.garnovex.library.data.NCoordinate
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.Geometry
import java.io.File

/*
 * The earthwork tool's conversions between surface points, the work database's rows and JTS
 * geometries; absent from the tree, written from EarthWorkManager, EarthWorkTool and SjwOrmHelper,
 * the rows in the form the LandXML reader (LandXmlHandler) writes them.
 */

/** The collection in consecutive lists of at most [size] items (the last may be shorter). */
fun <T> chunked(things: Collection<T>, size: Int): List<List<T>> = things.chunked(size)

/** A triangle row: its 2D WKT, the vertices' heights as text ("[z1, z2, z3]") and its envelope. */
fun toTriangleGeometryModel(polygon: Geometry, zs: DoubleArray): TriangleGeometryModel {
    val envelope = polygon.envelopeInternal
    return TriangleGeometryModel().apply {
        wkt = polygon.toText()
        coordsZ = zs.copyOf(3).contentToString()
        minX = envelope.minX
        maxX = envelope.maxX
        minY = envelope.minY
        maxY = envelope.maxY
    }
}

/** Whether the surface file's work database (the file's name with ".work") is already there. */
fun isFileLoaded(file: File): Boolean =
    file.path.length > 4 && File(file.path.substring(0, file.path.length - 4) + ".work").exists()

fun toCoordinate(model: NetworkNodeModel): Coordinate = Coordinate(model.x, model.y, model.z)

fun nCoordinateToNodeModel(coordinate: NCoordinate): NetworkNodeModel = NetworkNodeModel().apply {
    name = coordinate.name
    x = coordinate.x
    y = coordinate.y
    z = coordinate.z
}

fun coordinateToNodeModel(coordinate: Coordinate): NetworkNodeModel =
    if (coordinate is NCoordinate) nCoordinateToNodeModel(coordinate) else NetworkNodeModel().apply {
        x = coordinate.x
        y = coordinate.y
        z = coordinate.z
    }

fun toKeyNodeModel(coordinate: Coordinate): NetworkKeyNodeModel = NetworkKeyNodeModel().apply {
    name = (coordinate as? NCoordinate)?.name ?: ""
    x = coordinate.x
    y = coordinate.y
    z = coordinate.z
}
