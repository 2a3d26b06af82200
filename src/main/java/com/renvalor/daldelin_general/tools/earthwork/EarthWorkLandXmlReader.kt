/*
 * Reads triangulated surface faces from a LandXML file through a native reader and flattens them
 * into one coordinate list. The native library is loaded once when the companion is initialized,
 * before createNetworkNodeModelList builds a LandXmlReader. That method must be called from a
 * coroutine and does its file work on the IO dispatcher.
 */
package com.renvalor.daldelin_general.tools.earthwork

import com.talveza.swig.LandXmlReader
import com.garnovex.library.data.NCoordinate
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EarthWorkLandXmlReader(private val file: File) {
    
    companion object {
        private const val TAG = "EarthWorkLandXmlReader"
        
        init {
            System.loadLibrary("landXml")
        }
    }
    
    suspend fun createNetworkNodeModelList(): List<NCoordinate> = withContext(Dispatchers.IO) {
        val coordinateList = mutableListOf<NCoordinate>()
        
        val landXmlReader = LandXmlReader()
        landXmlReader.setLandXml(file.absolutePath)
        
        try {
            // readData runs only after checkFileContent passes; if either returns false, the list
            // stays empty.
            if (landXmlReader.checkFileContent() && landXmlReader.readData()) {
                val faceCount = landXmlReader.count
                
                for (i in 0 until faceCount) {
                    val face = landXmlReader.loadLandFace(i)
                    
                    // Add three points of the face
                    coordinateList.add(NCoordinate().apply {
                        name = ""
                        // The face's y value is stored as x and its x as y, while z is kept.
                        x = face.y1
                        y = face.x1
                        z = face.z1
                    })
                    
                    coordinateList.add(NCoordinate().apply {
                        name = ""
                        x = face.y2
                        y = face.x2
                        z = face.z2
                    })
                    
                    coordinateList.add(NCoordinate().apply {
                        name = ""
                        x = face.y3
                        y = face.x3
                        z = face.z3
                    })
                }
            }
        } catch (e: Exception) {
            // Read errors are ignored; the points parsed so far are returned
        } finally {
            // Closing in finally releases the reader whether parsing succeeds, fails or throws.
            landXmlReader.close()
        }
        
        // Holds three unnamed points per face in face order, so two faces give six entries, and
        // shared vertices are repeated.
        coordinateList
    }
}
