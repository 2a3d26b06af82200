/*
 * Extracts triangle vertices from a CAD drawing's model space and records whether faces or 3D
 * polylines were found. read moves the work onto the Default dispatcher and calls readCoordinates,
 * which opens the drawing, walks the model-space entities, and turns each three-vertex face or
 * three-point 3D polyline into three coordinates with empty names. The sjwFormat field is set
 * during that walk and reported by isSjwFormat, so its answer depends on read having run first.
 */
package com.garnovex.daldelin.stake.surface.reader

import com.garnovex.cadx.AppServices
import com.garnovex.cadx.BlockTableRecord
import com.garnovex.cadx.Db3dPolylineEntity
import com.garnovex.cadx.DbFaceEntity
import com.garnovex.cadx.GePoint3d
import com.garnovex.cadx.OpenMode
import com.garnovex.cadx.ScFunction
import com.garnovex.library.data.NCoordinate
import com.garnovex.daldelin.oda.utils.CadPolyLine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class DwgFileReader : SurfaceFileReader() {
    /**
     * Set to true once a face or 3D polyline entity is met; nothing in this class sets it back to
     * false.
     */
    private var sjwFormat = false

    /**
     * Every accepted entity adds exactly three points in vertex order, so the result's size is a
     * multiple of three and each consecutive triple forms one triangle.
     */
    private fun readCoordinates(filePath: String): List<NCoordinate> {
        val coordinateList = mutableListOf<NCoordinate>()
        val db = AppServices.open(filePath)
        val blockTableRecord =
            BlockTableRecord.cast(db.getModelSpaceId()
                .safeOpen(OpenMode.kForRead))
        val iterator = blockTableRecord.newIterator(true, true)
        val pointList3d: MutableList<GePoint3d> = mutableListOf()
        var count = 0
        while (!iterator.done()) {
            count++
            val objId = iterator.objectId()
            // Null, null-valued and erased entries are skipped but still stepped past below.
            if (objId != null && !objId.isNull && !objId.isErased) {
                when (ScFunction.getTypeName(objId)) {
                    "AcDbFace" -> {
                        sjwFormat = true
                        val dbFaceEntity = DbFaceEntity.cast(objId.safeOpen())
                        var index = 0
                        // Collect up to three vertices; stop early when the face has no more
                        while (true) {
                            // An exception from getVertexAt ends collection; if it comes at index
                            // 2, only two points were gathered and the face is dropped by the size
                            // check.
                            try {
                                val point3d = GePoint3d()
                                dbFaceEntity.getVertexAt(
                                    index,
                                    point3d
                                )
                                pointList3d.add(point3d)
                            } catch (e: Exception) {
                                break
                            }
                            index++
                            if (pointList3d.size == 3) {
                                break
                            }
                        }
                        // A face contributes only when three vertices were read.
                        if (pointList3d.size == 3) {
                            pointList3d.forEach {
                                coordinateList.add(
                                    NCoordinate(
                                        "",
                                        it.x,
                                        it.y,
                                        it.z
                                    )
                                )
                            }
                        }
                        // pointList3d is shared across iterations, so without clearing it the next
                        // face would start with leftover points and fail the size checks.
                        pointList3d.clear()
                        dbFaceEntity.release()
                    }
                    "AcDb3dPolyline" -> {
                        sjwFormat = true
                        val dbPolyLineEntity = Db3dPolylineEntity.cast(objId.safeOpen())
                        val cadPolyLine = CadPolyLine(
                            CadPolyLine.PolyLineType.AcDb3dPolyline,
                            dbPolyLineEntity
                        )
                        val pointList = cadPolyLine.points
                        // A 3D polyline counts only with exactly three vertices; one with four is
                        // skipped entirely.
                        if (pointList.size == 3) {
                            pointList.forEach {
                                coordinateList.add(
                                    NCoordinate(
                                        "",
                                        it.x,
                                        it.y,
                                        it.z
                                    )
                                )
                            }
                        }
                        dbPolyLineEntity.release()
                    }
                }
            }
            // Stepping must happen for every entry, including skipped ones, or the loop never
            // finishes.
            iterator.step()
        }
        iterator.release()
        blockTableRecord.release()
        return coordinateList
    }

    override suspend fun isSjwFormat(): Boolean {
        return sjwFormat
    }

    /**
     * Any exception during opening or iteration yields an empty list, so a failed read looks the
     * same as a drawing with no triangles.
     */
    override suspend fun read(file: File): List<NCoordinate> {
        return withContext(Dispatchers.Default) {
            try {
                return@withContext readCoordinates(file.absolutePath)
            } catch (error: Exception) {
            }
            return@withContext listOf<NCoordinate>()
        }
    }
}
