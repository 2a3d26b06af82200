/*
 * Declares the suspend operations for listing, deleting, creating, importing and exporting surface
 * files, plus a synchronous hasFile check; every operation returns a success flag except listing,
 * which returns SurfaceFileItem entries, and the export takes the destination path with the node
 * models to write.
 */
package com.renvalor.daldelin_general.tools.earthwork

import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel
import com.renvalor.daldelin_general.tools.earthwork.surfacefilelist.SurfaceFileItem
import java.io.File

interface SurfaceFileManager {
    suspend fun listEarthFiles(fileDirectory: String, fileExtList: List<String>): List<SurfaceFileItem>

    suspend fun deleteSurfaceFile(item: SurfaceFileItem): Boolean

    suspend fun deleteSurfaceFiles(list: List<SurfaceFileItem>): Boolean

    suspend fun createIfNotExists(file: File): Boolean

    suspend fun exportFile4EarthWork(filePath: String, models: List<NetworkNodeModel>): Boolean

    suspend fun importEarthFile(folder: File, originFilePath: String): Boolean

    suspend fun createEarthFile(folder: File, fileName: String): Boolean

    fun hasFile(folder: File, fileName: String, fileExtList: List<String>): Boolean
}
