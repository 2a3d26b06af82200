/*
 * Holds a shared default search parameter that looks for four file suffixes under the project's
 * map directory.
 */
package app.filesearch

import com.garnovex.daldelin.filesearch.FileSuffix
import com.garnovex.daldelin.filesearch.SearchFileParam
import app.project.ProjectManager

/**
 * mapDir is read once, when this value is first initialized; later changes to it are not reflected
 * here.
 */
@JvmField
val defaultSearchParam = SearchFileParam(
    listOf(
        FileSuffix(".dwg"),
        FileSuffix(".dxf"),
        FileSuffix(".ifc"),
        FileSuffix(".xml")
    ),
    ProjectManager.getInstance().mapDir
)
