/*
 * Builds a flat list of network nodes from a LandXML file through a native reader. Loading the
 * companion object first loads the native library. The suspend method then, off the main thread,
 * points the reader at the file, checks and reads it, and turns every face into three nodes.
 * Vertices that several faces share are repeated, once per face.
 */
package com.garnovex.daldelin.stake.surface.landxml

import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LandXmlReader(private val file: File) {
    companion object {
        private const val TAG = "LandXmlPreview"

        init {
            // This runs once, when the class is initialised, before any native reader is created.
            System.loadLibrary("landXml")
        }
    }

    suspend fun createNetworkNodeModelList(): List<NetworkNodeModel> = withContext(Dispatchers.Default) {
        val list = arrayListOf<NetworkNodeModel>()
        val reader = com.talveza.swig.LandXmlReader()
        reader.setLandXml(file.absolutePath)
        try {
            // Because of the short-circuit, readData runs only after the content check passes; if
            // either returns false, the result is an empty list.
            if (reader.checkFileContent() && reader.readData()) {
                // Each land face contributes its three vertices
                for (i in 0 until reader.count) {
                    val landFace = reader.loadLandFace(i)
                    NetworkNodeModel().apply {
                        name = ""
                        // The face's y value goes into x and its x into y, and the same swap is
                        // made for all three vertices.
                        x = landFace.y1
                        y = landFace.x1
                        z = landFace.z1
                    }.let {
                        list.add(it)
                    }
                    NetworkNodeModel().apply {
                        name = ""
                        x = landFace.y2
                        y = landFace.x2
                        z = landFace.z2
                    }.let {
                        list.add(it)
                    }
                    NetworkNodeModel().apply {
                        name = ""
                        x = landFace.y3
                        y = landFace.x3
                        z = landFace.z3
                    }.let {
                        list.add(it)
                    }
                }
            }
        } catch (e: Exception) {
        } finally {
            // The native reader is closed whether reading succeeds, returns false or throws.
            reader.close()
        }
        // Exceptions are swallowed, so after a failure this list holds only the nodes added before
        // it.
        return@withContext list
    }
}
