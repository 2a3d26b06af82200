/*
 * Loads the triangle faces of a LandXML file into an in-memory vector dataset through a native
 * reader, working on Dispatchers.Default. readFileToDataset opens the reader, passes it to
 * handleLandXml2DataSet and closes it afterwards. handleLandXml2DataSet turns each face into a
 * closed linear ring feature and posts LandXmlReadProgress events on EventBus as it goes. Failures
 * come back as false rather than as exceptions.
 */
package com.garnovex.daldelin.stake.surface.landxml

import android.util.Log
import com.talveza.swig.LandFace
import com.talveza.swig.LandXmlReader
import com.garnovex.core.data.mem.MemVectorDataset
import com.garnovex.core.vector.Feature2
import com.garnovex.core.vector.Schema
import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.CoordinateList
import org.locationtech.jts.geom.GeometryFactory

class LandXmlHandler(
    private val landXmlFile: File
) {

    companion object {
        private const val TAG = "LandXmlHandler"

        init {
            // Runs when the class is initialized, so the native library is loaded before any
            // LandXmlReader is created here.
            System.loadLibrary("landXml")
        }
    }

    private val geomFact: GeometryFactory by lazy{
        GeometryFactory()
    }
    private fun toTriangleModel(landFace: LandFace,cs: CoordinateList): TriangleGeometryModel {
        cs.clear()
        // Axes are swapped: the face's y becomes the JTS x and its x becomes the JTS y, with z
        // kept.
        cs.add(Coordinate(landFace.y1,landFace.x1,landFace.z1))
        cs.add(Coordinate(landFace.y2,landFace.x2,landFace.z2))
        cs.add(Coordinate(landFace.y3,landFace.x3,landFace.z3))
        // Appends a copy of the first vertex, giving the four-point closed ring that JTS needs for
        // a polygon or linear ring.
        cs.closeRing()
        val coordsZ = arrayOf(landFace.z1,landFace.z2,landFace.z3).toDoubleArray()
        val polygon = geomFact.createPolygon(cs.toCoordinateArray())
        // The bounding box is in the swapped axes, so minX and maxX come from the face's y values.
        val envelope = polygon.boundary.getEnvelope().envelopeInternal

        // Locale.ENGLISH keeps '.' as the decimal separator; %f prints six decimals, so y1 = 1.5
        // is written as 1.500000.
        val wkt2D = String.format(
            Locale.ENGLISH,
            "POLYGON ((%f %f, %f %f, %f %f, %f %f))",
            landFace.y1, landFace.x1,
            landFace.y2, landFace.x2,
            landFace.y3, landFace.x3,
            landFace.y1, landFace.x1 // Close the ring by repeating the first point
        )
        return TriangleGeometryModel().apply {
            this.wkt = wkt2D
            // Stored as text, for example z values 1.0, 2.0, 3.0 become "[1.0, 2.0, 3.0]".
            this.coordsZ = coordsZ.contentToString()
            this.minX = envelope.minX
            this.maxX = envelope.maxX
            this.minY = envelope.minY
            this.maxY = envelope.maxY
        }
    }

    private fun toFeature(landFace: LandFace?,cs: CoordinateList, schema: Schema): Feature2? {
        if(landFace == null){
            return null
        }
        cs.clear()
        cs.add(Coordinate(landFace.y1,landFace.x1,landFace.z1))
        cs.add(Coordinate(landFace.y2,landFace.x2,landFace.z2))
        cs.add(Coordinate(landFace.y3,landFace.x3,landFace.z3))
        cs.closeRing()
        val ring = geomFact.createLinearRing(cs.toCoordinateArray())
        val feature = Feature2(schema)
        feature.geometry = ring
        return feature
    }

    private suspend fun handleLandXml2DataSet(landXmlReader: LandXmlReader, vectorDataset: MemVectorDataset): Boolean = withContext(Dispatchers.Default){
        EventBus.getDefault().post(LandXmlReadProgress(true,5))
        // Short-circuits: if the content check fails, readData is not called and nothing is
        // inserted.
        if(landXmlReader.checkFileContent() && landXmlReader.readData()){
            try {
                val allFeatureCount = landXmlReader.count
                Log.d(TAG, "handleLandXml2DataSet:landFaceCount =  $allFeatureCount")
                var featureCount = 0
                val coordinates = CoordinateList()
                var  currentPercent = 0.0
                for (i in 0 until  allFeatureCount) {
                    val face = landXmlReader.loadLandFace(i);
                    val schema = vectorDataset.schema()
                    val feature = toFeature(face,coordinates,schema)
                    feature?.let {
                        vectorDataset.insertFeature(it)
                        featureCount += 1
                    }
                    // Null faces do not raise the count, so this log can repeat for the same
                    // multiple of 500.
                    if(featureCount % 500 == 0){
                        Log.d(TAG, "handleLandXml2DataSet: featureCount = $featureCount")
                    }

                    val percent = featureCount * 100.0/allFeatureCount
                    // Posts only when progress has grown by more than one point; with 1000 faces,
                    // events go out at 11, 22 and 33 inserted faces, reporting 1, 2 and 3.
                    if(percent - currentPercent > 1.0){
                        currentPercent = percent
                        EventBus.getDefault().post(LandXmlReadProgress(false,percent.toInt()))
                    }

                }

                Log.d(TAG, "handleLandXml2DataSet: allFeatureCount = $featureCount")
                return@withContext true
            }catch (e: Exception){
                return@withContext false
            }
        }
        return@withContext false
    }

    suspend fun readFileToDataset(vectorDataset: MemVectorDataset): Boolean = withContext(Dispatchers.Default){
        try {
            val landXmlReader = LandXmlReader()
            try {
                landXmlReader.setLandXml(landXmlFile.absolutePath)
                val result = handleLandXml2DataSet(landXmlReader,vectorDataset);
                return@withContext result
            } finally {
                landXmlReader.close()
            }
        }catch (e: Exception){
            return@withContext false
        }

    }

}
