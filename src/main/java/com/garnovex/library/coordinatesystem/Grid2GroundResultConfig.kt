package com.garnovex.library.coordinatesystem

import app.project.ProjectManager
import com.google.gson.Gson
import java.io.File

/**
 * The current project's grid-to-ground result, kept as JSON beside its coordinate system
 * (Grid2Ground.json in the project directory). Read once per project; setGrid2GroundResult
 * stores and writes it back.
 */
object Grid2GroundResultConfig {
    private const val FILE_NAME = "Grid2Ground.json"
    private var projectDir: String? = null
    private var result: Grid2GroundResult? = null

    val grid2GroundResult: Grid2GroundResult
        @JvmName("currentGrid2GroundResult") get() = getGrid2GroundResult()

    @Synchronized
    fun getGrid2GroundResult(): Grid2GroundResult {
        val dir = ProjectManager.getInstance().currentProjectDir
        val cached = result
        if (cached != null && dir == projectDir) return cached
        val file = File(dir, FILE_NAME)
        val loaded = try {
            if (file.isFile) Gson().fromJson(file.readText(), Grid2GroundResult::class.java) else null
        } catch (e: Exception) {
            null
        } ?: Grid2GroundResult()
        projectDir = dir
        result = loaded
        return loaded
    }

    @Synchronized
    fun setGrid2GroundResult(value: Grid2GroundResult) {
        val dir = ProjectManager.getInstance().currentProjectDir
        projectDir = dir
        result = value
        File(dir, FILE_NAME).writeText(Gson().toJson(value))
    }
}
